/*
 * Collects return-order search criteria and hands them as extras to OrderReturnSearchListActivity:
 * a status chosen from a list, the sn and vin text fields, and a begin and end day. The status,
 * begin-date and end-date rows open dialogs that write their results into on-screen text views,
 * and the status's request value is kept in that view's tag. Submit reads those views back, turns
 * the days into millisecond times and starts the results screen. Criteria left empty are not put
 * into the intent, and the receiving screen reads each absent one as unset.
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
import android.widget.ImageView;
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

public class OrderReturnSearchActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.tv_title_sub)
    TextView tvTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_search_status_show)
    TextView tvSearchStatusShow;
    @Bind(R.id.tv_search_status)
    TextView tvSearchStatus;
    @Bind(R.id.rl_search_status)
    RelativeLayout rlSearchStatus;
    @Bind(R.id.tv_search_sn_show)
    TextView tvSearchSnShow;
    @Bind(R.id.tv_search_sn)
    EditText tvSearchSn;
    @Bind(R.id.tv_search_vin_show)
    TextView tvSearchVinShow;
    @Bind(R.id.tv_search_vin)
    EditText tvSearchVin;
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


    /**
     * Captured once when the activity is created and never updated, so both date pickers always
     * open on that day rather than on the last day picked.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * These labels are shown in the status dialog and matched by index with statusValues, which
     * holds the values actually sent. Both arrays must keep the same length and order.
     */
    private String[] statusLabels = new String[]{"全部", "待审核", "已审核", "汽修站已确认", "已完成", "已撤销", "已申诉"};
    private String[] statusValues = new String[]{"all", "waitAudit", "audited", "garageConfirmed", "completed", "canceled", "appealed"};

    /**
     * Used only to parse the picked day plus a fixed time of day, in the device's default time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_search);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout and throws if one isn't there.
        ButterKnife.bind(this);

        setTitle("退货单查询");

    }

    /**
     * These four ids must match the views the binder wires to this method; a view with any other
     * id would reach the switch and do nothing.
     */
    @OnClick({ R.id.rl_search_status, R.id.rl_search_begin_date, R.id.rl_search_end_date, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_status:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择订单状态");
                //    指定下拉列表的显示数据
                //    设置一个下拉的列表选择项
                builder.setItems(statusLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index and is used for both arrays. Picking the
                        // first entry still stores "all" as the tag, so once any choice is made a
                        // status is always sent.
                        tvSearchStatus.setText(statusLabels[which]);
                        tvSearchStatus.setTag(statusValues[which]);
                    }
                });
                builder.show();
                break;
            case R.id.rl_search_begin_date:
                new DatePickerDialog(OrderReturnSearchActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, hence the +1. The text has no zero
                        // padding, so month index 2 and day 5 give year-3-5, which the yyyy-MM-dd
                        // pattern still parses on submit.
                        tvSearchBeginDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rl_search_end_date:
                new DatePickerDialog(OrderReturnSearchActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Uses the same format as the begin date, so the one pattern parses both.
                        tvSearchEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent(OrderReturnSearchActivity.this, OrderReturnSearchListActivity.class);
                // Empty text means no filter. The extra is left out, and the results screen's
                // getStringExtra then returns null.
                if (!TextUtils.isEmpty(tvSearchSn.getText().toString())) {
                    intent.putExtra("sn", tvSearchSn.getText().toString());
                }
                if (!TextUtils.isEmpty(tvSearchVin.getText().toString())) {
                    intent.putExtra("vin", tvSearchVin.getText().toString());
                }

                // 0 doubles as "no date". A date stays 0 when its text doesn't parse, for example
                // while no day has been picked, and is then not sent.
                long beginDate = 0;
                long endDate = 0;
                try {
                    // Appending midnight makes the range start at the beginning of the picked day.
                    beginDate = dateFormat.parse(tvSearchBeginDate.getText().toString() + " 00:00:00").getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // 23:59:59 stretches the end to the last second of its day, so orders on the
                    // end day itself are included.
                    endDate = dateFormat.parse(tvSearchEndDate.getText().toString() + " 23:59:59").getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (beginDate != 0) {
                    intent.putExtra("beginDate", beginDate);
                }
                if (endDate != 0) {
                    intent.putExtra("endDate", endDate);
                }

                // The tag is set only after a status has been picked in the dialog; until then no
                // status extra is sent.
                if (tvSearchStatus.getTag() != null && tvSearchStatus.getTag() instanceof String) {
                    intent.putExtra("status", (String) tvSearchStatus.getTag());
                }

                startActivity(intent);
                break;
        }
    }
}
