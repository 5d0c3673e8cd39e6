/*
 * Binds rows of a hot-question list: the title, a bounty count, the vehicle name rendered from
 * HTML, and the date, user name and content of the question's hot answer. getView reuses rows
 * through a holder in the view tag. All binding runs inside one try block that prints any
 * exception, so fields set before a failure keep their new values while later ones keep what the
 * recycled row showed.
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

public class QuestionHotAdapter extends BaseAdapter {

    private Context context;
    private List<QuestionListVO.Question> data;
    /**
     * Read once from a string resource in the constructor and prepended to the title of each
     * question that carries a bounty.
     */
    private String blankStr;

    public QuestionHotAdapter(Context context, List<QuestionListVO.Question> data){
        this.data = data;
        this.context = context;
        this.blankStr = context.getString(AppResources.StringRes.question_new_list_blank);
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        HotViewHolder viewHolder;
        if(null==view){
            viewHolder = new HotViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(AppResources.LayoutRes2.item_question_list_hot,viewGroup,false);
            viewHolder.titleText=(TextView)view.findViewById(AppResources.IdRes.questionTitleText);
            viewHolder.offerIcon=(ImageView)view.findViewById(AppResources.IdRes.offerImg);
            viewHolder.offerText=(TextView)view.findViewById(AppResources.IdRes.offerText);
            viewHolder.vehicleText = (TextView)view.findViewById(AppResources.IdRes.vehicleText);
            viewHolder.answerTimeText = (TextView) view.findViewById(AppResources.IdRes.answerTimeText);
            viewHolder.userNameText = (TextView) view.findViewById(AppResources.IdRes.questionUserName);
            viewHolder.answerContentText = (TextView)view.findViewById(AppResources.IdRes.answerContentText);
            view.setTag(viewHolder);
        }else {
            viewHolder = (HotViewHolder)view.getTag();
        }

        try {
            QuestionListVO.Question question = data.get(position);
            String title = question.getTitle();
            // A bounty of 0 hides the icon and count with GONE. A bounty of 50 instead shows "50"
            // and binds the title as blankStr followed by the question title.
            if (question.getBountyCoin()==0) {
                viewHolder.offerIcon.setVisibility(View.GONE);
                viewHolder.offerText.setVisibility(View.GONE);
            } else {
                viewHolder.offerIcon.setVisibility(View.VISIBLE);
                viewHolder.offerText.setVisibility(View.VISIBLE);
                viewHolder.offerText.setText(String.valueOf(question.getBountyCoin()));
                title = blankStr + title;
            }
            viewHolder.titleText.setText(title);

            // An empty or null vehicle name hides the field; otherwise its HTML markup is rendered
            // rather than shown as raw tags.
            if(!TextUtils.isEmpty(question.getVehicleName())){
                viewHolder.vehicleText.setVisibility(View.VISIBLE);
                viewHolder.vehicleText.setText(Html.fromHtml(question.getVehicleName()));
            } else {
                viewHolder.vehicleText.setVisibility(View.GONE);
            }

            //查看最热评论
            viewHolder.answerTimeText.setText(question.getHotAnswer().getCreateDateMsg());
            // A null hot answer throws at the first of these calls, and the catch below then
            // leaves all three texts as the recycled row had them.
            viewHolder.userNameText.setText(question.getHotAnswer().getUserName());
            viewHolder.answerContentText.setText(question.getHotAnswer().getAnswerContent());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private static class HotViewHolder {
        private TextView titleText;
        private ImageView offerIcon;
        private TextView offerText;
        private TextView vehicleText;
        private TextView answerTimeText;
        private TextView userNameText;
        private TextView answerContentText;
    }

}
