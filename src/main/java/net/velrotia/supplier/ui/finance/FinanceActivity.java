/*
 * Shows the supplier's account balances fetched from a remote endpoint and sends taps on each
 * balance row to a detail screen. onCreate binds the views, wires the click listeners, registers
 * with an event bus and then calls loadMainInfo. The request callback stores the response in
 * mainInfo and fills the text views through showMainInfo. Most click handlers read balances from
 * mainInfo and do nothing until a first successful load has set it. A WarrantyStub event posted on
 * the bus triggers a reload, and the bus registration is undone in onDestroy.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.WarrantyStub;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.withdraw.WithdrawActivity;
import net.velrotia.supplier.ui.withdraw.WithdrawSubmitActivity;

/**
 * 财务界面
 */
public class FinanceActivity extends BaseActivity {
    private static final String TAG = FinanceActivity.class.getSimpleName();
    /**
     * Last successful response. It stays null until the first load succeeds, which is why the
     * click handlers check it before reading balances.
     */
    MainVTwoVO mainInfo;
    private TextView totalMoneyText,canoutMoneyText,unexpireMoneyText,coinText,frozenAmountText,rechargeText;
    private ImageView moreIcon;
    private void loadMainInfo(){
        // Asks the endpoint for the main account info and has the response parsed into MainVTwoVO.
        // It may run more than once, on create and again on each WarrantyStub event.
        new RestRequest.Builder<MainVTwoVO>().method(1)
                .url("https://www.parts-portal.example/api/supplier/anas/mainInfo.jhtml")
                .flag(TAG)
                .setContext(this)
                .clazz(MainVTwoVO.class)
                .build()
                .request(new LoadingRestCallback() {
                    // A successful response is rendered. Otherwise the server's message is shown
                    // as a short toast and the screen keeps its previous values.
                    public void handleResult(MainVTwoVO data) {
                        if (data.isSuccess()) {
                            showMainInfo(data);
                        }else {
                            Toast.makeText(FinanceActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // The callback gets an untyped object. The cast assumes the response was
                        // parsed as the class given to clazz() above.
                        handleResult((MainVTwoVO) object);
                    }
                });
    }

    /**
     * "¥%,.2f" groups thousands and rounds to two decimals, so 1234567.891 becomes
     * "¥1,234,567.89". Separators follow the default locale. The coin balance is shown
     * unformatted.
     */
    private void showMainInfo(MainVTwoVO vo){
        // Stored before rendering so the click handlers can pass the same balances on to the next
        // screens.
        mainInfo = vo;
        //总账户余额
        totalMoneyText.setText(String.format("¥%,.2f", vo.getFinanceInfo().getTotalAccountBalance()));
        //可提现余额
        canoutMoneyText.setText(String.format("¥%,.2f",vo.getFinanceInfo().getCanoutBalance()));
        //未到期余额
        unexpireMoneyText.setText(String.format("¥%,.2f",vo.getFinanceInfo().getUnexpireBalance()));
        //充值余额
        rechargeText.setText(String.format("¥%,.2f",vo.getFinanceInfo().getRechargeAccountBalance()));
        //希币余额
        coinText.setText(String.valueOf(vo.getFinanceInfo().getCoinBalance()));
    }

    public void back(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        // Registration lets onWithdrawCashSuccess receive events. It is paired with the unregister
        // in onDestroy.
        BusProvider2.getBus().register(this);
        setTitle("资产");
        totalMoneyText = (TextView)findViewById(R.id.ac_finance_total_money);
        canoutMoneyText = (TextView)findViewById(R.id.ac_finance_canout_money);
        unexpireMoneyText = (TextView)findViewById(R.id.ac_finance_unexpire_money);
        frozenAmountText = (TextView) findViewById(R.id.tv_frozen_amount);
        coinText = (TextView)findViewById(R.id.ac_finance_coin);
        rechargeText = (TextView)findViewById(R.id.ac_finance_yue);
        moreIcon = (ImageView) findViewById(R.id.iv_title_sub);
        // The overflow icon opens FinanceSkipActivity with the withdrawable balance.
        moreIcon.setImageResource(R.drawable.abc_ic_menu_moreoverflow);
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mainInfo != null){
                    UI.startActivity(FinanceSkipActivity.class,"canoutMoney",mainInfo.getFinanceInfo().getCanoutBalance());
                }
            }
        });
        //点击提现
        this.findViewById(R.id.btn_tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mainInfo != null){
                    UI.startActivity(WithdrawSubmitActivity.class,"canoutMoney",mainInfo.getFinanceInfo().getCanoutBalance());
                    // The analytics event is recorded only when the withdraw screen was actually
                    // opened.
                    Umeng.onEvent(FinanceActivity.this,"financial_draw_results");
                }
            }
        });
        //点击收支明细
        this.findViewById(R.id.rl_shouzhimingxi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mainInfo != null){
                    // Extras are passed as alternating key/value arguments, here the recharge
                    // balance and the withdrawable balance.
                    UI.startActivity(RechageListActivity.class,"rechargeAccount",mainInfo.getFinanceInfo().getRechargeAccountBalance(),
                            "canoutMoney",mainInfo.getFinanceInfo().getCanoutBalance());
                }
            }
        });
        //点击提现记录
        this.findViewById(R.id.rl_tixianjilv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanceActivity.this,WithdrawActivity.class);
                // Passes the displayed, already formatted text of the withdrawable balance, not
                // the number, under the key "canoutMeny". The receiver must use that exact key. It
                // works even before a load, carrying whatever text the view holds.
                intent.putExtra("canoutMeny",canoutMoneyText.getText());
                startActivity(intent);
            }
        });
        //未到期余额
        this.findViewById(R.id.rl_cash_unexpire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs no loaded data, so there is no mainInfo check.
                UI.startActivity(UnexpireActivity.class);
            }
        });
        //点击希币余额
        this.findViewById(R.id.rl_coin_amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mainInfo != null){
                    UI.startActivity(CoinDetailActivity.class,"coin",mainInfo.getFinanceInfo().getCoinBalance());
                }
            }
        });
        //点击可提现余额
        this.findViewById(R.id.rl_cash_able).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mainInfo != null){
                    UI.startActivity(CanOutMoneyActivity.class,"canoutMoney",mainInfo.getFinanceInfo().getCanoutBalance());
                }
            }
        });
        // Called last because the callback writes into the views bound above.
        loadMainInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Invoked by Otto when a WarrantyStub is posted, and reloads the balances so they reflect a
     * completed withdrawal.
     */
    @Subscribe
    public void onWithdrawCashSuccess(WarrantyStub stub) {
        loadMainInfo();
    }
}
