/*
 * Tests the detail screen of one aggregated bulk-purchase item. setUp registers the info answer,
 * passes a Gson-parsed list item plus status "current" in the intent, and settles so the screen is
 * filled before each test. The quote helper opens the price dialog, fills price and note and
 * confirms, which is how each test here sends a quote. Tests cover a successful quote, marking the
 * item out of stock, and quotes stopped locally or refused by the server.
 */
package net.velrotia.supplier.ui.picai;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.PicaiListVO;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PicaiDetailActivityTest {
    /**
     * Request paths the Backend rule matches; answers are registered per path and read back with
     * last().
     */
    private static final String INFO = "/api/suppliers/bulkOrder/aggregation/info.jhtml";
    private static final String QUOTE = "/api/suppliers/bulkOrder/aggregation/preQuote.jhtml";
    private static final String OUT_STOCK = "/api/suppliers/bulkOrder/aggregation/applyOutStock.jhtml";

    @Rule
    public Backend backend = new Backend();

    private PicaiDetailActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        backend.put(INFO, "{\"success\":true,\"data\":{\"id\":31,\"productName\":\"前刹车片\",\"productSn\":\"SP-1001\","
                + "\"status\":\"bidding\",\"statusName\":\"待报价\",\"isCanQuote\":true,\"partShopPrice\":120.5,"
                + "\"minQuantityGarage\":2,\"bulkQuantity\":40,\"dealProductNum\":0,\"imageList\":[]}}");
        // The item extra carries only id, name and quantity; everything else on screen comes from
        // the info answer, whose request must use id 31 as aggregationId.
        PicaiListVO.DataBean.BulkOrderAggregationListBean item = new Gson().fromJson(
                "{\"id\":31,\"productName\":\"前刹车片\",\"bulkQuantity\":40}", PicaiListVO.DataBean.BulkOrderAggregationListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicaiDetailActivity.class)
                .putExtra("item", item).putExtra("status", "current");
        activity = Robolectric.buildActivity(PicaiDetailActivity.class, intent).setup().get();
        Backend.settle();
    }

    /**
     * Opens the dialog first so its input fields exist, then settles after confirming so a sent
     * quote has its answer before the caller asserts.
     */
    private void quote(String price, String note) {
        activity.btnSetPrice.performClick();
        activity.priceInput.setText(price);
        activity.noteInput.setText(note);
        activity.setPriceDialog.findViewById(R.id.btn_confirm).performClick();
        Backend.settle();
    }

    @Test
    public void submitsAQuoteAndMarksTheItemQuoted() {
        assertEquals("31", backend.last(INFO).field("aggregationId"));
        assertEquals("待报价", activity.tvBaojiaState.getText().toString());
        // dealProductNum 0 is shown as "暂无", and an empty imageList leaves the page indicator
        // hidden.
        assertEquals("暂无", activity.tvChengjiaoCount.getText().toString());
        assertEquals(View.GONE, activity.viewpagerindicator.getVisibility());
        backend.put(QUOTE, "{\"success\":true}");

        quote("99.5", "三天到货");
        assertEquals("POST", backend.last(QUOTE).method);
        assertEquals("99.5", backend.last(QUOTE).field("basePrice"));
        assertEquals("三天到货", backend.last(QUOTE).field("remarks"));
        // The quote is posted on confirm, before the follow-up dialog, and carries the supplierId
        // as well.
        assertEquals("1001", backend.last(QUOTE).field("supplierId"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        // Only after the follow-up dialog's positive button does the screen show the quoted state
        // and price and hide the quote button.
        assertEquals("已报价", activity.tvBaojiaState.getText().toString());
        assertEquals("99.5", activity.tvAlreadyBaojia.getText().toString());
        assertEquals(View.GONE, activity.btnSetPrice.getVisibility());
    }

    @Test
    public void marksTheItemOutOfStock() {
        backend.put(OUT_STOCK, "{\"success\":true}");
        assertEquals(View.VISIBLE, activity.tvBiaoJiQueHuo.getVisibility());
        activity.tvBiaoJiQueHuo.performClick();
        Backend.settle();
        assertEquals("31", backend.last(OUT_STOCK).field("aggregationId"));
        assertEquals("已标记无货", activity.tvBiaoJiQueHuo.getText().toString());
        // After success the label changes and the view is disabled so it can't be tapped again.
        assertFalse(activity.tvBiaoJiQueHuo.isEnabled());
    }

    @Test
    public void sendsNoEmptyQuoteAndShowsTheServersRefusal() {
        // An empty price sends no request at all.
        quote("", "");
        assertNull(backend.last(QUOTE));

        backend.put(QUOTE, "{\"success\":false,\"msg\":\"报价已截止\"}");
        quote("88", "");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The server's refusal text lands in the dialog message, and the quote button stays so the
        // user can try again.
        assertEquals("报价已截止", message.getText().toString());
        assertEquals(View.VISIBLE, activity.btnSetPrice.getVisibility());
    }

    @Test
    public void sendsNoQuoteForAPriceThatIsNotANumber() {
        // "." is accepted as text but is not a number: no request, and the quote button stays.
        quote(".", "");
        assertNull(backend.last(QUOTE));
        assertEquals(View.VISIBLE, activity.btnSetPrice.getVisibility());
    }
}
