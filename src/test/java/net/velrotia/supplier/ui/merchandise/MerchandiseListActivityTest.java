/*
 * Tests the product list and product detail screens, with list and detail answers registered in
 * setUp and replaced where a test needs another body. The list is a pull to refresh view: the
 * tests lay it out by hand so rows exist, then swipe up for the next page or down to start again
 * from page 1, and check the page number sent and the rows kept.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.bean.GoodsListParcelable;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchandiseListActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // The list answer holds one product, so each page adds one row and two pages make two
        // rows.
        Backend.login();
        backend.put("/api/suppliers/products/list.jhtml", "{\"success\":true,\"data\":{\"orderList\":["
                + "{\"productId\":501,\"productName\":\"前刹车片\",\"productSn\":\"XX0001\"}]}}");
        backend.put("/api/products/simpleProductDetail.jhtml", "{\"success\":true,\"data\":{\"productDetail\":{\"id\":501,"
                + "\"name\":\"前刹车片\",\"sn\":\"XX0001\",\"pn\":\"\",\"brandName\":\"博世\",\"sales\":12,"
                + "\"attributeInfo\":[{\"材质\":\"\"}]},\"specifications\":[]}}");
    }

    @Test
    public void listsTheProductsFoundAndOpensOne() {
        // The key extra and the parcelable both carry the search text; the request must send it as
        // searchKey along with supplier 1001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchandiseListActivity.class).putExtra("key", "刹车")
                .putExtra("goodsList", new GoodsListParcelable(null, null, null, "刹车"));
        MerchandiseListActivity activity = Screens.open(MerchandiseListActivity.class, intent);
        assertEquals("刹车", backend.last("/list.jhtml").field("searchKey"));
        assertEquals("1001", backend.last("/list.jhtml").field("supplierId"));
        ListView list = activity.lvProduct.getRefreshableView();
        // A ListView only creates child views during layout, so it is measured and laid out before
        // its texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertTrue(Screens.texts(list).contains("修修编号：XX0001"));

        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(501, detail.getIntExtra("productId", 0));
        MerchandiseDetailActivity product = Screens.open(MerchandiseDetailActivity.class, detail);
        assertEquals("501", backend.last("/simpleProductDetail.jhtml").field("productId"));
        String shown = Screens.texts(product);
        // Sales of 12, the brand name, 暂无 and the attribute label 材质： must all be shown; the full
        // text is the failure message.
        assertTrue(shown, shown.contains("已售 12件") && shown.contains("博世") && shown.contains("暂无") && shown.contains("材质："));
    }

    @Test
    public void aProductWithNoAttributesShowsWithoutItsPropertySection() {
        backend.put("/api/products/simpleProductDetail.jhtml", "{\"success\":true,\"data\":{\"productDetail\":{\"id\":501,"
                + "\"name\":\"前刹车片\",\"attributeInfo\":[]},\"specifications\":[]}}");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MerchandiseDetailActivity.class).putExtra("productId", 501);
        MerchandiseDetailActivity product = Screens.open(MerchandiseDetailActivity.class, detail);
        assertTrue(Screens.texts(product).contains("前刹车片"));
        // An empty attributeInfo list hides the whole property section.
        assertEquals(View.GONE, product.findViewById(R.id.ll_product_property).getVisibility());
    }

    /**
     * Sends a down then an up event 10 ms apart at the given heights, with no move in between,
     * then settles so the page request is answered.
     */
    private static void swipe(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, toY, 0));
        Backend.settle();
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() {
        MerchandiseListActivity activity = Screens.open(MerchandiseListActivity.class, null);
        ListView list = activity.lvProduct.getRefreshableView();
        activity.lvProduct.measure(0, 0);
        activity.lvProduct.layout(0, 0, 480, 800);

        // Pulling up from 500 to 200 asks for page 2 with no searchKey, since the screen was
        // opened without extras, and appends the same one-row page.
        swipe(activity.lvProduct, 500, 200);
        assertEquals("2", backend.last("/list.jhtml").field("pageNumber"));
        assertEquals(null, backend.last("/list.jhtml").field("searchKey"));
        assertEquals(2, list.getAdapter().getCount());

        // Pulling down restarts at page 1 and replaces the rows instead of appending.
        swipe(activity.lvProduct, 200, 500);
        assertEquals("1", backend.last("/list.jhtml").field("pageNumber"));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        MerchandiseListActivity activity = Screens.open(MerchandiseListActivity.class, null);
        activity.lvProduct.measure(0, 0);
        activity.lvProduct.layout(0, 0, 480, 800);

        // The first pull fails with status 500; the next pull must ask for page 2 again, not page
        // 3, and the two rows show the failed page added nothing.
        backend.status("/api/suppliers/products/list.jhtml", 500);
        swipe(activity.lvProduct, 500, 200);
        backend.status("/api/suppliers/products/list.jhtml", 200);
        swipe(activity.lvProduct, 500, 200);
        assertEquals("2", backend.last("/list.jhtml").field("pageNumber"));
        assertEquals(2, activity.lvProduct.getRefreshableView().getAdapter().getCount());
    }
}
