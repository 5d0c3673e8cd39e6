/*
 * Recharge screen. It loads the available amount options into a single-choice grid and exchanges
 * the chosen option after a confirmation dialog. onCreate binds the views, then setupViews builds
 * the adapter and listeners, and only then does loadExchangeConfig fetch options into configList.
 * That order lets the response refresh an existing adapter. A grid tap calls selectItem, which
 * shows the option's comment and checks the cell. The exchange button confirms the amount and then
 * calls exchangeCoin, which sends the checked option. A successful exchange shows a dialog, and
 * dismissing it closes the screen and posts a ReportStub.
 */
package net.velrotia.supplier.ui.recharge;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ReportStub;
import net.velrotia.supplier.model.VO.ExchangeConifgVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class BuyXiucheCoinActivity extends BaseActivity {
    /**
     * Backs the grid. Grid positions index directly into this list, so the checked position picks
     * the option sent to the server.
     */
    List<ExchangeConifgVO.DataBean.ConfigListBean> configList = new ArrayList<>();
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.btn_exchange)
    Button btnExchange;
    @Bind(R.id.layout_progress)
    View layoutProgress;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    ExchangeConfigAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_xiuche_coin);
        ButterKnife.bind(this);

        setTitle("充值");
        // setupViews must run first, because loadExchangeConfig's response calls
        // notifyDataSetChanged on the adapter created there.
        setupViews();
        loadExchangeConfig();
    }

    private void setupViews() {
        String text = tvProtocol.getText().toString();
        int pos = text.indexOf("《");
        if (pos > -1) {
            SpannableStringBuilder spanText = new SpannableStringBuilder(text);
            ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#333333"));
            // Colours the protocol text from the first "《" up to, but not including, the last
            // character. For "abc《x》" (length 6, pos 3) that covers indexes 3 to 4.
            spanText.setSpan(foreColor, pos, text.length() - 1, 33);
            tvProtocol.setText(spanText);
        }

        adapter = new ExchangeConfigAdapter();
        gridView.setAdapter(adapter);
        // Single choice mode makes getCheckedItemPosition return the one checked cell, or
        // INVALID_POSITION when none is checked.
        gridView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                selectItem(pos);
            }
        });

        btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = gridView.getCheckedItemPosition();
                if (pos == AdapterView.INVALID_POSITION) {
                    showToast("请选择充值金额");
                    return;
                }
                // %.0f drops the fraction of the deduction amount, so 50.0 shows as "50".
                String msg = String.format("从账户余额扣款%.0f元进行充值, 是否确定？", configList.get(pos).getMinusAmount());
                showDialogMessage("提示", msg, "确定", "取消", true, new Runnable() {
                    @Override
                    public void run() {
                        exchangeCoin();
                    }
                });
            }
        });
    }

    private void selectItem(int pos) {
        // The bounds check makes the fixed preselect after loading a no-op when fewer options
        // arrived.
        if (pos < configList.size()) {
            tvContent.setText(configList.get(pos).getComment());
            gridView.setItemChecked(pos, true);
        }
    }

    private void loadExchangeConfig() {
        layoutProgress.setVisibility(View.VISIBLE);
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/finances/coin/exchangeConfig.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId());
        request(url, null, 1, ExchangeConifgVO.class, new LoadingRestCallback() {
            public void handleResult(ExchangeConifgVO exchangeConifgVO) {
                if (exchangeConifgVO.isSuccess()) {
                    // The progress layout is hidden only on a successful response. A failed one
                    // shows the message and leaves it visible.
                    layoutProgress.setVisibility(View.GONE);
                    // Options are appended, not replaced, so calling this again would duplicate
                    // the cells.
                    configList.addAll(exchangeConifgVO.getData().getConfigList());
                    adapter.notifyDataSetChanged();
                    // Preselects the fourth option when at least four options exist.
                    selectItem(3);
                } else {
                    showToast(exchangeConifgVO.getMsg());
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((ExchangeConifgVO) result);
            }
        });
    }

    private void exchangeCoin() {
        // Checks the selection again before reading from configList.
        int pos = gridView.getCheckedItemPosition();
        if (pos == AdapterView.INVALID_POSITION) {
            showToast("请选择充值金额");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        // The deduction amount and the coin count both come from the same checked option.
        params.put("minusAmount", configList.get(pos).getMinusAmount());
        params.put("actualCoinNum", configList.get(pos).getActualCoinNum());
        request("https://www.supplier.example/api/suppliers/finances/coin/exchange.jhtml", params, 2, BaseVO.class,
                new RestCallback() {
            @Override
            public void onStart() {
                showProgress("正在充值...");
            }

            public void handleResult(BaseVO baseVO) {
                if (baseVO.isSuccess()) {
                    // The screen closes and the ReportStub is posted only after the user dismisses
                    // the success dialog.
                    showDialogMessage("提示", "充值成功！", new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            BusProvider2.getBus().post(new ReportStub());
                        }
                    });
                } else {
                    showToast(baseVO.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish(Object... objects) {
                stopProgress();
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((BaseVO) result);
            }
        });
    }

    /**
     * Reads the outer configList directly, so the cell count always matches the list after
     * notifyDataSetChanged.
     */
    class ExchangeConfigAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return configList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call, and convertView is ignored. Each cell shows
            // the deduction amount with no decimals.
            TextView tv = (TextView) LayoutInflater.from(BuyXiucheCoinActivity.this)
                    .inflate(R.layout.item_exchange_coin_gird, null);
            tv.setText(String.format("¥ %.0f", configList.get(i).getMinusAmount()));
            return tv;
        }
    }
}
