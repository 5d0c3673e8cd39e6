/*
 * Search screen that returns one chosen topic to the screen that opened it. Each edit of the
 * search box stores the trimmed text in keyword and sends a search, and searchTopic drops replies
 * for text that has since changed. showResults lists the results and puts a placeholder for the
 * typed text first when no title matches it exactly. Tapping a row returns that row's id and title
 * with result code 0 and finishes; the title-bar back and the back key return an empty id and
 * title with the same code.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.QuestionCreateTopicSearchAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.TopicListVO;

/**
 * 发布问答 - 选择话题 - 搜索
 */

public class QuestionCreateTopicSearchActivity extends BaseActivity {

    private static final String TAG = QuestionCreateTopicSearchActivity.class.getSimpleName();

    private EditText searchEditText;

    private ListView resultListView;
    private List<TopicListVO.Topic> topics;
    private QuestionCreateTopicSearchAdapter searchAdapter;
    /**
     * The id extra is an empty string when the row has a null id, as on the placeholder, otherwise
     * the id as text.
     */
    private QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener itemClickListener = new QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener() {
        @Override
        public void onTopicAdd(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("id", String.valueOf(topics.get(position).getId() == null ? "" : topics.get(position).getId()));
            intent.putExtra("title", topics.get(position).getTopicTitle());
            setResult(0, intent);
            finish();
        }
    };

    private int userId;
    private String keyword;

    private void initViews() {
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        searchEditText = (EditText) findViewById(R.id.topicSearchEdit);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword is trimmed here, but the untrimmed text is what gets sent; searchTopic
                // trims its own copy so the two can still be compared.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchTopic(s.toString());
                } else {
                    // Blank input clears the list without sending a request.
                    topics.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        resultListView = (ListView) findViewById(R.id.topicList);
        topics = new ArrayList<>();
        searchAdapter = new QuestionCreateTopicSearchAdapter(this, topics, itemClickListener);
        resultListView.setAdapter(searchAdapter);
    }

    /**
     * Same placeholder rule as the topic screen. For example, keyword "car" with results ["car
     * mat"] becomes ["car" (null id), "car mat"], and a null result list becomes ["car"].
     */
    private void showResults(TopicListVO.TopicListData data) {
        List<TopicListVO.Topic> list = data.getTopics();
        if (list == null) {
            list = new ArrayList<>();
        }

        //如果搜索的话题不存在, 给用户一个创建一个该话题的选项
        boolean contain = false;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                TopicListVO.Topic t = list.get(i);
                if (keyword.equals(t.getTopicTitle())) {
                    contain = true;
                    break;
                }
            }
        }

        if (!contain) {
            TopicListVO.Topic newTopic = new TopicListVO.Topic();
            newTopic.setId(null);
            newTopic.setTopicTitle(keyword);

            list.add(0, newTopic);
        }

        // The shown list is replaced only while the keyword is non-empty.
        if (!TextUtils.isEmpty(keyword)) {
            topics.clear();
            topics.addAll(list);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检索话题
     *
     * @param topicTitle 话题关键字
     */
    private void searchTopic(String topicTitle) {
        String url = ApiUrls.SEARCH_TOPIC;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("topicTitle", topicTitle);
        // Replies are matched on trimmed text, so " car" and "car" count as the same search.
        final String requested = topicTitle.trim();

        RestRequest request = (new RestRequest.Builder()).url(url).method(2).clazz(TopicListVO.class)
                .params(params).flag(TAG).setContext(this).build();
        request.request(new SimpleRestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                TopicListVO vo = (TopicListVO) o;
                // A reply for text that is no longer in the box is ignored.
                if (!requested.equals(keyword)) {
                    return;
                }
                if (vo.isSuccess()) {
                    showResults(vo.getData());
                } else {
                    Toast.makeText(QuestionCreateTopicSearchActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {

            }
        });
    }

    /**
     * Returns an empty id and title with the same code 0 as a real pick, so the caller can only
     * tell them apart by the empty extras.
     */
    @Override
    public void onBack(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", "");
        intent.putExtra("title", "");
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_create_topic_search);
        setTitleText("搜索话题");
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same empty result as the title-bar back; the method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("id", "");
            intent.putExtra("title", "");
            setResult(0, intent);
            finish();
        }
        return false;
    }
}
