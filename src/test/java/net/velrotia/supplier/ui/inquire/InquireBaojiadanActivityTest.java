/*
 * Robolectric test for the screen that lists the quotations of one enquiry. The enquiry id from
 * the intent, 42 passed as a long, selects the request path. The single stubbed quotation fills
 * the adapter, and clicking it starts a screen carrying that quotation's id.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Intent;

import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireBaojiadanActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void quotationsOfTheEnquiryAreListed() {
        Backend.login();
        backend.put("/api/supplier/enquiry/42/quotations.jhtml", "{\"success\":true,\"data\":{\"quotations\":[{\"id\":101,"
                + "\"sn\":\"BJ001\",\"garageName\":\"星光汽修\",\"vehicleName\":\"朗逸\",\"totalPrice\":\"520.00\",\"status\":\"quoted\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquireBaojiadanActivity.class).putExtra("enquiryId", 42L);
        InquireBaojiadanActivity activity = Robolectric.buildActivity(InquireBaojiadanActivity.class, intent).setup().get();
        Backend.settle();

        // The query must be exactly supplierUserId=7; query holds the raw query string.
        assertEquals("supplierUserId=7", backend.last("/api/supplier/enquiry/42/quotations.jhtml").query);
        assertEquals(1, activity.adapter.getCount());
        // performItemClick with a null view still reaches the item click listener for row 0.
        activity.listView.performItemClick(null, 0, 0);
        assertEquals(101L, shadowOf(activity).getNextStartedActivity().getLongExtra("quotationId", 0));
    }
}
