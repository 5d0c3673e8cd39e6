/*
 * Collects order search criteria and opens OrderNormalSearchListActivity with them as extras.
 * Order number and VIN are typed in. Status and payment method come from list dialogs that put the
 * label in the text view and the matching code in its tag. Begin and end dates come from date
 * pickers as day text. Submit turns each filled field into an extra and leaves out the rest, so
 * the list screen sees only the chosen criteria.
 */
package net.velrotia.supplier.ui.order;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderNormalSearchActivity extends BaseActivity {

    @Bind(R.id.tv_search_sn_show)
    TextView tvSearchSnShow;
    @Bind(R.id.tv_search_sn)
    EditText tvSearchSn;
    @Bind(R.id.tv_search_vin_show)
    TextView tvSearchVinShow;
    @Bind(R.id.tv_search_vin)
    EditText tvSearchVin;
    @Bind(R.id.tv_search_status_show)
    TextView tvSearchStatusShow;
    @Bind(R.id.tv_search_status)
    TextView tvSearchStatus;
    @Bind(R.id.rl_search_status)
    RelativeLayout rlSearchStatus;

    @Bind(R.id.tv_search_pay_show)
    TextView tvSearchPayShow;
    @Bind(R.id.tv_search_pay)
    TextView tvSearchPay;
    @Bind(R.id.rl_search_pay)
    RelativeLayout rlSearchPay;
    @Bind(R.id.tv_search_begin_date_show)
    TextView tvSearchBeginDateShow;
    @Bind(R.id.tv_search_begin_date)
    TextView tvSearchBeginDate;
    @Bind(R.id.rl_search_begin_date)
    RelativeLayout rlSearchBeginDate;
    @Bind(R.id.tv_search_end_date_show)
    TextView tvSearchEndDateShow;
    @Bind(R.id.tv_search_end_date)
    TextView tvSearchEndDate;
    @Bind(R.id.rl_search_end_date)
    RelativeLayout rlSearchEndDate;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;

    /**
     * Created once with the activity; it only supplies the day both date pickers open on.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Index-aligned with payValues: the chosen dialog index picks both the label shown and the
     * code stored as the tag. The first entry pairs with an empty code.
     */
    private String[] payLabels = {"全部", "物流代收", "在线支付", "余额支付", "支付宝支付", "微信支付", "快钱支付", "挂账支付"};
    private String[] payValues = {"", "CashOnDelivery", "OnlinePay", "Balance", "Alipay", "Weixinpay", "Pay99bill", "HangupAccount"};
    /**
     * Index-aligned with statusValues in the same way; the first entry pairs with the code all.
     */
    private String[] statusLabels = {"全部", "待发货", "已发货", "已取消", "已拒收", "已完成"};
    private String[] statusValues = {"all", "confirmed", "deliveried", "cancelled", "rejected", "completed"};
    /**
     * Parses the picker's day text, joined with a fixed time, into epoch milliseconds in the
     * device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_normal_search);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        initViews();
        setTitle("订单查询");
    }

    @OnClick({R.id.btn_submit, R.id.rl_search_status, R.id.rl_search_pay, R.id.rl_search_begin_date, R .id.rl_search_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                Intent intent = new Intent(this, OrderNormalSearchListActivity.class);
                if (!TextUtils.isEmpty(tvSearchSn.getText().toString())){
                    intent.putExtra("sn",tvSearchSn.getText().toString());
                }
                if (!TextUtils.isEmpty(tvSearchVin.getText().toString())){
                    intent.putExtra("vin",tvSearchVin.getText().toString());
                }

                // If the text does not parse, the exception is caught, the value stays zero and no
                // begin date is sent.
                long beginDate=0;
                try {
                    beginDate = dateFormat.parse(tvSearchBeginDate.getText().toString()+" 00:00:00").getTime();
                }catch (Exception e){
                    e.printStackTrace();
                }

                long endDate=0;
                try {
                    // The 23:59:59 suffix makes the end day inclusive, so equal begin and end days
                    // cover that whole day.
                    endDate = dateFormat.parse(tvSearchEndDate.getText().toString()+" 23:59:59").getTime();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (beginDate!=0){
                    intent.putExtra("beginDate",beginDate);
                }
                if (endDate!=0){
                    intent.putExtra("endDate",endDate);
                }
                // The tag is set only after a dialog choice, so no choice means no extra. Choosing
                // the first payment entry still sends an empty string.
                if (tvSearchPay.getTag()!=null && tvSearchPay.getTag() instanceof String){
                    intent.putExtra("payType",(String)tvSearchPay.getTag());
                }
                // Status is sent whenever one was chosen, including the code all.
                if (tvSearchStatus.getTag()!=null && tvSearchStatus.getTag() instanceof String){
                    intent.putExtra("status",(String)tvSearchStatus.getTag());
                }
                startActivity(intent);
                break;
            case R.id.rl_search_status:
                AlertDialog.Builder statusBuilder = new AlertDialog.Builder(this);
                statusBuilder.setTitle("请选择订单状态");
                statusBuilder.setItems(statusLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into statusLabels, and it also selects the code from
                        // statusValues.
                        tvSearchStatus.setText(statusLabels[which]);
                        tvSearchStatus.setTag(statusValues[which]);
                    }
                });
                statusBuilder.show();
                break;
            case R.id.rl_search_begin_date:
                DatePickerDialog beginDateDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added: picking the first month on day
                        // 5 shows year-1-5, which the yyyy-MM-dd pattern still parses.
                        tvSearchBeginDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                beginDateDialog.show();
                break;
            case R.id.rl_search_end_date:
                DatePickerDialog endDateDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same unpadded year-month-day text as the begin date; submit appends the
                        // end-of-day time to it.
                        tvSearchEndDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDateDialog.show();
                break;
            case R.id.rl_search_pay:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择支付方式");
                builder.setItems(payLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvSearchPay.setText(payLabels[which]);
                        tvSearchPay.setTag(payValues[which]);
                    }
                });
                builder.show();
                break;
        }
    }
}
