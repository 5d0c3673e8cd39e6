/*
 * Shows a cancelable list dialog of WuliuDengjiVO levels, one row per DataBean with an icon, a
 * name, a description and a tick taken from the bean's checked flag. The constructor inflates and
 * wires the view, then builds the AlertDialog from it, so show and dismiss work right after
 * construction. A row click only reports its position to the listener and redraws every row.
 * Setting checked flags, keeping the choice and closing the dialog are up to the listener or the
 * caller.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.WuliuDengjiVO;

public class WuliuLevelDialog {

    OnLevelSelectedListener listener;

    private AlertDialog dialog;
    private View dialogView;
    private ListView listView;

    private LevelAdapter levelAdapter;

    /**
     * There is no default list. The constructor's argument is used as it is, so the adapter reads
     * the caller's list directly, and getCount throws if that list is null.
     */
    private List<WuliuDengjiVO.DataBean> levels;

    private Context context;

    public WuliuLevelDialog(Context context, List<WuliuDengjiVO.DataBean> levels, OnLevelSelectedListener listener) {
        this.context = context;
        this.levels = levels;
        this.listener = listener;

        // Order matters: initDialog passes the dialogView that initView inflated to the builder.
        initView();

        initDialog();
    }

    private void initView() {
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.custom_dialog_layout, null);

        listView = (ListView) dialogView.findViewById(R.id.dialog_lv);
        TextView textView = (TextView) dialogView.findViewById(R.id.dialog_tittle);
        textView.setText("选择物流级别");

        levelAdapter = new LevelAdapter();
        listView.setAdapter(levelAdapter);
        listView.setItemsCanFocus(false);
        // Single choice mode tracks a checked position inside the ListView, but the tick each row
        // shows comes from the bean's isChecked in getView.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listener must be non-null. The rows are bound again after it returns, so the
                // ticks follow the flags it changed.
                listener.onItemSelected(position);

                levelAdapter.notifyDataSetChanged();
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

    private class LevelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object getItem(int position) {
            return levels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            LevelViewHolder holder;
            if (convertView == null) {
                // Only newly inflated rows look up their four views; a recycled row takes its
                // holder from the tag.
                view = LayoutInflater.from(context).inflate(R.layout.item_wuliu_shixiao_list, null);
                holder = new LevelViewHolder();
                holder.iconView = (ImageView) view.findViewById(R.id.iconImg);
                holder.nameText = (TextView) view.findViewById(R.id.depositTypeText);
                holder.descriptionText = (TextView) view.findViewById(R.id.poundageText);
                holder.checkBox = (CheckBox) view.findViewById(R.id.typeCheckBox);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (LevelViewHolder) view.getTag();
            }
            WuliuDengjiVO.DataBean dataBean = levels.get(position);
            // ImageLoader is asked again on every bind, recycled rows included, so the row shows
            // the current bean's icon rather than the one from its last use.
            ImageLoader.getInstance().displayImage(dataBean.getIcon(), holder.iconView);
            holder.nameText.setText(dataBean.getName());
            holder.descriptionText.setText(dataBean.getDescription());
            holder.checkBox.setChecked(dataBean.isChecked());

            return view;
        }

    }

    class LevelViewHolder {
        ImageView iconView;
        TextView nameText;
        TextView descriptionText;
        CheckBox checkBox;
    }

    public interface OnLevelSelectedListener {
        void onItemSelected(int position);
    }
}
