/*
 * Shows hot vehicles as rows with a name and a logo fetched by the supplied ImageLoader, using the
 * shared ImageLoadUtil options. A newly inflated row keeps its image and name views in a holder
 * stored as its tag. Later calls read the holder back when the list hands the row in again.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.vo.MainVehicleVO;

public class MainHotCarsAdapter extends BaseAdapter{
    private List<MainVehicleVO.HotVehicle> data;
    private LayoutInflater mInflater;
    private ImageLoader imageLoader;

    public MainHotCarsAdapter(Context context, List<MainVehicleVO.HotVehicle> list, ImageLoader imageLoader) {
        this.data = list;
        this.imageLoader = imageLoader;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MainVehicleVO.HotVehicle getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        View v = view;
        HotCarViewHolder holder = null;
        // Any exception while inflating or binding is printed and swallowed. The returned view may
        // be left unbound, or stay null if inflation of a new row failed.
        try {
            if (view != null) {
                holder = (HotCarViewHolder) v.getTag();
            } else {
                holder = new HotCarViewHolder();
                v = mInflater.inflate(AppResources.LayoutRes2.item_main_hot_vehicle, null);

                holder.image = (ImageView) v.findViewById(AppResources.IdRes.recommendImg);
                holder.name = (TextView) v.findViewById(AppResources.IdRes.vehicleName);
                v.setTag(holder);
            }
            holder.name.setText(data.get(i).getVehicleName());
            // The image is requested on every bind, including for recycled rows, so the image view
            // is re-targeted to the current item's logo.
            imageLoader.displayImage(data.get(i).getLogo(), holder.image, ImageLoadUtil.options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private class HotCarViewHolder {
        private ImageView image;
        private TextView name;
    }
}
