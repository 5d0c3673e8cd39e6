/*
 * Checks the rejection order list, its detail screen and its search against canned replies. The
 * list screen must request LIST once for each status checked, and its first row must open the
 * detail screen with the order id. The detail request must then send that id. The search screen's
 * choices travel through the started intent into the search result list, whose request body is
 * checked field by field.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: rejection orders, their search and detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderRejectListActivityTest {
    static final String LIST = "/api/suppliers/orders/rejectOrderList.jhtml";
    static final String DETAIL = "/api/suppliers/orders/rejectOrderDetailList.jhtml";
    /**
     * A single page holding rejection 51 answers every LIST request. The order SN and the member
     * user name shown come from it.
     */
    static final String PAGE = "{\"success\":true,\"data\":{\"list\":[{\"id\":51,\"orderSn\":\"J51\",\"resolveStatus\":\"waitAudit\","
            + "\"extend\":{\"memberName\":\"顺达修理厂\"},\"order\":{\"memberUserName\":\"老李\"},\"createDate\":1700000000000,"
            + "\"rejectQuantity\":1,\"rejectAmount\":30}]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
    }

    @Test
    public void listsRejectionsByStatusAndShowsOneInDetail() {
        backend.put(LIST, PAGE);
        OrderRejectListActivity activity = Robolectric.buildActivity(OrderRejectListActivity.class).setup().get();
        Backend.settle();
        // lastWith throws AssertionError when no LIST request has that status, so these two lines
        // assert that both the waitAudit and the confirmed lists were requested.
        Orders.lastWith(backend, LIST, "status", "waitAudit");
        Orders.lastWith(backend, LIST, "status", "confirmed");
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("J51") && shown.contains("老李"));

        // Tapping the row's root view starts the detail screen, and id 51 travels as the string
        // extra orderId.
        Screens.tap(activity.findViewById(R.id.rl_root_view));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("51", detail.getStringExtra("orderId"));
        backend.put(DETAIL, "{\"success\":true,\"data\":{\"sn\":\"J51\",\"status\":\"confirmed\",\"productName\":\"刹车片\","
                + "\"reason\":\"发错货\",\"auditInfo\":\"同意\",\"price\":30,\"returnAmount\":30,\"resolveAmount\":30}}");
        // The started intent is fed straight to the detail activity, so its request proves the
        // extra reached it as id.
        OrderRejectDetailActivity screen = Robolectric.buildActivity(OrderRejectDetailActivity.class, detail).setup().get();
        Backend.settle();
        assertEquals("51", backend.last(DETAIL).field("id"));
        String texts = Screens.texts(screen);
        assertTrue(texts, texts.contains("J51") && texts.contains("发错货") && texts.contains("同意"));
    }

    @Test
    public void searchesWithTheChosenFilters() {
        OrderRejectSearchActivity search = Robolectric.buildActivity(OrderRejectSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.tv_search_sn)).setText("J51");
        Screens.tap(search.findViewById(R.id.rl_search_status));
        // Entry 3 of the status list dialog has to map to confirmed in the request below.
        Orders.chooseItem(3);
        Screens.tap(search.findViewById(R.id.btn_submit));
        Intent started = shadowOf(search).getNextStartedActivity();

        backend.put(LIST, "{\"success\":true,\"data\":{\"list\":[]}}");
        // The results screen is built only from the search intent, so every filter must travel as
        // an extra.
        OrderRejectSearchListActivity results = Robolectric.buildActivity(OrderRejectSearchListActivity.class, started)
                .setup().get();
        Backend.settle();
        JsonObject sent = Screens.json(backend.last(LIST));
        assertEquals("J51", sent.get("searchKey").getAsString());
        assertEquals("confirmed", sent.get("status").getAsString());
        // With no VIN typed, vehicleSearch is sent as an empty string. The empty reply list makes
        // the screen show its no-data text.
        assertEquals("", sent.get("vehicleSearch").getAsString());
        assertTrue(Screens.texts(results).contains("暂无数据"));
    }
}
