/*
 * Robolectric tests for the balance sub-screens: withdrawable, not-yet-credited and recharge entry
 * lists with their detail screens, moving goods payment into the balance, and coin records. Each
 * test registers a canned JSON reply for an API path on the Backend rule, opens a screen through
 * Screens, and checks both the request the screen sent and the text it shows. List tests then tap
 * the first row and follow the detail activity it started. The transfer tests show that the
 * transfer request is sent only after the confirm dialog is tapped and Backend.settle() has run.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AmountsTest {
    /**
     * Format template with two %s slots: the first fills cinAmount and the second fills
     * coutAmount. So String.format(ENTRY, "0", "12.5") makes an outgoing entry that the list is
     * expected to show as "-12.5". Amounts go in as JSON number text, not quoted strings.
     */
    static final String ENTRY = "{\"garageName\":\"城东汽修站\",\"subjectName\":\"订单收入\",\"financeDay\":\"2025-12-15\","
            + "\"canoutDate\":\"2025-12-23\",\"cinAmount\":%s,\"coutAmount\":%s,\"clientType\":\"garage\",\"account\":\"SO001\","
            + "\"paymentMethodName\":\"在线支付\",\"orderDate\":1765843200000,\"financeDate\":1765843200000,\"orderSubTotalAmount\":330.0,"
            + "\"couponDiscount\":10.0,\"tencarCommission\":3.5,\"isMoneyReceived\":false}";
    /**
     * Shared by the three transfer tests. Tests that expect no request check it with
     * backend.last(TRANSFER) being null.
     */
    static final String TRANSFER = "/api/suppliers/finances/goodsAmount/transfer.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * Wraps entries in a success envelope with hasNext false, so each list has exactly one page.
     * With no arguments, String.join yields an empty list "[]".
     */
    static String page(String... entries) {
        return "{\"success\":true,\"data\":{\"hasNext\":false,\"list\":[" + String.join(",", entries) + "]}}";
    }

    /**
     * Stores the value as a double extra. Int arguments such as 100 widen to 100.0, so receiving
     * screens must read them with getDoubleExtra.
     */
    static Intent intent(Class<?> cls, String key, double value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    @Test
    public void withdrawableEntriesAndOneEntrysDetail() {
        String path = "/api/suppliers/finances/goodsAccount/group/page.jhtml";
        // One income entry (cin 320.0) followed by one outgoing entry (cout 12.5). The detail
        // check below depends on row 0 being the income entry.
        backend.put(path, page(String.format(ENTRY, "320.0", "0"), String.format(ENTRY, "0", "12.5")));
        CanOutMoneyActivity list = Screens.open(CanOutMoneyActivity.class, intent(CanOutMoneyActivity.class, "canoutMoney", 1200.5));
        // The first page request must be exactly this JSON body, with no other fields.
        assertEquals("{\"pageNumber\":1}", backend.last(path).body);
        String texts = Screens.texts(list);
        // 1200.5 comes from the intent extra, not from the reply. It shows that the header reads
        // the amount passed in by the caller.
        assertTrue(texts, texts.contains("1200.5") && texts.contains("城东汽修站") && texts.contains("-12.5"));

        // Row 0 is the 320.0 entry. Its isMoneyReceived is false, and the detail screen is
        // expected to show the matching not-withdrawn status text together with the account and
        // commission.
        Screens.tapRow((RecyclerView) list.findViewById(R.id.recyclerview), 0);
        texts = Screens.texts(Screens.follow(CanOutMoneyDetailActivity.class));
        assertTrue(texts, texts.contains("320.0") && texts.contains("汽修站") && texts.contains("SO001") && texts.contains("3.5")
                && texts.contains("未提现"));
    }

    @Test
    public void notYetCreditedEntriesAndOneEntrysDetail() {
        String path = "/api/suppliers/finances/unexpired/page.jhtml";
        backend.put(path, page(String.format(ENTRY, "80.0", "0")));
        // Opened without extras. Only the list reply feeds this screen.
        UnexpireActivity list = Screens.open(UnexpireActivity.class);
        assertEquals("{\"pageNumber\":1}", backend.last(path).body);
        // The list row is expected to show the canoutDate string as sent, not a date rebuilt from
        // the millisecond fields.
        assertTrue(Screens.texts(list).contains("2025-12-23"));

        Screens.tapRow((ListView) list.findViewById(R.id.xcr_listview), 0);
        String texts = Screens.texts(Screens.follow(UnexpireDetailActivity.class));
        assertTrue(texts, texts.contains("80.0") && texts.contains("在线支付"));
    }

    @Test
    public void rechargeEntriesTheirDetailAndTheTransferEntry() {
        String path = "/api/suppliers/finances/rechargeAccount/group/page.jhtml";
        backend.put(path, page(String.format(ENTRY, "200.0", "0")));
        // Two extras: rechargeAccount (530 widened to 530.0, shown as "530.0") and canoutMoney,
        // which this screen only passes on to the transfer screen.
        Intent intent = intent(RechageListActivity.class, "rechargeAccount", 530).putExtra("canoutMoney", 1200.5);
        RechageListActivity list = Screens.open(RechageListActivity.class, intent);
        assertEquals("{\"pageNumber\":1}", backend.last(path).body);
        assertTrue(Screens.texts(list).contains("530.0"));

        Screens.tapRow((RecyclerView) list.findViewById(R.id.recyclerview), 0);
        String texts = Screens.texts(Screens.follow(RechageDetailActivity.class));
        assertTrue(texts, texts.contains("200.0") && texts.contains("城东汽修站"));

        Screens.tapAndSettle(list, R.id.tv_title_sub);
        // Tapping the title action must forward the canoutMoney received at open unchanged
        // (1200.5) to PaymentGoodsTransferActivity.
        assertEquals(1200.5, Screens.started(PaymentGoodsTransferActivity.class).getDoubleExtra("canoutMoney", 0), 0);
    }

    @Test
    public void goodsPaymentMovesToTheBalanceAfterConfirming() {
        backend.put(TRANSFER, "{\"success\":true}");
        PaymentGoodsTransferActivity activity = Screens.open(PaymentGoodsTransferActivity.class,
                intent(PaymentGoodsTransferActivity.class, "canoutMoney", 100));
        ((EditText) activity.findViewById(R.id.tv_phone_code)).setText("99.5");
        // Submitting only opens a confirm dialog. The null check right after proves that no
        // transfer request has been sent yet.
        Screens.tapAndSettle(activity, R.id.tv_submit);
        assertNull(backend.last(TRANSFER));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire).performClick();
        // The confirm click queues the request, and settle lets it run before the asserts read it.
        Backend.settle();
        // The amount is sent as the typed text "99.5". On success the screen closes and shows a
        // toast.
        assertEquals("99.5", backend.last(TRANSFER).field("amount"));
        assertTrue(activity.isFinishing());
        assertEquals("转入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTransferOverTheLimitOrMalformedIsRefused() {
        // Limit is 100 here. Both inputs below are refused before any dialog appears.
        PaymentGoodsTransferActivity activity = Screens.open(PaymentGoodsTransferActivity.class,
                intent(PaymentGoodsTransferActivity.class, "canoutMoney", 100));
        EditText amount = (EditText) activity.findViewById(R.id.tv_phone_code);
        // 100.01 is above the 100 limit, so the refusal is the over-limit message.
        amount.setText("100.01");
        Screens.tapAndSettle(activity, R.id.tv_submit);
        assertEquals("转入金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        // 0.123 is under the limit but has three decimals. The refusal is a different, format
        // message, which shows that the format check is separate from the limit check.
        amount.setText("0.123");
        Screens.tapAndSettle(activity, R.id.tv_submit);
        assertEquals("请填写正确的金额", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedTransferShowsTheServerMessage() {
        // success false with a msg. The screen must show msg as a toast.
        backend.put(TRANSFER, "{\"success\":false,\"msg\":\"余额不足\"}");
        PaymentGoodsTransferActivity activity = Screens.open(PaymentGoodsTransferActivity.class,
                intent(PaymentGoodsTransferActivity.class, "canoutMoney", 100));
        ((EditText) activity.findViewById(R.id.tv_phone_code)).setText("50");
        Screens.tapAndSettle(activity, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire).performClick();
        Backend.settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // After a refused transfer the screen stays open, so the user can change the amount.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void coinRecordsOfTheSignedInUser() {
        // Signs in the user whose id the coin request is expected to carry as supplierUserId 7.
        Backend.login();
        String path = "/api/suppliers/finances/coin/list.jhtml";
        // Rows sit under data.coinDetailList.rows, nested one level deeper than the other lists in
        // this file.
        backend.put(path, "{\"success\":true,\"data\":{\"hasNext\":false,\"coinDetailList\":{\"rows\":["
                + "{\"actionText\":\"充值\",\"coinAmount\":50,\"balance\":88,\"billDate\":1765843200000},"
                + "{\"actionText\":\"询价消耗\",\"coinAmount\":-2,\"balance\":38,\"billDate\":1765756800000}]}}}");
        CoinDetailActivity activity = Screens.open(CoinDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class).putExtra("coin", 88));
        assertEquals("7", backend.last(path).field("supplierUserId"));
        assertEquals("1", backend.last(path).field("pageNumber"));
        String texts = Screens.texts(activity);
        // 88 is the coin extra shown in the header. Positive coinAmount 50 gets a "+" sign and the
        // unit suffix, negative -2 keeps its own "-", and each row shows its balance after the
        // change.
        assertTrue(texts, texts.contains("88") && texts.contains("+50个") && texts.contains("-2个") && texts.contains("余额：38修车币"));
    }
}
