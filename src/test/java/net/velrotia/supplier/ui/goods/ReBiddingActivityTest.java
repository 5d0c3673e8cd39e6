/*
 * Robolectric tests for the rebid screen. setUp logs in, stubs the bid info for item 101 and opens
 * the screen, so every test starts from a loaded form with quantity 200 and price 30. The tests
 * then edit the form and check what the confirm button sends to the save path, or check that
 * validation or a server refusal stops it.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import net.velrotia.stub.BackendStub;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReBiddingActivityTest {
    private static final String SAVE = "/api/suppliers/products/saveBidInfo.jhtml";

    @Rule
    public Backend backend = new Backend();

    private ReBiddingActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        // The fixture has isReserve false, so the form opens with etProductNum filled from
        // supplyNum.
        backend.put("/api/suppliers/products/getBidInfo.jhtml", "{\"success\":true,\"data\":{\"productName\":\"机油滤清器\","
                + "\"isReserve\":false,\"supplyNum\":200,\"price\":30,\"marketPrice\":35,\"accountPeriod\":30,\"bidStep\":0.5,"
                + "\"goodwill\":88,\"bidName\":\"价低者得\"}}");
        activity = Screens.open(ReBiddingActivity.class, GoodsEditActivityTest.open(ReBiddingActivity.class));
    }

    @Test
    public void rebidsByReservedDays() {
        assertTrue(Screens.texts(activity).contains("价低者得"));
        assertEquals("200", activity.etProductNum.getText().toString());
        // Clicking rbNo shows the reserve-days block. The save then carries isReserve true along
        // with the typed day count.
        activity.rbNo.performClick();
        assertEquals(View.VISIBLE, activity.llBook.getVisibility());
        activity.etBookNum.setText("7");
        backend.put(SAVE, "{\"success\":true}");

        activity.btnConfirm.performClick();
        Backend.settle();
        BackendStub.Recorded sent = backend.last(SAVE);
        assertEquals("true", sent.field("isReserve"));
        assertEquals("7", sent.field("reservePeriod"));
        // The fixture price of 30 is sent as 30.0, that is, formatted as a floating-point number.
        assertEquals("30.0", sent.field("price"));
        assertEquals("101", sent.field("supplierItemId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAnEmptyQuantityWhenBiddingByQuantity() {
        activity.etProductNum.setText("");
        activity.btnConfirm.performClick();
        // Asserted without settling, because the empty quantity is refused before any request is
        // made.
        assertEquals("竞价数量不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(SAVE));
    }

    @Test
    public void showsTheServerMessageWhenTheBidIsRefused() {
        backend.put(SAVE, "{\"success\":false,\"msg\":\"保证金不足\"}");
        activity.btnConfirm.performClick();
        Backend.settle();
        assertEquals("保证金不足", ShadowToast.getTextOfLatestToast());
        // On a refusal the screen must stay open so the form can be corrected.
        assertTrue(!activity.isFinishing());
    }
}
