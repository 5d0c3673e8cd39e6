/*
 * Lists topics by title and lets the user add one: a row whose isGoodAt is 0 shows the add button,
 * and a row whose isGoodAt is 1 shows the already-added button instead. getView reuses rows
 * through a holder in the view tag and, for addable rows, stores the row position in the add
 * button's tag. A click on that button reaches the caller's TopicAddListener with the view and
 * that position.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.vo.TopicGoodAtListVO;

public class QuestionGoodAtTopicSearchAdapter extends BaseAdapter{

    private Context context;
    private TopicAddListener questionTopicAddOnclick;

    private List<TopicGoodAtListVO.Topic> data;

    /**
     * Unboxes the tag as the position, so it works only for views tagged with an Integer, as the
     * add button is in getView.
     */
    public static abstract class TopicAddListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            onTopicAdd(v,(Integer)v.getTag());
        }

        public abstract void onTopicAdd(View target, int position);
    }


    public QuestionGoodAtTopicSearchAdapter(Context context, List<TopicGoodAtListVO.Topic> data, TopicAddListener questionTopicAddOnclick){
        this.data=data;
        this.context=context;
        this.questionTopicAddOnclick=questionTopicAddOnclick;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicViewHolder holder;
        if(null==convertView){
            holder = new TopicViewHolder();
            // The row is inflated against the parent for layout params without being attached; the
            // list view attaches it.
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_question_good_at_topic, parent, false);
            holder.topicNameText = (TextView)convertView.findViewById(AppResources.IdRes.topicNameText);
            holder.addBtn = (Button) convertView.findViewById(AppResources.IdRes.addTopicBtn);
            holder.hasAddBtn = (Button) convertView.findViewById(AppResources.IdRes.hasAddTopicBtn);
            convertView.setTag(holder);
        }else {
            holder = (TopicViewHolder)convertView.getTag();
        }
        TopicGoodAtListVO.Topic topic = data.get(position);

        holder.topicNameText.setText(topic.getTopicTitle());
        // The position tag is reset on each bind, since a recycled row may now stand at another
        // position; only rows with isGoodAt 0 get the tag and listener.
        if (topic.getIsGoodAt() == 0) {
            holder.addBtn.setVisibility(View.VISIBLE);
            holder.hasAddBtn.setVisibility(View.GONE);
            holder.addBtn.setTag(position);
            holder.addBtn.setOnClickListener(questionTopicAddOnclick);
        } else if (topic.getIsGoodAt() == 1) {
            holder.addBtn.setVisibility(View.GONE);
            holder.hasAddBtn.setVisibility(View.VISIBLE);
        }
        return convertView;
    }



    /**
     * Caches the title and both buttons of an inflated row.
     */
    private static class TopicViewHolder{
        private TextView topicNameText;
        private Button addBtn;
        private Button hasAddBtn;
    }



}
