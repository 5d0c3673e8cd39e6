/*
 * Shows the questions that match a search keyword taken from the launching intent, loading them
 * page by page from the question search endpoint into a list that asks for more when scrolled to
 * the bottom. onCreate sets the layout and title, then calls initViews, which wires the list,
 * adapter and listeners and requests the first page. Each successful response goes through
 * handleResult into onQuestionsLoaded, which appends to the questions list the adapter reads and
 * advances pageNo, so the next bottom event asks for the following page. Tapping a row opens the
 * detail screen for that question.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionNewAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.QuestionListVO;
import net.velrotia.wenda.widget.DropDownListView;

public class QuestionSearchResultActivity extends BaseActivity {

    private static final String TAG=QuestionSearchResultActivity.class.getSimpleName();
    /**
     * Next page to request, starting at 1; it advances only after a successful load, so a failed
     * request retries the same page on the next bottom event.
     */
    private int pageNo=1;
    private DropDownListView questionList;
    private LinearLayout noDataLayout;
    /**
     * Backing list owned by this activity and handed to the adapter, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<QuestionListVO.Question> questions;
    private QuestionNewAdapter questionAdapter;

    private String keyword;
    private int wendaId;

    private void initViews(){
        // wendaId is still 0 when this runs, so the value stored under "wendaId" in preferences is
        // used, with 0 when it is absent.
        if(wendaId==0){
            wendaId=PrefsUtil.getPrefInt(this,"wendaId",0);
        }

        this.keyword=this.getIntent().getStringExtra("key");

        this.questions=new ArrayList<QuestionListVO.Question>();
        this.questionList=(DropDownListView) this.findViewById(AppResources.IdRes.searchQuestionsList);
        this.questionAdapter = new QuestionNewAdapter(this, questions);
        this.questionList.setAdapter(questionAdapter);

        // Reaching the list bottom requests the page held in pageNo, which onQuestionsLoaded has
        // already moved past the last loaded page.
        this.questionList.setOnBottomListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                loadQuestions(pageNo);
            }
        });

        this.questionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(QuestionSearchResultActivity.this,QuestionDetailActivity.class);
                // position is used directly as an index into questions, the same list given to the
                // adapter.
                intent.putExtra("questionId",questions.get(position).getId());
                startActivity(intent);
            }
        });



        // Looked up before the first request below, since onQuestionsLoaded uses it when page 1
        // comes back empty.
        this.noDataLayout = (LinearLayout) this.findViewById(AppResources.IdRes.nodataLayout);




        this.loadQuestions(this.pageNo);
    }

    /**
     * Page 1 replaces the list and, when it holds no questions, swaps the list view for the
     * empty-state layout; later pages only append. Example: a first response with 20 questions and
     * hasNext true leaves 20 rows, allows more loading and sets pageNo to 2.
     */
    private void onQuestionsLoaded(QuestionListVO.QuestionListData data){
        if(pageNo==1){
            questions.clear();
            if (data.getQuestions() == null || data.getQuestions().size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                questionList.setVisibility(View.GONE);
            }
        }

        if (data.getQuestions() != null) {
            questions.addAll(data.getQuestions());
        }
        questionAdapter.notifyDataSetChanged();

        questionList.setHasMore(data.isHasNext());
        questionList.onBottomComplete();

        pageNo+=1;
    }

    /**
     * Posts userId, pageNo and keywords to the search URL, tagged with TAG, and passes only
     * successful callbacks on to handleResult; the start and finish callbacks do nothing here.
     */
    private void loadQuestions(int pageNo){
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("userId",this.wendaId);
        params.put("pageNo",pageNo);
        params.put("keywords",keyword);
        RestRequest restRequest=new RestRequest.Builder<QuestionListVO>()
                .url(ApiUrls.QUESTION_SEARCH)
                .method(2)
                .params(params)
                .clazz(QuestionListVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        Logger.i(params.toString());
        restRequest.request(new SimpleRestCallback<QuestionListVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(QuestionListVO response) {
                handleResult(response);
            }

            @Override
            public void onFinish(Object... params) {

            }
        });
    }

    private void handleResult(QuestionListVO response){

        // An unsuccessful response shows the server message and ends the bottom load, leaving the
        // list and page untouched.
        if(response.isSuccess()){
            this.onQuestionsLoaded(response.getData());
        }else{
            Toast.makeText(QuestionSearchResultActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
            questionList.onBottomComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.LayoutRes.activity_question_search_result);

        this.setTitleText("搜索结果");

        this.initViews();
    }
}
