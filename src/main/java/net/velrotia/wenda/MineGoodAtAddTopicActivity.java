/*
 * Lets the user build a list of up to five topics they are good at and post it to the server. Text
 * typed after the existing tags is cleaned in onTagInputChanged, searched through searchTopics,
 * and shown by showTopicList as suggestions; the typed text itself is offered first when no result
 * matches it exactly. Tapping a suggestion adds it to selectedTopics through itemClickListener,
 * and onTagsUpdated keeps that list the same length as the editor's tags. The submit button sends
 * selectedTopics as JSON and closes the screen with an answerIsSuccess flag. initViews must run
 * before any of this, since it creates the shared lists.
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
import net.velrotia.wenda.adapter.QuestionGoodAtTopicSearchAdapter;
import net.velrotia.wenda.bean.QuestionAddTopicVO;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.TopicGoodAtListVO;
import net.velrotia.wenda.widget.TagsEditText;

/**
 * 
 * 添加我的擅长话题
 *
 */

public class MineGoodAtAddTopicActivity extends BaseActivity implements TagsEditText.TagsListener
{
	private static final String TAG = MineGoodAtAddTopicActivity.class.getSimpleName();

	private TagsEditText tagsEditText;

	private QuestionGoodAtTopicSearchAdapter topicAdapter;
	private ListView topicListView;
	private Button submitButton;
	private Gson gson;
	private ProgressDialog progressDialog;

	/**
	 * Backing list owned by topicAdapter; it is cleared and refilled in place so the adapter sees
	 * every change.
	 */
	private List<TopicGoodAtListVO.Topic> topicSuggestions;
	/**
	 * Topics chosen so far, in the same order as the editor's tags, capped at five by onTopicAdd.
	 */
	private List<QuestionAddTopicVO.QuestionAddTopic> selectedTopics;
	/**
	 * Stays 0 until initViews reads the stored "wendaId" preference; both URL placeholders are
	 * filled with it.
	 */
	private int wendaId;
	
	/**
	 * Most recent non-empty search keyword, set before each search so older responses can be
	 * recognised and dropped.
	 */
	private String currentKeyword;

	private QuestionGoodAtTopicSearchAdapter.TopicAddListener itemClickListener = new QuestionGoodAtTopicSearchAdapter.TopicAddListener()
	{
		@Override
		public void onTopicAdd(View view, int position)
		{
			boolean exits = false;
			// Suggestions with an empty title are ignored.
			if (!TextUtils.isEmpty(topicSuggestions.get(position).getTopicTitle()))
			{
				// A sixth topic is refused with a toast; for example, with five already chosen,
				// any tap only shows the message.
				if (selectedTopics.size() < 5)
				{
					// Duplicate check by exact title, so tapping "oil" twice adds it once.
					for (int i = 0; i < selectedTopics.size(); i++)
					{
						if (selectedTopics.get(i).getTopicTitle().equals(topicSuggestions.get(position).getTopicTitle()))
						{
							exits = true;
							break;
						}
					}
					if (!exits)
					{
						QuestionAddTopicVO.QuestionAddTopic questionTopic = new QuestionAddTopicVO.QuestionAddTopic();
						// The typed-keyword suggestion built in showTopicList has a null id, which
						// is sent as an empty string.
						if(topicSuggestions.get(position).getId()==null) {
							questionTopic.setId("");
						}else{
							questionTopic.setId(String.valueOf(topicSuggestions.get(position).getId()));
						}
						questionTopic.setTopicTitle(topicSuggestions.get(position).getTopicTitle());
						selectedTopics.add(questionTopic);
						 // The chosen title is handed to the tag editor so it appears as a tag
						 // alongside the stored selection.
						 tagsEditText.setText(questionTopic.getTopicTitle());
					}
				} else
				{
					Toast.makeText(MineGoodAtAddTopicActivity.this, "最多添加5个话题", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	private void initViews()
	{
		if(wendaId ==0){
			wendaId = PrefsUtil.getPrefInt(this,"wendaId",0);
		}


		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("请稍后..");

		gson = new Gson();
		// Both lists must exist before setTagsListener below, because the tag callbacks read
		// selectedTopics.
		selectedTopics = new ArrayList<>();
		tagsEditText = (TagsEditText) findViewById(AppResources.IdRes.tagsEditText);
		tagsEditText.setHint("请选择/输入话题");
		tagsEditText.setTagsListener(this);
		tagsEditText.setTagsWithSpacesEnabled(true);
		topicListView = (ListView) findViewById(AppResources.IdRes.topicList);

		topicSuggestions = new ArrayList<>();
		topicAdapter = new QuestionGoodAtTopicSearchAdapter(this, topicSuggestions, itemClickListener);
		topicListView.setAdapter(topicAdapter);

		submitButton = (Button) findViewById(AppResources.IdRes.submitBtn);
		submitButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				try
				{
					// Submitting with no topic chosen only shows a toast; no request is made.
					if (selectedTopics == null || selectedTopics.size() == 0)
					{
						Toast.makeText(MineGoodAtAddTopicActivity.this, "请选择一个话题", Toast.LENGTH_SHORT).show();
					} else
					{
						submitTopics();
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Removes from s the joined text of the tags passing tag.isSelected(), each followed by one space,
	 * leaving only what was typed after them. Example: tags "A" and "B" give the prefix "A B ", so
	 * "A B oil" becomes "oil".
	 */
	private String stripTagText(String s)
	{

		StringBuilder stringBuilder = new StringBuilder();
		for (TagsEditText.Tag tag : tagsEditText.getTags())
		{
			if (tag.isSelected())
			{
				stringBuilder.append(tag.getText()).append(" ");
			}
		}

		// When s is no longer than the joined prefix, nothing new was typed; with tags "A" and
		// "B", "A B " gives "".
		if(s.length()<= stringBuilder.toString().length()){
			return "";
		}
		// replace removes every occurrence of the joined text, not only a leading one.
		return s.replace(stringBuilder.toString(), "");
	}

	private void submitTopics()
	{

		String url = String.format(ApiUrls.SAVE_GOOD_AT_TOPICS,wendaId,wendaId);
		Map<String, Object> params = new HashMap<>();

		QuestionAddTopicVO questionAddTopicVO = new QuestionAddTopicVO();
		questionAddTopicVO.setTopics(selectedTopics);
		// The whole list is wrapped in a QuestionAddTopicVO and sent as one JSON string under
		// "topics".
		params.put("topics", gson.toJson(questionAddTopicVO));

		RestRequest request = new RestRequest.Builder<BaseVO>().url(url).method(2).clazz(BaseVO.class).params(params).flag(TAG).setContext(this).build();

		Logger.i(params.toString());

		// onStart disables the button and shows the dialog; onFinish re-enables it and dismisses
		// the dialog, so a second submit cannot start while one is running.
		request.request(new SimpleRestCallback()
		{
			public void handleSubmitResult(BaseVO response)
			{
				if (response.isSuccess())
				{
					Toast.makeText(MineGoodAtAddTopicActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
					Intent intent1 = new Intent();

					intent1.putExtra("answerIsSuccess", true);

					// Success is reported with RESULT_CANCELED too; the caller can tell the
					// outcomes apart only by the answerIsSuccess extra.
					setResult(RESULT_CANCELED, intent1);
					MineGoodAtAddTopicActivity.this.finish();

				} else
				{
					Toast.makeText(MineGoodAtAddTopicActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();

				}
			}

			@Override
			public void onFinish(Object... params)
			{
				submitButton.setEnabled(true);

				if (progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			}

			@Override
			public void onStart()
			{
				submitButton.setEnabled(false);
				progressDialog.show();
			}

			@Override
			public void onSuccess(Object o)
			{
				BaseVO response = (BaseVO) o;
				handleSubmitResult(response);
			}
		});
	}

	private void showTopicList(TopicGoodAtListVO.TopicListData response)
	{
		boolean exits = false;
		// A null topic list is replaced by an empty one so the keyword entry below can still be
		// added.
		List<TopicGoodAtListVO.Topic> topics = response.getTopics();
		if(topics==null){
			topics = new ArrayList<>();
		}

		if(topics!=null && topics.size()!=0){
			for(int i=0;i<topics.size();i++){
				TopicGoodAtListVO.Topic topic = topics.get(i);
				if(this.currentKeyword.equals(topic.getTopicTitle())){
					exits = true;
					break;
				}
			}
		}

		// If no result title equals the keyword, the keyword itself is put first: for "oil" with
		// results ["olive oil"], the list shown is ["oil", "olive oil"].
		if(!exits){
			TopicGoodAtListVO.Topic topic = new TopicGoodAtListVO.Topic();
			topic.setId(null);
			topic.setTopicTitle(this.currentKeyword);
			topic.setIsGoodAt(0);

			topics.add(0,topic);
		}

		// The list is only replaced while a keyword is set.
		if(!TextUtils.isEmpty(this.currentKeyword)) {
			topicSuggestions.clear();
			topicSuggestions.addAll(topics);
			topicAdapter.notifyDataSetChanged();
		}
	}

	private void searchTopics(final String keyword)
	{
		String url =String.format(ApiUrls.SEARCH_GOOD_AT_TOPICS,wendaId,wendaId);
		Map<String, Object> params = new HashMap<>();
		params.put("topicTitle", keyword);

		RestRequest request = new RestRequest.Builder<TopicGoodAtListVO>().url(url).method(2).clazz(TopicGoodAtListVO.class).params(params).flag(TAG).setContext(this).build();
		Logger.i(params.toString());

		request.request(new SimpleRestCallback()
		{
			public void handleTopicSearch(TopicGoodAtListVO response)
			{
				// Drops stale replies: if "ab" and then "abc" were searched and the "ab" reply
				// arrives last, it is ignored because currentKeyword is "abc".
				if (!keyword.equals(currentKeyword))
				{
					return;
				}
				if (response.isSuccess())
				{
					try
					{
						showTopicList(response.getData());
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				} else
				{
					Toast.makeText(MineGoodAtAddTopicActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish(Object... params)
			{
			}

			@Override
			public void onStart()
			{
			}

			@Override
			public void onSuccess(Object o)
			{
				TopicGoodAtListVO response = (TopicGoodAtListVO) o;
				handleTopicSearch(response);
			}
		});
	}

	@Override
	public void onTagsEmpty()
	{

	}

	@Override
	public void onTagsUpdated(List<String> tags)
	{

		// One removed tag drops the last selected topic; a tag with no matching selection, such as
		// text confirmed without tapping a suggestion, is removed from the passed list. Only one
		// item is removed per call.
		if (tags.size() < selectedTopics.size())
		{
			selectedTopics.remove(selectedTopics.get(selectedTopics.size() - 1));
		} else if (tags.size() > selectedTopics.size())
		{
			tags.remove(tags.get(tags.size() - 1));
		}
	}

	@Override
	public void onTagInputChanged(String keyword)
	{
		// Only the text typed after the existing tags is searched.
		keyword = stripTagText(keyword);

		// Because && binds tighter than ||, a trailing space is stripped whatever the other checks
		// say, while a trailing newline is stripped only when the keyword is not a lone newline;
		// "oil " becomes "oil".
		if(!TextUtils.isEmpty(keyword) && !keyword.equals("\n") && keyword.endsWith("\n") || keyword.endsWith(" "))
		{
			keyword = keyword.substring(0, keyword.length() - 1).trim();
		}

		// Empty input clears and hides the suggestions without a request.
		if(TextUtils.isEmpty(keyword) || keyword.equals("\n")){
			topicSuggestions.clear();
			topicAdapter.notifyDataSetChanged();
			topicListView.setVisibility(View.GONE);
		}else{
			// currentKeyword is set before the call so the stale-reply check in searchTopics
			// compares against this keyword.
			currentKeyword = keyword;
			searchTopics(currentKeyword);
			topicListView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBack(View customView)
	{
		// Leaving through the title bar reports answerIsSuccess false.
		Intent intent1 = new Intent();

		intent1.putExtra("answerIsSuccess", false);

		setResult(RESULT_CANCELED, intent1);
		MineGoodAtAddTopicActivity.this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		// The back key closes the screen the same way as onBack; the method returns false for
		// every key.
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{

			Intent intent1 = new Intent();

			intent1.putExtra("answerIsSuccess", false);

			setResult(RESULT_CANCELED, intent1);
			MineGoodAtAddTopicActivity.this.finish();

		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, which looks its views up by id.
		setContentView(AppResources.LayoutRes2.activity_mine_good_at_add_topic);
		setTitleText("添加擅长话题");
		initViews();
	}

}
