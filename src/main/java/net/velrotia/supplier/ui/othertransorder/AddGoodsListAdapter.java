/*
 * Renders each GoodsItem of a caller-owned list as an editable row (goods name, quantity, note,
 * plus, minus and delete buttons) and forwards every user action to a GoodsActionCallback together
 * with the row position. The adapter never changes the list or its items itself. Values shown in a
 * row come only from the item's getters at the moment getView binds it, so an edit reaches the
 * screen only after the list holder updates the item and the row is bound again.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;

/**
 * 新建其他出入库单商品列表
 */
public class AddGoodsListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so items the caller adds or removes are seen by getCount and
     * getView on their next call.
     */
    private List<GoodsItem> mList;

    private Context mContext;

    /**
     * Every row listener dereferences this when the user acts, so it must be non-null before any
     * row is touched.
     */
    public GoodsActionCallback mCallBack;

    public AddGoodsListAdapter(List<GoodsItem> mList, Context mContext, GoodsActionCallback callback) {
        this.mList = mList;
        this.mContext = mContext;
        this.mCallBack = callback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GoodsItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with an item when rows before it
        // are removed or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = null;

        // a new row is inflated every time
        if (true) {
            holder = new GoodsViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_created_othertrans_goods, null);
            holder.etNumber = (EditText) convertView.findViewById(R.id.et_number);
            holder.etNote = (EditText) convertView.findViewById(R.id.edit_note);
            holder.btnCountAdd = (Button) convertView.findViewById(R.id.btn_count_add);
            holder.btnCountSub = (Button) convertView.findViewById(R.id.btn_count_sub);
            holder.btnDelete = (ImageButton) convertView.findViewById(R.id.btn_delete);
            holder.tvSelectGoods = (TextView) convertView.findViewById(R.id.tv_select_goods);
            holder.llSelectGoodName = (LinearLayout) convertView.findViewById(R.id.ll_select_good_name);
            // The tag keeps the holder with the view so its child references could be recovered
            // from a reused row.
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();

        }

        final GoodsItem item = mList.get(position);
        holder.tvSelectGoods.setText(item.getName());

        //数量

        holder.etNumber.setText(item.getNumber());
        // Blanks the note both when it is null and when it is the four-letter text "null", so
        // neither shows up in the field.
        if (item.getNote() != null && !"null".equals(item.getNote())) {
            holder.etNote.setText(item.getNote());
        } else {
            holder.etNote.setText("");
        }
        // Decided from the quantity text, not a number: "1" disables the minus button, while "0",
        // "01" or "2" leave it enabled.
        if (holder.etNumber.getText().toString().equals("1")) {
            holder.btnCountSub.setEnabled(false);
        } else {
            holder.btnCountSub.setEnabled(true);
        }

        //选择商品名称
        holder.llSelectGoodName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onSelectGoods(position);
            }
        });

        //点击+号
        holder.btnCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's stored quantity string, not what is typed in etNumber; the
                // adapter does not change the count, so the row shows a new value only after a
                // rebind.
                mCallBack.onCountAdd(position, item.getNumber());
            }
        });
        //点击-号
        holder.btnCountSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onCountSub(position, item.getNumber());

            }
        });

        //点击删除商品
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onDeleteGoods(position);
            }
        });
        //录入货号,监听
        holder.tvSelectGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text, not just the changed part.
                mCallBack.onGoodsTextChanged(position, s.toString());
            }
        });

        //备注
        holder.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCallBack.onNoteChanged(position, s.toString());
            }
        });

        return convertView;
    }

    /**
     * Keeps one row's child views so they are looked up once per inflated row.
     */
    class GoodsViewHolder {
        LinearLayout llSelectGoodName;// 选择商品

        EditText etNumber; // 数量输入框

        EditText etNote; // 备注

        Button btnCountAdd; //  +号

        Button btnCountSub;   //-号

        TextView tvSelectGoods; // 商品名称

        /**
         * Delete button for the row.
         */
        ImageButton btnDelete;

    }

    /**
     * Every position passed here is the adapter position the row had when it was bound.
     */
    interface GoodsActionCallback {
        void onDeleteGoods(int position);//删除商品信息

        void onCountAdd(int position, String num);// +

        void onCountSub(int position, String num);// -


        void onSelectGoods(int position);

        void onNoteChanged(int position, String note);

        void onGoodsTextChanged(int position, String text);//录入货号
    }
}
