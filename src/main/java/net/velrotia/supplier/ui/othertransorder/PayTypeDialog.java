/*
 * Shows a cancelable list dialog of YunfeiPayTypeVO pay types, one row per DataBean with its name
 * and a tick taken from the bean's checked flag. The constructor inflates and wires the view, then
 * builds the AlertDialog from it, so show and dismiss work right after construction. A row click
 * passes its position to the listener and redraws the rows. Setting flags, keeping the choice and
 * closing the dialog are up to the listener or the caller.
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
import net.velrotia.supplier.model.VO.YunfeiPayTypeVO;

public class PayTypeDialog {

    OnPayTypeSelectedListener listener;

    private AlertDialog dialog;
    private View dialogView;
    private ListView listView;

    private PayTypeAdapter adapter;

    /**
     * The constructor swaps this default for the caller's list, so the adapter reads that list
     * directly. A null argument would make getCount throw.
     */
    private List<YunfeiPayTypeVO.DataBean> payTypes = new ArrayList<>();

    private Context context;

    public PayTypeDialog(Context context, List<YunfeiPayTypeVO.DataBean> payTypes, OnPayTypeSelectedListener listener) {
        this.context = context;
        this.payTypes = payTypes;
        this.listener = listener;

        initView();

        // Order matters: initDialog hands the dialogView that initView inflated to the builder.
        initDialog();
    }

    private void initView() {
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.custom_dialog_layout, null);

        listView = (ListView) dialogView.findViewById(R.id.dialog_lv);
        TextView textView = (TextView) dialogView.findViewById(R.id.dialog_tittle);
        textView.setText("选择运费支付方式");

        adapter = new PayTypeAdapter();
        listView.setAdapter(adapter);
        // Row children get no focus, so the CheckBox inside a row does not take focus away from
        // the row itself.
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener must be non-null. The rebinding that follows makes each tick match
                // the flags as the listener left them.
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

    private class PayTypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return payTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return payTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            PayTypeViewHolder holder;
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_yunfei_payway_list, null);
                holder = new PayTypeViewHolder();
                holder.nameText = (TextView) view.findViewById(R.id.tv_yunfei_tittle);
                holder.checkBox = (CheckBox) view.findViewById(R.id.typeCheckBox);
                view.setTag(holder);
            } else {
                view = convertView;
                // A recycled row brings its holder in the tag. Name and tick are set again for
                // every position, so no value stays behind from the row's last use.
                holder = (PayTypeViewHolder) view.getTag();
            }
            holder.nameText.setText(payTypes.get(position).getName());
            holder.checkBox.setChecked(payTypes.get(position).isChecked());

            return view;
        }

    }

    class PayTypeViewHolder {
        TextView nameText;
        CheckBox checkBox;
    }

    public interface OnPayTypeSelectedListener {
        void onItemSelected(int position);
    }
}
