/*
 * Shows the topics followed by the user given in the "userId" extra, loaded in one request when
 * the screen opens. loadTopics builds the request; its callback passes a successful reply to
 * showTopics, which either fills the list or shows the no-data layout. firstLoad makes onStart
 * show the loading layout and hide the list, and onFinish shows the list again whenever it is
 * hidden at that point. Tapping a row opens the topic detail screen with the topic id.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.MainTopicListAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.TopicListVO;

/**
 * 
 * 我的话题
 *
 */

public class MineTopicsActivity extends BaseActivity
{
	private static final String TAG = MineTopicsActivity.class.getSimpleName();

	private ListView topicListView;
	private MainTopicListAdapter topicAdapter;

	private List<TopicListVO.Topic> topics;
	private LinearLayout loadingLayout;
	private LinearLayout noDataLayout;
	/**
	 * True until the first successful reply; while true, onStart shows the loading layout.
	 */
	private boolean firstLoad = true;
	private int wendaId;
	private String userId;

	private void initViews()
	{
		// The stored "wendaId" preference is read because the field is still 0.
		if(wendaId ==0){
			wendaId = PrefsUtil.getPrefInt(this,"wendaId",0);
		}
		// Used only to build the request URL.
		userId = getIntent().getStringExtra("userId");

		topics = new ArrayList<>();
		topicListView = (ListView) findViewById(AppResources.IdRes.topicListView);
		topicAdapter = new MainTopicListAdapter(this, topics);
		topicListView.setAdapter(topicAdapter);
		loadingLayout = (LinearLayout) findViewById(AppResources.IdRes.loadingLayout);
		topicListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				Intent intent = new Intent(MineTopicsActivity.this, TopicDetailActivity.class);
				// The id is sent as a string under the key "topticId".
				intent.putExtra("topticId", String.valueOf(topicAdapter.getItem(i).getId()));
				startActivity(intent);
			}
		});
		// Nothing is requested here; onCreate calls loadTopics after initViews.
		noDataLayout = (LinearLayout) findViewById(AppResources.IdRes.nodataLayout);

	}

	private void showTopics(TopicListVO.TopicListData response){
		// A null or empty reply shows the no-data layout and leaves any earlier rows in the list.
		if(response.getTopics()==null||response.getTopics().size()==0){
			noDataLayout.setVisibility(View.VISIBLE);
			topicListView.setVisibility(View.GONE);
		}else{
			// Rows are replaced in place because the adapter holds this list.
			topics.clear();
			topics.addAll(response.getTopics());
			topicAdapter.notifyDataSetChanged();
		}
	}

	private void loadTopics(){
		Map<String,Object> params = new HashMap<>();
		// The "userId" body parameter carries wendaId, while the URL also takes the extra's
		// userId.
		params.put("userId",wendaId);
		String url = String.format(ApiUrls.USER_FOLLOWED_TOPICS,wendaId,userId);//我关注的topics
		RestRequest request = new RestRequest
				.Builder<TopicListVO>().url(url)
				.method(2)
				.params(params)
				.clazz(TopicListVO.class)
				.flag(TAG)
				.setContext(this)
				.build();


		Logger.i(params.toString());
		request.request(new SimpleRestCallback(){
			public void handleTopicList(TopicListVO response)
			{
				if(response.isSuccess()){
					showTopics(response.getData());
					// Cleared only on success, so the loading layout is shown only before the
					// first successful reply.
					if(firstLoad){
						firstLoad = false;
					}
				}else{
					Toast.makeText(MineTopicsActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish(Object... params)
			{

				// Any hidden list is shown and the loading layout hidden, whether the request
				// succeeded or not.
				if(topicListView.getVisibility() == View.GONE) {
					loadingLayout.setVisibility(View.GONE);
					topicListView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onStart()
			{
				// Later requests leave the list on screen instead of showing the loading layout.
				if(firstLoad) {
					loadingLayout.setVisibility(View.VISIBLE);
					topicListView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onSuccess(Object o)
			{
				TopicListVO response = (TopicListVO)o;
				handleTopicList(response);

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes2.activity_mine_topics);
		setTitleText("关注的话题");
		initViews();
		// Runs after initViews because the callbacks use the views and lists it sets up.
		loadTopics();
	}
}
