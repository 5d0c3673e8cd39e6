/*
 * Robolectric tests for the inquiry filter screen and the category picker it opens. Each
 * Screens.pick call taps a row of the filter, lets a Picker drive the picker screen that opens,
 * and returns its choice to the filter. Confirming puts the picks into the result intent as string
 * extras. InquiryFilter is a shared singleton, so tearDown resets it after each test.
 */
package net.velrotia.supplier.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Signed in before each test, because the picker screens send the user's requests.
        Backend.login();
    }

    @After
    public void tearDown() {
        // InquiryFilter.getInstance() outlives each activity, so without reset the picks here
        // would carry over into later tests.
        InquiryFilter.getInstance().reset();
    }

    @Test
    public void returnsTheCategoryBrandSupplyTypeAndStatusPicked() {
        backend.put("/api/suppliers/products/supplierCategoryTree.jhtml",
                "{\"success\":true,\"data\":[{\"id\":2,\"text\":\"滤清器\",\"treePath\":\",2,\",\"leaf\":true}]}");
        backend.put("/api/suppliers/products/brandList.jhtml", "{\"success\":true,\"data\":{\"brandList\":["
                + "{\"brandId\":21,\"brandName\":\"博世\"},{\"brandId\":22,\"brandName\":\"曼牌\"}]}}");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();

        // The category tree reply holds one leaf, so clicking it picks the category and returns to
        // the filter.
        Screens.pick(filter, R.id.ll_category, new Screens.Picker() {
            public void on(Activity picker) {
                ListView tree = picker.findViewById(R.id.elv_category);
                shadowOf(tree).performItemClick(0);
            }
        });
        Screens.pick(filter, R.id.ll_brand, new Screens.Picker() {
            public void on(Activity picker) {
                ((EditText) picker.findViewById(R.id.searchEdit)).setText("曼");
                ListView brands = picker.findViewById(R.id.lv_brand);
                assertEquals(1, brands.getAdapter().getCount());
                shadowOf(brands).performItemClick(0);
            }
        });
        Screens.pick(filter, R.id.ll_supply_type, new Screens.Picker() {
            public void on(Activity picker) {
                picker.findViewById(R.id.tv_book).performClick();
            }
        });
        Screens.pick(filter, R.id.ll_status, new Screens.Picker() {
            public void on(Activity picker) {
                picker.findViewById(R.id.tv_complete).performClick();
            }
        });
        String shown = Screens.texts(filter);
        assertTrue(shown, shown.contains("滤清器") && shown.contains("曼牌") && shown.contains("预定") && shown.contains("信息已完善"));
        // The top-level tree is requested with node "0".
        assertEquals("0", backend.last("/supplierCategoryTree.jhtml").field("node"));

        ((EditText) filter.findViewById(R.id.et_goods_name)).setText("机油");
        filter.findViewById(R.id.iv_confirm).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        // categoryPath is the picked treePath. brandId is a string. The booking supply type gives
        // isReserve "true". good_type is "quoting" although no step here picked it.
        assertEquals(",2,", result.getStringExtra("categoryPath"));
        assertEquals("22", result.getStringExtra("brandId"));
        assertEquals("true", result.getStringExtra("isReserve"));
        assertEquals("completed", result.getStringExtra("status"));
        assertEquals("quoting", result.getStringExtra("good_type"));
        assertEquals("机油", result.getStringExtra("goodsName"));

        // Picking the all status clears it: the result then carries an empty string for status,
        // not a missing extra.
        Screens.pick(filter, R.id.ll_status, picker -> picker.findViewById(R.id.tv_all).performClick());
        filter.findViewById(R.id.iv_confirm).performClick();
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("status"));
    }

    /**
     * Opened on its own. The picker must not return for a group that has children.
     */
    @Test
    public void opensTheChildrenOfAGroupThatIsNoLeaf() {
        backend.put("/api/suppliers/products/supplierCategoryTree.jhtml",
                "{\"success\":true,\"data\":[{\"id\":1,\"text\":\"制动系统\",\"treePath\":\",1,\",\"leaf\":false}]}");
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Backend.settle();

        ListView tree = category.findViewById(R.id.elv_category);
        shadowOf(tree).performItemClick(0);
        Backend.settle();

        // Clicking a non-leaf group asks for its children with node set to the group id "1", and
        // the picker stays open.
        assertEquals("1", backend.last("/supplierCategoryTree.jhtml").field("node"));
        assertTrue(!category.isFinishing());
    }
}
