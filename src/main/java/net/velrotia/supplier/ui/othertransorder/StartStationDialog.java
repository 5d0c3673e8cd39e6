/*
 * Shows a cancelable list dialog of start stations, one row per StartStationVO DataBean with its
 * name and a tick taken from the bean's checked flag. The constructor inflates and wires the view,
 * then builds the AlertDialog from it, so show and dismiss can be called right after construction.
 * A row click hands its position to the listener. Changing flags, keeping the chosen station and
 * closing the dialog are left to the listener or the caller.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.StartStationVO;

public class StartStationDialog {

    public OnStationSelectedListener listener;

    private AlertDialog dialog;
    private View dialogView;
    private ListView listView;

    private StationAdapter adapter;

    /**
     * Replaced in the constructor by the caller's list itself, so the adapter works on that list
     * directly. Passing null would make getCount throw.
     */
    private List<StartStationVO.DataBean> stations = new ArrayList<>();

    private Context context;

    public StartStationDialog(Context context, List<StartStationVO.DataBean> stations,
                              OnStationSelectedListener listener) {
        this.context = context;
        this.stations = stations;
        this.listener = listener;

        // initView has to come first, because initDialog puts the dialogView inflated there into
        // the builder.
        initView();

        initDialog();
    }

    private void initView() {
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.custom_dialog_layout, null);

        listView = (ListView) dialogView.findViewById(R.id.dialog_lv);
        TextView textView = (TextView) dialogView.findViewById(R.id.dialog_tittle);
        textView.setText("选择起运站");

        adapter = new StationAdapter();
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        // Single choice mode tracks a checked position in the ListView, but the tick drawn in each
        // row comes from the bean's isChecked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are bound again after the listener runs, so visible ticks follow the bean flags.
                listener.onItemSelected(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setView(dialogView);
        builder.setCancelable(true);
        dialog = builder.create();
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private class StationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return stations.size();
        }

        @Override
        public Object getItem(int position) {
            return stations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are only positions, so an id does not stay with a station when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            StationViewHolder holder;
            // Views are looked up only for newly inflated rows; recycled rows reuse the holder
            // kept in the tag. Name and tick are set on every call.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_yunfei_payway_list, null);
                holder = new StationViewHolder();
                holder.nameText = (TextView) view.findViewById(R.id.tv_yunfei_tittle);
                holder.checkBox = (CheckBox) view.findViewById(R.id.typeCheckBox);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (StationViewHolder) view.getTag();
            }
            holder.nameText.setText(stations.get(position).getName());
            holder.checkBox.setChecked(stations.get(position).isChecked());

            return view;
        }
    }

    class StationViewHolder {
        TextView nameText;
        CheckBox checkBox;
    }

    public interface OnStationSelectedListener {
        void onItemSelected(int position);
    }
}
