/*
 * Tests the shop product list with its on-sale and off-sale tabs. Each test stubs the page
 * endpoint, opens the screen and checks the shown rows and the recorded page requests. The filter
 * screen is started for a result, and its reply is fed back with receiveResult so that the next
 * page request carries the filter fields. The second test does the same on a screen rebuilt from
 * saved state, where the result arrives before resume.
 */
package net.velrotia.supplier.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.goods.FilterActivity;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsListActivityTest {
    private static final String PAGE = "/api/suppliers/products/findShopProductPage.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsShopGoodsOnSaleAndFiltersThem() {
        Backend.login();
        backend.put(PAGE, "{\"success\":true,\"data\":{\"hasNext\":false,\"productList\":[{\"supplierItemId\":301,"
                + "\"productName\":\"雨刮片\",\"supplierProductSn\":\"SP-88\",\"price\":45,\"leftSupplyNum\":30,\"originalLocation\":\"广州\"}]}}");
        ShopGoodsListActivity activity = Screens.open(ShopGoodsListActivity.class, null);

        // The on-sale fragment's list is laid out at 480 by 2000 so its rows exist as views and
        // their texts can be read.
        ListView list = activity.onSaleFragment.listView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String shown = Screens.texts(list);
        // The stub's leftSupplyNum 30 and originalLocation are expected with a label in front of
        // each value.
        assertTrue(shown, shown.contains("雨刮片") && shown.contains("库存30") && shown.contains("产地：广州"));
        List<String> tabs = new ArrayList<>();
        // Each recorded request is asked for isOnSale; finding both true and false shows both tabs
        // loaded on open.
        for (BackendStub.Recorded sent : backend.requests()) {
            tabs.add(sent.field("isOnSale"));
        }
        assertTrue(tabs.toString(), tabs.contains("true") && tabs.contains("false"));

        activity.findViewById(R.id.tv_filter).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // The list opens the shared filter screen with isShopGoods set.
        assertTrue(filter.getBooleanExtra("isShopGoods", false));
        // -1 is the value of Activity.RESULT_OK; goodsName from the reply must go out as keyword,
        // brandId under its own name.
        shadowOf(activity).receiveResult(filter, -1, new Intent().putExtra("brandId", "21").putExtra("goodsName", "雨刮"));
        Backend.settle();
        assertEquals("21", backend.last(PAGE).field("brandId"));
        assertEquals("雨刮", backend.last(PAGE).field("keyword"));
    }

    @Test
    public void filtersTheRestoredTabsWhenTheScreenIsRebuiltOnReturnFromTheFilter() {
        Backend.login();
        backend.put(PAGE, "{\"success\":true,\"data\":{\"hasNext\":false,\"productList\":[]}}");
        ActivityController<ShopGoodsListActivity> first = Robolectric.buildActivity(ShopGoodsListActivity.class).setup();
        Backend.settle();
        first.get().findViewById(R.id.tv_filter).performClick();
        // The intent is kept from the first instance so the result can be handed to the rebuilt
        // one for the same request.
        Intent filter = shadowOf(first.get()).getNextStartedActivityForResult().intent;
        Bundle saved = new Bundle();
        // The state is saved before destroy, as when the platform drops the screen while the
        // filter is in front.
        first.pause().stop().saveInstanceState(saved).destroy();

        // The rebuilt controller steps through create, start, restore and postCreate with the
        // saved bundle, in the platform's order.
        ActivityController<ShopGoodsListActivity> rebuilt = Robolectric.buildActivity(ShopGoodsListActivity.class)
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        // The result is delivered before resume, as on a real return; its brandId must still reach
        // the restored tabs' next page request.
        shadowOf(rebuilt.get()).receiveResult(filter, -1, new Intent().putExtra("brandId", "21"));
        rebuilt.resume().visible();
        Backend.settle();
        assertEquals("21", backend.last(PAGE).field("brandId"));
    }
}
