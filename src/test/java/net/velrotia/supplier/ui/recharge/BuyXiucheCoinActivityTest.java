/*
 * Tests exchanging account balance for repair coins. setUp answers the config request with two
 * options and opens the screen. One test picks the second option and goes through both confirm
 * dialogs; the other checks the toast shown with no option chosen and a refusal from the server.
 */
package net.velrotia.supplier.ui.recharge;

import android.widget.GridView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyXiucheCoinActivityTest {
    static final String CONFIG = "/api/suppliers/finances/coin/exchangeConfig.jhtml";
    static final String EXCHANGE = "/api/suppliers/finances/coin/exchange.jhtml";

    @Rule
    public Backend backend = new Backend();
    private BuyXiucheCoinActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        backend.put(CONFIG, "{\"success\":true,\"data\":{\"configList\":["
                + "{\"actualCoinNum\":10,\"minusAmount\":10.0,\"comment\":\"10元兑换10修车币\"},"
                + "{\"actualCoinNum\":55,\"minusAmount\":50.0,\"comment\":\"50元兑换55修车币\"}]}}");
        activity = Screens.open(BuyXiucheCoinActivity.class);
    }

    @Test
    public void exchangesTheBalanceForTheChosenOption() {
        backend.put(EXCHANGE, "{\"success\":true}");
        // The options are requested with supplierUserId 7.
        assertEquals("7", backend.last(CONFIG).field("supplierUserId"));
        GridView options = (GridView) activity.findViewById(R.id.gridView);
        assertEquals(2, options.getAdapter().getCount());
        // Item 1 is the 55-coin option, whose comment then appears on screen.
        shadowOf(options).performItemClick(1);
        assertTrue(Screens.texts(activity).contains("50元兑换55修车币"));

        Screens.tapAndSettle(activity, R.id.btn_exchange);
        // The tap only asks for confirmation; the first confirm sends that option's minusAmount
        // 50.0 and actualCoinNum 55, and the second confirm closes the screen.
        assertNull(backend.last(EXCHANGE));
        Screens.confirm();
        assertEquals("50.0", backend.last(EXCHANGE).field("minusAmount"));
        assertEquals("55", backend.last(EXCHANGE).field("actualCoinNum"));
        Screens.confirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noOptionOrARefusedExchangeIsShown() {
        // With no option chosen, only a toast appears.
        Screens.tapAndSettle(activity, R.id.btn_exchange);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        backend.put(EXCHANGE, "{\"success\":false,\"msg\":\"账户余额不足\"}");
        shadowOf((GridView) activity.findViewById(R.id.gridView)).performItemClick(0);
        Screens.tapAndSettle(activity, R.id.btn_exchange);
        Screens.confirm();
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        // A refused exchange shows the server's msg and keeps the screen open.
        assertFalse(activity.isFinishing());
    }
}
