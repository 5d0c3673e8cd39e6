/*
 * Tests the supplier promotion list, one promotion's detail and the screen that edits a single
 * field of it. setUp answers list, detail and update requests, and openList builds the list screen
 * and returns its fragment. Tests cover search over the loaded titles and names, a saved title
 * flowing back to detail and list, the quantity and name checks that stop a save before any
 * request, and a server refusal that keeps the edit screen open.
 */
package net.velrotia.supplier.ui.promotion;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.google.gson.Gson;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.PromotionDetailVO;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    private static final String LIST = "/api/supplier/promotion/list.jhtml";
    private static final String DETAIL = "/api/supplier/promotion/detail.jhtml";
    private static final String UPDATE = "/api/supplier/promotion/update.jhtml";
    /**
     * minQuantity 2 and maxQuantity 20 are the bounds the quantity checks compare against; the
     * same JSON becomes the promotionInfo extra of the edit screen.
     */
    private static final String INFO = "{\"id\":7,\"name\":\"冬季保养\",\"title\":\"机油促销\",\"minQuantity\":2,"
            + "\"maxQuantity\":20,\"startDate\":1765886400000,\"endDate\":1767182400000,\"introduction\":\"满2桶减10元\"}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(LIST, "{\"success\":true,\"data\":[{\"id\":7,\"title\":\"机油促销\",\"name\":\"冬季保养\","
                + "\"createDate\":1765886400000},{\"id\":8,\"title\":\"刹车片特惠\",\"name\":\"机油清仓\",\"createDate\":1765972800000}]}");
        backend.put(DETAIL, "{\"success\":true,\"data\":{\"promotionInfo\":" + INFO + ",\"productList\":"
                + "[{\"name\":\"全合成机油 5W-30\",\"sn\":\"JY-530\",\"categoryName\":\"机油\"},{\"name\":\"机滤\",\"sn\":\"JL-1\"}]}}");
        backend.put(UPDATE, "{\"success\":true}");
    }

    /**
     * Lays the list out with fixed bounds so its rows are created and their texts can be read.
     */
    private static String shown(ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return Screens.texts(list);
    }

    private PromotionFragment openList() {
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        Backend.settle();
        return (PromotionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.promotion_fragment);
    }

    @Test
    public void listsPromotionsAndFiltersThemByTitleThenName() {
        PromotionFragment fragment = openList();
        // The list request carries supplierId 1001.
        assertEquals("1001", backend.last(LIST).field("supplierId"));
        String all = shown(fragment.listview);
        assertTrue(all, all.contains("机油促销") && all.contains("刹车片特惠") && all.contains("2025-12-16"));

        // Search matches title or name: "机油" hits the first promotion by title and the second by
        // its name 机油清仓, so both stay; "特惠" leaves only the second.
        fragment.searchEdit.setText("机油");
        assertEquals(2, fragment.listviewSearch.getAdapter().getCount());
        fragment.searchEdit.setText("特惠");
        String found = shown(fragment.listviewSearch);
        assertTrue(found, found.contains("刹车片特惠") && !found.contains("机油促销"));

        fragment.searchEdit.setText("无此活动");
        // Pressing search with no match gives a toast and leaves the search list empty.
        fragment.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("老板，未找到该条件下促销信息~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fragment.listviewSearch.getAdapter().getCount());
    }

    @Test
    public void savesOneFieldAndPassesItBackToDetailAndList() {
        PromotionFragment fragment = openList();
        // The row click uses a plain startActivity, so the intent is read from the application
        // shadow and the detail screen is built from it here.
        fragment.listview.performItemClick(null, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PromotionDetailActivity detail = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("7", backend.last(DETAIL).field("promotionId"));
        String texts = Screens.texts(detail);
        // The detail shows the introduction, the start date followed by a space, and the sn of the
        // second product, which has no category.
        assertTrue(texts, texts.contains("满2桶减10元") && texts.contains("2025-12-16 ") && texts.contains("JL-1"));
        assertEquals("20", detail.tvPromotionMaxBuyCount.getText().toString());

        // Tapping the title row opens the edit screen filled with the current title.
        detail.findViewById(R.id.view_promotion_title).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PromotionModifyActivity modify = Robolectric.buildActivity(PromotionModifyActivity.class, intent).setup().get();
        assertEquals("机油促销", modify.editModify.getText().toString());
        // Leading and trailing spaces are trimmed before sending: " 机油大促 " goes out as "机油大促".
        modify.editModify.setText(" 机油大促 ");
        modify.btnSave.performClick();
        Backend.settle();

        assertEquals("机油大促", backend.last(UPDATE).field("title"));
        assertEquals("7", backend.last(UPDATE).field("promotionId"));
        assertTrue(modify.isFinishing());
        // The saved title shows up on the detail screen and in the list row too.
        assertEquals("机油大促", detail.tvPromotionTitle.getText().toString());
        assertTrue(shown(fragment.listview).contains("机油大促"));
    }

    /**
     * Builds the edit screen for the field named by "which", with INFO as the current values the
     * checks compare against.
     */
    private PromotionModifyActivity modify(String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionModifyActivity.class)
                .putExtra("which", which)
                .putExtra("promotionInfo", new Gson().fromJson(INFO, PromotionDetailVO.DataBean.PromotionInfoBean.class));
        return Robolectric.buildActivity(PromotionModifyActivity.class, intent).setup().get();
    }

    @Test
    public void refusesQuantitiesOutOfRangeAndEmptyNames() {
        PromotionModifyActivity activity = modify("minQuantity");
        // 0 is refused as not greater than zero; 21 is refused as not below the maximum of 20.
        activity.editModify.setText("0");
        activity.btnSave.performClick();
        Backend.settle();
        assertEquals("请输入一个大于0的数", ShadowToast.getTextOfLatestToast());
        activity.editModify.setText("21");
        activity.btnSave.performClick();
        Backend.settle();
        assertEquals("最小购买量必须小于最大购买量", ShadowToast.getTextOfLatestToast());

        activity = modify("maxQuantity");
        // A maximum of 1 is refused as not above the minimum of 2.
        activity.editModify.setText("1");
        activity.btnSave.performClick();
        Backend.settle();
        assertEquals("最大购买量必须大于最小购买量", ShadowToast.getTextOfLatestToast());

        activity = modify("name");
        // A name of only spaces counts as empty after trimming.
        activity.editModify.setText("  ");
        activity.btnSave.performClick();
        Backend.settle();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused values produced an update request.
        assertNull(backend.last(UPDATE));
    }

    @Test
    public void showsTheServersRefusalAndStaysOpen() {
        backend.put(UPDATE, "{\"success\":false,\"msg\":\"活动已开始，不能修改\"}");
        PromotionModifyActivity activity = modify("maxQuantity");
        activity.editModify.setText("30");
        activity.btnSave.performClick();
        Backend.settle();
        // 30 passes the local check, being above the minimum of 2, so it is sent; the refusal is
        // shown as a toast and the screen stays open.
        assertEquals("30", backend.last(UPDATE).field("maxQuantity"));
        assertEquals("活动已开始，不能修改", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void refusesAnEmptyQuantity() {
        PromotionModifyActivity activity = modify("minQuantity");
        // An empty quantity gets the same message as 0, and nothing is sent, so no settle is
        // needed.
        activity.editModify.setText("");
        activity.btnSave.performClick();
        assertEquals("请输入一个大于0的数", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        assertNull(backend.last(UPDATE));
    }
}
