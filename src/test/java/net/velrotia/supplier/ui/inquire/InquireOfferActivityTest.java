/*
 * Robolectric tests for the screen that quotes against one enquiry item. setUp logs in, stubs the
 * quality list and opens the screen with an enquiry bean parsed from
 * InquireOrderDetailActivityTest.ENQUIRY at row position 0. pickProduct presses the add button and
 * answers the started product picker with PRODUCT, which creates the item row that
 * offer.itemHolders exposes. The tests then fill that row, check the totals line, send, and read
 * the JSON body of the save request. The success path ends with a confirm dialog, after which the
 * screen finishes with RESULT_OK.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.InquireOrderDetailVTwoVO;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static net.velrotia.testing.Screens.confirm;
import static net.velrotia.testing.Screens.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireOfferActivityTest {

    static final String SAVE = "/api/supplier/enquiry/saveBidInfo.jhtml";
    /**
     * Quality codes paired with their labels. The product's quality must be sent as the code
     * brand, not as its label.
     */
    static final String QUALITIES = "{\"success\":true,\"data\":[{\"name\":\"original\",\"text\":\"原厂件\"},{\"name\":\"brand\",\"text\":\"品牌件\"}]}";
    /**
     * The product the picker returns. Its id 501 and quality brand are what the sent item is
     * checked against, while the main test overwrites its price of 260.0 in the row.
     */
    static final String PRODUCT = "{\"id\":501,\"productName\":\"博世前刹车片\",\"productSn\":\"P1001\",\"brandId\":21,\"brandName\":\"博世\","
            + "\"quality\":\"brand\",\"qualityText\":\"品牌件\",\"price\":260.0,\"supplyNum\":10,\"warrantyId\":1,\"warrantyName\":\"一年\"}";

    @Rule
    public Backend backend = new Backend();

    private InquireOfferActivity offer;

    @Before
    public void open() {
        Backend.login();
        backend.put("/api/enquiry/qualities.jhtml", QUALITIES);
        InquireOrderDetailVTwoVO.DataBean.EnquiryBean enquiry = new Gson().fromJson(
                String.format(InquireOrderDetailActivityTest.ENQUIRY, true), InquireOrderDetailVTwoVO.DataBean.EnquiryBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquireOfferActivity.class)
                .putExtra("data", enquiry).putExtra("position", 0);
        offer = Robolectric.buildActivity(InquireOfferActivity.class, intent).setup().get();
        Backend.settle();
    }

    private void pickProduct() {
        offer.findViewById(R.id.btn_add_product).performClick();
        // Checks that the add button opened the product picker before answering it, so a wrong
        // target fails here and not later.
        ShadowActivity.IntentForResult pick = shadowOf(offer).getNextStartedActivityForResult();
        assertEquals(SelectQuoteProductActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(offer).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("product", new Gson().fromJson(PRODUCT, SelectQuoteProductVO.DataBean.class)));
        Backend.settle();
    }

    @Test
    public void submittingSendsThePricesAndFieldsTyped() {
        backend.put(SAVE, "{\"success\":true,\"msg\":\"报价成功\"}");
        assertEquals("前刹车片", offer.tvInquiryName.getText().toString());
        pickProduct();
        InquireOfferActivity.ItemViewHolder row = offer.itemHolders.get(0);
        row.etPrice.setText("250.5");
        // One press of add takes the quantity to the 2 asserted in the sent item.
        row.btnCountAdd.performClick();
        row.etValidDays.setText("3");
        row.editNote.setText("当天发货");
        // The total is 250.5 × 2 = 501.00, shown with two decimals, and the count line reads one
        // item and two parts.
        assertEquals("¥501.00", offer.tvTotalAmount.getText().toString());
        assertEquals("1项2个配件", offer.tvTotalItemsCount.getText().toString());

        offer.btnSend.performClick();
        Backend.settle();

        JsonObject sent = json(backend.last(SAVE));
        // enquiryItemId is sent as a string and enquiryId as a number; both come from the enquiry
        // bean.
        assertEquals("421", sent.get("enquiryItemId").getAsString());
        assertEquals(42, sent.get("enquiryId").getAsInt());
        JsonObject item = sent.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(501, item.get("productId").getAsInt());
        assertEquals(250.5, item.get("quotationPrice").getAsDouble(), 0);
        assertEquals(2, item.get("quantity").getAsInt());
        assertEquals(3, item.get("quoteValidDays").getAsInt());
        assertEquals("当天发货", item.get("remark").getAsString());
        assertEquals("brand", item.get("quality").getAsString());

        // confirm() answers the success dialog, and only after that are the result set and the
        // screen finished.
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(offer).getResultCode());
        assertTrue(offer.isFinishing());
    }

    @Test
    public void aQuantityTypedByHandIsTotalledAndSent() {
        backend.put(SAVE, "{\"success\":true,\"msg\":\"报价成功\"}");
        pickProduct();
        // A quantity typed by hand, instead of set with add, must update the count line and be
        // sent as typed.
        offer.itemHolders.get(0).etNumber.setText("3");
        assertEquals("1项3个配件", offer.tvTotalItemsCount.getText().toString());

        offer.btnSend.performClick();
        Backend.settle();
        assertEquals(3, json(backend.last(SAVE)).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void submitWithoutAProductIsRefused() {
        offer.btnSend.performClick();
        Backend.settle();

        // With no item row, the send is refused before any request is made.
        assertEquals("请先报价", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(SAVE));
    }

    @Test
    public void zeroPriceIsRefused() {
        pickProduct();
        // A price of 0 is refused, because the rule is that the price must be strictly greater
        // than zero.
        offer.itemHolders.get(0).etPrice.setText("0");
        offer.btnSend.performClick();
        Backend.settle();

        assertEquals("价格必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(SAVE));
    }
}
