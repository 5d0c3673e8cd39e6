/*
 * Tests the second job's order screens. These are the per-status order lists, which post JSON
 * bodies, and a search form that passes only its filled fields to a result list. They also cover
 * an order detail that opens shipping for chosen items, the shipping form with its firm picker and
 * waybill photo upload, and the firm picker itself. Requests are checked as parsed JSON or as form
 * fields. Taps, settles and waits come in a set order because several steps need an earlier reply
 * to have arrived.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ContactStub;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the supplier's orders, their search, detail and shipping. */
@RunWith(RobolectricTestRunner.class)
public class OrderNormalActivityTest {
    /**
     * Endpoint paths for the list, the detail, firms, vehicle schedules, image upload and shipping
     * creation.
     */
    static final String LIST = "/api/suppliers/orders/findSupplierOrderList.jhtml";
    static final String DETAIL = "/api/suppliers/orders/supplierOrderDetail.jhtml";
    static final String FIRMS = "/api/suppliers/orders/delivery/logisticsList.jhtml";
    static final String SCHEDULES = "/api/common/logistics/vehicle/schedules.jhtml";
    static final String UPLOAD = "/api/common/upload/uploadImage.jhtml";
    static final String CREATE = "/api/suppliers/orders/shipping/shipOrder/create.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
    }

    /**
     * Builds a one-order list reply with the given order number, so each test can tell its page
     * apart by the number shown.
     */
    static String page(String sn) {
        return "{\"success\":true,\"data\":{\"orderList\":[{\"supplierOrderId\":31,\"sn\":\"" + sn + "\","
                + "\"memberName\":\"顺达修理厂\",\"orderUserName\":\"老李\",\"orderDate\":1700000000000,"
                + "\"paymentMethodName\":\"货到付款\",\"orderItemNum\":2,\"actualPayAmount\":100.5,"
                + "\"balanceDiscount\":0,\"spOrderStatus\":\"confirmed\"}]}}";
    }

    @Test
    public void listsOrdersOfEachStatusRefreshesLoadsMoreAndReloadsWhenShipped() {
        backend.put(LIST, page("SO1"));
        OrderNormalActivity activity = Robolectric.buildActivity(OrderNormalActivity.class).setup().get();
        Backend.settle();

        assertTrue(Screens.texts(activity).contains("SO1"));
        // Each status tab posts its own list request. The confirmed one starts at page 1 with an
        // empty search key, and a completed one must also have been sent.
        JsonObject sent = Orders.lastWith(backend, LIST, "status", "confirmed");
        assertEquals(1, sent.get("pageNumber").getAsInt());
        assertEquals("", sent.get("searchKey").getAsString());
        Orders.lastWith(backend, LIST, "status", "completed");

        XRecyclerView list = (XRecyclerView) activity.findViewById(R.id.recyclerview);
        int before = backend.requests().size();
        // The first swipe loads the next page with exactly one request. The opposite swipe
        // refreshes back to page 1.
        Orders.swipe(list, 500, 100);
        assertEquals(before + 1, backend.requests().size());
        assertEquals(2, Screens.json(backend.last(LIST)).get("pageNumber").getAsInt());
        Orders.swipe(list, 100, 500);
        assertEquals(1, Screens.json(backend.last(LIST)).get("pageNumber").getAsInt());

        before = backend.requests().size();
        // Posting a ContactStub event on this bus makes the lists reload, which must add at least
        // three requests.
        BusProvider2.getBus().post(new ContactStub());
        Backend.settle();
        assertTrue(backend.requests().size() >= before + 3);
    }

    @Test
    public void searchSendsOnlyTheFilledInFilters() {
        OrderNormalSearchActivity search = Robolectric.buildActivity(OrderNormalSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.tv_search_sn)).setText("SO9");
        Screens.tap(search.findViewById(R.id.btn_submit));
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(OrderNormalSearchListActivity.class.getName(), started.getComponent().getClassName());

        backend.put(LIST, page("SO9"));
        // The intent the search form started is used to build the results activity, so the search
        // fields travel with it.
        OrderNormalSearchListActivity results = Robolectric.buildActivity(OrderNormalSearchListActivity.class, started)
                .setup().get();
        Backend.settle();
        JsonObject sent = Screens.json(backend.last(LIST));
        assertEquals("SO9", sent.get("searchKey").getAsString());
        assertEquals("", sent.get("vehicleSearch").getAsString());
        assertEquals("", sent.get("startDate").getAsString());
        assertTrue(Screens.texts(results).contains("顺达修理厂"));
    }

    @Test
    public void searchWithNoResultShowsTheEmptyText() {
        // An empty orderList makes the no-data text appear.
        backend.put(LIST, "{\"success\":true,\"data\":{\"orderList\":[]}}");
        OrderNormalSearchListActivity results = Robolectric.buildActivity(OrderNormalSearchListActivity.class).setup().get();
        Backend.settle();
        assertTrue(Screens.texts(results).contains("暂无数据"));
    }

    @Test
    public void detailShowsTheOrderAndOpensShippingForTheSelectedItems() {
        backend.put(DETAIL, "{\"success\":true,\"data\":{\"sn\":\"SO1\",\"status\":\"confirmed\",\"memberName\":\"顺达修理厂\","
                + "\"paymentMethodName\":\"货到付款\",\"totalAmount\":100,\"actualPayAmount\":100,\"totalPrdNum\":2,"
                + "\"orderItemList\":[{\"id\":11,\"name\":\"刹车片\",\"quantity\":2,\"isCanDelivery\":true,\"actualPayAmount\":100,"
                + "\"extend\":{\"partNo\":\"P-1\"},\"orderInfo\":{\"paymentMethod\":\"CashOnDelivery\"}}]}}");
        // The order id arrives as the string extra orderId and is sent as supplierOrderId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNormalDetailActivity.class).putExtra("orderId", "31");
        OrderNormalDetailActivity activity = Robolectric.buildActivity(OrderNormalDetailActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("31", backend.last(DETAIL).field("supplierOrderId"));
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("SO1") && shown.contains("顺达修理厂") && shown.contains("刹车片"));

        Screens.tap(activity.findViewById(R.id.tv_send_goods));
        // With no item selected, shipping is refused with a toast and no screen starts.
        assertEquals("请选择发货的商品", ShadowToast.getTextOfLatestToast());
        ListView items = (ListView) activity.findViewById(R.id.lv_order_detal);
        // Clicking the item at list position 1 selects it. The shipping intent then carries its id
        // 11, quantity 2 and paid amount 100.
        items.performItemClick(items.getChildAt(1), 1, 0);
        Screens.tap(activity.findViewById(R.id.tv_send_goods));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("11", send.getStringExtra("ids"));
        assertEquals(2, send.getIntExtra("num", 0));
        assertEquals(100, send.getDoubleExtra("acprice", 0), 0.001);
    }

    @Test
    public void shipsWithAPickedFirmAWaybillAndItsPhoto() throws Exception {
        backend.put(FIRMS, "{\"success\":true,\"data\":{\"logisticsList\":[{\"ID\":5,\"TEXT\":\"顺丰\"}]}}");
        backend.put(SCHEDULES, "{\"success\":true,\"data\":{\"retList\":[]}}");
        backend.put(UPLOAD, "{\"success\":true,\"data\":[{\"url\":\"http://img/w.jpg\"}]}");
        backend.put(CREATE, "{\"success\":true}");
        // An empty logisticsFirmName extra starts the form with no firm chosen, so the first
        // submit is refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNormalDetailSendActivity.class)
                .putExtra("supplierOrderId", "31").putExtra("ids", "11").putExtra("num", 2).putExtra("sn", "SO1")
                .putExtra("logisticsFirmName", "");
        OrderNormalDetailSendActivity activity = Robolectric.buildActivity(OrderNormalDetailSendActivity.class, intent)
                .setup().get();
        Screens.tap(activity.findViewById(R.id.btn_submit));
        assertEquals("请选择物流", ShadowToast.getTextOfLatestToast());

        // Choosing the first firm returns its ID 5, which the form then sends to the schedules
        // lookup.
        Screens.pick(activity, R.id.rl_select_logic, picker -> {
            ListView firms = (ListView) picker.findViewById(R.id.settlementLogisticsList);
            firms.performItemClick(firms.getChildAt(0), 0, 0);
        });
        Backend.settle();
        assertEquals("5", backend.last(SCHEDULES).field("logisticsFirmId"));
        ((EditText) activity.findViewById(R.id.et_piaohao)).setText("SF123");
        Screens.tap(activity.findViewById(R.id.btn_submit));
        // With a waybill number but no photo, submit is still refused.
        assertEquals("请上传物流单号图片", ShadowToast.getTextOfLatestToast());

        Screens.tap(activity.findViewById(R.id.iv_fapiao));
        // Item 1 of the source chooser leads to the album pick. The resolver is given three bytes
        // for the content URI so the picked picture can be read.
        Orders.chooseItem(1);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A result code of -1 is Activity.RESULT_OK.
        shadowOf(activity).receiveResult(album, -1, new Intent().setData(photo));
        // The upload runs in the background, so the test waits for its request before submitting.
        // That way the submit can include the uploaded URL.
        Orders.awaitBackground(backend, UPLOAD);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Backend.settle();

        // The create body must carry the firm id, waybill number, uploaded image URL and the
        // selected item ids.
        JsonObject sent = Screens.json(backend.last(CREATE));
        assertEquals("5", sent.get("logisticsFirmId").getAsString());
        assertEquals("SF123", sent.get("logisticsNo").getAsString());
        assertEquals("http://img/w.jpg", sent.get("logisticsNoImg").getAsString());
        assertEquals("11", sent.get("orderItemIds").getAsString());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("发货成功"));
    }

    @Test
    public void aTypedFirmNameIsHandedBackAndAnEmptyOneRefused() {
        // The firm list is empty, so a typed name is the only way to choose a firm.
        backend.put(FIRMS, "{\"success\":true,\"data\":{\"logisticsList\":[]}}");
        OrderSendLogisticsSelectActivity picker = Robolectric.buildActivity(OrderSendLogisticsSelectActivity.class).setup().get();
        Backend.settle();
        // Submitting an empty name is refused and the picker stays open.
        Screens.tap(picker.findViewById(R.id.searchText));
        assertEquals("输入名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        ((EditText) picker.findViewById(R.id.searchEdit)).setText("德邦");
        // Typing sends a firm search with the typed text as searchKey.
        Backend.settle();
        assertEquals("德邦", backend.last(FIRMS).field("searchKey"));
        Screens.tap(picker.findViewById(R.id.searchText));
        // The typed name goes back as logisticName with an empty logisticId, since it matches no
        // listed firm.
        assertEquals("德邦", shadowOf(picker).getResultIntent().getStringExtra("logisticName"));
        assertEquals("", shadowOf(picker).getResultIntent().getStringExtra("logisticId"));
    }
}
