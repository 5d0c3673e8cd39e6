/*
 * Robolectric tests for the finance home screen and the chooser screen it opens. One canned
 * main-info reply feeds the balances and the extras passed to each sub-screen. Failure and no-data
 * cases must toast the server message and start nothing. The chooser test shows that type "0"
 * hides the loan option and that the chooser closes after starting the withdrawal.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.view.View;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinanceActivityTest {
    /**
     * Public so WithdrawCashActivityTest can register the same reply: the withdrawal screen loads
     * balances and cards from this path too.
     */
    public static final String MAIN_INFO = "/api/supplier/anas/mainInfo.jhtml";
    /**
     * Holds the balances and two bank cards. The withdrawal tests rely on the first card being the
     * default and the second being the one picked.
     */
    public static final String INFO = "{\"success\":true,\"canoutAmount\":1200.5,\"masterUserMobile\":\"13800001234\","
            + "\"financeInfo\":{\"totalAccountBalance\":5230.75,\"canoutBalance\":1200.5,\"unexpireBalance\":3500.25,"
            + "\"rechargeAccountBalance\":530,\"coinBalance\":88},\"drawBankList\":[{\"accountName\":\"张三\","
            + "\"bankAccount\":\"6222020200112233\",\"bankName\":\"工商银行\"},{\"accountName\":\"李四\","
            + "\"bankAccount\":\"6217000010002000\",\"bankName\":\"建设银行\"}]}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheBalancesAndOpensEachEntry() {
        backend.put(MAIN_INFO, INFO);
        FinanceActivity activity = Screens.open(FinanceActivity.class);
        String texts = Screens.texts(activity);
        // Money is shown with a yuan sign, thousands separators and two decimals: 5230.75 becomes
        // "¥5,230.75", 1200.5 becomes "¥1,200.50", 530 becomes "¥530.00". Coins stay a plain 88.
        assertTrue(texts, texts.contains("¥5,230.75") && texts.contains("¥1,200.50") && texts.contains("¥3,500.25")
                && texts.contains("¥530.00") && texts.contains("88"));
        // Main info is fetched with GET, unlike the list endpoints, which send JSON bodies.
        assertEquals("GET", backend.last(MAIN_INFO).method);

        Screens.tapAndSettle(activity, R.id.rl_cash_able);
        // Each tapped row must start its screen with the value from INFO: canoutBalance as a
        // double, rechargeAccountBalance as a double, and coinBalance as an int.
        assertEquals(1200.5, Screens.started(CanOutMoneyActivity.class).getDoubleExtra("canoutMoney", 0), 0);
        Screens.tapAndSettle(activity, R.id.rl_shouzhimingxi);
        assertEquals(530, Screens.started(RechageListActivity.class).getDoubleExtra("rechargeAccount", 0), 0);
        Screens.tapAndSettle(activity, R.id.rl_coin_amount);
        assertEquals(88, Screens.started(CoinDetailActivity.class).getIntExtra("coin", 0));
        Screens.tapAndSettle(activity, R.id.iv_title_sub);
        Screens.started(FinanceSkipActivity.class);
    }

    @Test
    public void showsTheServerMessageAndIgnoresTapsWithoutData() {
        backend.put(MAIN_INFO, "{\"success\":false,\"msg\":\"账户已冻结\"}");
        FinanceActivity activity = Screens.open(FinanceActivity.class);
        assertEquals("账户已冻结", ShadowToast.getTextOfLatestToast());
        // With the load failed there is no balance data, so the withdraw button must start
        // nothing.
        Screens.tapAndSettle(activity, R.id.btn_tixian);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theChooserOpensTheWithdrawalAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceSkipActivity.class);
        // type is passed as the string "0", not as an int.
        intent.putExtra("canoutMoney", 300.0).putExtra("type", "0");
        FinanceSkipActivity skip = Screens.open(FinanceSkipActivity.class, intent);
        // With type "0" the loan option is hidden and the goods-to-balance text is absent.
        assertEquals(View.GONE, skip.findViewById(R.id.iv_daikuan).getVisibility());
        assertTrue(!Screens.texts(skip).contains("货款转余额"));
        Screens.tapAndSettle(skip, R.id.iv_tixian);
        Screens.started(WithdrawCashActivity.class);
        // The chooser finishes itself after starting the withdrawal, so back does not return to
        // it.
        assertTrue(skip.isFinishing());
    }
}
