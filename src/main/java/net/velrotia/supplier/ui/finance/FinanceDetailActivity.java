/*
 * Shows a single finance transaction identified by the "id" intent extra. onCreate binds the views
 * and reads the id, then loadDetail requests that record and passes a successful response to
 * showDetail. A failed response only shows the server's message. showDetail signs the amount and
 * reveals optional rows for the cash-out date, receipt serial and incoming status based on the
 * record's extend data. It also turns a non-empty receipt serial into a link to
 * CheckFinanceListActivity.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.FinanceDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class FinanceDetailActivity extends BaseActivity {
    private static final String TAG = FinanceDetailActivity.class.getSimpleName();
    private TextView typeText,moneyText,createDateText,canoutDateText,tradeSnText,descText,moneyReceivedSnText,cinStatusText;
    /**
     * Record id taken from the intent. It falls back to 1 when the extra is absent.
     */
    private long detailId;
    private View canoutLayout,canoutLine,moneyReceivedSnLayout,moneyReceivedSnLine,cinStatusLayout,cinStatusLine;
    private void showDetail(FinanceDetailVO vo) {
        typeText.setText(vo.getData().getSubjectName());
        String moneyStr = "",canoutDateStr = "";

        // cin is checked first, so a record with both amounts non-zero shows only "+cin". When
        // both are zero the amount text stays empty.
        if(vo.getData().getCin() != 0){
            moneyStr = "+" + vo.getData().getCin();
        }else if(vo.getData().getCout() != 0){
            moneyStr = "-" + vo.getData().getCout();
        }
        // The optional rows are only switched to visible here. When a flag is false, the row keeps
        // whatever visibility the layout gives it.
        if(vo.getData().getExtend().isIsDisplayMoneyReceivedSn()){
            moneyReceivedSnLayout.setVisibility(View.VISIBLE);
            moneyReceivedSnLine.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(vo.getData().getExtend().getCinStatus())){
            cinStatusLayout.setVisibility(View.VISIBLE);
            cinStatusLine.setVisibility(View.VISIBLE);
        }
        if(vo.getData().getExtend().isIsDisplayCanoutDate()){
            canoutLayout.setVisibility(View.VISIBLE);
            // The cash-out date is formatted only when its row is shown. Otherwise an empty string
            // is set below.
            canoutDateStr = DateUtil.toDateStrSimple(vo.getData().getExtend().getCanoutDate());
        }
        moneyText.setText(moneyStr);
        descText.setText(vo.getData().getSummary());
        createDateText.setText(DateUtil.toDateStr(vo.getData().getCreateDate()));
        canoutDateText.setText(canoutDateStr);
        tradeSnText.setText(vo.getData().getTradeSn());
        // Final so the click listener below can capture it.
        final String moneyReceivedSn = vo.getData().getExtend().getMoneyReceivedSn();
        // An empty or null serial leaves the text blank with no underline or click handler. A
        // non-empty one is underlined and opens CheckFinanceListActivity with the serial as the
        // "sn" extra.
        if(TextUtils.isEmpty(moneyReceivedSn)){
            moneyReceivedSnText.setText("");
        }else {
            moneyReceivedSnText.setText(moneyReceivedSn);
            moneyReceivedSnText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            moneyReceivedSnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FinanceDetailActivity.this,CheckFinanceListActivity.class);
                    intent.putExtra("sn",moneyReceivedSn);
                    startActivity(intent);
                }
            });
        }

        // Set regardless of whether the status row was made visible.
        cinStatusText.setText(vo.getData().getExtend().getCinStatus());
        moneyReceivedSnText.setText(vo.getData().getExtend().getMoneyReceivedSn());
    }

    /**
     * Also reads detailId, so it must run before loadDetail, which builds the URL from it.
     */
    public void bindViews() {
        detailId = getIntent().getLongExtra("id", 1);
        typeText = (TextView) findViewById(R.id.text_type);
        moneyText = (TextView) findViewById(R.id.text_money);
        descText = (TextView) findViewById(R.id.text_desc);
        createDateText= (TextView) findViewById(R.id.text_create_date);
        canoutDateText= (TextView) findViewById(R.id.text_canout_date);
        tradeSnText= (TextView) findViewById(R.id.text_trade_sn);
        canoutLayout=findViewById(R.id.text_finance_canout_linear);
        canoutLine=findViewById(R.id.text_finance_canout_line);
        moneyReceivedSnText = (TextView) findViewById(R.id.text_moneyreceivedsn);
        cinStatusText = (TextView) findViewById(R.id.text_cinstatus);
        cinStatusLayout = findViewById(R.id.text_cinstatus_ll);
        moneyReceivedSnLayout = findViewById(R.id.text_moneyreceivedsn_ll);
        cinStatusLine = findViewById(R.id.text_line_cinstatus);
        moneyReceivedSnLine = findViewById(R.id.text_line_moneyreceivedsn);
    }

    public void loadDetail() {
        // The id is embedded in the path, so id 42 requests ".../finances/42.jhtml".
        String url = "https://www.parts-portal.example/api/suppliers/finances/" + String.valueOf(detailId) + ".jhtml";
        new RestRequest.Builder<FinanceDetailVO>().method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .clazz(FinanceDetailVO.class)
                .build()
                .request(new LoadingRestCallback() {
                    // A successful response fills the views. Otherwise a toast shows the server's
                    // message and the fields keep their layout defaults.
                    public void handleResult(FinanceDetailVO data) {
                        if (data.isSuccess()) {
                            showDetail(data);
                        }else {
                            Toast.makeText(FinanceDetailActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        handleResult((FinanceDetailVO) object);
                    }
                });
    }

    public void back(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detail);
        setTitle("交易明细");
        // Views must be bound first because the request callback writes into them.
        bindViews();
        loadDetail();
    }

}
