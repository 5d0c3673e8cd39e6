/*
 * Robolectric tests for the goods detail screen: one item with its image slider, attributes and
 * prices, taking it off sale, and the failed-load and no-attribute cases. Each test opens the
 * screen with a supplierItemId extra. The screen fetches the detail by that id and uses the same
 * id when changing sale status.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.view.View;

import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.GoodsDetailImageAdapter;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    /**
     * pn is empty and is expected to show as a placeholder. Two images give two slider dots.
     * priceForMarket 1234.5 is shown as "¥1,234.5", with one decimal kept rather than padded to
     * two. isOnSale true makes the sale button offer taking the item off sale.
     */
    private static final String DETAIL = "{\"success\":true,\"data\":{"
            + "\"productDetail\":{\"id\":501,\"name\":\"前刹车片\",\"sn\":\"XX0001\",\"pn\":\"\",\"brandName\":\"博世\","
            + "\"priceType\":\"quoting\",\"productImageData\":[{\"large\":\"drawable://1\"},{\"large\":\"drawable://2\"}],"
            + "\"attributeInfo\":[{\"材质\":\"陶瓷\"}]},"
            + "\"salesDetail\":{\"isOnSale\":true,\"supplyNum\":40,\"priceForXX\":98,\"priceForChannel\":108,\"priceForMarket\":1234.5},"
            + "\"specifications\":[]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // Registered for every test. The failed-load test overrides the detail reply before
        // opening.
        backend.put("/api/suppliers/products/detail.jhtml", DETAIL);
        backend.put("/api/suppliers/products/setOnSaleStatus.jhtml", "{\"success\":true,\"msg\":\"\"}");
    }

    @Test
    public void showsOneItemWithItsImagesAndTakesItOffSale() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("supplierItemId", 101);
        GoodsDetailActivity activity = Screens.open(GoodsDetailActivity.class, intent);

        // The request uses the intent's 101, not the product id 501 in the reply.
        assertEquals("101", backend.last("/detail.jhtml").field("supplierItemId"));
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("前刹车片") && shown.contains("暂无") && shown.contains("报价数量  40")
                && shown.contains("¥1,234.5") && shown.contains("材质：") && shown.contains("陶瓷") && shown.contains("下架"));
        assertEquals(2, activity.dotRadioGroup.getChildCount());
        // The adapter's positions run past the two images: position 3 must map back to image index
        // 1.
        assertEquals(1, ((GoodsDetailImageAdapter) activity.autoScrollViewPager.getAdapter()).getRealPosition(3));

        activity.findViewById(R.id.btn_set_sale).performClick();
        Backend.settle();
        // Tapping the button on an item that is on sale sends onSaleStatus "false" with id 101,
        // and a dialog reports success.
        assertEquals("false", backend.last("/setOnSaleStatus.jhtml").field("onSaleStatus"));
        assertEquals("101", backend.last("/setOnSaleStatus.jhtml").field("id"));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下架成功！"));
    }

    @Test
    public void aFailedLoadLeavesTheCarModelRowIdleAndAnEmptyAttributeListHidesTheProperties() {
        backend.put("/api/suppliers/products/detail.jhtml", "{\"success\":false,\"msg\":\"商品不存在\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("supplierItemId", 101);
        GoodsDetailActivity failed = Screens.open(GoodsDetailActivity.class, intent);
        // After a failed load, tapping the car model row must not crash. The toast shows the
        // server msg.
        failed.findViewById(R.id.carModelLayout).performClick();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());

        // Same detail with an empty attributeInfo list, which must hide the whole properties
        // block.
        backend.put("/api/suppliers/products/detail.jhtml", DETAIL.replace("[{\"材质\":\"陶瓷\"}]", "[]"));
        GoodsDetailActivity activity = Screens.open(GoodsDetailActivity.class, intent);
        assertTrue(Screens.texts(activity).contains("前刹车片"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_product_property).getVisibility());
    }
}
