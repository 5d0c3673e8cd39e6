/*
 * Binds a list of answers to list rows, each showing the author, vote counts, date, comment count
 * and a body built from a JSON array of typed content blocks. getView reuses rows through a holder
 * kept in the row's tag and rebuilds the body layout on every bind. It also wires the product,
 * image and profile clicks. Vote clicks go to the caller's QuestionLikeListener, which reads the
 * row position from the image's tag that getView sets. The adopted answer id lives in selectedId
 * and is applied only when a row is bound.
 */
package net.velrotia.wenda.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.List;

import net.velrotia.wenda.AppResources;
import net.velrotia.wenda.OtherIndexActivity;
import net.velrotia.wenda.ToastHelper;
import net.velrotia.wenda.util.ImageLoadHeaderUtil;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.vo.QuestionContentVO;
import net.velrotia.wenda.vo.QuestionDetailVO;
import net.velrotia.wenda.widget.HtmlImageGetter;

public class QuestionDetailAdapter extends BaseAdapter {

    /**
     * One listener instance is shared by both vote images of every row; it tells rows apart only
     * by the view id and the position tag.
     */
    private QuestionLikeListener questionLikeOnclick;

    private LayoutInflater layoutInflater;
    private Context context;
    private List<QuestionDetailVO.Answer> data;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private Gson gson;
    /**
     * Id of the adopted answer; while null, every row hides the adopt mark.
     */
    private Integer selectedId;

    /**
     * Only stores the id, so rows already on screen keep their old adopt mark until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void editSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Holds the child views found once per inflated row, so a recycled row is rebound without
     * calling findViewById again.
     */
    private static class DetailViewHolder{
        private CircleImageView avatar;
        private TextView nameText;
        private TextView levelText;
        private TextView upCountText;
        private TextView downCountText;
        private TextView lastAnswerDateText;
        private LinearLayout contentLayout;
        private ImageView upImg;
        private ImageView downImg;
        private ImageView adoptImg;
        private TextView commentCountText;
        private LinearLayout userLayout;
    }

    /**
     * Turns the clicked view id into a vote state: the up image gives 1, the down image gives -1,
     * and any other view gives 0. The tag is unboxed to an int position, so a view without the
     * Integer tag set in getView throws here.
     */
    public static abstract class QuestionLikeListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int state = 0;
            if (v.getId() == AppResources.IdRes.questionUpImg) {
                state = 1;
            } else if (v.getId() == AppResources.IdRes.questionDownImg) {
                state = -1;
            }
            onVote((ImageView) v, (Integer) v.getTag(), state);
        }
        public abstract void onVote(ImageView target, int position, int targetState);
    }


    /**
     * The list is stored by reference; getCount and getView read it directly, so caller edits show
     * once the list is redrawn.
     */
    public QuestionDetailAdapter(Context context, List<QuestionDetailVO.Answer> data, QuestionLikeListener questionLikeOnclick) {
        this.data = data;
        this.context = context;
        this.questionLikeOnclick = questionLikeOnclick;
        this.gson = new Gson();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public QuestionDetailVO.Answer getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        DetailViewHolder holder;
        // A null view means there is no recycled row. The row is inflated with the parent for
        // layout params but is not attached, because the list view attaches it.
        if(null==view){
            holder = new DetailViewHolder();
            view = layoutInflater.inflate(AppResources.LayoutRes2.item_question_detail,viewGroup,false);
            holder.avatar=(CircleImageView)view.findViewById(AppResources.IdRes.masterImg);
            holder.nameText=(TextView)view.findViewById(AppResources.IdRes.masterNameText);
            holder.levelText=(TextView)view.findViewById(AppResources.IdRes.masterLevelText);
            holder.upCountText=(TextView)view.findViewById(AppResources.IdRes.questionUpSizeText);
            holder.downCountText=(TextView)view.findViewById(AppResources.IdRes.questionDownSizeText);
            holder.lastAnswerDateText=(TextView)view.findViewById(AppResources.IdRes.questionLastAnswerDateText);
            holder.contentLayout=(LinearLayout)view.findViewById(AppResources.IdRes.contextLayout);
            holder.upImg=(ImageView)view.findViewById(AppResources.IdRes.questionUpImg);
            holder.downImg=(ImageView)view.findViewById(AppResources.IdRes.questionDownImg);
            holder.commentCountText=(TextView)view.findViewById(AppResources.IdRes.questionAnswerContentText);
            holder.adoptImg=(ImageView)view.findViewById(AppResources.IdRes.adoptImg);
            holder.userLayout=(LinearLayout)view.findViewById(AppResources.IdRes.userLayout);
            view.setTag(holder);
        }else {
            holder = (DetailViewHolder)view.getTag();
        }

        final QuestionDetailVO.Answer answer=data.get(i);

        // getUser() must be non-null here and in the name, level and profile lines below.
        imageLoader.displayImage(answer.getUser().getImage(), holder.avatar, ImageLoadHeaderUtil.options,null);
        holder.commentCountText.setText(answer.getCommentCount() + "条评论");
        holder.nameText.setText(answer.getUser().getUserName());
        holder.levelText.setText(answer.getUser().getGroupName());
        holder.upCountText.setText(String.valueOf(answer.getAgreeCount()));
        holder.downCountText.setText(String.valueOf(answer.getAgainstCount()));
        holder.lastAnswerDateText.setText(answer.getCreateDateMsg());
        // The answer body is a JSON array of content blocks; a null string makes Gson return null,
        // which the check below skips.
        List<QuestionContentVO> list=gson.fromJson(answer.getAnswerContent(),new TypeToken<List<QuestionContentVO>>(){}.getType());


        // A recycled row still holds the previous answer's blocks, so they are cleared before this
        // answer's are added.
        holder.contentLayout.removeAllViews();
        if(null != list && 0 != list.size()){
            for(int j=0;j<list.size();j++){
                final QuestionContentVO content=list.get(j);
                // Only the types product, text and img produce a view; a block of any other type
                // is dropped.
                if("product".equals(content.getType())){
                    // Inflating with a null parent drops the root's layout attributes, so addView
                    // lays the block out with LinearLayout defaults.
                    View productLayout=layoutInflater.inflate(AppResources.LayoutRes2.layout_question_product,null);
                    ImageView productImg=(ImageView)productLayout.findViewById(AppResources.IdRes.questionProductImg);
                    TextView productNameText=(TextView)productLayout.findViewById(AppResources.IdRes.questionProductNameText);

                    imageLoader.displayImage(content.getThumbnailImageUrl(), productImg, ImageLoadUtil.options);
                    productNameText.setText(content.getName());

                    //点击商品
                    productLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The detail screen is found by class name at run time, so this
                                // module needs no compile-time link to it; if the class is absent,
                                // the exception is printed and the click does nothing.
                                Class<?> classType = Class.forName("net.velrotia.supplier.ui.merchandise.MerchandiseDetailActivity");
                                Intent intent = new Intent(context, classType);
                                intent.putExtra("productId", content.getId());
                                intent.putExtra("isShowInsertGoods", false);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    holder.contentLayout.addView(productLayout);
                }else if("text".equals(content.getType())){
                    View contentView=layoutInflater.inflate(AppResources.LayoutRes2.layout_question_detail_text,null);
                    TextView contentText=(TextView)contentView.findViewById(AppResources.IdRes.questionAnswerText);
                    // HtmlImageGetter supplies drawables for any img tags in the HTML and is given
                    // the TextView that shows them.
                    contentText.setText(Html.fromHtml(content.getContent(),  new HtmlImageGetter(context, contentText), null));
                    holder.contentLayout.addView(contentView);

                }else if("img".equals(content.getType())){
                    View imgView=layoutInflater.inflate(AppResources.LayoutRes2.layout_question_detail_img,null);
                    ImageView contentImg=(ImageView)imgView.findViewById(AppResources.IdRes.questionImg);
                    imageLoader.displayImage(content.getUrl(), contentImg, ImageLoadUtil.options);
                    contentImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The static showBigImageWithAnim(Activity, String, View) is found
                                // by reflection and invoked with a null receiver; the clicked view
                                // is passed as the animation source, and any failure is only
                                // printed.
                                Class<?> classType = Class.forName("net.velrotia.supplier.application.UI");
                                Method showBigImageMethod = classType.getMethod("showBigImageWithAnim", new Class<?>[]{Activity.class, String.class, View.class});
                                showBigImageMethod.invoke(null, ToastHelper.getInstance().getActivity(), content.getUrl(), v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    holder.contentLayout.addView(imgView);
                }
            }
        }

        // Vote state 0 means no vote, 1 an up vote and -1 a down vote. The chosen image is shown
        // selected and loses its listener, so the same vote cannot be sent twice, while the other
        // image stays clickable to switch the vote.
        int voteValue = answer.getVoteValue();
        if (voteValue == 0) {
            holder.upImg.setSelected(false);
            holder.downImg.setSelected(false);
            holder.upImg.setOnClickListener(questionLikeOnclick);
            holder.downImg.setOnClickListener(questionLikeOnclick);
        } else if (voteValue == 1) {
            holder.upImg.setSelected(true);
            holder.downImg.setSelected(false);
            holder.upImg.setOnClickListener(null);
            holder.downImg.setOnClickListener(questionLikeOnclick);
        } else if (voteValue == -1) {
            holder.upImg.setSelected(false);
            holder.downImg.setSelected(true);
            holder.upImg.setOnClickListener(questionLikeOnclick);
            holder.downImg.setOnClickListener(null);
        }
        // Tags are rewritten on every bind because a recycled row may now stand at another
        // position; onVote receives this value.
        holder.upImg.setTag(i);
        holder.downImg.setTag(i);



        // Compares int values rather than Integer objects, since boxed ids above the small cache
        // would not be identical; getId() must be non-null.
        if (selectedId != null && selectedId.intValue() == answer.getId().intValue()) {
            holder.adoptImg.setVisibility(View.VISIBLE);
        } else {
            holder.adoptImg.setVisibility(View.GONE);
        }


        // A new listener per bind captures this row's answer, so a recycled row opens the profile
        // of its current author, passed as a String extra.
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherIndexActivity.class);
                intent.putExtra("userId",String.valueOf(answer.getUser().getUserId()));
                context.startActivity(intent);
            }
        });

        return view;
    }


}
