/*
 * Lists the vehicles a user follows. Each row has a name and either a logo image or, when no logo
 * exists, a coloured text badge. Rows reuse a holder stored in the view tag. Each bind switches
 * which of the two badge views is visible.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import net.velrotia.wenda.vo.MineVehicleFollowVO;

public class MineVehicleFollowAdapter extends BaseAdapter{
    private List<MineVehicleFollowVO.MineVehicleData> data;
    private Context context;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public MineVehicleFollowAdapter(Context context, List<MineVehicleFollowVO.MineVehicleData> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MineVehicleFollowVO.MineVehicleData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VehicleFollowViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new VehicleFollowViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_mine_vehicle_follow, parent, false);
            viewHolder.image = (ImageView)convertView.findViewById(AppResources.IdRes.topicImg);
            viewHolder.title = (TextView)convertView.findViewById(AppResources.IdRes.topicTitleText);
            viewHolder.vehicleName = (TextView)convertView.findViewById(AppResources.IdRes.vehicleNameText);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (VehicleFollowViewHolder) convertView.getTag();
        }
        MineVehicleFollowVO.MineVehicleData item = data.get(position);
        viewHolder.title.setText(item.getVehicleName());
        // A null logo and an empty logo both count as missing, since TextUtils.isEmpty treats them
        // alike. Only then is the text badge used.
        if(!TextUtils.isEmpty(item.getLogo())){
            viewHolder.image.setVisibility(View.VISIBLE);
            // Both views are set in each branch, so a recycled row that last showed the other kind
            // of badge is switched over.
            viewHolder.vehicleName.setVisibility(View.GONE);
            imageLoader.displayImage(item.getLogo(), viewHolder.image, ImageLoadUtil.options, null);
        }else{
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.vehicleName.setVisibility(View.VISIBLE);
            viewHolder.vehicleName.setText(item.getShowName());
            // item.getColor() is passed to Resources.getColor, so it must be a color resource id,
            // not a packed ARGB value. An unknown id makes that call throw
            // Resources.NotFoundException.
            viewHolder.vehicleName.setBackgroundColor(context.getResources().getColor(item.getColor()));
        }
        return convertView;
    }


    private static class VehicleFollowViewHolder{
        private ImageView image;
        private TextView title;
        private TextView vehicleName;
    }

}
