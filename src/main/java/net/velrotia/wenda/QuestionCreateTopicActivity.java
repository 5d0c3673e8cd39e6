/*
 * Lets the user attach up to five topics to a question draft passed in from the previous screen,
 * then posts the question with those topics. onCreate builds the views and loads hot topics.
 * Typing in the tag editor drives onTagInputChanged, which removes the already-selected tag text,
 * starts a topic search and swaps the hot-topic list for the search list. Add taps in either list
 * append to selectedTopics, whose order is kept in step with the editor's tags so that
 * onTagsUpdated can trim whichever side grows longer. The submit button in the hot list's footer
 * requires at least one topic, then uploads the draft fields, the topics as JSON and any image
 * files.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.http.RestRequestUpload;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionCreateHotTopicAdapter;
import net.velrotia.wenda.adapter.QuestionCreateTopicSearchAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.bean.QuestionAddTopicVO;
import net.velrotia.wenda.bean.QuestionCreateUpdateVO;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.TopicListVO;
import net.velrotia.wenda.widget.TagsEditText;

/**
 * 发布问答 - 选择话题
 */

public class QuestionCreateTopicActivity extends BaseActivity implements TagsEditText.TagsListener {

    private static final String TAG = QuestionCreateTopicActivity.class.getSimpleName();
    private TagsEditText tagsEditText;

    private ListView hotTopicListView;
    private List<TopicListVO.Topic> hotTopics;
    private QuestionCreateHotTopicAdapter hotTopicAdapter;
    /**
     * Adds the tapped hot topic unless five are already chosen or a selected topic already has the
     * same title; duplicates are found by title, not by id. The new title is also passed to the
     * tag editor with setText, which is what keeps the editor's tags and selectedTopics the same
     * length.
     */
    private QuestionCreateHotTopicAdapter.HotTopicAddClickListener hotTopicClickListener = new QuestionCreateHotTopicAdapter.HotTopicAddClickListener() {
        @Override
        public void onTopicAdd(View view, int position) {
            // With four topics selected the add goes through and makes five; a fifth tap shows the
            // limit toast instead.
            if (selectedTopics.size() < 5) {
                boolean contain = false;

                TopicListVO.Topic topic = hotTopics.get(position);
                for (int i = 0; i < selectedTopics.size(); i++) {
                    if (selectedTopics.get(i).getTopicTitle().equals(topic.getTopicTitle())) {
                        contain = true;
                        break;
                    }
                }

                if (!contain) {
                    QuestionAddTopicVO.QuestionAddTopic t = new QuestionAddTopicVO.QuestionAddTopic();
                    t.setId(String.valueOf(hotTopics.get(position).getId()));
                    t.setTopicTitle(hotTopics.get(position).getTopicTitle());
                    selectedTopics.add(t);

                    tagsEditText.setText(t.getTopicTitle());
                }
            } else {
                Toast.makeText(QuestionCreateTopicActivity.this, "最多添加5个话题", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private List<QuestionAddTopicVO.QuestionAddTopic> selectedTopics;
    private ListView topicSearchListView;
    private List<TopicListVO.Topic> searchTopics;
    private QuestionCreateTopicSearchAdapter searchAdapter;
    /**
     * Uses the same title check and five-topic cap as the hot list, but ignores rows with an empty
     * title. A null id, as on the placeholder row built by showSearchResults, is stored as an
     * empty string, so a typed topic is submitted with an empty id.
     */
    private QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener searchClickListener = new QuestionCreateTopicSearchAdapter.SearchTopicAddClickListener() {
        @Override
        public void onTopicAdd(View view, int position) {
            if (!TextUtils.isEmpty(searchTopics.get(position).getTopicTitle())) {
                if (selectedTopics.size() < 5) {
                    boolean contain = false;
                    for (int i = 0; i < selectedTopics.size(); i++) {
                        if (selectedTopics.get(i).getTopicTitle().equals(searchTopics.get(position).getTopicTitle())) {
                            contain = true;
                            break;
                        }
                    }

                    if (!contain) {
                        QuestionAddTopicVO.QuestionAddTopic topic = new QuestionAddTopicVO.QuestionAddTopic();
                        if (searchTopics.get(position).getId() == null) {
                            topic.setId("");
                        } else {
                            topic.setId(String.valueOf(searchTopics.get(position).getId()));
                        }
                        topic.setTopicTitle(searchTopics.get(position).getTopicTitle());
                        selectedTopics.add(topic);

                        tagsEditText.setText(topic.getTopicTitle());
                    }

                } else {
                    Toast.makeText(QuestionCreateTopicActivity.this, "最多添加5个话题", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private View headerView, footerView;
    private Button submitButton;
    private ProgressDialog progressDialog;
    /**
     * Question draft read from the "questionData" extra; submitQuestion reads its title and flags
     * without a null check on the draft itself.
     */
    private QuestionCreateUpdateVO createData;
    private int userId;
    private Gson gson;
    /**
     * Latest trimmed search text; showSearchResults builds its placeholder from it and searchTopic
     * compares replies against it.
     */
    private String searchKeyword;

    /**
     * Adds to the current list instead of replacing it, so each call appends a further batch.
     */
    private void appendHotTopics(TopicListVO.TopicListData data) {
        hotTopics.addAll(data.getTopics());
        hotTopicAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        // The field starts at 0, so on first setup the id always comes from the "wendaId"
        // preference, defaulting to 0.
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }
        gson = new Gson();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        createData = (QuestionCreateUpdateVO) getIntent().getSerializableExtra("questionData");

        // The submit button lives in the hot list's footer, so it scrolls with that list and is
        // hidden whenever the search list replaces it.
        headerView = getLayoutInflater().inflate(R.layout.layout_question_create_topic_head, null);
        footerView = getLayoutInflater().inflate(R.layout.layout_question_create_topic_foot, null);
        submitButton = (Button) footerView.findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new SubmitClickListener());
        tagsEditText = (TagsEditText) findViewById(R.id.tagsEditText);
        tagsEditText.setHint("请选择/输入话题");
        tagsEditText.setTagsListener(this);
        tagsEditText.setTagsWithSpacesEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedTopics = new ArrayList<>();

        hotTopicListView = (ListView) findViewById(R.id.hotTopicList);
        // Header and footer are added before setAdapter, the order older ListView versions
        // require.
        hotTopicListView.addHeaderView(headerView);
        hotTopicListView.addFooterView(footerView);

        hotTopics = new ArrayList<>();
        hotTopicAdapter = new QuestionCreateHotTopicAdapter(this, hotTopics, hotTopicClickListener);
        hotTopicListView.setAdapter(hotTopicAdapter);

        topicSearchListView = (ListView) findViewById(R.id.topicList);
        searchTopics = new ArrayList<>();
        searchAdapter = new QuestionCreateTopicSearchAdapter(this, searchTopics, searchClickListener);
        topicSearchListView.setAdapter(searchAdapter);
    }

    /**
     * If no returned topic has exactly the keyword as its title, a placeholder with a null id and
     * the keyword as title is put at index 0, so the typed text can be added as a new topic. For
     * example, keyword "car" with results ["car seat", "car mat"] gives ["car" (null id), "car
     * seat", "car mat"], while results ["car", "car mat"] are shown unchanged.
     */
    private void showSearchResults(TopicListVO.TopicListData data) {
        List<TopicListVO.Topic> list = data.getTopics();
        //如果搜索的话题不存在, 给用户一个创建一个该话题的选项
        boolean contain = false;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                TopicListVO.Topic t = list.get(i);
                if (searchKeyword.equals(t.getTopicTitle())) {
                    contain = true;
                    break;
                }
            }
        }

        if (!contain) {
            TopicListVO.Topic newTopic = new TopicListVO.Topic();
            newTopic.setId(null);
            newTopic.setTopicTitle(searchKeyword);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(0, newTopic);
        }

        // The returned list is changed in place and only copied into the shown list when the
        // keyword is non-empty.
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchTopics.clear();
            searchTopics.addAll(list);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the selected tags, each followed by one space, and removes that text from the input to
     * leave only what is being typed. For example, tags "a" and "b" give "a b ", so input "a b
     * car" becomes "car". If the input is no longer than that joined text, the result is an empty
     * string.
     */
    private String stripSelectedTags(String input) {
        String result = "";

        StringBuilder sb = new StringBuilder();

        List<TagsEditText.Tag> tags = tagsEditText.getTags();
        for (TagsEditText.Tag t : tags) {
            if (t.isSelected()) {
                sb.append(t.getText()).append(" ");
            }
        }

        if (input.length() > sb.toString().length()) {
            result = input.replace(sb.toString(), "");
        }

        return result;
    }

    @Override
    public void onTagsEmpty() {

    }

    @Override
    public void onTagsUpdated(List<String> tags) {
        try {
            // Fewer tags than topics means a tag was deleted, and the last selected topic is
            // dropped, so removal assumes the deleted tag was the last one. More tags than topics
            // means text became a tag without being picked from a list, and the last entry is
            // removed from the list passed in. Any exception is printed and swallowed.
            if (tags.size() < selectedTopics.size()) {
                selectedTopics.remove(selectedTopics.get(selectedTopics.size() - 1));
            } else if (tags.size() > selectedTopics.size()) {
                tags.remove(tags.get(tags.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTagInputChanged(String input) {
        String keyword = stripSelectedTags(input);
        // Drops one trailing newline or space and trims, so "car " becomes "car"; a lone "\n" is
        // left for the next check.
        if (!TextUtils.isEmpty(keyword) && !keyword.equals("\n")) {
            if (keyword.endsWith("\n") || keyword.endsWith(" ")) {
                keyword = keyword.substring(0, keyword.length() - 1).trim();
            }
        }

        // Empty input clears the results and brings back the hot list.
        if (TextUtils.isEmpty(keyword) || keyword.equals("\n")) {
            searchTopics.clear();
            searchAdapter.notifyDataSetChanged();

            hotTopicListView.setVisibility(View.VISIBLE);
            topicSearchListView.setVisibility(View.GONE);
        } else {
            // The keyword is stored before the request starts so that replies for earlier text are
            // recognised as stale.
            searchKeyword = keyword;
            searchTopic(searchKeyword);

            hotTopicListView.setVisibility(View.GONE);
            topicSearchListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_create_topic);
        setTitleText("选择话题");
        // initViews must run first because the hot-topic callback appends to the list and adapter
        // it creates.
        initViews();
        loadHotTopics();
    }

    /**
     * Builds a multipart upload: text fields from the draft, optional fields only when they are
     * non-null, the topics as JSON and one File per image path.
     */
    private void submitQuestion() {
        String url = ApiUrls.CREATE_QUESTION;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("title", createData.getCreateTitle());

        if (createData.getCreateContext() != null) {
            params.put("detail", createData.getCreateContext());
        }

        if (createData.getCreateVehicleCode() != null) {
            params.put("vehicleId", createData.getCreateVehicleCode());
        }

        if (createData.getCreateVehicleName() != null) {
            params.put("vehicleName", createData.getCreateVehicleName());
        }

        if (createData.getProductId() != null) {
            params.put("productIds", createData.getProductId());
        }

        params.put("bountyCoin", createData.getCreateCion());
        params.put("bountyCoinMsg", createData.getCreateDate());
        params.put("anonymous", String.valueOf(createData.isAnonymous()));

        QuestionAddTopicVO topicVO = new QuestionAddTopicVO();
        topicVO.setTopics(selectedTopics);
        // The topics are serialised by Gson as a QuestionAddTopicVO wrapping selectedTopics, so
        // each topic is sent with its id (empty for typed topics) and title.
        params.put("topics", gson.toJson(topicVO));

        if (createData.getImgs() != null && createData.getImgs().size() != 0) {
            // Images go under numbered keys, so three paths become "images_0", "images_1" and
            // "images_2".
            for (int i = 0; i < createData.getImgs().size(); i++) {
                File file = new File(createData.getImgs().get(i));
                params.put("images_" + i, file);
            }
        }

        Logger.i(params.toString());

        RestRequestUpload request = new RestRequestBuilder<>().method(2)
                .url(url).requestFlag(TAG).clazz(BaseVO.class).params(params).setContext(this).build();
        request.uploadFile(new SimpleRestCallback() {
            @Override
            public void onStart() {
                // Disabling the button for the length of the upload blocks a second submit;
                // onFinish turns it back on and closes the dialog.
                submitButton.setEnabled(false);
                progressDialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                BaseVO vo = (BaseVO) o;
                if (vo.isSuccess()) {
                    try {
                        // When the question was started from a product detail, a broadcast is
                        // sent, this screen finishes and the Q&A screen opens with the product id
                        // and name. Otherwise the main screen is loaded by class name and opened,
                        // and a different broadcast is sent; this branch does not finish this
                        // screen. A missing class ends in the catch below.
                        if (createData.isFromDetail()) {
                            Intent intent = new Intent();
                            intent.setAction("velrotia.xmall.wenda.create.from.product");
                            sendBroadcast(intent);

                            finish();
                            Intent intent2 = new Intent(QuestionCreateTopicActivity.this, AskAndAnswerActivity.class);
                            intent2.putExtra("goodsID", createData.getProductId());
                            intent2.putExtra("productName", createData.getProductName());
                            startActivity(intent2);
                        } else {
                            Class clazz = Class.forName("net.velrotia.supplier.ui.MainActivity");
                            Intent intent = new Intent(QuestionCreateTopicActivity.this, clazz);
                            startActivity(intent);

                            Intent intent2 = new Intent();
                            intent2.setAction("velrotia.xmall.wenda.create");
                            sendBroadcast(intent2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // On a failed reply the server message is shown and the user stays on this
                    // screen.
                    Toast.makeText(QuestionCreateTopicActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {
                submitButton.setEnabled(true);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Runs once from onCreate; a successful reply appends the hot topics to the list and a failure
     * shows the server message.
     */
    private void loadHotTopics() {
        String url = ApiUrls.HOT_TOPIC_LIST;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        Logger.i(params.toString());

        RestRequest request = (new RestRequest.Builder()).url(url).method(2).clazz(TopicListVO.class)
                .params(params).flag(TAG).setContext(this).build();
        request.request(new SimpleRestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                TopicListVO vo = (TopicListVO) o;
                if (vo.isSuccess()) {
                    appendHotTopics(vo.getData());
                } else {
                    Toast.makeText(QuestionCreateTopicActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {

            }
        });
    }

    /**
     * 检索话题
     *
     * @param topicTitle 话题关键字
     */
    private void searchTopic(final String topicTitle) {
        // Sends one request per input change with the keyword as "topicTitle" and the stored user
        // id.
        String url = ApiUrls.SEARCH_TOPIC;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("topicTitle", topicTitle);

        RestRequest request = (new RestRequest.Builder()).url(url).method(2).clazz(TopicListVO.class)
                .params(params).flag(TAG).setContext(this).build();

        Logger.i(params.toString());

        request.request(new SimpleRestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                TopicListVO vo = (TopicListVO) o;
                // A reply whose keyword is no longer the current one is ignored, so a slow reply
                // for "ca" cannot overwrite the results for "car".
                if (!topicTitle.equals(searchKeyword)) {
                    return;
                }
                if (vo.isSuccess()) {
                    try {
                        showSearchResults(vo.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(QuestionCreateTopicActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {

            }
        });
    }

    /**
     * Shows a toast and does not submit when no topic has been chosen; exceptions from submitting
     * are printed and swallowed.
     */
    class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                if (selectedTopics == null || selectedTopics.size() == 0) {
                    Toast.makeText(QuestionCreateTopicActivity.this, "请选择一个话题", Toast.LENGTH_SHORT).show();
                } else {
                    submitQuestion();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
