/*
 * Shows the caller's list of words as simple_list_item_1 rows; addAll swaps in a new batch and
 * refreshes the view.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The live suggestions for the search term being typed, one word a row.
 */
public class ProductSearchAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's own list, not a copy, so addAll changes it for the caller too.
     */
    private final List<String> words;

    public ProductSearchAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    /** Shows the suggestions of the latest term in place of the earlier ones. */
    public void addAll(List<String> latest) {
        // Clearing first replaces the old suggestions instead of adding to them; latest must not
        // be null.
        words.clear();
        words.addAll(latest);
        // Without this call the ListView keeps showing the old rows and count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public String getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(words.get(position));
        return convertView;
    }
}
