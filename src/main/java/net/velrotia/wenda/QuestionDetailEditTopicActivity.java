/*
 * Lets the user change the topics attached to a question and sends the new set to the server.
 * initViews seeds selectedTopics and the tag widget from the QuestionDetailTopicsVO passed in the
 * intent. Typing calls onTagInputChanged, which strips finished tags and runs searchTopics on the
 * leftover word. showTopics then fills searchResults, putting the keyword first when no result
 * matches it exactly. Tapping a result adds it through topicClickListener, while onTagsUpdated
 * trims whichever list is longer so tags and selectedTopics stay in step. The submit button posts
 * selectedTopics as JSON and closes with the outcome in the answerIsSuccess extra.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionCreateTopicSearchAdapter;
import net.velrotia.wenda.bean.QuestionAddTopicVO;
import net.velrotia.wenda.bean.QuestionDetailTopicsVO;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionListVO;
import net.velrotia.wenda.vo.TopicListVO;
import net.velrotia.wenda.widget.TagsEditText;

/**
 * 问题编辑话题
 */
public class QuestionDetailEditTopicActivity extends BaseActivity implements TagsEditText.TagsListener {
    /**
     * Passed as the flag of both requests built on this screen.
     */
    private static final String TAG = QuestionDetailEditTopicActivity.class.getSimpleName();

    /**
     * Zero until initViews reads the stored "wendaId" preference; sent as userId with every
     * request.
     */
    private int userId;

    // 标签组件
    private TagsEditText tagsEdit;

    private ListView topicListView;

    // 搜索话题列表
    private List<TopicListVO.Topic> searchResults;

    // 话题列表 -- 数据栈
    private List<QuestionAddTopicVO.QuestionAddTopic> selectedTopics;

    private Button submitButton;
    /**
     * Latest search text from onTagInputChanged; searchTopics drops replies for any other text,
     * and showTopics offers it as a new topic when the server has no exact match.
     */
    private String searchKeyword;
    /**
     * Set from the "topics" intent extra; supplies the starting topics and the question id for the
     * edit URL.
     */
    private QuestionDetailTopicsVO detailTopics;
    private ProgressDialog progressDialog;
    private Gson gson;


    /**
     * Reads searchResults directly, so changes to that list only show after notifyDataSetChanged.
     */
    private QuestionCreateTopicSearchAdapter searchAdapter;


    /**
     * 加入话题
     */
    private QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener topicClickListener
            = new QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener() {
        // Adds searchResults[pos] to selectedTopics unless its title is blank, a topic with that
        // title is already chosen, or five are already chosen; only the last case shows a message.
        @Override
        public void onTopicAdd(View view, int pos) {
            if(!TextUtils.isEmpty(searchResults.get(pos).getTopicTitle())) {
                boolean isExit = false;
                // 话题数量大于等于5时，给与提示
                if(selectedTopics.size() < 5) {
                    // 判断是否已经添加过该话题
                    for(int i=0;i<selectedTopics.size();i++){
                        // Duplicates are matched by exact title, so an existing topic and a typed
                        // one with the same text count as one.
                        if(selectedTopics.get(i).getTopicTitle().equals(searchResults.get(pos).getTopicTitle())){
                            isExit = true;
                            break;
                        }
                    }
                    if(!isExit){
                        QuestionAddTopicVO.QuestionAddTopic topic = new QuestionAddTopicVO.QuestionAddTopic();
                        // A null id marks the entry showTopics built from the typed keyword; such
                        // topics are submitted with an empty id string.
                        if(searchResults.get(pos).getId() == null) {
                            topic.setId("");
                        } else {
                            topic.setId(String.valueOf(searchResults.get(pos).getId()));
                        }
                        topic.setTopicTitle(searchResults.get(pos).getTopicTitle());
                        // If the widget reports the new tag through onTagsUpdated, this entry must
                        // already exist, or the count check there would remove the tag again.
                        selectedTopics.add(topic);
                        tagsEdit.setText(topic.getTopicTitle());
                    }

                } else {
                    Toast.makeText(QuestionDetailEditTopicActivity.this, "最多添加5个话题", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * 显示搜索结果
     * @param topicListData
     */
    private void showTopics(TopicListVO.TopicListData topicListData) {
        // Builds the list shown under the input: server matches, with the typed keyword prepended
        // as a new topic (null id) unless a match has exactly that title. Example: keyword "abc"
        // and server titles ["abcd","xabc"] give ["abc","abcd","xabc"]; titles ["abc"] stay as
        // they are.
        List<TopicListVO.Topic> topics = topicListData.getTopics();
        // A missing topic list is treated as empty, so the keyword alone is offered.
        if(topics == null) {
            topics = new ArrayList<>();
        }

        boolean isExist = false;
        if(topics != null && topics.size() != 0) {
            for(int i=0;i<topics.size();i++) {
                TopicListVO.Topic topic = topics.get(i);
                if(searchKeyword.equals(topic.getTopicTitle())) {
                    isExist = true;
                    break;
                }
            }
        }

        if(!isExist) {
            TopicListVO.Topic topic = new TopicListVO.Topic();
            topic.setId(null);
            topic.setTopicTitle(searchKeyword);
            topics.add(0, topic);
        }


        // The list is only replaced when a keyword exists; the adapter holds searchResults, so it
        // is cleared and refilled in place rather than reassigned.
        if(!TextUtils.isEmpty(searchKeyword)) {
            searchResults.clear();
            searchResults.addAll(topics);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        // userId may already be set; otherwise the stored "wendaId" preference is used, defaulting
        // to 0.
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        // 加载框
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        gson = new Gson();

        // The caller must pass a QuestionDetailTopicsVO under "topics" whose topic list is
        // non-null, since that list is read directly below.
        detailTopics = (QuestionDetailTopicsVO) getIntent().getSerializableExtra("topics");

        selectedTopics = new ArrayList<>();

        tagsEdit = (TagsEditText) findViewById(R.id.tagsEditText);
        tagsEdit.setHint("请选择/输入话题");
        tagsEdit.setTagsListener(this);
        tagsEdit.setTagsWithSpacesEnabled(true);

        topicListView = (ListView) findViewById(R.id.topicList);
        searchResults = new ArrayList<>();
        searchAdapter = new QuestionCreateTopicSearchAdapter(this, searchResults, topicClickListener);
        topicListView.setAdapter(searchAdapter);

        // Seeds selectedTopics and the tag widget from the question's current topics in the same
        // order, so index i of each refers to the same topic, which onTagsUpdated relies on when
        // it drops the last entry.
        List<QuestionListVO.Topics> questionTopics = detailTopics.getTopicsList();
        String [] questionTopicsIds = new String[questionTopics.size()];
        for(int i=0;i<questionTopics.size();i++) {
            QuestionListVO.Topics topics = questionTopics.get(i);

            QuestionAddTopicVO.QuestionAddTopic addTopic = new QuestionAddTopicVO.QuestionAddTopic();
            addTopic.setId(String.valueOf(topics.getId()));
            addTopic.setTopicTitle(topics.getTopicTitle());
            questionTopicsIds[i] = topics.getTopicTitle();
            selectedTopics.add(addTopic);
        }
        tagsEdit.setTags(questionTopicsIds);

        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty set is refused locally with a prompt and nothing is sent.
                if(selectedTopics != null && selectedTopics.size() != 0) {
                    submitTopics();
                } else {
                    Toast.makeText(QuestionDetailEditTopicActivity.this, "请选择一个话题", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 移除已加入话题的文字的text
     * @param allText
     * @return
     */
    private String removeExistingTags(String allText) {
        // Joins the text of every selected tag, each followed by a space, and deletes that run
        // from the input to leave only the word being typed. Example: tags "Java" and "Android"
        // with input "Java Android kot" give the prefix "Java Android " and return "kot"; input no
        // longer than the prefix returns "".
        StringBuilder existingTagText = new StringBuilder();
        for (TagsEditText.Tag tag : tagsEdit.getTags()) {
            if(tag.isSelected()) {
                existingTagText.append(tag.getText()).append(" ");
            }
        }
        if(allText.length() <= existingTagText.toString().length()) {
            return "";
        } else {
            return allText.replace(existingTagText.toString(), "");
        }
    }

    /**
     * 提交话题
     */
    private void submitTopics() {
        // The question id from detailTopics fills the placeholder in the edit URL.
        String url = String.format(ApiUrls.EDIT_QUESTION_TOPICS, detailTopics.getQuestionId());

        Map<String, Object> params = new HashMap<>();

        QuestionAddTopicVO addTopicVO = new QuestionAddTopicVO();
        addTopicVO.setTopics(selectedTopics);

        // The whole selectedTopics list goes as one JSON string under "topics", wrapped in
        // QuestionAddTopicVO.
        params.put("topics", gson.toJson(addTopicVO));
        params.put("userId", userId);

        RestRequest<BaseVO> request = new RestRequest.Builder<BaseVO>()
                .url(url)
                .method(2)
                .clazz(BaseVO.class)
                .params(params)
                .flag(TAG)
                .setContext(this)
                .build();

        Logger.i(params.toString());

        request.request(new SimpleRestCallback() {
            @Override
            public void onStart() {
                // Disabling the button blocks a second submit while this one runs; onFinish
                // enables it again.
                submitButton.setEnabled(false);
                progressDialog.show();
            }

            public void handleResult(BaseVO obj) {
                if (obj.isSuccess()) {
                    Toast.makeText(QuestionDetailEditTopicActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("answerIsSuccess", true);
                    // Success is reported with RESULT_CANCELED like the back paths, so the caller
                    // tells the outcomes apart only by the answerIsSuccess extra.
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else {
                    Toast.makeText(QuestionDetailEditTopicActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
                submitButton.setEnabled(true);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((BaseVO) o);
            }
        });
    }

    /* ------------------------------------搜索话题----------------------------------------*/
    private void searchTopics(final String topic) {
        // The keyword is captured as final so that a late reply can be compared with the current
        // searchKeyword.
        String url = ApiUrls.SEARCH_TOPICS;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("topicTitle", topic);

        RestRequest<TopicListVO> request = new RestRequest.Builder<TopicListVO>()
                .url(url)
                .method(2)
                .clazz(TopicListVO.class)
                .params(params)
                .flag(TAG)
                .setContext(this)
                .build();

        Logger.i(params.toString());

        request.request(new SimpleRestCallback() {
            @Override
            public void onStart() {

            }

            public void handleResult(TopicListVO obj) {
                // Each input change starts a search, so replies can arrive out of order; only the
                // reply for the current searchKeyword is shown.
                if (!topic.equals(searchKeyword)) {
                    return;
                }
                if (obj.isSuccess()) {
                    // Any exception while showing the results is printed rather than thrown.
                    try {
                        showTopics(obj.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(QuestionDetailEditTopicActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {

            }

            @Override
            public void onSuccess(Object o) {
                handleResult((TopicListVO) o);
            }
        });
    }

    /* --------------------------------监听器---------------------------------------*/
    /**
     * 添加和移除话题
     * @param tags
     */
    @Override
    public void onTagsUpdated(List<String> tags) {
        // Keeps tags and selectedTopics the same length. Fewer tags means one was removed, and the
        // last chosen topic is dropped. More tags means text became a tag without a chosen topic,
        // and that tag is removed from the passed list. Only one entry is removed per call.
        if(tags.size() < selectedTopics.size()) {
            selectedTopics.remove(selectedTopics.get(selectedTopics.size()-1));
        } else if (tags.size() > selectedTopics.size()) {
            tags.remove(tags.get(tags.size()-1));
        }
    }

    /**
     * 更新搜索结果
     * @param text
     */
    @Override
    public void onTagInputChanged(String text) {
        // Only the word after the finished tags drives the search. Example: input "Java kot " with
        // the tag "Java" gives "kot ", and the trailing space is then cut to leave "kot".
        String allText = removeExistingTags(text);
        boolean isLastCharDelimeter = false;
        // A lone "\n" is not treated as a delimiter, so it falls through to the empty branch
        // below.
        if(!TextUtils.isEmpty(allText) && !allText.equals("\n") &&
                (allText.endsWith("\n") || allText.endsWith(" "))) {
            isLastCharDelimeter = true;
        }
        if(isLastCharDelimeter) {
            allText = allText.substring(0, allText.length()-1);
            allText = allText.trim();
        }
        // Non-empty text becomes searchKeyword and is searched; empty text clears and hides the
        // result list so that old matches do not stay visible.
        if(!TextUtils.isEmpty(allText) && !allText.equals("\n")) {
            searchKeyword = allText;
            searchTopics(searchKeyword);
            topicListView.setVisibility(View.VISIBLE);
        } else {
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
            topicListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTagsEmpty() {
    }

    /* -----------------------------------监听器阶段---------------------------------------------*/
    @Override
    public void onBack(View view) {
        // Leaving without saving reports answerIsSuccess false.
        Intent intent = new Intent();
        intent.putExtra("answerIsSuccess", false);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, which looks up views in it.
        setContentView(R.layout.activity_question_detail_edit_topic);
        setTitleText("话题修改");

        initViews();
    }

    /* --------------------------------------详情显示期间点击手机的返回键---------------------------------------------*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the screen with the same result as onBack; false is returned for every
        // key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("answerIsSuccess", false);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
        return false;
    }
}
