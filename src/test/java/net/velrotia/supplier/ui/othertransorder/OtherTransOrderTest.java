/*
 * Drives the transport-order screens under Robolectric against canned JSON answers that the
 * Backend rule serves by request path. Each test registers its answers, builds the activity, then
 * calls Backend.settle() so the queued requests get answered before it asserts on views, toasts,
 * recorded request fields or the next started intent. The list tests cover paging, a failed page,
 * and an empty refresh followed by a recreate. The details test covers loading an order and the
 * confirm-then-delete flow, and the barcode test needs no request.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static net.velrotia.testing.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transport orders: the paged list, one order's details with delete, and its barcode. */
@RunWith(RobolectricTestRunner.class)
public class OtherTransOrderTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts with a fresh
     * Backend and registers its own answers.
     */
    @Rule public Backend backend = new Backend();

    /**
     * One order shared by the list tests: its id "31" is what a row click must pass on, and
     * totalFreight 15 is what the row formats as ¥15.00.
     */
    static final String ORDER = "{\"id\":\"31\",\"sn\":\"YS001\",\"status\":\"created\",\"statusName\":\"待发货\",\"itemQuantity\":\"2\","
            + "\"totalFreight\":15,\"totalAmount\":200,\"createDate\":1493600000000,\"garageName\":\"城东汽修\"}";

    @Before
    public void login() {
        // Every screen here is opened as a logged-in user; the list request is then expected to
        // carry userId 7.
        Backend.login();
    }

    @Test
    public void listLoadsPagesAndOpensDetails() {
        // hasNext true lets the fragment ask for another page, and the same answer is served again
        // for page 2, so the list grows from one row to two.
        backend.put("/api/supplier/transportOrder/list.jhtml",
                "{\"success\":true,\"data\":{\"hasNext\":true,\"orderList\":[" + ORDER + "]}}");
        OtherTransOrderListActivity activity = Robolectric.buildActivity(OtherTransOrderListActivity.class).setup().get();
        // Requests are answered only when settled; reading the list before this would find no
        // rows.
        Backend.settle();

        ListView list = (ListView) activity.findViewById(R.id.xcr_listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("YS001", text(row, R.id.snText));
        assertEquals("运费：¥15.00", text(row, R.id.freightText));
        // Paging starts at 1, not 0.
        assertEquals("1", backend.last("/transportOrder/list.jhtml").field("pageNumber"));
        assertEquals("7", backend.last("/transportOrder/list.jhtml").field("userId"));

        OtherTransOrderListFragment fragment = (OtherTransOrderListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.other_trans_order_fl);
        // onLoadMore is called directly instead of scrolling the list to its end.
        fragment.onLoadMore();
        Backend.settle();
        assertEquals("2", backend.last("/transportOrder/list.jhtml").field("pageNumber"));
        assertEquals(2, list.getAdapter().getCount());

        // The row click opens details with startActivityForResult, so the intent is read from the
        // next started-for-result activity.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OtherTransOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("transportOrderId"));
    }

    @Test
    public void failedPageShowsTheServerMessage() {
        // A success:false answer with a msg: the screen shows the server's text after its own
        // failure prefix.
        backend.put("/api/supplier/transportOrder/list.jhtml", "{\"success\":false,\"msg\":\"无权查看\"}");
        Robolectric.buildActivity(OtherTransOrderListActivity.class).setup();
        Backend.settle();
        assertEquals("加载失败：无权查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listKeepsWorkingAfterAnEmptyRefreshAndARecreate() {
        // The first answer is empty so the list starts with no rows; the refresh below swaps in
        // one order.
        backend.put("/api/supplier/transportOrder/list.jhtml", "{\"success\":true,\"data\":{\"hasNext\":false,\"orderList\":[]}}");
        ActivityController<OtherTransOrderListActivity> controller = Robolectric.buildActivity(OtherTransOrderListActivity.class).setup();
        Backend.settle();
        OtherTransOrderListFragment fragment = (OtherTransOrderListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.other_trans_order_fl);
        backend.put("/api/supplier/transportOrder/list.jhtml",
                "{\"success\":true,\"data\":{\"hasNext\":false,\"orderList\":[" + ORDER + "]}}");
        fragment.onRefresh();
        Backend.settle();
        // The swipe layout must still be visible once a refresh with rows replaces the empty load.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.xcr_swipe_layout).getVisibility());

        // recreate builds a new activity and fragment; the right button on the new instance must
        // still open the create screen for a result.
        OtherTransOrderListActivity activity = controller.recreate().get();
        Backend.settle();
        tap(activity, R.id.right_btn);
        assertEquals(CreateOtherTransOrderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void detailsShowTheOrderAndDeleteIt() {
        backend.put("/api/supplier/transportOrder/info.jhtml", "{\"success\":true,\"data\":{\"id\":\"31\",\"sn\":\"YS001\","
                + "\"statusName\":\"待发货\",\"receiverName\":\"城东汽修\",\"orderDate\":1493600000000,\"totalFreightStr\":\"¥15.00\","
                + "\"itemList\":[{\"name\":\"前刹车片\",\"quantity\":2,\"statusName\":\"待发货\"}]}}");
        backend.put("/api/supplier/transportOrder/delete.jhtml", "{\"success\":true,\"msg\":\"ok\"}");
        // The info request must take its id from the transportOrderId extra.
        Intent intent = new Intent().putExtra("transportOrderId", "31").putExtra("status", "created");
        OtherTransOrderDetailsActivity activity = Robolectric.buildActivity(OtherTransOrderDetailsActivity.class, intent).setup().get();
        Backend.settle();

        assertEquals("31", backend.last("/transportOrder/info.jhtml").field("transportOrderId"));
        assertEquals("YS001", text(activity, R.id.otherTrans_details_no));
        assertEquals("城东汽修", text(activity, R.id.receiver_name));
        ListView items = (ListView) activity.findViewById(R.id.otherTrans_details_lv);
        // An item quantity of 2 is shown as "x2".
        assertEquals("x2", text(row(items, 0), R.id.goodsAmount));

        tap(activity, R.id.btn_delete);
        // The delete goes out only after the dialog's positive button: a POST with id 31, a toast,
        // then RESULT_OK and finishing so the list screen can react.
        tapDialog(POSITIVE);
        Backend.settle();
        assertEquals("POST", backend.last("/transportOrder/delete.jhtml").method);
        assertEquals("31", backend.last("/transportOrder/delete.jhtml").field("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void barcodeIsDrawnAndEnlargedOnTap() {
        Intent intent = new Intent().putExtra("sn", "YS001");
        // No settle: the barcode is drawn from the "sn" extra without a request.
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class, intent).setup().get();

        ImageView barcode = (ImageView) activity.findViewById(R.id.iv_barcode);
        assertTrue(((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("YS001", text(activity, R.id.tv_barcode));
        // Tapping the small barcode hides its block and shows the large image.
        tap(activity, R.id.ll_barcode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_barcode_big).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_barcode).getVisibility());
    }
}
