/*
 * Shows a grid of the chosen photos' bitmaps followed by one extra "+" cell, so the count is one
 * more than the number of photos. Both kinds of cell are built fresh on each getView call, each a
 * 72dp square.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.velrotia.wenda.vo.PhotoUploadBean;

import java.util.List;

/** The chosen photos of a question or answer, then one "+" cell that adds another. */
public class UploadPhoneAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference: addItem appends to the caller's list, and getData returns that same list.
     */
    private final List<PhotoUploadBean> data;

    public UploadPhoneAdapter(Context context, List<PhotoUploadBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<PhotoUploadBean> getData() {
        return data;
    }

    public void addItem(PhotoUploadBean bean) {
        data.add(bean);
        // Refreshes the grid, so the add cell moves one place further on.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 photos there are 4 cells: positions 0 to 2 are photos and position 3 is the add
        // cell.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so position data.size() gives null.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Converts 72dp to pixels: at density 2.0, each cell is 144 px square.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(size, size);
        if (position == data.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFE0E0E0);
            add.setLayoutParams(lp);
            return add;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(data.get(position).getImg());
        image.setLayoutParams(lp);
        return image;
    }
}
