/*
 * Robolectric tests for the supplier's quotation screens: the list split by status, the history
 * search, and one quotation's detail with its save, send, cancel and order-for-garage actions.
 * Each test registers JSON replies per path on the `Backend` rule, builds an activity and calls
 * `Backend.settle()` before it reads recorded requests or views filled from replies. Most detail
 * tests open quotation 101 through `openDetail`, whose reply comes from `detail(status)`. The
 * `count`, `pickInDialogList` and `dialogText` helpers read the recorded requests and the top
 * dialog.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusCode;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static net.velrotia.testing.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quotations by status, the history search, and one quotation with its actions. */
@RunWith(RobolectricTestRunner.class)
public class BaojiadanDetailTest {
    /**
     * Holds the replies that `put` registers per path and the requests the screens make;
     * `requests()` lists them in order, and `last(path)` gives the latest whose path matches.
     */
    @Rule public Backend backend = new Backend();

    /**
     * One page with a single quotation; every status tab gets this same reply, so each tab's first
     * row shows BJ001.
     */
    static final String PAGE = "{\"success\":true,\"data\":{\"quotations\":[{\"id\":101,\"sn\":\"BJ001\",\"statusText\":\"已创建\","
            + "\"garageName\":\"城东汽修\",\"itemCount\":1,\"totalQuantity\":2,\"totalPrice\":\"360.00\"}]}}";

    /**
     * Builds the detail reply with both `status` and `statusText` set to the given value, which is
     * why the canceled test reads the raw word `canceled` in the status view. Values used later
     * are garageId 7, receiver id 5, modifyDate 99 and item quality `brand`.
     */
    static String detail(String status) {
        return "{\"success\":true,\"data\":{\"quotation\":{\"id\":101,\"sn\":\"BJ001\",\"status\":\"" + status + "\","
                + "\"statusText\":\"" + status + "\",\"canOrderForGarage\":true,\"source\":\"other\",\"garageId\":7,\"garageName\":\"城东汽修\","
                + "\"garageUserId\":70,\"garageUserName\":\"王师傅\",\"garageTel\":\"13800000001\",\"validDays\":3,\"totalPrice\":\"360.00\",\"itemCount\":1,\"totalQuantity\":2,\"modifyDate\":99,"
                + "\"items\":[{\"id\":1,\"productId\":11,\"productName\":\"前刹车片\",\"quotationPrice\":\"180.00\",\"quantity\":2,\"quality\":\"brand\",\"qualityText\":\"品牌件\","
                + "\"selected\":true}]},\"receivers\":[{\"id\":5,\"address\":\"建国路1号\"}]}}";
    }

    /**
     * The detail screen requests qualities before the quotation, so the qualities reply is
     * registered for every test.
     */
    @Before
    public void login() {
        Backend.login();
        backend.put("/api/enquiry/qualities.jhtml", CreateBaojiadanTest.QUALITIES);
    }

    /**
     * The id goes in as a long extra (101L) and must match the path the reply is registered under.
     * `setup()` takes the activity through create, start and resume before `settle` lets the
     * replies arrive.
     */
    BaojiadanDetailActivity openDetail(String status) {
        backend.put("/api/supplier/quotation/101.jhtml", detail(status));
        Intent intent = new Intent().putExtra("quotationId", 101L);
        BaojiadanDetailActivity activity = Robolectric.buildActivity(BaojiadanDetailActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void listsQuotationsOfEachStatus() {
        backend.put("/api/supplier/quotation/page.jhtml", PAGE);
        BaojiaListActivity activity = Robolectric.buildActivity(BaojiaListActivity.class).setup().get();
        Backend.settle();
        // A set gathers the `quotationStatus` of every page request, so repeats collapse and
        // request order does not matter. Each request must also ask for page 1 for supplier user
        // 7.
        Set<String> statuses = new HashSet<>();
        for (BackendStub.Recorded request : backend.requests()) {
            if (request.path.endsWith("/quotation/page.jhtml")) {
                statuses.add(request.field("quotationStatus"));
                assertEquals("7", request.field("supplierUserId"));
                assertEquals("1", request.field("pageNo"));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("", "created", "quoted", "canceled")), statuses);
        ListView list = (ListView) activity.findViewById(R.id.xcr_listview);
        assertEquals("BJ001", text(row(list, 0), R.id.tv_order_number));
        assertEquals("城东汽修", text(row(list, 0), R.id.tv_garage_name));
        // Built from itemCount 1 and totalQuantity 2 in PAGE.
        assertEquals("1项2个配件", text(row(list, 0), R.id.tv_total_items_count));
    }

    @Test
    public void refreshesTheTabsOfARecreatedList() {
        backend.put("/api/supplier/quotation/page.jhtml", PAGE);
        ActivityController<BaojiaListActivity> controller = Robolectric.buildActivity(BaojiaListActivity.class).setup();
        Backend.settle();
        controller.recreate();
        Backend.settle();
        // Page loads are counted after the recreate settles, so only loads caused by the event and
        // the pause/resume below can raise the count.
        int loads = count("/quotation/page.jhtml");
        // The event is posted while the recreated instance is the live one; the test expects that
        // instance to load pages again when it resumes.
        BusProvider2.getBus().post(new StatusCode(3));
        controller.pause().resume();
        Backend.settle();
        assertTrue(count("/quotation/page.jhtml") > loads);
    }

    @Test
    public void searchesTheHistoryAndRemembersTheKeyword() {
        backend.put("/api/supplier/quotation/page.jhtml", PAGE);
        BaojiadanHistoryActivity activity = Robolectric.buildActivity(BaojiadanHistoryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("城东");
        // The search button sends the typed text as the `keyword` field.
        tap(activity, R.id.btn_search);
        Backend.settle();
        assertEquals("城东", backend.last("/quotation/page.jhtml").field("keyword"));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals("BJ001", text(row(list, 0), R.id.tv_order_number));

        // The clear button shows the history panel, whose first entry must be the keyword searched
        // just before.
        tap(activity, R.id.cleanBtn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_history).getVisibility());
        ListView history = (ListView) activity.findViewById(R.id.listview_history);
        assertEquals("城东", history.getAdapter().getItem(0));
    }

    @Test
    public void loadsQualitiesThenTheQuotationAndSendsIt() {
        backend.put("/api/supplier/quotation/edit.jhtml", "{\"success\":true,\"msg\":\"已发送\"}");
        BaojiadanDetailActivity activity = openDetail("created");
        // The qualities request must come first of all recorded requests, ahead of the quotation
        // request.
        assertEquals("/api/enquiry/qualities.jhtml", backend.requests().get(0).path);
        assertEquals("7", backend.last("/quotation/101.jhtml").field("supplierUserId"));
        assertEquals("BJ001", text(activity, R.id.tv_order_number));
        assertEquals("¥360.00", text(activity, R.id.tv_total_amount));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.items_container)).getChildCount());

        // Edit mode is entered before the valid-days field is changed, so that `btn_save` sends
        // the edited value 5.
        tap(activity, R.id.btn_edit);
        ((EditText) activity.findViewById(R.id.et_quote_valid_days)).setText("5");
        tap(activity, R.id.btn_save);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/quotation/edit.jhtml");
        assertEquals("101", sent.field("id"));
        assertEquals("5", sent.field("validDays"));
        // Saving sends `quoteAfter` false; sending, below, sends true. Each item goes in the
        // `itemList` JSON with action `update` and its quality name.
        assertEquals("false", sent.field("quoteAfter"));
        assertTrue(sent.field("itemList").contains("\"action\":\"update\""));
        assertTrue(sent.field("itemList").contains("\"quality\":\"brand\""));
        // The dialog shows the reply's `msg`, and it is dismissed before the send step.
        assertEquals("已发送", dialogText());
        tapDialog(POSITIVE);

        int loads = count("/quotation/101.jhtml");
        tap(activity, R.id.btn_send);
        Backend.settle();
        assertEquals("true", backend.last("/quotation/edit.jhtml").field("quoteAfter"));
        // Sending reloads the quotation exactly once, so the count of detail requests rises by
        // one.
        assertEquals(loads + 1, count("/quotation/101.jhtml"));
    }

    @Test
    public void cancelsTheQuotationFromItsMenu() {
        backend.put("/api/supplier/quotation/101/cancel.jhtml", "{\"success\":true,\"msg\":\"已作废\"}");
        BaojiadanDetailActivity activity = openDetail("created");
        // The right button opens a popup menu, found as the application's latest popup window.
        tap(activity, R.id.right_btn);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_delete).performClick();
        // This first confirmation sends the cancel as a POST carrying supplierUserId 7.
        tapDialog(POSITIVE);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/quotation/101/cancel.jhtml");
        assertEquals("POST", sent.method);
        assertEquals("7", sent.field("supplierUserId"));
        // The detail reply is swapped before the result dialog is dismissed, so the reload that
        // follows reads status `canceled` and the edit button is hidden.
        backend.put("/api/supplier/quotation/101.jhtml", detail("canceled"));
        tapDialog(POSITIVE);
        Backend.settle();
        assertEquals("canceled", text(activity, R.id.tv_order_status));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_edit).getVisibility());
    }

    @Test
    public void placesAnOrderForTheGarage() {
        backend.put("/api/common/logistics/logisticsLevelList.jhtml", "{\"success\":true,\"data\":{\"logisticsLevelList\":["
                + "{\"name\":\"normal\",\"text\":\"普通快运\",\"isDefault\":true},{\"name\":\"fast\",\"text\":\"加急快运\"}]}}");
        backend.put("/api/supplier/quotation/forGarege/order/101.jhtml", "{\"success\":true,\"msg\":\"下单成功\"}");
        // A `quoted` quotation offers the order-for-garage button; the logistics levels are
        // requested with the quotation's garageId 7.
        BaojiadanDetailActivity activity = openDetail("quoted");
        tap(activity, R.id.btn_replace_order);
        Backend.settle();
        assertEquals("7", backend.last("/logisticsLevelList.jhtml").field("garageId"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet starts on the level marked `isDefault` and on the only receiver address.
        assertEquals("普通快运", text(sheet, R.id.tv_kuaiyun_shixiao));
        assertEquals("建国路1号", text(sheet, R.id.tv_address));
        tap(sheet, R.id.layout_wuliu);
        // Row 1 of the level list is `fast`, which replaces the default. The order also carries
        // receiverId 5 and modifyDate 99 as `modifyDateTime`.
        pickInDialogList(1);
        tap(sheet, R.id.btn_confirm);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/forGarege/order/101.jhtml");
        assertEquals("fast", sent.field("logisticsLevel"));
        assertEquals("true", sent.field("isCollectMoney"));
        assertEquals("5", sent.field("receiverId"));
        assertEquals("99", sent.field("modifyDateTime"));
        assertEquals("下单成功", dialogText());
    }

    @Test
    public void cancellingAnEditRestoresTheVehicleThatIsSaved() {
        backend.put("/api/supplier/quotation/edit.jhtml", "{\"success\":true,\"msg\":\"已保存\"}");
        // The vehicle fields take the place of the `source` field, so this quotation has a saved
        // make 1, model 2 and submodel 3.
        backend.put("/api/supplier/quotation/101.jhtml", detail("created").replace("\"source\":\"other\",",
                "\"vehicleMakeId\":1,\"vehicleModelId\":2,\"vehicleSubmodelId\":3,\"makeName\":\"大众\",\"modelName\":\"速腾\",\"vehicleName\":\"1.4T\","));
        BaojiadanDetailActivity activity = Robolectric.buildActivity(BaojiadanDetailActivity.class,
                new Intent().putExtra("quotationId", 101L)).setup().get();
        Backend.settle();
        tap(activity, R.id.btn_edit);
        tap(activity, R.id.tv_vehicle_name);
        // The vehicle picker returns a different vehicle while the screen is in edit mode.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 0, new Intent()
                .putExtra("makeId", 4).putExtra("modelId", 5).putExtra("vehicleId", 6).putExtra("makeName", "丰田")
                .putExtra("modelName", "卡罗拉").putExtra("subModelName", "1.2T").putExtra("title", "丰田 卡罗拉 1.2T"));
        // Tapping edit again leaves edit mode and must restore the saved vehicle, shown as make,
        // model and vehicle name joined by spaces.
        tap(activity, R.id.btn_edit);
        assertEquals("大众 速腾 1.4T", text(activity, R.id.tv_vehicle_name));

        tap(activity, R.id.btn_edit);
        // A fresh edit and save must send the restored vehicle, not the one picked and discarded.
        tap(activity, R.id.btn_save);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/quotation/edit.jhtml");
        assertEquals("1", sent.field("vehicleMakeId"));
        assertEquals("大众", sent.field("makeName"));
        assertEquals("1.4T", sent.field("vehicleName"));
    }

    @Test
    public void placesAnOrderForAGarageWithoutAddresses() {
        backend.put("/api/common/logistics/logisticsLevelList.jhtml", "{\"success\":true,\"data\":{\"logisticsLevelList\":["
                + "{\"name\":\"normal\",\"text\":\"普通快运\",\"isDefault\":true}]}}");
        backend.put("/api/supplier/quotation/forGarege/order/101.jhtml", "{\"success\":true,\"msg\":\"下单成功\"}");
        // The receiver list becomes empty, so the order sheet has no address to offer.
        backend.put("/api/supplier/quotation/101.jhtml", detail("quoted").replace("[{\"id\":5,\"address\":\"建国路1号\"}]", "[]"));
        BaojiadanDetailActivity activity = Robolectric.buildActivity(BaojiadanDetailActivity.class,
                new Intent().putExtra("quotationId", 101L)).setup().get();
        Backend.settle();
        tap(activity, R.id.btn_replace_order);
        Backend.settle();
        // With only the default level and no receiver, confirming still sends the order with level
        // `normal`.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        Backend.settle();
        assertEquals("normal", backend.last("/forGarege/order/101.jhtml").field("logisticsLevel"));
        assertEquals("下单成功", dialogText());
    }

    /**
     * Counts recorded requests whose path ends with the given text, so a short suffix matches the
     * full `/api/...` path.
     */
    int count(String pathEnd) {
        int n = 0;
        for (BackendStub.Recorded request : backend.requests()) {
            if (request.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    /** Taps a row of the list that the dialog on top shows as its whole view. */
    static void pickInDialogList(int position) {
        // The dialog's custom panel holds the list as its first child. The click passes the row
        // view, its position and the position again as the id.
        ListView list = (ListView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(
                android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        list.performItemClick(row(list, position), position, position);
    }

    /**
     * Reads the message view of the top dialog's window.
     */
    static String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }
}
