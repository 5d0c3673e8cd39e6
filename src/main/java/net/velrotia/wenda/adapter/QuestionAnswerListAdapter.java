/*
 * Shows the comments under an answer, each with its author's avatar, name, date and text. A
 * comment that targets another user also shows a reply-to name. Tapping the avatar, the author
 * name or the reply-to name opens OtherIndexActivity, passing that user's id as a string extra
 * under "userId". Listeners are created anew on every bind and capture the final item, so a
 * recycled row always opens the profile of the user it currently shows.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.OtherIndexActivity;
import net.velrotia.wenda.util.ImageLoadHeaderUtil;
import net.velrotia.wenda.vo.QuestionAnswersVO;

public class QuestionAnswerListAdapter extends BaseAdapter{
    private List<QuestionAnswersVO.AnswerComment> data;
    private Context context;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private LayoutInflater layoutInflater;

    public QuestionAnswerListAdapter(Context context, List<QuestionAnswersVO.AnswerComment> list) {
        this.data = list;
        this.context = context;
        // The inflater is built once here and reused for every row instead of being obtained in
        // each getView call.
        this.layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public QuestionAnswersVO.AnswerComment getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new AnswerViewHolder();
            convertView = layoutInflater.inflate(AppResources.LayoutRes2.item_question_answer_list, parent, false);
            viewHolder.avatar = (CircleImageView)convertView.findViewById(AppResources.IdRes.masterImg);
            viewHolder.replyFrom = (TextView)convertView.findViewById(AppResources.IdRes.replyFromText);
            viewHolder.reply = (TextView)convertView.findViewById(AppResources.IdRes.replyText);
            viewHolder.replyTo = (TextView)convertView.findViewById(AppResources.IdRes.replyToText);
            viewHolder.replyDate = (TextView)convertView.findViewById(AppResources.IdRes.replyDateText);
            viewHolder.replyContent = (TextView)convertView.findViewById(AppResources.IdRes.replyContentText);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (AnswerViewHolder) convertView.getTag();
        }

        final QuestionAnswersVO.AnswerComment item = data.get(position);
        // A null toUser means a plain comment, so both the fixed reply label and the target name
        // are hidden. The other branch shows them again, because recycled rows may carry either
        // state.
        if(item.getToUser()!=null){
            viewHolder.reply.setVisibility(View.VISIBLE);
            viewHolder.replyTo.setVisibility(View.VISIBLE);
            viewHolder.replyTo.setText(item.getToUser().getUserName());
            viewHolder.replyTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, OtherIndexActivity.class);
                    // The id is converted to a String, so the receiving activity has to read this
                    // extra as a string, not a number.
                    i.putExtra("userId", String.valueOf(item.getToUser().getUserId()));
                    context.startActivity(i);
                }
            });
        }else{
            viewHolder.reply.setVisibility(View.GONE);
            viewHolder.replyTo.setVisibility(View.GONE);
        }
        // getUser() is dereferenced without a check, so every comment must carry an author.
        viewHolder.replyFrom.setText(item.getUser().getUserName());
        viewHolder.replyDate.setText(item.getModifyDateMsg());
        viewHolder.replyContent.setText(item.getContent());
        // Avatars use ImageLoadHeaderUtil.options rather than the ImageLoadUtil options used by
        // the other lists.
        imageLoader.displayImage(item.getUser().getImage(), viewHolder.avatar, ImageLoadHeaderUtil.options, null);

        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, OtherIndexActivity.class);
                i.putExtra("userId", String.valueOf(item.getUser().getUserId()));
                context.startActivity(i);
            }
        });

        // The name label opens the same profile as the avatar, giving two tap targets for the
        // author.
        viewHolder.replyFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, OtherIndexActivity.class);
                i.putExtra("userId", String.valueOf(item.getUser().getUserId()));
                context.startActivity(i);
            }
        });
        return convertView;
    }

    private static class AnswerViewHolder{
        private CircleImageView avatar;
        private TextView replyFrom;
        private TextView reply;
        private TextView replyTo;
        private TextView replyDate;
        private TextView replyContent;
    }
}
