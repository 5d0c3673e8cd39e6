/*
 * Shows the notes for one garage, whose id comes from the launching intent, loaded in a single
 * request with no paging. RefreshListHelper supplies the ListView and switches between the list
 * and a tip text. A reply replaces the comments list and attaches a new adapter. That adapter is
 * an inner class that reads the list from the activity.
 */
package net.velrotia.supplier.ui.boutique;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.CustomerNotesListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class CoutomerNotesListActivity extends BaseActivity{
    RefreshListHelper listHelper;
    ListView listView;
    int garageId;
    List<CustomerNotesListVO.DataBean.CommentListBean> comments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coutomer_notes_list);
        setTitle("备注");
        // The helper wraps the layout_xcr_listview view and owns the ListView. The divider is
        // removed, and the selector is made transparent so rows show no press highlight.
        listHelper = new RefreshListHelper(findViewById(R.id.layout_xcr_listview));
        listView = listHelper.getListView();
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(0));
        // A missing extra gives 0. That only shows a toast, and the request below is still sent
        // with garageId 0.
        garageId = getIntent().getIntExtra("garageId",0);
        if(garageId == 0){
            showToast("garageId获取失败");
        }
        loadComments();
    }

    private void loadComments() {
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/client/comment/list.jhtml","supplierUserId", PreferenceUtil.getInstance().getUserId(), "garageId", garageId);
        // Only a success reply changes the screen. Otherwise its message is shown as a toast, and
        // the list or tip stays as it was.
        request(url, null, 1, CustomerNotesListVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((CustomerNotesListVO) result);
            }

            public void handleResult(CustomerNotesListVO vo) {
                if(vo.isSuccess()){
                    showComments(vo.getData());
                }else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    private void showComments(CustomerNotesListVO.DataBean data) {
        if(data.getCommentList().size() > 0){
            // The list is replaced, not appended, and a new adapter is set each time. A repeated
            // load therefore redraws from scratch.
            comments.clear();
            comments.addAll(data.getCommentList());
            listHelper.showList();
            listView.setAdapter(new NotesListAdapter());
        }else {
            // An empty reply shows the tip text in place of the list.
            listHelper.showTip("暂无备注");
        }
    }

    /**
     * As a non-static inner class, the adapter reads the activity's comments list directly and has
     * no list of its own.
     */
    class NotesListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(null == convertView){
                convertView = LayoutInflater.from(CoutomerNotesListActivity.this).inflate(R.layout.item_customer_notes,parent,false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            CustomerNotesListVO.DataBean.CommentListBean item = comments.get(position);
            holder.tvCommentContent.setText(item.getContent());
            // %1$ uses the same argument twice. %tF gives year-month-day and %tT gives
            // hours:minutes:seconds, joined by a space. The value must be a date type the
            // formatter accepts, such as Date, Calendar or long.
            holder.tvCommentDate.setText(String.format("%1$tF %1$tT",item.getCreateDate()));
            holder.tvCommentName.setText(item.getCommentUserName());
            return convertView;
        }
        /**
         * The holder is bound once per inflated row and kept in the view tag for reuse.
         */
        class ViewHolder{
            @Bind(R.id.tv_comment_content)
            TextView tvCommentContent;
            @Bind(R.id.tv_comment_date)
            TextView tvCommentDate;
            @Bind(R.id.tv_comment_name)
            TextView tvCommentName;

            ViewHolder(View v){
                ButterKnife.bind(this,v);
            }
        }
    }
}
