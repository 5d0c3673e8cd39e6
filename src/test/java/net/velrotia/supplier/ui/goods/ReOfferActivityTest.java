/*
 * Robolectric tests for the quote screen for item 101. setUp logs in, stubs the quote info and a
 * successful save, and opens the screen with its prices filled from QUOTE. Each test changes some
 * fields and presses confirm, then checks either the save request or the validation message
 * together with the absence of any save. QUOTE is also loaded by the shop-goods offer tests.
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReOfferActivityTest {
    /**
     * The price step here is 0.1, so every price must be a whole number of tenths. The fixture
     * prices 98, 108 and 128.5 all meet this.
     */
    static final String QUOTE = "{\"success\":true,\"data\":{\"productName\":\"前刹车片\",\"productSn\":\"XX0001\",\"isReserve\":false,"
            + "\"supplyNum\":40,\"priceForXX\":98,\"minFittedQuantity\":1,\"priceForChannel\":108,\"minChannelQuantity\":2,"
            + "\"priceForMarket\":128.5,\"minGarageQuantity\":1,\"accountPeriod\":30,\"bidStep\":0.1,\"bidStepInfo\":\"0.1元\","
            + "\"goodWill\":90,\"lastQuoteDate\":1700000000000,\"xiuxiuCoin\":3}}";
    private static final String SAVE = "/api/suppliers/products/saveQuoteInfo.jhtml";

    @Rule
    public Backend backend = new Backend();

    private ReOfferActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        backend.put("/api/suppliers/products/getQuoteInfo.jhtml", QUOTE);
        backend.put(SAVE, "{\"success\":true}");
        activity = Screens.open(ReOfferActivity.class, GoodsEditActivityTest.open(ReOfferActivity.class));
    }

    @Test
    public void sendsTheNewPrices() {
        assertTrue(Screens.texts(activity).contains("前刹车片"));
        activity.etFirstPriceXX.setText("99.5");
        activity.etSecondChannelMinNum.setText("5");

        activity.btnConfirm.performClick();
        Backend.settle();
        BackendStub.Recorded sent = backend.last(SAVE);
        // Edited fields carry the typed values, while the market price keeps its loaded 128.5. The
        // reserve flag false is sent as the word no.
        assertEquals("99.5", sent.field("priceForXX"));
        assertEquals("5", sent.field("minChannelQuantity"));
        assertEquals("128.5", sent.field("priceForMarket"));
        assertEquals("no", sent.field("isReserve"));
        assertEquals("101", sent.field("supplierItemId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAPriceFinerThanTheStep() {
        // 128.55 divided by the step of 0.1 is 1285.5, which is not a whole number, so the
        // third-level price is refused.
        activity.etThirdPriceMarket.setText("128.55");
        activity.btnConfirm.performClick();
        Backend.settle();
        assertEquals("三级维修厂价必须为报价调幅的整数倍", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(SAVE));
    }

    @Test
    public void refusesAnEmptyOrMalformedChannelPrice() {
        activity.etSecondChannelPrice.setText("");
        activity.btnConfirm.performClick();
        // An empty price is refused with its own message, before any format check runs.
        assertEquals("二级大客户价不能为空", ShadowToast.getTextOfLatestToast());

        // A lone dot passes the empty check but fails the number parse, so the format message is
        // shown.
        activity.etSecondChannelPrice.setText(".");
        activity.btnConfirm.performClick();
        assertEquals("价格格式不正确", ShadowToast.getTextOfLatestToast());
        // Settling once, after both attempts, confirms that neither attempt queued a save.
        Backend.settle();
        assertNull(backend.last(SAVE));
    }
}
