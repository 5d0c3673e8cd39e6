/*
 * Lists model years as text rows. It also holds textRow, the row builder shared by the make, model
 * and year lists, the search suggestions and the topic and related-vehicle rows.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.velrotia.wenda.vo.VehicleYearVO;

import java.util.List;

/** The model years of a vehicle model, by name. */
public class VehicleYearAdapter extends BaseAdapter {

    private final Context context;
    private final List<VehicleYearVO.VehicleYear> years;

    public VehicleYearAdapter(Context context, List<VehicleYearVO.VehicleYear> years) {
        this.context = context;
        this.years = years;
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public VehicleYearVO.VehicleYear getItem(int position) {
        return years.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return textRow(context, convertView, getItem(position).getName(), 16);
    }

    /** A plain row of text, reusing convertView when it is one; also used by the other vehicle lists. */
    static TextView textRow(Context context, View convertView, CharSequence text, int padLeftDp) {
        // Only a TextView convertView is reused; anything else, including null, gets a new row.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Left padding is the caller's dp value, top and bottom are 12dp and right is 0: at
        // density 3.0, a 16dp row gets 48 px on the left and 36 px top and bottom.
        row.setPadding((int) (padLeftDp * density), (int) (12 * density), 0, (int) (12 * density));
        // Text is set on every call, so a reused row never keeps its old label.
        row.setText(text);
        return row;
    }
}
