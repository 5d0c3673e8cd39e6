/*
 * Shows users who can be invited to answer, each row with an avatar, name and group, a
 * good-at-topics line rendered from HTML, and either an add button or a has-invited label. getView
 * reuses rows through a holder in the view tag and, for users not yet invited, puts the user id in
 * the add button's tag. The caller's InviteClickListener picks add or delete by the clicked view's
 * id and passes on that String tag.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.util.ImageLoadHeaderUtil;
import net.velrotia.wenda.vo.QuestionInviteVO;

public class QuestionInviteListAdapter extends BaseAdapter{

    private Context context;
    private InviteClickListener inviteOnClickListener;
    private List<QuestionInviteVO.InviteUser> data;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Clicks from any view other than the delete and add buttons are ignored; the tag is cast to
     * String, so a view tagged with another type throws.
     */
    public static abstract class InviteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == AppResources.IdRes.deleteInviteBtn){
                onDeleteInvite((String)v.getTag());
            } else if (v.getId() == AppResources.IdRes.addInviteBtn) {
                onAddInvite((String)v.getTag());
            }
        }
        public abstract void onAddInvite(String userId);
        public abstract void onDeleteInvite(String userId);
    }

    public QuestionInviteListAdapter(Context context, List<QuestionInviteVO.InviteUser> data, InviteClickListener inviteOnClickListener){
        this.data=data;
        this.context=context;
        this.inviteOnClickListener=inviteOnClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public QuestionInviteVO.InviteUser getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        InviteViewHolder holder;
        if(null==view){
            holder = new InviteViewHolder();
            // The row is inflated with the parent for layout params but left unattached, because
            // the list view adds it.
            view = LayoutInflater.from(context).inflate(AppResources.LayoutRes2.item_question_invitel, viewGroup, false);
            holder.avatar=(CircleImageView)view.findViewById(AppResources.IdRes.myHeadImg);
            holder.deleteBtn=(Button)view.findViewById(AppResources.IdRes.deleteInviteBtn);
            holder.addBtn=(Button)view.findViewById(AppResources.IdRes.addInviteBtn);
            holder.topicTitleText=(TextView)view.findViewById(AppResources.IdRes.topicTitleText);
            holder.topicDescribeText=(TextView)view.findViewById(AppResources.IdRes.topicDescribeText);
            holder.hasInvitedText=(TextView)view.findViewById(AppResources.IdRes.hasInviteText);

            view.setTag(holder);
        }else {
            holder = (InviteViewHolder)view.getTag();
        }

        QuestionInviteVO.InviteUser user =data.get(i);

        // getIsInitedAnswer() 0 shows the add button, tagged with the user id and wired to the
        // shared listener; 1 swaps it for the has-invited label.
        if (user.getIsInitedAnswer() == 0) {
            holder.addBtn.setVisibility(View.VISIBLE);
            holder.hasInvitedText.setVisibility(View.GONE);
            holder.addBtn.setTag(user.getUserId());
            holder.addBtn.setOnClickListener(inviteOnClickListener);
        } else if (user.getIsInitedAnswer() == 1) {
            holder.addBtn.setVisibility(View.GONE);
            holder.hasInvitedText.setVisibility(View.VISIBLE);
        }
        // Name and group are joined by two spaces on one line.
        holder.topicTitleText.setText(user.getUserName() + "  " + user.getGroupName());
        // The topics message is parsed as HTML, so its markup is rendered, not shown as tags.
        holder.topicDescribeText.setText(Html.fromHtml(user.getGoodAtTopicsMsg()));
        // The avatar uses the header image options with no loading listener.
        imageLoader.displayImage(user.getImage(),holder.avatar, ImageLoadHeaderUtil.options,null);
        return view;
    }



    private static class InviteViewHolder{
        private CircleImageView avatar;
        private Button deleteBtn;
        private Button addBtn;
        private TextView topicTitleText;
        private TextView topicDescribeText;
        private TextView hasInvitedText;
    }
}
