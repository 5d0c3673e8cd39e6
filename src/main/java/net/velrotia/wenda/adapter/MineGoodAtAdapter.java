/*
 * Lists the topics a user is good at. Each row has a picture, title and description, plus a delete
 * button shown only when isMine is set. Rows are recycled through a holder kept in the view tag. A
 * delete tap goes to the caller's DeleteClickListener, which reads the topic id from the button's
 * tag and hands it to onDelete.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.vo.MineGoodAtVO;

public class MineGoodAtAdapter extends BaseAdapter{
    private List<MineGoodAtVO.GoodTopic> data;
    private Context context;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DeleteClickListener onDeleteOnclickListener;
    /**
     * Starts false, so delete buttons stay hidden until setIsMine(true) is called.
     */
    private boolean isMine = false;
    public MineGoodAtAdapter(Context context, List<MineGoodAtVO.GoodTopic> list, DeleteClickListener onDeleteOnclickListener) {
        this.data = list;
        this.context = context;
        this.onDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MineGoodAtVO.GoodTopic getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodAtViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new GoodAtViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_main_good_at, parent, false);
            viewHolder.image = (ImageView)convertView.findViewById(AppResources.IdRes.topicImg);
            viewHolder.title = (TextView)convertView.findViewById(AppResources.IdRes.topicTitleText);
            viewHolder.description = (TextView)convertView.findViewById(AppResources.IdRes.topicDescribeText);
            viewHolder.deleteButton =(Button)convertView.findViewById(AppResources.IdRes.deleteTopicBtn);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (GoodAtViewHolder) convertView.getTag();
        }
        MineGoodAtVO.GoodTopic item = data.get(position);
        viewHolder.title.setText(item.getTopicTitle());
        viewHolder.description.setText(item.getTopicDescription());
        imageLoader.displayImage(item.getTopicPic(), viewHolder.image, ImageLoadUtil.options,null);
        if(isMine) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            // The id is stored on the button itself because the single shared listener has no
            // other way to tell which row was tapped.
            viewHolder.deleteButton.setTag(item.getId());
            viewHolder.deleteButton.setOnClickListener(onDeleteOnclickListener);
        }else{
            // A recycled row may carry a visible button from an earlier binding, so this branch
            // hides it explicitly.
            viewHolder.deleteButton.setVisibility(View.GONE);
        }
        return convertView;
    }
    public void setIsMine(boolean b){
        isMine = b;
        // Rebinds every visible row so button visibility follows the new flag at once.
        this.notifyDataSetChanged();
    }

    private static class GoodAtViewHolder{
        private ImageView image;
        private TextView title;
        private TextView description;
        private Button deleteButton;
    }

    public static abstract class DeleteClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The tag is cast to Integer, so this relies on getId() boxing to an Integer when it
            // was set in getView.
            onDelete((Integer)v.getTag());
        }

        public abstract void onDelete(Integer id);
    }
}
