/*
 * Exercises the return order list, detail and search screens against canned replies. The list must
 * request LIST for each status checked, and its first row must open the detail screen with the
 * return id. The search screen's SN, VIN, status and begin date reach the result list through the
 * started intent, whose LIST body is then inspected. A failing detail reply must surface the
 * server message in a toast.
 */
package net.velrotia.supplier.ui.order;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: return orders, their search and detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderReturnActivityTest {
    static final String LIST = "/api/suppliers/orders/returnOrderList.jhtml";
    static final String DETAIL = "/api/suppliers/orders/returnOrderDetailList.jhtml";
    /**
     * PAGE holds return 41 and answers every status request. The list test and the search result
     * list both reuse it.
     */
    static final String PAGE = "{\"success\":true,\"data\":{\"list\":[{\"id\":41,\"sn\":\"R41\",\"status\":\"waitAudit\","
            + "\"memberName\":\"顺达修理厂\",\"create\":1700000000000,\"returnQuantity\":1,\"returnAmount\":30}]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
    }

    @Test
    public void listsReturnsByStatusAndShowsOneInDetail() {
        backend.put(LIST, PAGE);
        OrderReturnActivity activity = Robolectric.buildActivity(OrderReturnActivity.class).setup().get();
        Backend.settle();
        // Both lastWith calls throw unless the list requested both the waitAudit and the all
        // statuses.
        Orders.lastWith(backend, LIST, "status", "waitAudit");
        Orders.lastWith(backend, LIST, "status", "all");
        assertTrue(Screens.texts(activity).contains("R41"));

        // Tapping the row starts the detail screen with id 41 as the string extra orderId, which
        // the detail request sends back as id.
        Screens.tap(activity.findViewById(R.id.rl_root_view));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("41", detail.getStringExtra("orderId"));
        backend.put(DETAIL, "{\"success\":true,\"data\":{\"sn\":\"R41\",\"status\":\"waitAudit\",\"productName\":\"刹车片\","
                + "\"reason\":\"质量问题\",\"price\":30,\"returnAmount\":30,\"resolveAmount\":30,\"orderCreateDate\":1700000000000,"
                + "\"returnCreate\":1700000100000}}");
        OrderReturnDetailActivity shown = Robolectric.buildActivity(OrderReturnDetailActivity.class, detail).setup().get();
        Backend.settle();
        assertEquals("41", backend.last(DETAIL).field("id"));
        String texts = Screens.texts(shown);
        assertTrue(texts, texts.contains("R41") && texts.contains("刹车片") && texts.contains("质量问题"));
    }

    @Test
    public void searchesBySnVinDateAndStatus() {
        OrderReturnSearchActivity search = Robolectric.buildActivity(OrderReturnSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.tv_search_sn)).setText("R41");
        ((EditText) search.findViewById(R.id.tv_search_vin)).setText("LSV123");
        Screens.tap(search.findViewById(R.id.rl_search_status));
        // Entry 1 of the status dialog has to map to waitAudit.
        Orders.chooseItem(1);
        Screens.tap(search.findViewById(R.id.rl_search_begin_date));
        // Tapping the begin-date row opens a date picker. Confirming it fills the start date, and
        // no end date is ever picked.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 1);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.tap(search.findViewById(R.id.btn_submit));
        Intent started = shadowOf(search).getNextStartedActivity();

        backend.put(LIST, PAGE);
        Robolectric.buildActivity(OrderReturnSearchListActivity.class, started).setup();
        Backend.settle();
        JsonObject sent = Screens.json(backend.last(LIST));
        assertEquals("R41", sent.get("searchKey").getAsString());
        // The SN is sent unchanged as searchKey, while the VIN is wrapped in percent signs.
        assertEquals("%LSV123%", sent.get("vehicleSearch").getAsString());
        assertEquals("waitAudit", sent.get("status").getAsString());
        // startDate is a positive number because a begin date was confirmed. endDate stays an
        // empty string because none was chosen.
        assertTrue(sent.get("startDate").getAsLong() > 0);
        assertEquals("", sent.get("endDate").getAsString());
    }

    @Test
    public void aFailedDetailShowsTheServerMessage() {
        // A reply with success false makes the detail screen toast a fixed prefix followed by the
        // reply's msg.
        backend.put(DETAIL, "{\"success\":false,\"msg\":\"退货单不存在\"}");
        // The detail screen is opened without the list, so its intent carries only orderId 9.
        Robolectric.buildActivity(OrderReturnDetailActivity.class, new Intent().putExtra("orderId", "9")).setup();
        Backend.settle();
        assertEquals("加载失败：退货单不存在", ShadowToast.getTextOfLatestToast());
    }
}
