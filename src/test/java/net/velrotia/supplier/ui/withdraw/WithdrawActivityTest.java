/*
 * Tests the withdrawal screens against stubbed list, detail and apply endpoints. The list test
 * opens the two status tabs, checks each tab's request, taps the one row into the detail page and
 * from its serial number into the finance list. The submit tests open the form with a withdrawable
 * amount of 500.0 and check that an amount equal to it is sent while an empty or larger one is
 * refused with a toast and no request.
 */
package net.velrotia.supplier.ui.withdraw;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.finance.CheckFinanceListActivity;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    static final String LIST = "/api/suppliers/finances/draw/list.jhtml";
    static final String INFO = "/api/suppliers/finances/draw/info.jhtml";
    static final String APPLY = "/api/suppliers/finances/draw/apply.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void applicationsByStatusAndOneApplicationsSteps() {
        Backend.login();
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":false,\"fcList\":[{\"applyId\":7,\"state\":3,"
                + "\"applyMoney\":300.0,\"payDate\":1766059200000}]}}");
        WithdrawActivity activity = Screens.open(WithdrawActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.ac_indicator);
        assertEquals("审核中", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成", tabs.getTabAt(1).getText().toString());
        // The in-review tab's request is expected with type in and supplierId 1001, the completed
        // tab's with type complete.
        assertEquals("1001", Screens.sent(backend, LIST, "type", "in").field("supplierId"));
        Screens.sent(backend, LIST, "type", "complete");
        assertTrue(Screens.texts(activity).contains("已打款"));

        backend.put(INFO, "{\"success\":true,\"data\":{\"state\":3,\"applySn\":\"MR001\",\"createDate\":1765886400000,"
                + "\"auditDate\":1765972800000,\"payDate\":1766059200000,\"auditOpinion\":\"同意\",\"payVoucher\":\"V001\"}}");
        Screens.tapRow((ListView) activity.findViewById(R.id.xcr_listview), 0);
        WithdrawDetailActivity detail = Screens.follow(WithdrawDetailActivity.class);
        // applyId 7 from the tapped row goes out as the detail request's applyId.
        assertEquals("7", backend.last(INFO).field("applyId"));
        String texts = Screens.texts(detail);
        // The reply has no payment image, so the detail shows its no-image text next to the
        // amount, steps, opinion and voucher.
        assertTrue(texts, texts.contains("300.0") && texts.contains("申请提现") && texts.contains("审核通过")
                && texts.contains("已打款") && texts.contains("同意") && texts.contains("V001") && texts.contains("无打款图片"));
        // The first flow step's marker is drawn from the apply-step icon resource.
        assertEquals(R.drawable.flow_tixianshenqing_icon, shadowOf(detail.layoutFlowItem.getChildAt(0)
                .findViewById(R.id.line_mark).getBackground()).getCreatedFromResId());
        Screens.tapAndSettle(detail, R.id.tv_withdraw_sn);
        // Tapping the serial number opens the finance list with sn MR001.
        assertEquals("MR001", Screens.started(CheckFinanceListActivity.class).getStringExtra("sn"));
    }

    private WithdrawSubmitActivity openSubmit() {
        Backend.login();
        // The withdrawable amount arrives as the canoutMoney extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawSubmitActivity.class).putExtra("canoutMoney", 500.0);
        return Screens.open(WithdrawSubmitActivity.class, intent);
    }

    @Test
    public void aNewApplicationUpToTheWithdrawableAmount() {
        backend.put(APPLY, "{\"success\":true}");
        WithdrawSubmitActivity activity = openSubmit();
        // The amount is shown with two decimals, 500.0 as 500.00.
        assertTrue(Screens.texts(activity).contains("可提现金额 ¥500.00"));
        ((EditText) activity.findViewById(R.id.edit_money)).setText("500");
        // 500 equals the withdrawable amount, so the limit is inclusive.
        Screens.tapAndSettle(activity, R.id.btn_submit);
        assertEquals("POST", backend.last(APPLY).method);
        // The typed "500" is sent as "500.0", so the amount is parsed as a number before sending.
        assertEquals("500.0", backend.last(APPLY).field("drawMoney"));
        assertEquals("1001", backend.last(APPLY).field("supplierId"));
        // A successful application clears the amount field.
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_money)).getText().toString());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现申请成功！"));
    }

    @Test
    public void anEmptyOrTooLargeAmountIsRefused() {
        WithdrawSubmitActivity activity = openSubmit();
        // With nothing typed the empty-amount toast comes first.
        Screens.tapAndSettle(activity, R.id.btn_submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_money)).setText("500.01");
        Screens.tapAndSettle(activity, R.id.btn_submit);
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        // Neither refusal recorded an apply request.
        assertNull(backend.last(APPLY));
    }
}
