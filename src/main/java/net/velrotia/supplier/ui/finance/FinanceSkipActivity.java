/*
 * Shows a full-screen chooser with up to three image options, each of which starts another finance
 * screen, and closes itself after any tap. The launching intent supplies the withdrawable amount
 * and a type. The amount is passed on only to the transfer screen, and the type can hide that
 * option.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;

public class FinanceSkipActivity extends BaseActivity {


    @Bind(R.id.iv_tixian)
    ImageView ivTixian;
    @Bind(R.id.iv_tixian_result)
    ImageView ivTixianResult;
    @Bind(R.id.iv_daikuan)
    ImageView ivDaikuan;
    @Bind(R.id.activity_finance_skip)
    RelativeLayout activityFinanceSkip;
    private double canOutMoney;
    private String financeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_skip);
        ButterKnife.bind(this);
        fullScreen(this);
        // A missing extra yields 0, and that 0 is forwarded unchanged when the transfer option is
        // chosen.
        canOutMoney = getIntent().getDoubleExtra("canoutMoney",0);
        financeType = getIntent().getStringExtra("type");
        // Only a type of exactly "0" hides the transfer image; null, empty or any other value
        // leaves all three options visible.
        if(!TextUtils.isEmpty(financeType)){
            if(TextUtils.equals(financeType,"0")){
                ivDaikuan.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_tixian, R.id.iv_tixian_result,R.id.iv_daikuan,R.id.activity_finance_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tixian:
                UI.startActivity(WithdrawCashActivity.class);
                break;
            case R.id.iv_tixian_result:
                UI.startActivity(WithdrawCashResultActivity.class);
                break;
            case R.id.iv_daikuan:
                UI.startActivity(PaymentGoodsTransferActivity.class, "canoutMoney",canOutMoney);
                break;
            case R.id.activity_finance_skip:

                break;
        }
        // Runs for every id, including the root layout whose case does nothing, so tapping outside
        // the images simply closes the screen.
        finish();
    }
}
