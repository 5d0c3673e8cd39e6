/*
 * Shows the users who can be invited to answer a question and lets the user invite them or cancel
 * an invitation. onCreate wires the list and calls loadInviteUsers, which fetches the users for
 * the questionId intent extra and hands them to showInviteUsers. Adapter clicks route through
 * inviteListener to inviteUser or cancelInvite. Each of these posts to its own URL and, on
 * success, reloads the whole list from the server. inviteSentCount counts the successful invites
 * made on this screen and caps the remaining number shown.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.QuestionInviteListAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionInviteVO;
import net.velrotia.wenda.widget.DropDownListView;

public class QuestionDetailInviteActivity extends BaseActivity {
    private static final String TAG = QuestionDetailInviteActivity.class.getSimpleName();

    /**
     * Zero until initViews reads the stored "wendaId" preference; sent as userId in every request.
     */
    private int userId;
    private String questionId;
    // 已发出邀请的次数
    private int inviteSentCount = 0;
    private DropDownListView inviteListView;
    private List<QuestionInviteVO.InviteUser> inviteUsers;
    private QuestionInviteListAdapter inviteAdapter;
    /**
     * Shows how many invitations remain, as computed in showInviteUsers.
     */
    private TextView remainingText;
    private ProgressDialog progressDialog;



    // 邀请/取消邀请 按钮监听器
    private QuestionInviteListAdapter.InviteClickListener inviteListener
            = new QuestionInviteListAdapter.InviteClickListener() {
        @Override
        public void onAddInvite(String position) {
            inviteUser(position);
        }

        @Override
        public void onDeleteInvite(String position) {
            cancelInvite(position);
        }
    };

    /**
     * 初始化组件
     */
    private void initViews() {
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        // 加载框
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        // Question id from the "questionId" extra; it fills the placeholder of every URL this
        // screen requests.
        questionId = getIntent().getStringExtra("questionId");

        inviteUsers = new ArrayList<>();
        inviteListView = (DropDownListView) findViewById(R.id.questionInviteList);
        inviteAdapter = new QuestionInviteListAdapter(this, inviteUsers, inviteListener);
        inviteListView.setAdapter(inviteAdapter);
        remainingText = (TextView) findViewById(R.id.overplusInviteText);
    }

    /**
     * 显示邀请用户列表
     * @param inviteUsers
     */
    private void showInviteUsers(List<QuestionInviteVO.InviteUser> inviteUsers) {
        // Refills the list the adapter holds in place, then marks the list as complete, since all
        // users arrive in one response.
        this.inviteUsers.clear();
        this.inviteUsers.addAll(inviteUsers);
        inviteAdapter.notifyDataSetChanged();
        inviteListView.setHasMore(false);
        inviteListView.onBottomComplete();

        // Counts users whose getIsInitedAnswer() is 0 and shows that count capped at 10 minus
        // inviteSentCount. Example: 7 such users after 5 sent invites show 5; 3 such users show 3.
        int invitingNumber = 0;
        for (int i = 0; i < this.inviteUsers.size(); i++) {
            if (this.inviteUsers.get(i).getIsInitedAnswer() == 0) {
                invitingNumber = invitingNumber + 1;
            }
        }

        if (invitingNumber > (10 - inviteSentCount)) {
            remainingText.setText(String.valueOf(10 - inviteSentCount));
        } else {
            remainingText.setText(String.valueOf(invitingNumber));
        }
    }

    /**
     * 加载邀请列表
     */
    private void loadInviteUsers() {
        String url = String.format(ApiUrls.QUESTION_INVITE_USERS, questionId);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        // The request is built and sent in one chain, and the progress dialog covers it from
        // onStart to onFinish.
        new RestRequest.Builder<QuestionInviteVO>()
                .url(url)
                .method(2)
                .params(params)
                .clazz(QuestionInviteVO.class)
                .flag(TAG)
                .setContext(this)
                .build().request(new SimpleRestCallback() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            public void handleResult(QuestionInviteVO obj) {
                if (obj.isSuccess()) {
                    showInviteUsers(obj.getData().getUsers());
                } else {
                    Toast.makeText(QuestionDetailInviteActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((QuestionInviteVO) o);
            }
        });
    }

    /**
     * 邀请回答
     */
    private void inviteUser(String userid) {
        // The question id and the target user's id go into the URL; the current user's id goes in
        // the body.
        String url = String.format(ApiUrls.INVITE_ANSWER, questionId, userid);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        new RestRequest.Builder<BaseVO>()
                .url(url)
                .method(2)
                .params(params)
                .clazz(BaseVO.class)
                .flag(TAG)
                .setContext(this)
                .build().request(new SimpleRestCallback() {

            @Override
            public void onStart() {
                progressDialog.show();
            }

            public void handleResult(BaseVO obj) {
                if (obj.isSuccess()) {
                    // Counted before the reload, so the refreshed remaining number already
                    // includes this invite.
                    inviteSentCount++;
                    loadInviteUsers();
                } else {
                    Toast.makeText(QuestionDetailInviteActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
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

    /**
     * 取消邀请回答
     */
    private void cancelInvite(String userid) {
        String url = String.format(ApiUrls.CANCEL_INVITE_ANSWER, questionId, userid);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        new RestRequest.Builder<BaseVO>()
                .url(url)
                .method(2)
                .params(params)
                .clazz(BaseVO.class)
                .flag(TAG)
                .setContext(this)
                .build().request(new SimpleRestCallback() {

            @Override
            public void onStart() {
                progressDialog.show();
            }

            public void handleResult(BaseVO obj) {
                if (obj.isSuccess()) {
                    // Cancelling only reloads the list; inviteSentCount keeps its value.
                    loadInviteUsers();
                } else {
                    Toast.makeText(QuestionDetailInviteActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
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

    /* ----------------------------------------生命周期函数-------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_detail_invite);
        setTitleText("邀请回答");

        // initViews must run first, because loadInviteUsers needs questionId, the adapter and the
        // dialog.
        initViews();
        loadInviteUsers();
    }

}
