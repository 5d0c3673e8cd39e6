/*
 * Tests the bulk-purchase list screen and its filter screen. setUp answers the page request with
 * one bidding item and the categories request with two categories. The first test reads the rows,
 * sets a name, a status and a category on the filter screen and returns, then checks that the next
 * page request carries all three and that the no-result text names them. The second checks that a
 * filter result still reaches the tab restored after a recreate.
 */
package net.velrotia.supplier.ui.picai;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicaiListActivityTest {
    private static final String PAGE = "/api/suppliers/bulkOrder/aggregation/page.jhtml";
    private static final String CATEGORIES = "/api/suppliers/bulkOrder/categories.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(PAGE, "{\"success\":true,\"data\":{\"hasNext\":false,\"aggregationSummaryInfo\":{\"batchNo\":\"B12\","
                + "\"itemNum\":1,\"productNum\":40},\"bulkOrderAggregationList\":[{\"id\":31,\"productName\":\"前刹车片\","
                + "\"productSn\":\"SP-1001\",\"bulkQuantity\":40,\"partShopPrice\":120.5,\"quoteStatus\":\"bidding\",\"batchNo\":\"B12\"}]}}");
        backend.put(CATEGORIES, "{\"success\":true,\"data\":[{\"type\":\"brake\",\"name\":\"制动系统\"},{\"type\":\"oil\",\"name\":\"油品\"}]}");
    }

    @Test
    public void listsOngoingBulkItemsAndFiltersThemByNameCategoryAndStatus() {
        ActivityController<PicaiListActivity> controller = Robolectric.buildActivity(PicaiListActivity.class).setup();
        PicaiListActivity activity = controller.get();
        Backend.settle();
        // More than one request goes out on opening, so all recorded requests are searched for the
        // ongoing ("current") query.
        assertTrue(backend.requests().stream().anyMatch(r -> "current".equals(r.field("queryType"))));
        ListView list = activity.currentFragment.listView;
        // A ListView creates rows only when laid out; fixed bounds make the rows exist so their
        // texts can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String shown = Screens.texts(list);
        // partShopPrice 120.5 shows as ¥120.50, and quoteStatus bidding as 待报价.
        assertTrue(shown, shown.contains("批次B12") && shown.contains("前刹车片") && shown.contains("待报价") && shown.contains("¥120.50"));

        Screens.pick(activity, R.id.right_btn, filter -> {
            ((PicaiFilterActivity) filter).etPicaiName.setText("刹车");
            filter.findViewById(R.id.view_picai_status).performClick();
            // Picking 待报价 in the status dialog later goes out as quoteStatus "bidding".
            ShadowDialog.getLatestDialog().findViewById(R.id.pc_status_daibaojia).performClick();
            Backend.settle();
            Screens.pick(filter, R.id.view_picai_category, categories -> {
                Backend.settle();
                ListView names = (ListView) categories.findViewById(R.id.xcr_listview);
                // Position 1 is the second category, 油品, whose type "oil" is sent as categoryType.
                names.performItemClick(null, 1, 1);
            });
            assertEquals("油品", ((PicaiFilterActivity) filter).tvPcFilterCategory.getText().toString());
            filter.findViewById(R.id.btn_picai_query).performClick();
        });
        // An empty answer so the screen falls back to its no-result text.
        backend.put(PAGE, "{\"success\":true,\"data\":{\"hasNext\":false,\"bulkOrderAggregationList\":[]}}");
        // The filtered reload comes from pausing and resuming the screen after the filter result.
        controller.pause().resume();
        Backend.settle();

        assertEquals("刹车", backend.last(PAGE).field("productSearch"));
        assertEquals("oil", backend.last(PAGE).field("categoryType"));
        assertEquals("bidding", backend.last(PAGE).field("quoteStatus"));
        // The message joins the name, the category name and the status name with "|".
        assertTrue(Screens.texts(activity).contains("没有筛选到刹车|油品|待报价的相关结果"));
    }

    @Test
    public void passesAFilterToTheRestoredTabAfterTheScreenIsRecreated() {
        ActivityController<PicaiListActivity> controller = Robolectric.buildActivity(PicaiListActivity.class).setup();
        Backend.settle();
        PicaiListActivity activity = controller.recreate().get();
        Backend.settle();
        activity.rightBtn.performClick();
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result is delivered straight to the recreated activity; the tab restored from saved
        // state must still receive productSearch.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("productSearch", "刹车"));
        controller.pause().resume();
        Backend.settle();
        assertEquals("刹车", backend.last(PAGE).field("productSearch"));
    }
}
