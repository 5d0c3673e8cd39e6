/*
 * Shows the questions asked about one product as a paged list, and lets the user open a question,
 * load more or start a new one. onCreate reads the product id and name, wires the views in
 * initViews and requests the first page through loadQuestions. Each successful response goes to
 * showQuestions, which appends or replaces rows and advances the shared page counter.
 * Pull-to-refresh resets that counter to 1, and a receiver registered in onStart and unregistered
 * in onDestroy closes the screen when its broadcast arrives.
 */
package net.velrotia.wenda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.Logger;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.AskAndAnswerAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.QuestionListVO;
import net.velrotia.wenda.widget.DropDownListView;

public class AskAndAnswerActivity extends BaseActivity {

    private static final String TAG = AskAndAnswerActivity.class.getSimpleName();

    private String goodsId;// 商品id
    private String productName;// 商品名称
    private List<QuestionListVO.Question> questions;// 问列表
    private AskAndAnswerAdapter questionAdapter;// 问答适配器

    private FloatingActionButton createButton;// 浮动按钮
    private DropDownListView questionListView;// 问列表
    private ImageButton backButton;
    private LinearLayout loadingLayout;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Questioner id read lazily from preferences in loadQuestions; 0 means not read yet, so a
     * missing preference is looked up again on every request.
     */
    private int wendaId;
    /**
     * Next page to request. It starts at 1, showQuestions bumps it after each successful page, and
     * pull-to-refresh resets it to 1. Trace: page 1 loads and the counter becomes 2; the bottom is
     * reached, page 2 is appended and the counter becomes 3.
     */
    private int pageNo = 1;
    /**
     * True until the first page has been shown; while true, each request start swaps the list for
     * the loading layout.
     */
    private boolean firstLoad = true;

    private QuestionCreateOnFinishReciever finishReceiver;

    public class QuestionCreateOnFinishReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    private void initViews() {
        backButton = (ImageButton) this.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The same list instance is handed to the adapter below and mutated in place by
        // showQuestions, so it must exist before the adapter is built.
        questions = new ArrayList<>();
        questionListView = (DropDownListView) findViewById(R.id.questionHotList);
        loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
        //设置条目点击事件
        questionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AskAndAnswerActivity.this, QuestionDetailActivity.class);
                intent.putExtra("questionId", questions.get(position).getId());
                startActivity(intent);
            }
        });


        //加载下一页
        questionListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestions(pageNo);
            }
        });

        questionAdapter = new AskAndAnswerAdapter(this, questions);
        questionListView.setAdapter(questionAdapter);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showQuestions clear the old rows before adding the fresh
                // first page.
                pageNo = 1;
                loadQuestions(pageNo);
            }
        });

        createButton = (FloatingActionButton) findViewById(R.id.questionFloating);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AskAndAnswerActivity.this, QuestionCreateActivity.class);
                intent.putExtra("goodsID", goodsId);
                intent.putExtra("productName",productName);
                AskAndAnswerActivity.this.startActivity(intent);
            }
        });

    }

    /**
     * 加载问答列表
     * @param pageNo  页码
     */
    private void loadQuestions(int pageNo) {
        // 获取用户id
        if (wendaId == 0) {
            wendaId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }
        // 封装参数
        Map<String, Object> params = new HashMap<>();
        // The parameter pageNo shadows the field here; callers pass the field's current value.
        params.put("userId", wendaId);
        params.put("pageNo", pageNo);

        // 构造请求
        String url = String.format(ApiUrls.GOODS_QUESTIONS_URL, goodsId);
        RestRequest<QuestionListVO> restRequest = new RestRequest.Builder<QuestionListVO>()
                .url(url)
                .method(2)
                .params(params)
                .clazz(QuestionListVO.class)
                .flag(TAG)
                .setContext(this)
                .build();

        Logger.i(params.toString());

        // 网络请求
        restRequest.request(new RestCallback<QuestionListVO>() {
            @Override
            public void onSuccess(QuestionListVO questionListVO) {
                // 操作成功，显示列表
                if (questionListVO.isSuccess()) {
                    showQuestions(questionListVO.getData());
                }
                else {// 操作失败，显示错误原因
                    Toast.makeText(AskAndAnswerActivity.this, questionListVO.getMsg(), Toast.LENGTH_SHORT).show();
                    // Tells the list the bottom load is over even though no rows were added.
                    questionListView.onBottomComplete();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(AskAndAnswerActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
                // Only the very first load hides the list behind the full-screen loading layout;
                // later pages and refreshes keep the list visible.
                if (firstLoad) {
                    questionListView.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(Object... data) {
                // Checks visibility rather than firstLoad, since showQuestions may already have
                // cleared that flag by the time this runs.
                if (loadingLayout.getVisibility() == View.VISIBLE) {
                    questionListView.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 显示数据列表
     * @param data  数据模型对象
     */
    private void showQuestions(QuestionListVO.QuestionListData data) {
        // Reads the field, not the requested page: a value of 1 means a first load or a refresh,
        // so old rows are replaced rather than appended.
        if (pageNo == 1) {
            questions.clear();
        }

        questions.addAll(data.getQuestions());
        questionAdapter.notifyDataSetChanged();
        questionListView.setHasMore(data.isHasNext());
        questionListView.onBottomComplete();

        // Cleared only after a successful page, so a failed first load still uses the loading
        // layout on the next attempt.
        if (firstLoad) {
            firstLoad = false;
        }

        // Advanced only after a success, so a failed page is requested again with the same number.
        pageNo++;
    }

    public void readIntentExtras() {
        Intent intent = this.getIntent();
        goodsId = intent.getStringExtra("goodsID");
        productName=intent.getStringExtra("productName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_and_answer);
        setTitleText("问题与回答");

        // Must run before initViews and loadQuestions: the create button forwards both values and
        // the request URL is formatted with goodsId.
        readIntentExtras();// 读取intent参数
        initViews();// 初始化视图
        if (firstLoad) {
            loadQuestions(pageNo);// 加载列表
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The receiver is created and registered on the first start only.
        if (finishReceiver == null) {
            finishReceiver = new QuestionCreateOnFinishReciever();

            IntentFilter filter = new IntentFilter();
            // Only broadcasts with this action reach the receiver, which then finishes this
            // activity.
            filter.addAction("velrotia.xmall.wenda.create.from.product");
            AskAndAnswerActivity.this.registerReceiver(finishReceiver, filter);
        }

        super.onStart();
    }

}
