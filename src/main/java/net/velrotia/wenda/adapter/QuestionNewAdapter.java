/*
 * Binds rows of a newest-questions list: the title with an optional bounty, the vehicle name
 * rendered from HTML, the vote and answer counts, and a date and user line. getView reuses rows
 * through a holder in the view tag. The date and user come from the last answer when there is one,
 * otherwise from the question itself, naming its author or an anonymous label.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.vo.QuestionListVO;

public class QuestionNewAdapter extends BaseAdapter {

    private Context context;
    private List<QuestionListVO.Question> data;
    /**
     * Read once from a string resource and prepended to the title of each question with a bounty.
     */
    private String blankStr;

    public QuestionNewAdapter(Context context, List<QuestionListVO.Question> data){
        this.data = data;
        this.context = context;
        this.blankStr = context.getString(AppResources.StringRes.question_new_list_blank);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        NewViewHolder holder;
        if (view == null) {
            holder = new NewViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(AppResources.LayoutRes2.item_question_list_new,viewGroup,false);

            holder.titleText = (TextView) view.findViewById(AppResources.IdRes.questionTitleText);
            holder.offerIcon = (ImageView) view.findViewById(AppResources.IdRes.offerImg);
            holder.offerText = (TextView) view.findViewById(AppResources.IdRes.offerText);
            holder.vehicleText = (TextView) view.findViewById(AppResources.IdRes.vehicleText);
            holder.voteText = (TextView) view.findViewById(AppResources.IdRes.questionVote);
            holder.answerCountText = (TextView) view.findViewById(AppResources.IdRes.questionAnswer);
            holder.timeText = (TextView) view.findViewById(AppResources.IdRes.answerTimeText);
            holder.userNameText = (TextView) view.findViewById(AppResources.IdRes.questionUserName);
            view.setTag(holder);
        } else {
            holder = (NewViewHolder)view.getTag();
        }

        QuestionListVO.Question question = data.get(position);
        String title = question.getTitle();
        // A bounty of 0 hides the icon and count with INVISIBLE, which unlike GONE keeps their
        // space. A bounty of 20 shows "20" and binds the title as blankStr followed by the
        // question title.
        if (question.getBountyCoin()== 0) {
            holder.offerIcon.setVisibility(View.INVISIBLE);
            holder.offerText.setVisibility(View.INVISIBLE);
        } else {
            holder.offerIcon.setVisibility(View.VISIBLE);
            holder.offerText.setVisibility(View.VISIBLE);
            holder.offerText.setText(String.valueOf(question.getBountyCoin()));
            title = blankStr + title;
        }
        holder.titleText.setText(title);

        // Empty or null vehicle names are hidden with INVISIBLE; others are rendered from HTML.
        if(!TextUtils.isEmpty(question.getVehicleName())){
            holder.vehicleText.setVisibility(View.VISIBLE);
            holder.vehicleText.setText(Html.fromHtml(question.getVehicleName()));
        }else {
            holder.vehicleText.setVisibility(View.INVISIBLE);
        }
        // Both counts are converted to text, since an int passed to setText would be read as a
        // resource id.
        holder.voteText.setText(String.valueOf(question.getAgreeAgainstCount()));
        holder.answerCountText.setText(String.valueOf(question.getAnswerCount()));

        // The last answer takes precedence and shows its date message followed by the word for
        // answered, with its user name. With no answer, anonymous 0 shows the question's date
        // message, the word for asked and the author name. Anonymous 1 shows the same date line
        // with the anonymous-user label.
        if (question.getLastAnswer() != null) {
            holder.timeText.setText(question.getLastAnswer().getCreateDateMsg() + "回答");
            holder.userNameText.setText(question.getLastAnswer().getUserName());
        } else if (question.getAnonymous() == 0){
            holder.timeText.setText(question.getCreateDateMsg() + "提问");
            holder.userNameText.setText(question.getUser().getUserName());
        } else if (question.getAnonymous() == 1) {
            holder.timeText.setText(question.getCreateDateMsg() + "提问");
            holder.userNameText.setText("匿名用户");
        }

        return view;
    }

    /**
     * Caches the eight child views of an inflated row so rebinding skips findViewById.
     */
    private static class NewViewHolder{
        private TextView titleText;
        private ImageView offerIcon;
        private TextView offerText;
        private TextView vehicleText;
        private TextView voteText;
        private TextView answerCountText;
        private TextView timeText;
        private TextView userNameText;
    }

}
