/*
 * Binds a list of GoodsItem to RecyclerView rows in which the user picks goods by name, edits
 * quantity and note, steps the quantity up or down, or deletes the row. The adapter never changes
 * the items itself. Every click and text edit goes to OnGoodsActionListener with the row position
 * fixed at bind time, and any change to the list is up to the listener. Each holder keeps its
 * current TextWatchers, so a later bind can detach them before it writes new text.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;

public class OtherTransGoodsAdapter extends RecyclerView.Adapter {

    public OnGoodsActionListener listener;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, so getItemCount and binding read the caller's list as it stands at each
     * call.
     */
    private List<GoodsItem> goods;

    public OtherTransGoodsAdapter(List<GoodsItem> goods, Context context, OnGoodsActionListener listener) {
        this.goods = goods;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so createGoodsViewHolder does not use viewType.
        return createGoodsViewHolder(parent, viewType);
    }

    public GoodsViewHolder createGoodsViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_created_othertrans_goods, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(itemView);
        return holder;
    }

    public void bindViewHolder(GoodsViewHolder holder, final int position) {
        final GoodsItem item = goods.get(position);
        holder.goodsNameText.setText(item.getName());

        // The old watchers are removed before setText. Without this, filling a recycled row would
        // fire the watchers of the row it last showed and report this item's number and note under
        // that other position.
        holder.numberEdit.removeTextChangedListener(holder.numberWatcher);
        holder.noteEdit.removeTextChangedListener(holder.noteWatcher);
        holder.numberEdit.setText(item.getNumber());
        // A null or empty note clears the field, so a recycled row does not keep the previous
        // item's note.
        if (TextUtils.isEmpty(item.getNote())) {
            holder.noteEdit.setText("");
        } else {
            holder.noteEdit.setText(item.getNote());
        }

        holder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectGoods(position);
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number passed is the item's text at click time. Working out the new count
                // and storing it in the item are left to the listener.
                listener.onAddCount(position, item.getNumber());
            }
        });
        holder.subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubtractCount(position, item.getNumber());
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });
        // The watchers are created after the text is set and attached last, so the bind itself
        // reports no change. Each watcher keeps the position of this bind.
        holder.numberWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // an empty number field counts as one
                if (TextUtils.isEmpty(s)) {
                    listener.onNumberChanged(position, "1");
                } else {
                    listener.onNumberChanged(position, s.toString());
                }
            }
        };
        holder.numberEdit.addTextChangedListener(holder.numberWatcher);
        holder.noteWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the number, an empty note is passed on as an empty string.
                listener.onNoteChanged(position, s.toString());
            }
        };
        holder.noteEdit.addTextChangedListener(holder.noteWatcher);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes GoodsViewHolder.
        bindViewHolder((GoodsViewHolder) holder, position);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        EditText numberEdit;

        EditText noteEdit;

        Button addButton;

        Button subtractButton;

        ImageButton deleteButton;

        TextView goodsNameText;

        LinearLayout goodsLayout;

        /**
         * Kept on the holder only so that the next bindViewHolder can remove them.
         */
        TextWatcher numberWatcher;

        TextWatcher noteWatcher;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            numberEdit = (EditText) itemView.findViewById(R.id.et_number);
            noteEdit = (EditText) itemView.findViewById(R.id.edit_note);

            addButton = (Button) itemView.findViewById(R.id.btn_count_add);
            subtractButton = (Button) itemView.findViewById(R.id.btn_count_sub);
            deleteButton = (ImageButton) itemView.findViewById(R.id.btn_delete);
            goodsNameText = (TextView) itemView.findViewById(R.id.tv_select_goods);
            goodsLayout  = (LinearLayout) itemView.findViewById(R.id.ll_select_good_name);
        }
    }

    /**
     * Callbacks for user actions on a goods item.
     */
    interface OnGoodsActionListener {
        void onDelete(int position);

        void onNumberChanged(int position, String number);

        void onNoteChanged(int position, String note);

        void onSelectGoods(int position);

        void onAddCount(int position, String number);

        void onSubtractCount(int position, String number);
    }
}
