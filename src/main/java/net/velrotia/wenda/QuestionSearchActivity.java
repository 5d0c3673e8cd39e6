/*
 * Offers live question search as the user types and opens either one question or a full results
 * screen. Each change that leaves text in the box calls searchQuestions, and its reply is shown
 * through showQuestions only if it still matches the box; empty text clears the list. Tapping a
 * row opens QuestionDetailActivity with that question's id. The keyboard search action or a tap on
 * searchText passes the trimmed text to QuestionSearchResultActivity instead. The clean button
 * empties the box and is visible only while the box holds text.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionSearchComAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.QuestionListVO;

/**
 * 问题搜索
 */
public class QuestionSearchActivity extends BaseActivity {
    private static final String TAG = QuestionSearchActivity.class.getSimpleName();

    /**
     * Zero until initViews reads the stored "wendaId" preference; sent with every search.
     */
    private int userId;
    private TextView searchText;
    private EditText searchEdit;
    // 清空按钮
    private ImageButton cleanButton;

    private ListView resultList;
    private QuestionSearchComAdapter searchAdapter;
    /**
     * Starting list handed to the adapter; later results are swapped in through editData.
     */
    private List<QuestionListVO.Question> questions;

    /**
     * 初始化组件
     */
    private void initViews() {
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        cleanButton = (ImageButton) findViewById(R.id.cleanBtn);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box fires the text watcher, which empties the result list and hides
                // this button.
                searchEdit.setText("");
            }
        });

        questions = new ArrayList<>();
        resultList = (ListView) findViewById(R.id.questionTitleList);
        searchAdapter = new QuestionSearchComAdapter(this, questions);
        resultList.setAdapter(searchAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any failure while reading the tapped item or opening the detail screen is
                // printed, and the tap is ignored.
                try {
                    Intent intent = new Intent(QuestionSearchActivity.this, QuestionDetailActivity.class);
                    intent.putExtra("questionId", searchAdapter.getItem(position).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchEdit = (EditText) findViewById(R.id.searchEdit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change that leaves text starts a request with the untrimmed text; stale
                // replies are filtered in handleResult.
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    searchQuestions(charSequence.toString());
                } else {
                    // An empty box shows no results.
                    searchAdapter.editData(new ArrayList<QuestionListVO.Question>());
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length() > 0){
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action opens results; returning false leaves the event
                // unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    openSearchResult();
                }
                return false;
            }
        });
        searchText = (TextView) findViewById(R.id.searchText);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchResult();
            }
        });
    }

    /**
     * 显示搜索结果
     * @param questionListData
     */
    private void showQuestions(QuestionListVO.QuestionListData questionListData) {

        // The adapter's data is replaced with the question list from the reply.
        searchAdapter.editData(questionListData.getQuestions());
        searchAdapter.notifyDataSetChanged();
    }

    private void openSearchResult() {
        // The keyword is trimmed, so input made only of spaces is refused with a prompt.
        String searchKeyword = searchEdit.getText().toString().trim();
        if (searchKeyword != null && searchKeyword.length() > 0) {
            Intent serviceProviderIntent = new Intent(QuestionSearchActivity.this, QuestionSearchResultActivity.class);
            serviceProviderIntent.putExtra("key", searchKeyword);
            startActivity(serviceProviderIntent);
        } else {
            Toast.makeText(QuestionSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载数据
     */
    private void searchQuestions(final String searchKey) {
        String url = ApiUrls.SEARCH_QUESTIONS;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("keywords", searchKey);

        RestRequest<QuestionListVO> request = new RestRequest.Builder<QuestionListVO>()
                .url(url)
                .method(2)
                .params(params)
                .clazz(QuestionListVO.class)
                .flag(TAG)
                .setContext(this)
                .build();

        Logger.i(params.toString());

        request.request(new SimpleRestCallback() {

            @Override
            public void onStart() {
            }

            // searchKey is compared with the raw box text, the same untrimmed value that
            // onTextChanged passed in.
            public void handleResult(QuestionListVO obj) {
                // Replies for text that is no longer in the box are ignored.
                if (!searchKey.equals(searchEdit.getText().toString())) {
                    return;
                }
                if (obj.isSuccess()) {
                    showQuestions(obj.getData());
                } else {
                    Toast.makeText(QuestionSearchActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((QuestionListVO) o);
            }
        });
    }

    /**
     * 生命周期函数
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_search);

        // A failure during setup is printed instead of ending the activity, so the screen may open
        // with only some views wired.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
