/*
 * Binds a list of questions into list rows: a title, an optional bounty, an optional vehicle name,
 * and either the hot answer or, if there is none, the question's own asker, date and detail. Rows
 * are recycled. The first inflation stores a holder of looked-up child views in the row's tag, and
 * later calls read it back. Because of this, every branch below sets visibility both ways to clear
 * state left by the previous item.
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

public class AskAndAnswerAdapter extends BaseAdapter{
    private List<QuestionListVO.Question> data;
    private Context context;
    private String blankStr;

    public AskAndAnswerAdapter(Context context, List<QuestionListVO.Question> list) {
        this.data = list;
        this.context = context;
        // Loaded once here so getView does not look up the resource for every row. It is prepended
        // to the titles of questions with a bounty.
        blankStr= context.getString(AppResources.StringRes.question_new_list_blank);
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
        // The position serves as the id, so ids change when items are inserted or removed before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AskAndAnswerViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new AskAndAnswerViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_question_list_hot, parent, false);
            viewHolder.questionTitle = (TextView)convertView.findViewById(AppResources.IdRes.questionTitleText);
            viewHolder.offerImage = (ImageView)convertView.findViewById(AppResources.IdRes.offerImg);
            viewHolder.offerText = (TextView)convertView.findViewById(AppResources.IdRes.offerText);
            viewHolder.vehicleText = (TextView)convertView.findViewById(AppResources.IdRes.vehicleText);
            viewHolder.answerTime = (TextView)convertView.findViewById(AppResources.IdRes.answerTimeText);
            viewHolder.userName = (TextView)convertView.findViewById(AppResources.IdRes.questionUserName);
            viewHolder.answerContent = (TextView)convertView.findViewById(AppResources.IdRes.answerContentText);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (AskAndAnswerViewHolder) convertView.getTag();
        }
        try{
            QuestionListVO.Question item = data.get(position);
            String title= item.getTitle();
            // A bounty of 0 hides both the coin icon and the amount. Any other value, for example
            // 50, shows "50" and puts blankStr before the title.
            if(item.getBountyCoin() ==0){
                viewHolder.offerImage.setVisibility(View.GONE);
                viewHolder.offerText.setVisibility(View.GONE);
            }else{
                viewHolder.offerImage.setVisibility(View.VISIBLE);
                viewHolder.offerText.setVisibility(View.VISIBLE);
                viewHolder.offerText.setText(String.valueOf(item.getBountyCoin()));
                title= blankStr+title;
            }
            viewHolder.questionTitle.setText(title);
            if(!TextUtils.isEmpty(item.getVehicleName())){
                viewHolder.vehicleText.setVisibility(View.VISIBLE);
                // The vehicle name is parsed as HTML, so any markup in it is rendered rather than
                // shown as plain text.
                viewHolder.vehicleText.setText(Html.fromHtml(item.getVehicleName()));
            }else{
                viewHolder.vehicleText.setVisibility(View.GONE);
            }

            // Without a hot answer, the row falls back to the question's own date, its asker's
            // name and its detail text. The name line's prefix switches from the answerer label to
            // the asker label.
            if(item.getHotAnswer()!= null){
                viewHolder.answerTime.setText(item.getHotAnswer().getCreateDateMsg());
                viewHolder.userName.setText("回答者：" + item.getHotAnswer().getUserName());
                viewHolder.answerContent.setText(item.getHotAnswer().getAnswerContent());
            }else{
                viewHolder.answerTime.setText(item.getCreateDateMsg());
                viewHolder.userName.setText("提问者：" + item.getUser().getUserName());
                viewHolder.answerContent.setText(item.getDetail());
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    private static class AskAndAnswerViewHolder{
        private TextView questionTitle;
        private ImageView offerImage;
        private TextView offerText;
        private TextView vehicleText;
        private TextView answerTime;
        private TextView userName;
        private TextView answerContent;
    }

}
