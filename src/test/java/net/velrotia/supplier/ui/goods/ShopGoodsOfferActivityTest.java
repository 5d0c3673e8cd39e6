/*
 * Robolectric tests for the shop goods quote screen. It loads ReOfferActivityTest.QUOTE for item
 * 101 and saves to its own endpoint, showing success in a dialog rather than a toast. One test
 * covers the coin count that is sent, and the other covers the minimum coin count.
 */
package net.velrotia.supplier.ui.goods;

import net.velrotia.stub.BackendStub;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsOfferActivityTest {
    private static final String SAVE = "/api/suppliers/products/saveThirdPartQuoteInfo.jhtml";

    @Rule
    public Backend backend = new Backend();

    private ShopGoodsOfferActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        backend.put("/api/suppliers/products/getQuoteInfo.jhtml", ReOfferActivityTest.QUOTE);
        backend.put(SAVE, "{\"success\":true}");
        activity = Screens.open(ShopGoodsOfferActivity.class, GoodsEditActivityTest.open(ShopGoodsOfferActivity.class));
    }

    @Test
    public void offersThePriceWithCoins() {
        // The fixture's 98 is displayed as 98.0 and is sent back in that same form.
        assertEquals("98.0", activity.etFirstPriceXx.getText().toString());
        activity.etGiveCoinNum.setText("5");

        activity.btnConfirm.performClick();
        Backend.settle();
        BackendStub.Recorded sent = backend.last(SAVE);
        assertEquals("98.0", sent.field("priceForXX"));
        assertEquals("5", sent.field("productXiuxiuCoin"));
        // Here the reserve flag is sent as false, not as the no used by the re-offer save.
        assertEquals("false", sent.field("isReserve"));
        assertEquals("101", sent.field("supplierItemId"));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存成功！"));
    }

    @Test
    public void refusesFewerThanTwoCoins() {
        // One coin is below the minimum of two. The refusal appears as an error on the field
        // rather than as a toast, and nothing is sent.
        activity.etGiveCoinNum.setText("1");
        activity.btnConfirm.performClick();
        Backend.settle();
        assertEquals("最少2个修车币", activity.etGiveCoinNum.getError().toString());
        assertNull(backend.last(SAVE));
    }
}
