/*
 * Collects inquiry search criteria and hands them to InquireSearchHistoryActivity: an inquiry
 * number, a status chosen from a list, and a begin day and end day picked from date dialogs. Each
 * picker writes its result straight into a TextView, and the status dialog also stores the
 * matching request value as that view's tag. Nothing is read back until submit. At that point the
 * day texts are parsed into milliseconds, and only the criteria that are present are put into the
 * Intent as extras.
 */
package net.velrotia.supplier.ui.inquire;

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

public class InquireSearchActivity extends BaseActivity {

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
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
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
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_sub)
    TextView tvTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    /**
     * Captured once when the activity is created and never updated, so both date dialogs open on
     * that day rather than on a previously picked one.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * statusNames and statusValues are parallel arrays: the dialog shows the names, and the tapped
     * index selects the value at the same position. Both arrays must keep the same length and
     * order.
     */
    private String[] statusNames = new String[]{"全部","未认领","未报价","已报价"};
    private String[] statusValues = new String[]{"","unClaim","unQuote","quoted"};
    /**
     * Used only to parse the picked day text with a time appended. It works in the default time
     * zone, so the resulting millisecond values depend on the device's zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_search_activity);
        // Must follow setContentView, because binding looks up the annotated ids in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("询货单查询");
    }

    @OnClick({R.id.btn_submit, R.id.rl_search_status, R.id.rl_search_begin_date, R.id.rl_search_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                //点击查询
                Intent intent = new Intent(this, InquireSearchHistoryActivity.class);
                //将查询条件加入intent中
                if(!TextUtils.isEmpty(tvSearchSn.getText().toString())){
                    intent.putExtra("sn", tvSearchSn.getText().toString());
                }
                long beginDate = 0;
                try {
                    // The picker writes unpadded text with the month as its index plus one. The
                    // numeric pattern fields still accept single digits, and the appended 00:00:00
                    // turns the value into the start of that day.
                    beginDate = dateFormat.parse(tvSearchBeginDate.getText().toString() + " 00:00:00").getTime();
                }catch (Exception e){
                    // If the text does not parse, beginDate stays 0, which the checks below treat
                    // as no begin date.
                    e.printStackTrace();
                }

                long endDate = 0;
                try {
                    // Appending 23:59:59 makes the range cover the whole end day. For example,
                    // month index 2 and day 5 give the text year-3-5, which parses to one second
                    // before the next midnight.
                    endDate = dateFormat.parse(tvSearchEndDate.getText().toString()+" 23:59:59").getTime();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Date extras are added only for values that parsed, so the receiving screen falls
                // back to its default of 0 for a missing date.
                if(beginDate != 0){
                    intent.putExtra("beginDate",beginDate);
                }
                if(endDate != 0){
                    intent.putExtra("endDate",endDate);
                }
                // The tag is set only by the status dialog, so it stays null until a status is
                // chosen and no status extra is sent. Choosing the first entry sends
                // statusValues[0].
                if(tvSearchStatus.getTag() != null && tvSearchStatus.getTag() instanceof String){
                    intent.putExtra("status", (String) tvSearchStatus.getTag());
                }
                startActivity(intent);
                break;
            }

            case R.id.rl_search_status: {
                //查询状态
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择询货单状态");
                builder.setItems(statusNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index into statusNames. The same index fetches
                        // the matching value for the tag.
                        tvSearchStatus.setText(statusNames[which]);
                        tvSearchStatus.setTag(statusValues[which]);
                    }
                });
                builder.show();
                break;
            }
            case R.id.rl_search_begin_date: {
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Month and day are not
                        // zero-padded.
                        tvSearchBeginDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.rl_search_end_date: {

                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvSearchEndDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }

        }
    }
}
