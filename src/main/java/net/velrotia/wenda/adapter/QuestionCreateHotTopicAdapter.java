/*
 * Lists hot topics by title, each with an add button, for picking topics while creating a
 * question. Each row's position is stored in its button's tag, and every button shares the
 * listener passed in. That listener's onClick turns the tag back into an index and calls
 * onTopicAdd with the tapped view and that index.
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
import net.velrotia.wenda.vo.TopicListVO;

public class QuestionCreateHotTopicAdapter extends BaseAdapter{
    private List<TopicListVO.Topic> data;
    private Context context;
    private HotTopicAddClickListener questionTopicAddOnclick;

    public QuestionCreateHotTopicAdapter(Context context, List<TopicListVO.Topic> list, HotTopicAddClickListener questionTopicAddOnclick) {
        this.data = list;
        this.context = context;
        this.questionTopicAddOnclick = questionTopicAddOnclick;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returned as Object, so callers must cast the result to TopicListVO.Topic.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionHotTopicViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new QuestionHotTopicViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_question_create_topic, parent, false);
            viewHolder.topicName = (TextView)convertView.findViewById(AppResources.IdRes.topicNameText);
            viewHolder.addButton = (Button)convertView.findViewById(AppResources.IdRes.addTopicBtn);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (QuestionHotTopicViewHolder) convertView.getTag();
        }
        TopicListVO.Topic item = data.get(position);
        viewHolder.topicName.setText(item.getTopicTitle());
        // The position is re-tagged on every bind, so a recycled button reports its current row,
        // not the one it was created for.
        viewHolder.addButton.setTag(position);
        viewHolder.addButton.setOnClickListener(questionTopicAddOnclick);
        return convertView;
    }

    private static class QuestionHotTopicViewHolder{
        private TextView topicName;
        private Button addButton;
    }

    public static abstract class HotTopicAddClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The index is the row position at bind time, and it points to the right topic only
            // while data is unchanged since then. For example, after item 0 is removed, a stale
            // tag of 2 now names what was item 3.
            int id = (Integer)v.getTag();
            onTopicAdd(v,id);
        }

        public abstract void onTopicAdd(View v, int index);
    }
}
