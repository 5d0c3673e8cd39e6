/*
 * Checks that the quality picker lists the qualities the backend returns and hands the tapped one
 * back to its caller as the result.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.content.Intent;

import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireQualitySelectActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tappedQualityGoesBackToTheCaller() {
        backend.put("/api/enquiry/qualities.jhtml", InquireOfferActivityTest.QUALITIES);
        InquireQualitySelectActivity activity = Robolectric.buildActivity(InquireQualitySelectActivity.class).setup().get();
        Backend.settle();
        assertEquals(2, activity.lvAfterSales.getAdapter().getCount());

        // Position and id 1 pick the second of the two qualities, which must come back as brand
        // with the text 品牌件 under RESULT_OK.
        activity.lvAfterSales.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("brand", result.getStringExtra("quality"));
        assertEquals("品牌件", result.getStringExtra("qualityText"));
    }
}
