/*
 * Collects search criteria for reject orders and launches the result list with them. The user
 * types a serial number and a VIN, picks a status from a fixed list, and picks begin and end dates
 * from date pickers. Each choice is stored on its display view: the status label goes in as text
 * and its request value as the view tag. On submit, only the criteria that were filled in become
 * extras on an intent for OrderRejectSearchListActivity, which reads them back under the same
 * keys.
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

/**
 * 拒收单查询
 */

public class OrderRejectSearchActivity extends BaseActivity {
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
     * This is read only to seed the date pickers and is never advanced, so both pickers open on
     * the day the activity was created, not on a date picked earlier.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * statusLabels and statusValues are parallel arrays: index i of one is shown and index i of
     * the other is sent. Both arrays must keep the same length and order.
     */
    private String[] statusLabels = new String[]{"全部", "待审核", "已审核", "汽修站已确认", "已完成", "已撤销"};
    private String[] statusValues = new String[]{"all", "waitAudit", "audited", "confirmed", "completed", "canceled"};
    /**
     * Used only at submit to turn the picked day plus an appended time of day into epoch
     * milliseconds in the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since binding looks the annotated
        // views up in it.
        setContentView(R.layout.activity_order_reject_search);
        ButterKnife.bind(this);
        setTitle("拒收单查询");

    }

    @OnClick({R.id.rl_search_status, R.id.rl_search_begin_date, R.id.rl_search_end_date, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_status:
                AlertDialog.Builder statusDialog = new AlertDialog.Builder(this);
                statusDialog.setTitle("请选择订单状态");
                statusDialog.setItems(statusLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index. Tapping the third row shows the label
                        // at index 2 and sets the tag to "audited".
                        tvSearchStatus.setText(statusLabels[which]);
                        tvSearchStatus.setTag(statusValues[which]);
                    }
                });
                statusDialog.show();
                break;
            case R.id.rl_search_begin_date:
                DatePickerDialog beginDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so adding one gives the calendar month:
                        // month index 2 is written as 3. The month and day are not zero-padded,
                        // and SimpleDateFormat still parses them at submit.
                        tvSearchBeginDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                beginDateDialog.show();
                break;
            case R.id.rl_search_end_date:
                DatePickerDialog endDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvSearchEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDateDialog.show();
                break;
            case R.id.btn_submit:
                Intent listIntent = new Intent(this, OrderRejectSearchListActivity.class);
                // An empty text field adds no extra, so the list screen reads null for it.
                if (!TextUtils.isEmpty(tvSearchSn.getText().toString())) {
                    listIntent.putExtra("sn", tvSearchSn.getText().toString());
                }
                if (!TextUtils.isEmpty(tvSearchVin.getText().toString())) {
                    listIntent.putExtra("vin", tvSearchVin.getText().toString());
                }

                long beginDate = 0;
                long endDate = 0;
                try {
                    // Appending midnight makes the begin bound the first second of the chosen day.
                    // If the text cannot be parsed as a date, the exception is only printed and
                    // beginDate stays 0.
                    beginDate = dateFormat.parse(tvSearchBeginDate.getText().toString() + " 00:00:00").getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Appending 23:59:59 makes the end bound the last second of the chosen day, so
                    // picking the same day for both bounds covers that whole day.
                    endDate = dateFormat.parse(tvSearchEndDate.getText().toString() + " 23:59:59").getTime();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Zero marks "no date" and is not sent. The list screen defaults a missing extra
                // to 0, which it treats the same way.
                if (beginDate != 0) {
                    listIntent.putExtra("beginDate", beginDate);
                }
                if (endDate != 0) {
                    listIntent.putExtra("endDate", endDate);
                }

                // The tag stays null until a status row has been chosen, and in that case no
                // status extra is sent.
                if (tvSearchStatus.getTag() != null && tvSearchStatus.getTag() instanceof String) {
                    String statusTag = (String) tvSearchStatus.getTag();
                    listIntent.putExtra("status", statusTag);
                }
                startActivity(listIntent);
                break;
            default:
                break;
        }
    }


}
