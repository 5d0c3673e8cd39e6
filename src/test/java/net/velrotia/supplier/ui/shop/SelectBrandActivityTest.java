/*
 * Checks the brand search screen and the history it keeps across separate instances. A search and
 * pick returns the brand in the result intent; a later instance lists that brand in its history
 * and returns it again from there; clearing empties the list for the current and any later
 * instance.
 */
package net.velrotia.supplier.ui.shop;

import android.view.View;
import android.widget.EditText;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectBrandActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void searchesABrandAndOffersItAgainFromHistory() {
        Backend.login();
        backend.put("/api/common/product/brand/listCombo.jhtml", "{\"success\":true,\"data\":{\"brandList\":[{\"id\":21,"
                + "\"name\":\"博世(BOSCH)\",\"simpleName\":\"博世\",\"productFirmName\":\"博世汽车部件\"}]}}");
        SelectBrandActivity search = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        // A first start has no history, so the history block is hidden.
        assertEquals(View.GONE, search.layoutHistory.getVisibility());
        ((EditText) search.findViewById(R.id.searchEdit)).setText("博");
        Backend.settle();
        // The typed text goes out as the search request's name field.
        assertEquals("博", backend.last("/listCombo.jhtml").field("name"));
        shadowOf(search.lvBrand).performItemClick(0);
        // Row 0 is the stubbed brand, so its id 21 is returned as brandId.
        assertEquals(21, shadowOf(search).getResultIntent().getIntExtra("brandId", -1));

        SelectBrandActivity again = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.layoutHistory.getVisibility());
        // The history ListView makes no row views until measured and laid out, and the text check
        // reads those rows.
        again.listviewHistory.measure(0, 0);
        again.listviewHistory.layout(0, 0, 480, 800);
        assertTrue(Screens.texts(again.listviewHistory).contains("博世(BOSCH)"));
        shadowOf(again.listviewHistory).performItemClick(0);
        // A history pick returns the same brand data, including its productFirmName as firm.
        assertEquals("博世汽车部件", shadowOf(again).getResultIntent().getStringExtra("firm"));

        SelectBrandActivity cleared = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        cleared.btnClearHistory.performClick();
        // Clearing empties the adapter at once, and the next new instance hides the block again,
        // so the cleared state is kept too.
        assertEquals(0, cleared.listviewHistory.getAdapter().getCount());
        assertEquals(View.GONE, Robolectric.buildActivity(SelectBrandActivity.class).setup().get().layoutHistory.getVisibility());
    }
}
