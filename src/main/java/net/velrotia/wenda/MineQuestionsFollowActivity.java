/*
 * Shows the questions followed by the user given in the "userId" extra, loaded one server page at
 * a time into a drop-down list. loadQuestions requests pageNo; on success showQuestions appends
 * the page, applies the server's hasNext flag and advances pageNo. Page 1 clears old rows and
 * shows the no-data layout when it is empty. Tapping a row opens the question detail screen with
 * that question's id.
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

/**
 * 
 * 我关注的问答
 *
 */

public class MineQuestionsFollowActivity extends BaseActivity
{
	private static final String TAG = MineQuestionsActivity.class.getSimpleName();

	private List<QuestionListVO.Question> questions;
	private DropDownListView questionsList;
	private QuestionNewAdapter questionAdapter;
	/**
	 * Next page to request, starting at 1; it is advanced only after a successful page, so a
	 * failed request is retried with the same number.
	 */
	private int pageNo = 1;
	private LinearLayout noDataLayout;

	private int wendaId;
	private String userId;

	private void initViews()
	{

		// wendaId is still 0 here, so the stored "wendaId" preference is used.
		if(wendaId ==0){
			wendaId = PrefsUtil.getPrefInt(this,"wendaId",0);
		}

		// The extra is used only to build the request URL.
		userId = getIntent().getStringExtra("userId");

		questions = new ArrayList<>();
		questionsList = (DropDownListView) findViewById(AppResources.IdRes.mineQuestionFollowList);
		questionAdapter = new QuestionNewAdapter(this, questions);
		questionsList.setAdapter(questionAdapter);
		// Each bottom event requests the page held in pageNo at that time.
		questionsList.setOnBottomListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				loadQuestions(pageNo);
			}
		});
		questionsList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				Intent intent = new Intent(MineQuestionsFollowActivity.this, QuestionDetailActivity.class);
				intent.putExtra("questionId", questions.get(i).getId());
				startActivity(intent);
			}
		});
		noDataLayout = (LinearLayout) findViewById(AppResources.IdRes.nodataLayout);

		// Loads page 1 as soon as the views are ready.
		loadQuestions(pageNo);
	}

	private void showQuestions(QuestionListVO.QuestionListData response){
		// Only the first page clears the list and may show the no-data layout; later empty pages
		// leave the shown rows as they are.
		if(pageNo == 1){
			questions.clear();
			if(response.getQuestions()==null||response.getQuestions().size()==0){
				noDataLayout.setVisibility(View.VISIBLE);
				questionsList.setVisibility(View.GONE);
			}
		}

		if(response.getQuestions()!=null){
			questions.addAll(response.getQuestions());
		}
		questionAdapter.notifyDataSetChanged();
		// The server's hasNext value decides whether the list keeps offering more pages.
		questionsList.setHasMore(response.isHasNext());
		questionsList.onBottomComplete();
		// Incremented after each successful page, so after page 1 the next bottom event asks for
		// page 2.
		pageNo++;
	}

	/**
	 * The parameter shadows the pageNo field and is what gets sent.
	 */
	private void loadQuestions(int pageNo){
		Map<String,Object> params = new HashMap<>();
		// The "userId" body parameter holds wendaId, not the extra's userId.
		params.put("userId",wendaId);
		params.put("pageNo",pageNo);

		String url = String.format(ApiUrls.USER_FOLLOWED_QUESTIONS,wendaId,userId);
		RestRequest request = new RestRequest
				.Builder<QuestionListVO>().url(url)
				.method(2)
				.params(params)
				.clazz(QuestionListVO.class)
				.flag(TAG)
				.setContext(this)
				.build();


		Logger.i(params.toString());
		request.request(new SimpleRestCallback(){
			public void handleQuestionList(QuestionListVO response)
			{
				if(response.isSuccess()){
					showQuestions(response.getData());
				}else{
					Toast.makeText(MineQuestionsFollowActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
					// Ends the bottom loading state after a failed request so the list can ask
					// again; pageNo is unchanged.
					questionsList.onBottomComplete();
				}
			}

			@Override
			public void onFinish(Object... params)
			{}

			@Override
			public void onStart()
			{

			}

			@Override
			public void onSuccess(Object o)
			{
				QuestionListVO response = (QuestionListVO)o;
				handleQuestionList(response);

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes2.activity_mine_questions_follow);
		setTitleText("关注的问题");
		initViews();
	}
}
