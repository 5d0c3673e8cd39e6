/*
 * Robolectric tests for the goods list screen, whose on-sale tab loads pages from the stubbed list
 * endpoint. setUp registers a single quoting item with id 101. Each test lays out the list so that
 * rows exist, then checks the rendered text, the request fields, and how filter results and the
 * row menu trigger fresh loads. The filter screen's answer is delivered with receiveResult, so
 * only the extra keys the list reads matter.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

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
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    private static final String LIST = "/api/suppliers/products/myList.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // The empty saleNumInfo is expected to render as a zero-sales label, and priceType quoting
        // as the quoting label.
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":false,\"orderList\":[{\"supplierItemId\":101,"
                + "\"productName\":\"前刹车片\",\"productSn\":\"XX0001\",\"priceType\":\"quoting\",\"saleNumInfo\":\"\","
                + "\"stockInfo\":\"库存：40\",\"spPriceForMarket\":128.5}]}}");
    }

    @Test
    public void listsGoodsOnSaleAndReloadsThemThroughTheFilter() {
        GoodsListActivity activity = Screens.open(GoodsListActivity.class, null);

        ListView list = activity.onSaleFragment.listView;
        // A ListView only creates child rows after measure and layout. Without these two calls,
        // getChildAt(0) and the collected texts would be empty.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("前刹车片") && shown.contains("销量：0") && shown.contains("报价商品"));
        // The list request is expected to carry supplierId 1001 after login.
        assertEquals("1001", backend.last(LIST).field("supplierId"));
        assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) list.getChildAt(0).findViewById(R.id.iv_product)).getScaleType());

        activity.findViewById(R.id.tv_filter).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // The -1 below is Activity.RESULT_OK. The extras map to request fields as follows:
        // good_type to priceType, brandId to brandId and goodsName to searchKey. status is passed
        // along but not checked here.
        Intent result = new Intent().putExtra("good_type", "bidding").putExtra("brandId", "21")
                .putExtra("status", "completed").putExtra("goodsName", "刹车");
        shadowOf(activity).receiveResult(filter, -1, result);
        Backend.settle();

        assertEquals("bidding", backend.last(LIST).field("priceType"));
        assertEquals("21", backend.last(LIST).field("brandId"));
        assertEquals("刹车", backend.last(LIST).field("searchKey"));
    }

    @Test
    public void filtersAgainAfterTheScreenIsRecreated() {
        ActivityController<GoodsListActivity> screen = Robolectric.buildActivity(GoodsListActivity.class, null).setup();
        Backend.settle();
        // Recreation rebuilds the activity and its fragments. The test then checks that a filter
        // result still reaches the rebuilt list and triggers a load.
        screen.recreate();
        Backend.settle();
        GoodsListActivity activity = screen.get();

        activity.findViewById(R.id.tv_filter).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(filter, -1, new Intent().putExtra("good_type", "quoting")
                .putExtra("goodsName", "刹车&片"));
        Backend.settle();
        assertEquals("刹车&片", backend.last(LIST).field("searchKey"));
        assertEquals("quoting", backend.last(LIST).field("priceType"));
    }

    @Test
    public void takesAnItemOffSaleFromItsMenuAndReloadsBothTabs() {
        backend.put("/api/suppliers/products/setOnSaleStatus.jhtml", "{\"success\":true}");
        GoodsListActivity activity = Screens.open(GoodsListActivity.class, null);
        ListView list = activity.onSaleFragment.listView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Counts the requests before the menu action, so the reload can be measured as a
        // difference.
        int loads = backend.requests().size();

        list.getChildAt(0).findViewById(R.id.btn_more).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(0, 0);
        menu.layout(0, 0, 200, 600);
        // The popup lists edit, quote and off-sale in that order, so position 2 below is off-sale.
        assertEquals("编辑\n报价\n下架\n", Screens.texts(menu));
        shadowOf(menu).performItemClick(2);
        Backend.settle();

        assertEquals("false", backend.last("/setOnSaleStatus.jhtml").field("onSaleStatus"));
        assertEquals("101", backend.last("/setOnSaleStatus.jhtml").field("id"));
        // Three new requests are expected: the status change and a reload of each tab. The last
        // list request asks for page 1.
        assertEquals(loads + 3, backend.requests().size());
        assertEquals("1", backend.last(LIST).field("pageNumber"));
    }
}
