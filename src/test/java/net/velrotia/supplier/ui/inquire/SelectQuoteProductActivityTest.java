/*
 * Tests the product picker used for quoting: it loads page 1 of the quotable products, reloads
 * with a keyword as the search box changes and returns the tapped product as a serializable
 * result.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectQuoteProductActivityTest {

    static final String PRODUCTS = "/api/supplier/quotation/products.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void fullListThenKeywordSearchThenPick() throws Exception {
        Backend.login();
        backend.put(PRODUCTS, "{\"success\":true,\"data\":[" + InquireOfferActivityTest.PRODUCT + "]}");
        SelectQuoteProductActivity activity = Robolectric.buildActivity(SelectQuoteProductActivity.class).setup().get();
        Backend.settle();
        // The first load asks only for page 1; the keyword joins the query once text is typed.
        assertEquals("pageNo=1", backend.last(PRODUCTS).query);
        assertEquals("博世前刹车片", text(activity.adapter.getView(0, null, activity.listView), R.id.tv_product_name));

        activity.searchEdit.setText("刹车");
        Backend.settle();
        // Decoded because the keyword travels URL encoded; the search goes back to page 1 with the
        // keyword added.
        assertEquals("pageNo=1&keyword=刹车", URLDecoder.decode(backend.last(PRODUCTS).query, "UTF-8"));
        assertEquals(1, activity.adapter.getCount());

        activity.listView.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SelectQuoteProductVO.DataBean picked = (SelectQuoteProductVO.DataBean)
                shadowOf(activity).getResultIntent().getSerializableExtra("product");
        // The id 501 comes from the shared PRODUCT body.
        assertEquals(501, picked.getId());
    }

    @Test
    public void aPageWithoutDataLeavesTheListEmpty() {
        Backend.login();
        // A success answer with no data field must leave the adapter empty rather than break the
        // screen.
        backend.put(PRODUCTS, "{\"success\":true}");
        SelectQuoteProductActivity activity = Robolectric.buildActivity(SelectQuoteProductActivity.class).setup().get();
        Backend.settle();
        assertEquals(0, activity.adapter.getCount());
    }
}
