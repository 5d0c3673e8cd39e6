/*
 * Tests the brand picker, which queries brands by the typed name and returns either a listed brand
 * with its id and quality or only the typed name.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.content.Intent;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireSelectBrandActivityTest {

    static final String BRANDS = "/api/common/product/brand/listCombo.jhtml";

    @Rule
    public Backend backend = new Backend();

    private InquireSelectBrandActivity activity;

    /**
     * The brand answer is registered before the screen is built, so every request the screen makes
     * finds it.
     */
    @Before
    public void open() {
        backend.put(BRANDS, "{\"success\":true,\"data\":{\"brandList\":[{\"id\":21,\"name\":\"博世\",\"simpleName\":\"博世\","
                + "\"quality\":\"brand\",\"qualityText\":\"品牌件\"}]}}");
        activity = Robolectric.buildActivity(InquireSelectBrandActivity.class).setup().get();
    }

    @Test
    public void brandFoundByNameGoesBackWithItsQuality() throws Exception {
        activity.searchEdit.setText("博");
        Backend.settle();
        // The query is decoded because the Chinese name travels URL encoded; it must hold only the
        // name.
        assertEquals("name=博", URLDecoder.decode(backend.last(BRANDS).query, "UTF-8"));
        assertEquals(1, activity.lvBrand.getAdapter().getCount());

        activity.lvBrand.performItemClick(null, 0, 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(21, result.getIntExtra("brandId", -1));
        assertEquals("博世", result.getStringExtra("brandName"));
        assertEquals("brand", result.getStringExtra("quality"));
    }

    @Test
    public void typedBrandGoesBackByNameOnly() {
        // Even with a matching list answer registered, the submit button returns the typed text as
        // the brand name and leaves brandId out, so the result tells a typed brand from a listed
        // one by the missing id.
        activity.searchEdit.setText("自有品牌");
        Backend.settle();
        activity.tvSubmitBrand.performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("自有品牌", result.getStringExtra("brandName"));
        assertFalse(result.hasExtra("brandId"));
    }
}
