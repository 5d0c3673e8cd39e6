/*
 * Lets the user choose an order date range and returns it to the activity that started this one.
 * Three preset buttons and two date pickers all write the range into tvStartDate and tvEndDate.
 * Each button's selected flag records which preset, if any, still matches those labels. Dates move
 * between methods as zero-padded yyyy-MM-dd text, so they can be ordered with compareTo. The query
 * button turns the selection, or else the parsed labels, into result extras and finishes.
 */
package net.velrotia.supplier.ui.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderFilterActivity extends BaseActivity {

    /**
     * Today as yyyy-MM-dd, captured once in onCreate; it is the end of the default, today and
     * three-day ranges, and the upper limit for picked dates.
     */
    String todayDate;
    @Bind(R.id.btn_today) TextView btnToday;
    @Bind(R.id.btn_zuotian) TextView btnZuotian;
    @Bind(R.id.btn_santiannei) TextView btnSantiannei;
    @Bind(R.id.view_start_date) RelativeLayout viewStartDate;
    @Bind(R.id.view_end_date) RelativeLayout viewEndDate;
    @Bind(R.id.btn_query) TextView btnQuery;
    @Bind(R.id.tv_start_date) TextView tvStartDate;
    @Bind(R.id.tv_end_date) TextView tvEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_filter);
        ButterKnife.bind(this);
        setTitle("订单查询");
        // %tF yields yyyy-MM-dd, the same zero-padded shape getDateString builds, so the two can
        // be compared with equals and compareTo.
        todayDate = String.format("%tF", System.currentTimeMillis());

        // The default range, before any preset is chosen, runs from 30 days back through today; a
        // query with no preset selected sends these two dates as millis under "all".
        tvStartDate.setText(getDateString(-30));
        tvEndDate.setText(todayDate);
    }

    @OnClick({R.id.btn_today, R.id.btn_zuotian, R.id.btn_santiannei, R.id.view_start_date, R.id.view_end_date, R.id.btn_query})
    public void onClick(View view) {
        // Each preset selects only its own button, so at most one is selected at a time, and
        // writes its range into the labels; the query step checks the selection first and reads
        // the labels only when none is selected.
        switch (view.getId()) {
            case R.id.btn_today:
                btnToday.setSelected(true);
                btnZuotian.setSelected(false);
                btnSantiannei.setSelected(false);

                tvStartDate.setText(todayDate);
                tvEndDate.setText(todayDate);
                break;
            case R.id.btn_zuotian:
                btnToday.setSelected(false);
                btnZuotian.setSelected(true);
                btnSantiannei.setSelected(false);

                String yesterday = getDateString(-1);
                tvStartDate.setText(yesterday);
                tvEndDate.setText(yesterday);
                break;
            case R.id.btn_santiannei:
                btnToday.setSelected(false);
                btnZuotian.setSelected(false);
                btnSantiannei.setSelected(true);

                tvStartDate.setText(getDateString(-3));
                tvEndDate.setText(todayDate);
                break;
            case R.id.view_start_date:
                showDatePicker(1);
                break;
            case R.id.view_end_date:
                showDatePicker(2);
                break;
            case R.id.btn_query:
                Intent intent = new Intent();

                // Presets send only their key, with both millis left at 0. With no preset
                // selected, the labels are parsed to local midnight, so endDate is the start of
                // the last day, not its end.
                String date = "all";
                long startDate = 0, endDate = 0;
                if (btnToday.isSelected()) {
                    date = "today";
                } else if (btnZuotian.isSelected()) {
                    date = "yesterday";
                } else if (btnSantiannei.isSelected()) {
                    date = "threeDay";
                } else {
                    String start = tvStartDate.getText().toString();
                    String end = tvEndDate.getText().toString();
                    startDate = parseDate(start);
                    endDate = parseDate(end);
                }

                intent.putExtra("date", date);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);

                // Hands the extras back to the caller's onActivityResult, and finish closes the
                // filter.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * pickerType 1 edits the start label and 2 the end label; the dialog always opens on today,
     * not on the label's current value.
     */
    private void showDatePicker(final int pickerType) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months are 0-based, hence month + 1. Zero padding keeps the text
                // ordered like the dates, e.g. month 9 becomes 09, which sorts before 10 as text.
                String selectDate = String.format(Locale.CHINA,
                        "%s-%02d-%02d", year, month + 1, day);

                // 如果是结束日期，且小于起始日期
                if (pickerType == 2 && selectDate.compareTo(tvStartDate.getText().toString()) < 0) {
                    showToast("结束日期必须大于开始日期");
                    return;
                }

                // 如果是起始日期，且大于结束日期
                if (pickerType == 1 && selectDate.compareTo(tvEndDate.getText().toString()) > 0) {
                    showToast("开始日期不能大于结束日期");
                    return;
                }

                // This runs after the order checks, so a future end date later than the start is
                // refused here. A date equal to today is accepted.
                if (selectDate.compareTo(todayDate) <= 0) {
                    if (pickerType == 1) {
                        tvStartDate.setText(selectDate);
                    } else {
                        tvEndDate.setText(selectDate);
                    }

                    // Both labels are reread after the update so the preset check sees the new
                    // pair.
                    String startDate = tvStartDate.getText().toString();
                    String endDate = tvEndDate.getText().toString();

                    updateButtonState(startDate, endDate);
                } else {
                    showToast("时间不能大于当前日期");
                }
            }
        }, year, month, day).show();
    }

    /**
     * Only a selected preset is checked again. It stays selected if the labels still hold exactly
     * its range; otherwise it is cleared, and a later query sends the labels as a custom range.
     * E.g. after the three-day preset, moving the start back one day clears it.
     */
    private void updateButtonState(String startDate, String endDate) {
        if (btnToday.isSelected()) {
            btnToday.setSelected(startDate.equals(todayDate) && endDate.equals(todayDate));
        }
        if (btnZuotian.isSelected()) {
            String yesterdayDate = getDateString(-1);
            btnZuotian.setSelected(startDate.equals(yesterdayDate) && endDate.equals(yesterdayDate));
        }
        if (btnSantiannei.isSelected()) {
            String threeDayDate = getDateString(-3);
            btnSantiannei.setSelected(startDate.equals(threeDayDate) && endDate.equals(todayDate));
        }
    }

    /**
     * Shifts today by diff days. Calendar.getInstance() is lenient, so an out-of-range day rolls
     * across months and years, e.g. day 5 with diff -30 sets day -25, which lands 30 days earlier
     * in an earlier month.
     */
    private String getDateString(int diff) {
        Calendar calendar = Calendar.getInstance();
        if (diff != 0) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, day + diff);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%s-%02d-%02d", year, month + 1, day);
    }

    /**
     * Parses yyyy-MM-dd as midnight in the default time zone and returns epoch millis; empty or
     * unparsable text gives 0.
     */
    private long parseDate(String date) {
        long milli = 0;
        if (! date.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parsed = sdf.parse(date);
                milli = parsed.getTime();
            } catch (ParseException e) {
                // unparsable text yields 0
            }
        }
        return milli;
    }
}
