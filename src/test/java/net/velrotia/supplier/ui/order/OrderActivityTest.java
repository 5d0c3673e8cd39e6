/*
 * Tests the order screens of the first job. OrderActivity lists orders by status from the list
 * endpoint, loads the next page on a swipe, and reloads with a date filter chosen in a picker.
 * OrderDetailActivity loads one order with its log, completes it after a confirm dialog and hands
 * its status back on back press. Failure cases check that a failed log load still lets a pull
 * reload, and that a failed list page toasts the server message.
 */
package net.velrotia.supplier.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: orders by status, their date filter and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    /**
     * Paths for the order list, the detail with its log, and the complete request.
     */
    static final String LIST = "/api/suppliers/orders/list.jhtml";
    static final String LOGS = "/api/suppliers/orders/orderlogs.jhtml";
    static final String COMPLETE = "/api/suppliers/orders/completeOrder.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
    }

    @Test
    public void listsOrdersByStatusLoadsMoreAndFiltersByDate() {
        // The reply reports hasNext true, and the swipe below expects page 2 to be requested.
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":true,\"orderList\":[{\"id\":5,\"sn\":\"A1\","
                + "\"orderItemName\":\"机油滤清器\",\"orderItemStatusName\":\"未确认\",\"orderItemDate\":1700000000000,"
                + "\"price\":20,\"quantity\":2,\"totalAmount\":40}]}}");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Backend.settle();

        String shown = Screens.texts(activity);
        // The row total is totalAmount 40 shown as 40.0 after the total label.
        assertTrue(shown, shown.contains("机油滤清器") && shown.contains("共计：￥40.0"));
        // Before any filter, the date field is sent as all.
        assertEquals("all", backend.last(LIST).field("date"));
        // The screen requests more than one status; both the unconfirmed and the stockin lists
        // must have been asked for.
        assertTrue(sentWith("status", "unconfirmed") && sentWith("status", "stockin"));

        ListView list = (ListView) activity.findViewById(R.id.xcr_listview);
        // This swipe must send a request for page 2.
        Orders.swipe(list, 40, -300);
        assertEquals("2", backend.last(LIST).field("pageNumber"));

        // In the picker opened by the right button, choosing today and querying resets paging to
        // page 1 with the date today.
        Screens.pick(activity, R.id.right_btn, filter -> {
            Screens.tap(filter.findViewById(R.id.btn_today));
            Screens.tap(filter.findViewById(R.id.btn_query));
        });
        Backend.settle();
        assertEquals("today", backend.last(LIST).field("date"));
        assertEquals("1", backend.last(LIST).field("pageNumber"));

        // Querying without a quick choice sends a startDate above zero and no date field at all.
        Screens.pick(activity, R.id.right_btn, filter -> filter.findViewById(R.id.btn_query).performClick());
        Backend.settle();
        assertTrue(Long.parseLong(backend.last(LIST).field("startDate")) > 0);
        assertEquals(null, backend.last(LIST).field("date"));
    }

    @Test
    public void detailShowsTheOrderAndItsLogAndCompletesIt() {
        backend.put(LOGS, "{\"success\":true,\"data\":{\"orderInfo\":{\"id\":5,\"sn\":\"A1\",\"orderItemName\":\"机油滤清器\","
                + "\"orderItemStatusName\":\"已发货\",\"orderItemDate\":1700000000000,\"price\":20,\"quantity\":2,"
                + "\"totalAmount\":40,\"receiverInfo\":\"张三 13800000000\",\"isCanManualComplete\":true},"
                + "\"logs\":[{\"operate_type\":\"发货\",\"operator\":\"王五\",\"createDate\":1700000100000}]}}");
        // The row map here holds only the id, and the detail sends it as orderItemId.
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", 5L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderInfo", row).putExtra("status", "confirmed").putExtra("pageNum", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Backend.settle();
        // Advancing the main looper 200 ms runs main-thread work due in that time, before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("5", backend.last(LOGS).field("orderItemId"));
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("机油滤清器") && shown.contains("已发货") && shown.contains("张三 13800000000")
                && shown.contains("操作人：王五"));

        backend.put(COMPLETE, "{\"success\":true}");
        // Completing must add exactly two requests, the complete call and one more. Counting from
        // this point ignores the earlier loads.
        int before = backend.requests().size();
        Screens.tap(activity.findViewById(R.id.confrimBtn));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Backend.settle();
        assertEquals("7", backend.last(COMPLETE).field("supplierUserId"));
        assertEquals("5", backend.last(COMPLETE).field("orderItemId"));
        assertEquals(before + 2, backend.requests().size());

        // Back press hands back, as its result, the status extra the screen was opened with.
        activity.onBackPressed();
        assertEquals("confirmed", shadowOf(activity).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void aFailedLogReloadLetsTheUserPullAgain() {
        backend.put(LOGS, "{\"success\":false,\"msg\":\"订单不存在\"}");
        // This intent carries only orderItemId, not the orderInfo map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderItemId", 5L);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Backend.settle();
        View pull = activity.findViewById(R.id.pull_refresh_scrollview);
        int before = backend.requests().size();
        // Each of the two pulls sends one request even though the first load failed.
        Orders.swipe(pull, 100, 500);
        Orders.swipe(pull, 100, 500);
        assertEquals(before + 2, backend.requests().size());
    }

    @Test
    public void aFailedPageShowsTheServerMessage() {
        backend.put(LIST, "{\"success\":false,\"msg\":\"会话已过期\"}");
        Robolectric.buildActivity(OrderActivity.class).setup();
        Backend.settle();
        assertEquals("加载失败：会话已过期", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns true if any recorded list request has the named field equal to value. Calling equals
     * on value means a missing field gives false.
     */
    private boolean sentWith(String name, String value) {
        for (BackendStub.Recorded r : backend.requests()) {
            if (r.path.endsWith(LIST) && value.equals(r.field(name))) {
                return true;
            }
        }
        return false;
    }
}
