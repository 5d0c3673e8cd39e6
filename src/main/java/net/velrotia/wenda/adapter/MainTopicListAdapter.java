/*
 * Shows topics as rows with a title, a description and a picture loaded through the shared
 * ImageLoader singleton. getView inflates a row only when none is handed in for reuse, and keeps
 * its child views in a holder stored as the row's tag. Every call rebinds all three fields from
 * the item at that position, so recycled rows show no stale content.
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
import net.velrotia.wenda.vo.TopicListVO;

public class MainTopicListAdapter extends BaseAdapter{
    private List<TopicListVO.Topic> data;
    private Context context;
    /**
     * Taken from ImageLoader.getInstance(), so it relies on that singleton having been configured
     * before the first image request.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public MainTopicListAdapter(Context context, List<TopicListVO.Topic> list) {
        this.data = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TopicListVO.Topic getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainTopicViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new MainTopicViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_main_topic, parent, false);
            viewHolder.image = (ImageView)convertView.findViewById(AppResources.IdRes.topicImg);
            viewHolder.title = (TextView)convertView.findViewById(AppResources.IdRes.topicTitleText);
            viewHolder.description = (TextView)convertView.findViewById(AppResources.IdRes.topicDescribeText);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (MainTopicViewHolder) convertView.getTag();
        }
        TopicListVO.Topic item = data.get(position);
        viewHolder.title.setText(item.getTopicTitle());
        viewHolder.description.setText(item.getTopicDescription());
        // The trailing null passes no loading listener, so nothing here reacts to load progress or
        // failure.
        imageLoader.displayImage(item.getTopicPic(), viewHolder.image, ImageLoadUtil.options,null);
        return convertView;
    }

    private static class MainTopicViewHolder{
        private ImageView image;
        private TextView title;
        private TextView description;
    }
}
