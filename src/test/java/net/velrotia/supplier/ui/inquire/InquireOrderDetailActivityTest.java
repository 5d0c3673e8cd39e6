/*
 * Exercises the enquiry detail screen under Robolectric, with the Backend rule answering each
 * registered path and last reading back the request sent there. Most tests go through open, which
 * registers one enquiry (id 42, two items, the second cancelled) and builds the screen for it.
 * They then drive the screen and follow the intents it starts into the quoting, quotation list and
 * assembly image screens. The saw flag switches the screen between its normal state and the one
 * that asks for coins, which the payment test checks. The failure test builds the screen by hand
 * so that the detail answer carries no enquiry.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static net.velrotia.testing.Screens.confirm;
import static net.velrotia.testing.Screens.json;
import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireOrderDetailActivityTest {

    static final String DETAIL = "/api/supplier/enquiry/42.jhtml";
    /**
     * Template for the enquiry body; %s is filled with true or false by open, so saw becomes a
     * JSON boolean. The first item has one quoted bid and one bid in created status, and the
     * second item is cancelled, so the detail test expects one counted item and one quote row
     * although each array holds two entries.
     */
    static final String ENQUIRY = "{\"id\":42,\"sn\":\"XH001\",\"type\":\"part\",\"status\":\"bidding\",\"createDate\":0,"
            + "\"expireSeconds\":5400,\"vehicleName\":\"朗逸\",\"vin\":\"LSV0001\",\"saw\":%s,\"seeCoin\":20,\"quotedCount\":1,"
            + "\"garageName\":\"星光汽修\",\"garageUserName\":\"李师傅\",\"garageTel\":\"138\",\"voice\":\"https://files.example/voice/42.amr\","
            + "\"items\":[{\"id\":421,\"name\":\"前刹车片\",\"amount\":2,\"oem\":\"5C0698151\",\"imageFlag\":\"1\",\"facNumber\":\"F1\","
            + "\"potsNumber\":\"3\",\"images\":[],\"bidList\":[{\"id\":9,\"name\":\"博世前刹车片\",\"price\":260.0,\"status\":\"quoted\"},"
            + "{\"id\":10,\"name\":\"草稿\",\"price\":1.0,\"status\":\"created\"}]},"
            + "{\"id\":422,\"name\":\"已取消\",\"enquiryItemstatus\":\"cancelled\",\"images\":[],\"bidList\":[]}]}";

    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Registers the detail answer and the voice bytes before the screen is built, so the requests
     * it sends while being set up find their answers; the voice is served under the path of the
     * enquiry's voice URL. The final settle lets those answers reach the screen before the caller
     * asserts.
     */
    private InquireOrderDetailActivity open(boolean saw) {
        Backend.login();
        backend.put(DETAIL, "{\"success\":true,\"data\":{\"outStockItemNames\":[],\"enquiry\":" + String.format(ENQUIRY, saw) + "}}");
        backend.put("/voice/42.amr", "voice-bytes");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquireOrderDetailActivity.class).putExtra("enquiryId", 42L);
        InquireOrderDetailActivity activity = Robolectric.buildActivity(InquireOrderDetailActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void detailShowsItsPartsAndQuotesAndOpensQuoting() {
        // Reports every media source as 4700 ms long with no preparation delay, which the screen
        // must show as 4" in whole seconds, since 4700 ms is cut down to 4 rather than rounded up
        // to 5.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4700, 0));
        final InquireOrderDetailActivity activity = open(true);

        // The detail request must carry exactly one query field, supplierUserId=7, and nothing
        // else.
        assertEquals("supplierUserId=7", backend.last(DETAIL).query);
        assertEquals("XH001", activity.tvInquireOrderNum.getText().toString());
        // Two items are in the body but only one is counted, matching the cancelled second item
        // being left out.
        assertEquals("共1项", activity.tvInquireCount.getText().toString());
        View item = activity.inquireContainer.getChildAt(0);
        assertEquals("前刹车片", text(item, R.id.tv_inquiry_name));
        LinearLayout quotes = (LinearLayout) item.findViewById(R.id.ll_inquire_product);
        // Only the quoted bid becomes a row; the bid in created status is not shown.
        assertEquals(1, quotes.getChildCount());
        assertEquals("¥260.0", text(quotes.getChildAt(0), R.id.tv_product_price));
        assertEquals("已报价(1)", activity.btnOfferNum.getText().toString());
        assertEquals(View.VISIBLE, activity.btnClaim.getVisibility());

        // the voice is saved through the download helper, then its length shown
        Inquiries.settleLong(() -> activity.tvYnyinLength.getText().toString().equals("4\""));
        // settleLong stops silently after its 250 rounds, so this assertion is what reports a
        // voice length that never appeared.
        assertEquals("4\"", activity.tvYnyinLength.getText().toString());
        assertEquals("GET", backend.last("/voice/42.amr").method);

        // The quotation list is opened with a plain start and the quoting screen below for a
        // result, so each is read back from a different shadow queue.
        activity.btnOfferNum.performClick();
        Intent quotations = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquireBaojiadanActivity.class.getName(), quotations.getComponent().getClassName());
        assertEquals(42L, quotations.getLongExtra("enquiryId", 0));

        item.findViewById(R.id.btn_baojia).performClick();
        Intent offer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InquireOfferActivity.class.getName(), offer.getComponent().getClassName());
        // position is the item's index in the container, 0 for the first part.
        assertEquals(0, offer.getIntExtra("position", -1));

        // After a settle, the general quote button also opens the quoting screen; building that
        // screen from the intent alone must show the first part's name.
        Backend.settle();
        activity.btnToOffer.performClick();
        offer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("前刹车片", Robolectric.buildActivity(InquireOfferActivity.class, offer).setup().get().tvInquiryName.getText().toString());
    }

    @Test
    public void assemblyImageFramesThePart() throws Exception {
        // A real 100 by 100 PNG in a temporary folder is served by file URL as the assembly image,
        // so the image screen has something to decode and draw over.
        File png = folder.newFile("assembly.png");
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        // The answer gives the framing box as strings (x from 20 to 60, y from 30 to 70); the next
        // intent must carry x1 as the double 20.0.
        backend.put("/api/epc/part/assemblyImage.jhtml", "{\"success\":true,\"data\":{\"imageUrl\":\"file://" + png.getAbsolutePath()
                + "\",\"potsNumber\":\"3\",\"potsX1\":\"20\",\"potsX2\":\"60\",\"potsY1\":\"30\",\"PotsY2\":\"70\"}}");
        InquireOrderDetailActivity detail = open(true);

        detail.inquireContainer.getChildAt(0).findViewById(R.id.iv_zhuangpei).performClick();
        Backend.settle();
        JsonObject sent = json(backend.last("/api/epc/part/assemblyImage.jhtml"));
        // facNumber F1 and potsNumber 3 come from the first item of the enquiry, not from the
        // image answer.
        assertEquals("F1", sent.get("facNumber").getAsString());
        assertEquals("3", sent.get("potsNumber").getAsString());

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(20.0, next.getDoubleExtra("x1", 0), 0);
        final InquiryAssemblyImageActivity image = Robolectric.buildActivity(InquiryAssemblyImageActivity.class, next).setup().get();
        // Waits, up to settleLong's limit, for the image to load and the line overlay to become
        // visible.
        Inquiries.settleLong(() -> image.findViewById(R.id.lineView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, image.findViewById(R.id.lineView).getVisibility());
        // The vin and part number come from the enquiry and reach the image screen only through
        // the intent the detail screen started.
        assertEquals("车架号：LSV0001", text(image.getWindow().getDecorView(), R.id.vinText));
        assertTrue(text(image.getWindow().getDecorView(), R.id.modelText).contains("零件号：5C0698151 位置：3"));
    }

    @Test
    public void unpaidDetailAsksForCoinsAndPaysOnYes() {
        InquireOrderDetailActivity activity = open(false);
        // With saw false the tip names the enquiry's seeCoin of 20.
        assertEquals("(需支付20个修车币)", activity.tvTip2.getText().toString());
        backend.put("/api/supplier/enquiry/42/sawCustomerInfo.jhtml", "{\"success\":true,\"msg\":\"支付成功\"}");

        // Tapping the tip asks for confirmation first; only after confirm answers yes is the
        // payment posted with supplier and user ids, and the server's msg shown as a toast.
        activity.layoutOfferTip.performClick();
        assertTrue(((android.widget.TextView) Inquiries.dialog().findViewById(android.R.id.message)).getText().toString().contains("支付20个修车币"));
        confirm();

        assertEquals("1001", backend.last("/api/supplier/enquiry/42/sawCustomerInfo.jhtml").field("supplierId"));
        assertEquals("7", backend.last("/api/supplier/enquiry/42/sawCustomerInfo.jhtml").field("supplierUserId"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverMessageIsShownWhenTheDetailFails() {
        // Built by hand rather than through open because this body has no enquiry; the screen must
        // show the server msg and leave enquiry null.
        Backend.login();
        backend.put(DETAIL, "{\"success\":false,\"msg\":\"询货单不存在\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquireOrderDetailActivity.class).putExtra("enquiryId", 42L);
        InquireOrderDetailActivity activity = Robolectric.buildActivity(InquireOrderDetailActivity.class, intent).setup().get();
        Backend.settle();

        assertEquals("询货单不存在", ShadowToast.getTextOfLatestToast());
        assertNull(activity.enquiry);
    }
}
