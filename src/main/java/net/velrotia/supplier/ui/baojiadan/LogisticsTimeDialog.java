/*
 * Shows a cancelable single-choice dialog of logistics time levels, each row with an icon, title,
 * description and checkbox. The constructor builds the list before the dialog because the dialog
 * wraps that list view. selectedIndex is the shared state: it starts at the first row flagged
 * default, a tap updates it and the visible checkboxes, and the adapter re-checks rows from it as
 * they are bound, so recycled rows keep the right mark. Each tap is reported to the listener by
 * position; the click handler does not close the dialog, which is left to dismiss().
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.WuliuLevelVO.DataBean.LogisticsLevelListBean;

public class LogisticsTimeDialog {

    private Context context;
    private List<LogisticsLevelListBean> timeList;
    private ListView listView;

    private AlertDialog dialog;
    /**
     * Called on every row tap with the adapter position; it must be non-null because the click
     * handler calls it without a check.
     */
    OnTimeSelectListener listener;

    /**
     * Adapter position of the checked row; it stays 0 when no row is flagged default, so the first
     * row is checked in that case.
     */
    private int selectedIndex;
    private boolean pendingDefault = true;

    public LogisticsTimeDialog(Context context, List<LogisticsLevelListBean> timeList, OnTimeSelectListener listener) {
        this.context = context;
        this.timeList = timeList;
        this.listener = listener;
        setupList();
        setupDialog();
    }

    private void setupList() {
        listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(new LogisticsTimeAdapter());
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                highlightItem(position);
                listener.onTimeSelected(position);
            }
        });
        // Picks the first default row only: with defaults at positions 1 and 3, selectedIndex
        // becomes 1. An empty list leaves it at 0 and no row is drawn.
        for (int i = 0; i < timeList.size(); i++) {
            if (timeList.get(i).isIsDefault()) {
                selectedIndex = i;
                break;
            }
        }
    }

    private void highlightItem(int position) {
        selectedIndex = position;
        // Only rows currently on screen exist as children, so child i maps to adapter position i
        // plus the first visible position; with first visible 3, child 2 is row 5. Off-screen rows
        // get their state from selectedIndex in getView.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View v = listView.getChildAt(i);
            // Each row comes from the adapter's item layout, which holds typeCheckBox, so the
            // lookup finds a checkbox in every child.
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.typeCheckBox);
            checkBox.setChecked(i + listView.getFirstVisiblePosition() == position);
        }
    }

    private void setupDialog() {
        // The list is the dialog's whole content, with 4dp of spacing above and below it,
        // converted to pixels by UI.dip2px.
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择快运时效")
                .setView(listView, 0, UI.dip2px(4), 0, UI.dip2px(4))
                .setCancelable(true)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private class LogisticsTimeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return timeList.size();
        }

        @Override
        public Object getItem(int position) {
            return timeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A new row inflates the layout and caches its four child views in a holder; a
            // recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_wuliu_shixiao_list, null);
                holder = new ItemHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.iconImg);
                holder.title = (TextView) convertView.findViewById(R.id.depositTypeText);
                holder.description = (TextView) convertView.findViewById(R.id.poundageText);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.typeCheckBox);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            LogisticsLevelListBean bean = timeList.get(position);
            // The image request is issued on every bind, so a recycled row is given the icon of
            // its current bean.
            ImageLoader.getInstance().displayImage(bean.getIcon(), holder.icon);
            holder.title.setText(bean.getText());
            holder.description.setText(bean.getDescription());
            // Only the first default row bound while pendingDefault is set gets checked here.
            // Every row's checkbox is then bound from selectedIndex.
            if (bean.isIsDefault() && pendingDefault) {
                pendingDefault = false;
                holder.checkBox.setChecked(bean.isIsDefault());
            }
            // The final checked state follows selectedIndex, whatever the block above set, so it
            // also holds for recycled rows.
            holder.checkBox.setChecked(position == selectedIndex);
            return convertView;
        }
    }

    /**
     * Per-row cache of child views, so getView does not repeat findViewById calls when it rebinds
     * a row.
     */
    class ItemHolder {
        ImageView icon;
        TextView title;
        TextView description;
        CheckBox checkBox;
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int position);
    }
}
