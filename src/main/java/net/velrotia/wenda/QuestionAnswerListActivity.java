/*
 * Shows the comments on one answer page by page and lets the user reply either to the answer
 * itself or to one comment through a popup with its own text field. initViews wires the list, the
 * popup and the bottom bar, and onCreate then loads page 1. loadAnswers fetches a page, and
 * showAnswers appends it, advances pageNo and passes the more-pages flag to the list, whose bottom
 * callback asks for the next page. A successful sendReply resets pageNo to 1 and reloads. Unsent
 * text is kept per target while the popup is closed: on the comment object for a comment reply, or
 * in draftReply otherwise.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionAnswerListAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionAnswersVO;
import net.velrotia.wenda.widget.DropDownListView;

public class QuestionAnswerListActivity extends BaseActivity {
    private static final String TAG = QuestionAnswerListActivity.class.getSimpleName();
    private PopupWindow replyPopup;
    private DropDownListView listView;
    private QuestionAnswerListAdapter adapter;
    /**
     * Backing list shared with the adapter; showAnswers changes it and then notifies the adapter.
     */
    private List<QuestionAnswersVO.AnswerComment> answerComments;
    private String answerId;
    /**
     * The next page to request. It starts at 1, goes up by one for each page shown and is reset to
     * 1 after a reply is sent.
     */
    private int pageNo = 1;

    private InputMethodManager inputMethodManager;
    private View popupView;
    private LayoutInflater layoutInflater;
    private EditText replyEditText;
    private Button replySubmitButton;
    private LinearLayout popupDismissLayout;
    private LinearLayout bottomLayout;

    private TextView replyTextView;

    private int userId;
    private LinearLayout blankLayout;

    private boolean firstLoad = true;
    //-1表示是直接回复问贴，其他表示回复回答
    private int replyToIndex = -1;
    /**
     * Draft of a reply to the answer itself, restored when the bottom bar reopens the popup.
     */
    private String draftReply = "";

    private ProgressDialog progressDialog;


    private void initViews() {
        // The stored id is read only when none is set; a missing preference leaves it at 0.
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        blankLayout = (LinearLayout) findViewById(AppResources.IdRes.blankLayout);

        replyTextView = (TextView) findViewById(AppResources.IdRes.toAnsweEditText);

        inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        answerId = getIntent().getStringExtra("answerId");

        answerComments = new ArrayList<QuestionAnswersVO.AnswerComment>();
        listView = (DropDownListView) findViewById(AppResources.IdRes.questionAnswerList);
        // Runs when the list reaches its bottom and requests whichever page pageNo points to.
        listView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAnswers(pageNo);
            }
        });

        adapter = new QuestionAnswerListAdapter(this, answerComments);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuestionAnswersVO.AnswerComment answer = adapter.getItem(position);
                // Restores this comment's saved draft, or clears text left over from another
                // target.
                if(!TextUtils.isEmpty(answer.getInterimContent())){
                    replyEditText.setText(answer.getInterimContent());
                } else {
                    replyEditText.setText("");
                }

                // The position is used as an index into the adapter's items, and the same index is
                // read again on submit and on dismiss.
                replyToIndex = position;
                replyEditText.setHint("回复："+answer.getUser().getUserName());
                // Shown at the window's bottom edge, shifted 200 pixels up.
                replyPopup.showAtLocation(view, Gravity.BOTTOM, 0, 200);

                //利用InputMethodManager.toggleSoftInput方法，如果输入法在窗口上已经显示，
                // 则隐藏，如果隐藏，则显示
                //参数：
                //showFlags
                //     Provides additional operating flags.  Currently may be 0 or have the #SHOW_IMPLICIT or #SHOW_FORCED bit set.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        });

        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(AppResources.LayoutRes2.layout_question_answer_list_pop, null);
        replyEditText = (EditText) popupView.findViewById(AppResources.IdRes.toAnswePopEditText);
        replySubmitButton = (Button) popupView.findViewById(AppResources.IdRes.submitBtn);
        replySubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(replyEditText.getText().toString())) {
                    String toUserId = null;
                    // A reply to the answer itself sends no toUserId; a reply to a comment
                    // addresses that comment's author.
                    if(replyToIndex != -1){
                        QuestionAnswersVO.AnswerComment answer = adapter.getItem(replyToIndex);
                        toUserId = String.valueOf(answer.getUser().getUserId());
                    }
                    sendReply(replyEditText.getText().toString(), toUserId);
                    // The text is cleared before dismissing, so the dismiss listener saves an
                    // empty draft for this target.
                    replyEditText.setText("");
                    replyPopup.dismiss();
                }
            }
        });
        popupDismissLayout = (LinearLayout) popupView.findViewById(AppResources.IdRes.nullLayout);

        popupDismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replyPopup.dismiss();
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // Passing true makes the popup focusable, so its EditText can take input.
        replyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(AppResources.ColorRes.transparent));
        replyPopup.setBackgroundDrawable(cd);
        replyPopup.setOutsideTouchable(true);
        //这个属性也很重要!!如果没有设置这个mode
        // 由于Android默认的SOFT_INPUT_STATE_UNSPECIFIED的Mode，
        // 会自动选择一个状态，而这个状态有可能导致EditText获取不了焦点，无法响应键盘事件
        replyPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        replyPopup.update();

        replyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //收起输入法的时候将当前回复的内容存储到草稿当中
                try {
                    // The text goes to whichever target replyToIndex names at the moment of
                    // dismissal.
                    if(replyToIndex != -1) {
                        QuestionAnswersVO.AnswerComment answer = adapter.getItem(replyToIndex);
                        answer.setInterimContent(replyEditText.getText().toString());
                    } else {
                        draftReply = replyEditText.getText().toString();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        bottomLayout = (LinearLayout) findViewById(AppResources.IdRes.bottomLayout);
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bottom bar targets the answer itself: index -1, no hint, and the general
                // draft.
                replyToIndex = -1;
                replyEditText.setHint("");
                replyEditText.setText(draftReply);
                replyPopup.showAtLocation(v, Gravity.BOTTOM, 0, 200);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    private void sendReply(String content, String toId) {
        // answerId is put into the URL format, and the body carries userId, content and an
        // optional toUserId.
        String requestUrl = String.format(ApiUrls.ANSWER_COMMENT_ADD_URL, answerId);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("content", content);
        if(!TextUtils.isEmpty(toId)){
            params.put("toUserId", toId);
        }
        RestRequest request = new RestRequest.Builder<>()
                .url(requestUrl)
                .method(2)
                .params(params)
                .clazz(BaseVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                handleResponse((BaseVO) o);
            }

            @Override
            public void onFinish(Object... obj) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            public void handleResponse(BaseVO vo) {
                if(vo.isSuccess()){
                    // Reload from the first page so the new reply appears; showAnswers clears the
                    // old items when pageNo is 1.
                    pageNo = 1;
                    loadAnswers(pageNo);
                } else {
                    Toast.makeText(QuestionAnswerListActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showAnswers(QuestionAnswersVO.QuestionAnswersData vo) {
        // An empty first page shows the blank view and leaves pageNo at 1. An empty later page
        // appends nothing but still advances pageNo.
        if(pageNo == 1 && vo.getAnswerComments().size() == 0){
            blankLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            blankLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            if(pageNo == 1){
                answerComments.clear();
            }
            answerComments.addAll(vo.getAnswerComments());
            adapter.notifyDataSetChanged();
            // Passes the server's hasNext flag to the list and ends the list's bottom-loading
            // state.
            listView.setHasMore(vo.isHasNext());
            listView.onBottomComplete();
            if(firstLoad){
                firstLoad = false;
            }
            // Trace: after page 1 loads, pageNo is 2, so the next bottom callback asks for page 2.
            pageNo += 1;
        }

    }

    /**
     * The parameter hides the field of the same name; callers pass the field's current value.
     */
    private void loadAnswers(int pageNo) {
        String requestUrl = String.format(ApiUrls.ANSWER_COMMENT_LIST_URL, answerId);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        RestRequest request = new RestRequest.Builder<>()
                .url(requestUrl)
                .method(2)
                .params(params)
                .clazz(QuestionAnswersVO.class)
                .flag(TAG)
                .setContext(this)
                .build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                handleResponse((QuestionAnswersVO) o);
            }

            @Override
            public void onFinish(Object... obj) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            public void handleResponse(QuestionAnswersVO vo) {
                if(vo.isSuccess()){
                    showAnswers(vo.getData());
                } else {
                    Toast.makeText(QuestionAnswerListActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                    // The list's loading state ends on failure too. pageNo is unchanged, so the
                    // same page is requested again next time.
                    listView.onBottomComplete();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes2.activity_question_answer_list);

        setTitleText("评论");
        initViews();

        // The first load runs once the views exist, with pageNo still at 1.
        loadAnswers(pageNo);
    }
}
