/*
 * Robolectric tests for the withdrawal screen and the withdrawal results list. Opening the screen
 * loads main info for the balance, cards and mobile number, then asks the fee endpoint for the
 * full withdrawable amount. Submitting needs a code: an empty code is refused locally, and a typed
 * code is checked through the SMS endpoint. The apply request is sent only when that check
 * succeeds, and the screen then finishes. The results test checks how a rejected application
 * appears in the list and in its detail.
 */
package net.velrotia.supplier.ui.finance;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawCashActivityTest {
    static final String FEE = "/api/suppliers/finances/draw/apply/fee.jhtml";
    /**
     * This path both sends the code (body carries Mobile) and verifies it (body carries
     * VerifyCode).
     */
    static final String SMS = "/api/tenCar/common/noToken.jhtml";
    static final String APPLY = "/api/suppliers/finances/draw/apply.jhtml";

    @Rule
    public Backend backend = new Backend();
    private WithdrawCashActivity activity;

    @Before
    public void setUp() {
        backend.put(FinanceActivityTest.MAIN_INFO, FinanceActivityTest.INFO);
        backend.put(FEE, "{\"success\":true,\"data\":2.0}");
        backend.put(APPLY, "{\"success\":true}");
        activity = Screens.open(WithdrawCashActivity.class);
    }

    @Test
    public void withdrawsToTheChosenCardWithACheckedCode() {
        String texts = Screens.texts(activity);
        // Fee 2.0 is shown as "¥2.00" after the fee label. The mobile number is masked, keeping
        // its first three and last four digits, and the first card is shown by default.
        assertTrue(texts, texts.contains("¥1,200.50") && texts.contains("手续费¥2.00") && texts.contains("138****1234")
                && texts.contains("6222020200112233"));
        // The fee is quoted for the whole withdrawable balance, sent as drawMoney 1200.5.
        assertEquals("1200.5", backend.last(FEE).field("drawMoney"));

        Screens.tapAndSettle(activity, R.id.rl_select_bank_card);
        AlertDialog cards = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 1 in the card dialog makes the second card the target of the apply request
        // below.
        shadowOf(cards.getListView()).performItemClick(1);
        assertTrue(Screens.texts(activity).contains("6217000010002000"));

        backend.put(SMS, "{\"success\":true,\"data\":{\"success\":true}}");
        Screens.tapAndSettle(activity, R.id.tv_get_code);
        assertTrue(backend.last(SMS).body, backend.last(SMS).body.contains("\"Mobile\":\"13800001234\""));
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // After a successful send, the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        ((EditText) activity.findViewById(R.id.tv_phone_code)).setText("123456");
        Screens.tapAndSettle(activity, R.id.tv_submit);
        // Checked across all requests, because verification goes to the SMS path before the apply
        // request is sent.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("\"VerifyCode\":\"123456\""));
        String applied = backend.last(APPLY).body;
        // The apply request carries the full balance and the picked card's number and bank.
        assertTrue(applied, applied.contains("\"drawMoney\":1200.5") && applied.contains("\"cardNo\":\"6217000010002000\"")
                && applied.contains("\"bank\":\"建设银行\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() {
        // With no code typed, submit is refused before any SMS request.
        Screens.tapAndSettle(activity, R.id.tv_submit);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(SMS));

        // The outer success is true but data.success is false. The inner flag decides the outcome,
        // and data.resultMsg is the text shown.
        backend.put(SMS, "{\"success\":true,\"data\":{\"success\":false,\"resultMsg\":\"验证码错误\"}}");
        ((EditText) activity.findViewById(R.id.tv_phone_code)).setText("000000");
        Screens.tapAndSettle(activity, R.id.tv_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed verification sends no apply request and leaves the screen open.
        assertNull(backend.last(APPLY));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resultsListAndOneResult() {
        Backend.login();
        String path = "/api/suppliers/finances/drawMoney/page.jhtml";
        backend.put(path, "{\"success\":true,\"data\":{\"hasNext\":false,\"list\":[{\"applyMoney\":300.0,\"fee\":2.0,"
                + "\"applyMan\":\"张三\",\"state\":2,\"createDate\":1765886400000,\"auditDate\":1765972800000,\"auditOpinion\":\"账户有误\"}]}}");
        WithdrawCashResultActivity list = Screens.open(WithdrawCashResultActivity.class);
        String sent = backend.last(path).body;
        // The results request carries the signed-in user id 7 as a JSON number and page 1.
        assertTrue(sent, sent.contains("\"pageNumber\":1") && sent.contains("\"supplierUserId\":7"));
        String texts = Screens.texts(list);
        assertTrue(texts, texts.contains("300.0") && texts.contains("审核驳回"));

        Screens.tapRow((RecyclerView) list.findViewById(R.id.recyclerview), 0);
        texts = Screens.texts(Screens.follow(WithdrawCashResultDetailActivity.class));
        assertTrue(texts, texts.contains("审核驳回") && texts.contains("2.0") && texts.contains("张三") && texts.contains("账户有误"));
    }
}
