/*
 * Shows a cancelable list dialog of garage addresses, one row per DataBean with its address and a
 * tick taken from that bean's checked flag. The constructor inflates and wires the view, then
 * builds the AlertDialog from it, so show and dismiss work right after construction. A row click
 * only reports its position to the listener and redraws the rows. Changing checked flags, keeping
 * the choice and closing the dialog are left to the listener or the caller.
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
import net.velrotia.supplier.model.VO.GarageAdressListVO;

public class GarageAddressDialog {

    public OnAddressSelectedListener listener;

    private AlertDialog dialog;
    private View dialogView;
    private ListView listView;

    private AddressAdapter adapter;

    /**
     * The constructor replaces this default with the caller's list itself, so the adapter reads
     * that list directly and sees any flag changes the listener makes in it. A null argument would
     * make getCount throw.
     */
    private List<GarageAdressListVO.DataBean> addresses = new ArrayList<>();

    private Context context;

    public GarageAddressDialog(Context context, List<GarageAdressListVO.DataBean> addresses,
                               OnAddressSelectedListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;

        // initView must run first, because initDialog hands the dialogView that initView inflated
        // to the builder.
        initView();

        initDialog();
    }

    private void initView() {
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.custom_dialog_layout, null);

        listView = (ListView) dialogView.findViewById(R.id.dialog_lv);
        TextView textView = (TextView) dialogView.findViewById(R.id.dialog_tittle);
        textView.setText("选择收货地址");

        adapter = new AddressAdapter();
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        // Single choice mode tracks a checked position inside the ListView, but the tick drawn in
        // each row comes from the bean's isChecked in getView.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listener must be non-null. After it returns, every row is bound again, so the
                // ticks show the flags as the listener left them.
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

    private class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            AddressViewHolder holder;
            // Only newly inflated rows look up their views; a recycled row brings its holder in
            // the tag. Address and tick are set on every call, because a recycled row still shows
            // the last address it held.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_yunfei_payway_list, null);
                holder = new AddressViewHolder();
                holder.addressText = (TextView) view.findViewById(R.id.tv_yunfei_tittle);
                holder.checkBox = (CheckBox) view.findViewById(R.id.typeCheckBox);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (AddressViewHolder) view.getTag();
            }
            holder.addressText.setText(addresses.get(position).getAddress());
            holder.checkBox.setChecked(addresses.get(position).isChecked());

            return view;
        }
    }

    class AddressViewHolder {
        TextView addressText;
        CheckBox checkBox;
    }

    public interface OnAddressSelectedListener {
        void onItemSelected(int position);
    }
}
