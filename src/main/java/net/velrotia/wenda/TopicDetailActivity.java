/*
 * Screen for one topic: a header with the title, the description, related topics and a
 * follow/unfollow toggle, above a paged list of questions. onCreate wires the views and then calls
 * loadData, which posts page pageNo of the topic together with userId. handleDetailResult reveals
 * the list and hands a successful page to bindDetail. bindDetail fills the header only on the
 * first successful page, then replaces or extends the question list and advances pageNo. Reaching
 * the list bottom calls loadData for the next page. The follow buttons post to focus or unfocus
 * URLs and, on success, swap which of the two is visible.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionNewAdapter;
import net.velrotia.wenda.adapter.TopicAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionListVO;
import net.velrotia.wenda.vo.TopicDetailVO;
import net.velrotia.wenda.widget.DropDownListView;

public class TopicDetailActivity extends BaseActivity {

    /**
     * Passed as the flag of every RestRequest built on this screen.
     */
    private final static String TAG = TopicDetailActivity.class.getSimpleName();
    private String topicId;
    private TextView topicTitleText;
    private TextView topicDescriptionText;
    private Button followButton;
    private Button cancelFollowButton;
    private LinearLayout relatedTopicsLayout;
    private RecyclerView relatedTopicsRecycler;
    private DropDownListView topicListView;
    private LinearLayout loadingLayout;
    private QuestionNewAdapter adapter;
    private List<QuestionListVO.Question> questions;
    /**
     * Next page to request. It starts at 1 and is incremented only after a successful bind, so a
     * failed request leaves the same page to be asked for again.
     */
    private int pageNo = 1;
    /**
     * True until the first successful bind. It gates both the header fill and the full-screen
     * loading layout.
     */
    private boolean firstLoad = true;
    private View headerView;
    private ProgressDialog progressDialog;
    /**
     * Stays 0 when no preference is stored, and 0 is then sent unchanged in every request.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes2.activity_topic_detail);
        setTitleText("\u8bdd\u9898");
        initViews();
        loadData();
    }

    /**
     * Shared by both header buttons. It dispatches on the view id, formats the topic id into the
     * matching URL, and passes the action string that handleFocusResult later compares.
     */
    class FollowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == AppResources.IdRes.followBtn) {
                String url = String.format(ApiUrls.TOPIC_FOCUS_URL, topicId);
                changeFollow(url, "focus");
            } else if (view.getId() == AppResources.IdRes.cancelFollowBtn) {
                String url = String.format(ApiUrls.TOPIC_UNFOCUS_URL, topicId);
                changeFollow(url, "unfocus");
            }
        }
    }

    private void initViews() {
        // On a new instance the field is still 0, so the stored preference is read here before any
        // request needs it.
        if(userId==0){
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u8bf7\u7a0d\u540e..");

        // The intent extra key is exactly "topticId"; a caller using any other key leaves topicId
        // null.
        topicId = getIntent().getStringExtra("topticId");
        loadingLayout = (LinearLayout) findViewById(AppResources.IdRes.loadingLinearLayout);
        topicListView = (DropDownListView) findViewById(AppResources.IdRes.topicDetailList);
        // Inflated without a parent because it is attached as a list header below rather than to a
        // ViewGroup.
        headerView = getLayoutInflater().inflate(AppResources.LayoutRes2.layout_topic_detail_head, null);
        topicTitleText = (TextView) headerView.findViewById(AppResources.IdRes.topicTitleText);
        topicDescriptionText = (TextView) headerView.findViewById(AppResources.IdRes.topicContextText);
        followButton = (Button) headerView.findViewById(AppResources.IdRes.followBtn);
        cancelFollowButton = (Button) headerView.findViewById(AppResources.IdRes.cancelFollowBtn);
        followButton.setOnClickListener(new FollowClickListener());
        cancelFollowButton.setOnClickListener(new FollowClickListener());
        relatedTopicsLayout = (LinearLayout) headerView.findViewById(AppResources.IdRes.relatedTopicsLayout);
        relatedTopicsRecycler = (RecyclerView) headerView.findViewById(AppResources.IdRes.topicsRecyclerView);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Related topics scroll sideways inside the header.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relatedTopicsRecycler.setLayoutManager(layoutManager);
        // The header takes list position 0, which shifts every question row down by one; the item
        // click handler relies on this offset.
        topicListView.addHeaderView(headerView);
        // bindDetail mutates this list and then calls notifyDataSetChanged on the adapter built
        // from it.
        questions = new ArrayList<QuestionListVO.Question>();
        adapter = new QuestionNewAdapter(this, questions);
        topicListView.setAdapter(adapter);
        // Fired when the user reaches the bottom; it requests whatever pageNo currently holds.
        topicListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        topicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. For example, position 3 maps to questions.get(2).
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(TopicDetailActivity.this, QuestionDetailActivity.class);
                intent.putExtra("questionId", questions.get(position - 1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts userId to the focus or unfocus URL and parses the reply as a BaseVO. The progress
     * dialog is shown in onStart and dismissed in onFinish. action is carried through to
     * handleFocusResult.
     */
    private void changeFollow(String url, final String action) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        RestRequest request = new RestRequest.Builder().url(url).method(2).params(params).clazz(BaseVO.class).flag(TAG).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback<BaseVO>() {


            @Override
            public void onSuccess(BaseVO result) {
                handleFocusResult(result, action);
            }

            @Override
            public void onFinish(Object... params) {

                // Dismiss only when it is showing, so a finish without a visible dialog does
                // nothing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }
        });
    }

    /**
     * On success, makes button visibility match the action just performed. When isSuccess is
     * false, toasts the server message and leaves both buttons unchanged.
     */
    private void handleFocusResult(BaseVO baseVO, String action) {
        if (baseVO.isSuccess()) {
            if ("focus".equals(action)) {
                cancelFollowButton.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            } else if ("unfocus".equals(action)) {
                cancelFollowButton.setVisibility(View.GONE);
                followButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(TopicDetailActivity.this, baseVO.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    private void bindDetail(TopicDetailVO.TopicDetail detail) {
        // Header views are filled only once. Later pages touch only the question list.
        if (firstLoad) {
            //Bind the topic detail
            TopicDetailVO.TopicVO topicVO = detail.getTopic();
            topicTitleText.setText(topicVO.getTopicTitle());
            topicDescriptionText.setText(topicVO.getTopicDescription());
            //如果有相关话题，显示相关话题的RecyclerView
            if (detail.getRelatedTopics() != null && detail.getRelatedTopics().size() != 0) {
                // A null or empty related-topics list hides the whole related section.
                relatedTopicsLayout.setVisibility(View.VISIBLE);
                TopicAdapter topicAdapter = new TopicAdapter(this, detail.getRelatedTopics());
                relatedTopicsRecycler.setAdapter(topicAdapter);
            } else {
                relatedTopicsLayout.setVisibility(View.GONE);
            }

            // Focus flag 0 shows follow and 1 shows unfollow; any other value leaves both buttons
            // as they were.
            if (topicVO.getTopicFocus() == 0) {
                cancelFollowButton.setVisibility(View.GONE);
                followButton.setVisibility(View.VISIBLE);
            } else if (topicVO.getTopicFocus() == 1) {
                cancelFollowButton.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            }
        }
        // firstLoad is cleared only after a successful bind, so a failed first request still uses
        // the full loading layout on its retry.
        if (firstLoad)
            firstLoad = false;
        //bind the questions list
        if (pageNo == 1)
            questions.clear();
        // Page 1 replaces the list and later pages append to it. For example, after pages 1 and 2
        // of 10 items each, 20 rows show and pageNo is 3.
        questions.addAll(detail.getQuestions());
        adapter.notifyDataSetChanged();
        this.topicListView.setHasMore(detail.isHasNext());
        this.topicListView.onBottomComplete();
        // pageNo advances only here, after the questions were added, so a response that is not a
        // success asks for the same page next time.
        pageNo++;
    }

    /**
     * Requests page pageNo of the topic for userId and parses the reply as a TopicDetailVO.
     */
    private void loadData() {
        String url = String.format(ApiUrls.TOPIC_DETAIL_URL, topicId);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        RestRequest request = new RestRequest.Builder().url(url).method(2).params(params).clazz(TopicDetailVO.class).flag(TAG).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback<TopicDetailVO>() {

            @Override
            public void onStart() {

                // Only the first load swaps the list for the loading layout; later pages load
                // while the list stays visible.
                if (firstLoad) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    topicListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(TopicDetailVO result) {
                handleDetailResult(result);
            }

            @Override
            public void onFinish(Object... params) {
                // Restores the list even when handleDetailResult did not reveal it, as with a
                // response that is not a success. It also ends the bottom-load in every case that
                // reaches onFinish.
                if (topicListView.getVisibility() == View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    topicListView.setVisibility(View.VISIBLE);
                }
                topicListView.onBottomComplete();
            }
        });
    }

    private void handleDetailResult(TopicDetailVO topicDetailVO) {
        // When isSuccess is false, the server message is toasted and bindDetail is skipped, so
        // pageNo and firstLoad stay as they were.
        if (topicDetailVO.isSuccess()) {
            if (topicListView.getVisibility() == View.GONE) {
                loadingLayout.setVisibility(View.GONE);
                topicListView.setVisibility(View.VISIBLE);
            }
            bindDetail(topicDetailVO.getData());

        } else {
            Toast.makeText(TopicDetailActivity.this, topicDetailVO.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
