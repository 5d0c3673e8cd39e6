/*
 * Lists the topics a user is good at, for the user id passed in the intent, as seen by the local
 * user whose id comes from preferences. loadTopics fetches the whole list in one request, and
 * showTopics replaces the rows, marks the list as having no further page, and shows the add button
 * and delete actions only when the response says the list is the viewer's own. Deleting goes
 * through a confirmation sheet to deleteTopic, which reloads on success; returning from the add
 * screen reloads when the result carries a success flag. Both request types show and dismiss one
 * progress dialog.
 */
package net.velrotia.wenda;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.MineGoodAtAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.MineGoodAtVO;
import net.velrotia.wenda.widget.ActionSheet;
import net.velrotia.wenda.widget.DropDownListView;

public class MineGoodAtActivity extends BaseActivity {

    private static final String TAG = MineGoodAtActivity.class.getSimpleName();

    private String userId;// 用户id
    private int wendaId;// 问答用户id
    private List<MineGoodAtVO.GoodTopic> topics;// 擅长领域
    private DropDownListView topicListView;// 擅长领域列表
    private View emptyLayout;// 空数据视图
    private ImageButton addTopicButton;// 添加按钮

    private int pageNo = 1;// 页码
    private ProgressDialog progressDialog;// 进度条
    private MineGoodAtAdapter topicAdapter;// 擅长领域适配器

    /**
     * 初始化控件
     */
    private void initViews() {
        // 获取用户id
        if (wendaId == 0) {
            // Read once from preferences with default 0; it stays 0 if the preference is missing
            // and is formatted into both request URLs.
            wendaId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        //从上一个页面获取跳转过来携带的用户id
        userId = this.getIntent().getStringExtra("userId");

        // 进度条
        progressDialog = new ProgressDialog(MineGoodAtActivity.this);
        // One dialog is shared by loading and deleting: each request shows it on start and
        // dismisses it on finish if it is still showing.
        progressDialog.setMessage("请稍后..");

        // 领域列表
        topicListView = (DropDownListView) findViewById(R.id.mineGoodAtList);
        topics = new ArrayList<>();
        // 设置适配器
        topicAdapter = new MineGoodAtAdapter(this, topics, deleteListener);
        // deleteListener is a field initializer, so it already exists when the adapter receives it
        // here during onCreate.
        topicListView.setAdapter(topicAdapter);

        // 点击下一页的点击监听器
        topicListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refetches the full list from the start; this screen does no paging.
                loadTopics();//重新加载列表
            }
        });

        // 添加领域按钮点击事件
        addTopicButton = (ImageButton) findViewById(R.id.addTopicBtn);
        addTopicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到添加页面
                Intent intent = new Intent(MineGoodAtActivity.this, MineGoodAtAddTopicActivity.class);
                // Request code 1 is not checked in onActivityResult, which reacts to the result
                // code alone.
                MineGoodAtActivity.this.startActivityForResult(intent, 1);// 回调
            }
        });

        // 空列表显示视图
        emptyLayout = findViewById(R.id.nodataLayout);
    }

    /**
     * 删除条目回调接口
     */
    private MineGoodAtAdapter.DeleteClickListener deleteListener = new MineGoodAtAdapter.DeleteClickListener() {
        @Override
        public void onDelete(final Integer topicId) {
            // The topic id is final so the positive button can pass it to deleteTopic after the
            // user confirms; the negative button only closes the sheet.
            final ActionSheet.Builder builder = new ActionSheet.Builder(MineGoodAtActivity.this);
            builder.setMessage("确定要移除吗？");
            builder.setPositiveButton("确定移除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 删除擅长话题
                    deleteTopic(topicId);
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton("暂不移除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            ActionSheet actionSheet = builder.create();
            actionSheet.show();
        }
    };

    /**
     * 删除一个擅长类别
     * @param topicId  类别id
     */
    private void deleteTopic(Integer topicId) {
        // 构造url
        String url = String.format(ApiUrls.REMOVE_GOOD_AT_TOPIC_URL, wendaId, wendaId, topicId);

        // 构造请求
        RestRequest<BaseVO> restRequest = new RestRequest.Builder<BaseVO>()
                .url(url)
                .method(1)
                .clazz(BaseVO.class)
                .flag(TAG)
                .setContext(this)
                .build();

        // The server message is shown as a toast whether or not the delete succeeded; only a
        // success triggers a full reload.
        restRequest.request(new SimpleRestCallback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO result) {
                if (result.isSuccess()) {
                    loadTopics();
                }
                Toast.makeText(MineGoodAtActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... data) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 处理响应请求
     * @param data  结果数据模型对象
     */
    private void showTopics(MineGoodAtVO.MineGoodAtData data) {
        // The whole list is replaced on every response, matching the single-request load.
        this.topics.clear();
        this.topics.addAll(data.getTopics());

        topicAdapter.setIsMine(data.isMine());
        topicAdapter.notifyDataSetChanged();

        // With no paging, the list is told there is nothing more to load.
        topicListView.setHasMore(false);
        topicListView.onBottomComplete();

        // 自己查看自己话题，可以删除与添加
        if (data.isMine()) {
            addTopicButton.setVisibility(View.VISIBLE);
        }
        else {
            addTopicButton.setVisibility(View.GONE);
        }

        // 列表为空时显示空数据视图
        emptyLayout.setVisibility(this.topics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载列表数据
     */
    private void loadTopics() {
        // 构造请求
        String url = String.format(ApiUrls.GOOD_AT_TOPICS_URL, wendaId, userId);
        // The viewer's wendaId and the viewed userId fill the URL template; initViews must set
        // both before this runs.
        RestRequest<MineGoodAtVO> restRequest = new RestRequest.Builder<MineGoodAtVO>()
                .url(url)
                .method(1)
                .clazz(MineGoodAtVO.class)
                .flag(TAG)
                .setContext(this)
                .build();

        // 加载列表
        restRequest.request(new SimpleRestCallback<MineGoodAtVO>() {
            @Override
            public void onSuccess(MineGoodAtVO result) {
                if (result.isSuccess()) {
                    showTopics(result.getData());
                }
                else {
                    Toast.makeText(MineGoodAtActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    // Ends the bottom-loading state even though the rows are unchanged.
                    topicListView.onBottomComplete();
                }
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... data) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Only RESULT_CANCELED is handled, and it reloads when the returned intent exists and
            // its answerIsSuccess extra is true; any other result code is ignored.
            case Activity.RESULT_CANCELED:
                // 是否成功回答
                if (data != null && data.getBooleanExtra("answerIsSuccess", false)) {
                    // 重新加载列表
                    loadTopics();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_good_at);
        setTitleText("擅长领域");

        // initViews must run first: it creates the dialog and views that the request callbacks
        // touch and sets wendaId and userId for the URL.
        initViews();// 初始化控件
        loadTopics();// 加载话题
    }

}
