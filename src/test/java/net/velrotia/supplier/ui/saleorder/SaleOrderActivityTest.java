/*
 * Tests shop sale orders: the list with its status tabs, the detail screen, and a bargain that
 * changes line prices and quantities. setUp answers list requests with one order and info requests
 * with a two-line order. The bargain test edits one price and one quantity, checks the recomputed
 * totals and the JSON sent, and checks that confirming the success dialog reloads the order. The
 * last test checks that a page that failed is asked for again.
 */
package net.velrotia.supplier.ui.saleorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.stub.BackendStub;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaleOrderActivityTest {
    private static final String LIST = "/api/suppliers/orders/shopOrderList.jhtml";
    private static final String INFO = "/api/suppliers/orders/shopOrderInfo.jhtml";
    private static final String BARGAIN = "/api/suppliers/orders/bargain.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":false,\"orderList\":[{\"id\":501,\"sn\":\"SO1216\","
                + "\"orderStatus\":\"未发货\",\"consignee\":\"王师傅\",\"receiverPhone\":\"13800000000\",\"memberName\":\"顺达汽修\","
                + "\"productNum\":3,\"totalPrice\":1234.5,\"createDate\":1765886400000}]}}");
        backend.put(INFO, "{\"success\":true,\"data\":{\"orderSn\":\"SO1216\",\"orderStatus\":\"未发货\",\"isBarginable\":true,"
                + "\"isCollectMoney\":true,\"garageName\":\"顺达汽修\",\"consignee\":\"王师傅\",\"totalAmount\":1234.5,"
                + "\"orderItemNum\":2,\"totalQuantity\":3,\"orderItemList\":[{\"orderItemId\":9001,\"orderItemName\":\"前刹车片\","
                + "\"price\":500.5,\"quantity\":2},{\"orderItemId\":9002,\"orderItemName\":\"机油滤清器\",\"price\":233.5,\"quantity\":1}]}}");
    }

    @Test
    public void listsShopOrdersByStatusAndOpensOne() {
        SaleOrderListActivity activity = Robolectric.buildActivity(SaleOrderListActivity.class).setup().get();
        Backend.settle();
        boolean unpaid = false;
        // Several tabs load at once, so every request is scanned for a list request with status
        // unpaid instead of taking only the last one.
        for (BackendStub.Recorded r : backend.requests()) {
            unpaid |= r.path.endsWith(LIST) && "unpaid".equals(r.field("status"));
        }
        assertTrue(unpaid);
        // The list is opened without a member, so no memberId is sent.
        assertNull(backend.last(LIST).field("memberId"));
        // Fragments are kept by tab title; "全部" is the tab showing all orders.
        SaleOrderListFragment all = (SaleOrderListFragment) activity.fragmentCache.get("全部");
        ListView list = (ListView) all.getView().findViewById(R.id.xcr_listview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String shown = Screens.texts(list);
        // totalPrice 1234.5 is shown with grouping as ¥1,234.50, and the consignee and phone are
        // joined by a space.
        assertTrue(shown, shown.contains("SO1216") && shown.contains("王师傅 13800000000") && shown.contains("共3件 合计:¥1,234.50"));

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The order id is passed on as a long extra.
        assertEquals(501L, intent.getLongExtra("orderId", 0));
    }

    private SaleOrderDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class).putExtra("orderId", 501L);
        SaleOrderDetailActivity activity = Robolectric.buildActivity(SaleOrderDetailActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void editsLinePricesAndQuantitiesAndSendsThemAsABargain() {
        SaleOrderDetailActivity activity = open();
        assertEquals("501", backend.last(INFO).field("orderId"));
        assertEquals("¥1,234.50", activity.tvTotalAmount.getText().toString());
        backend.put(BARGAIN, "{\"success\":true,\"msg\":\"改价成功\"}");

        // Modify-price mode makes the line editors usable; itemHolders follow the order lines in
        // order.
        activity.btnModifyPrice.performClick();
        activity.itemHolders.get(0).editPrice.setText("450");
        activity.itemHolders.get(1).btnCountAdd.performClick();
        // Line one 450×2 = 900, line two raised from 1 to 2 gives 233.5×2 = 467, so the total is
        // 1367, shown as ¥1,367.00; 2 lines with 2+2 = 4 parts.
        assertEquals("¥1,367.00", activity.tvTotalAmount.getText().toString());
        assertEquals("共2项4个配件", activity.tvTotalItemsCount.getText().toString());
        activity.btnSubmit.performClick();
        Backend.settle();

        assertEquals("501", backend.last(BARGAIN).field("orderId"));
        // Every line is sent with its id, quantity and spPrice, including the unchanged price
        // 233.5.
        assertEquals("[{\"orderItemId\":9001,\"quantity\":2,\"spPrice\":450.0},{\"orderItemId\":9002,\"quantity\":2,\"spPrice\":233.5}]",
                backend.last(BARGAIN).field("json"));
        // The count before confirming: the positive button must cause exactly one more request,
        // the reload, after which the total is back to the server's ¥1,234.50.
        int loads = backend.requests().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals(loads + 1, backend.requests().size());
        assertEquals("¥1,234.50", activity.tvTotalAmount.getText().toString());
    }

    @Test
    public void showsTheServersRefusalOfABargain() {
        SaleOrderDetailActivity activity = open();
        backend.put(BARGAIN, "{\"success\":false,\"msg\":\"订单已发货\"}");
        activity.btnModifyPrice.performClick();
        // Submitting with no changes still sends the bargain; the refusal shows as a toast.
        activity.btnSubmit.performClick();
        Backend.settle();
        assertEquals("订单已发货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksAgainForAPageThatFailedToLoad() {
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":true,\"orderList\":[{\"id\":501,\"sn\":\"SO1216\"}]}}");
        SaleOrderListActivity activity = Robolectric.buildActivity(SaleOrderListActivity.class).setup().get();
        Backend.settle();
        SaleOrderListFragment all = (SaleOrderListFragment) activity.fragmentCache.get("全部");
        // A 500 fails page 2; once 200 is back, the next onLoadMore must ask for page 2 again
        // rather than page 3.
        backend.status(LIST, 500);
        all.onLoadMore();
        Backend.settle();
        backend.status(LIST, 200);
        all.onLoadMore();
        Backend.settle();
        assertEquals("2", backend.last(LIST).field("pageNumber"));
    }
}
