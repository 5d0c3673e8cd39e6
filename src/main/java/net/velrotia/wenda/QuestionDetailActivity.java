/*
 * Shows one question with its answers in a DropDownListView: the header view is filled from the
 * first successful response, and answers are paged in below it. onCreate calls initViews, which
 * wires the views, listeners and drawer menu, and then calls loadAnswers, whose response goes to
 * bindDetail. That path shares pageNo, sortOrder, firstLoad, question and the answers list, which
 * the list adapter also reads. Voting, following, reporting and the drawer menu each send a
 * request and change local state or labels only on success. A result from an answer or topic-edit
 * screen resets firstLoad and pageNo and reloads from page 1.
 */
package net.velrotia.wenda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionDetailAdapter;
import net.velrotia.wenda.adapter.QuestionDetailMenuAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.bean.QuestionDetailTopicsVO;
import net.velrotia.wenda.bean.QuestionHeadVO;
import net.velrotia.wenda.util.ImageLoadHeaderUtil;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionContentVO;
import net.velrotia.wenda.vo.QuestionDetailVO;
import net.velrotia.wenda.vo.QuestionFocusVO;
import net.velrotia.wenda.vo.QuestionMenuVO;
import net.velrotia.wenda.widget.DropDownListView;
import net.velrotia.wenda.widget.HtmlImageGetter;

public class QuestionDetailActivity extends BaseActivity {
    /**
     * Passed as the flag on every request this screen builds, so all of its requests carry the
     * same tag.
     */
    private static final String simpleName = QuestionDetailActivity.class.getSimpleName();

    private DropDownListView questionDetailList;
    private LinearLayout loadingLayout;
    private DrawerLayout drawerLayout;
    private QuestionDetailAdapter adapter;
    private TextView titleText; // 标题
    private ImageButton menuButton;  // 菜单按钮
    private TextView masterNameText; // 楼主名称
    private TextView masterLevelText; // 楼主级别
    private CircleImageView masterImg;  // 楼主头像
    private TextView questionBrowseText; // 问题浏览数
    private TextView questionFollowText; // 问题关注数
    private TextView questionLastAnswerDateText; // 问题最后回答日期
    private TextView dateText; // 提问文字
    private TextView upSizeText; // 赞成数字
    private TextView downSizeText; // 反对数字
    private TagFlowLayout topicFlowLayout;
    private LinearLayout contextLayout; // 问题内容Layout
    private View headLineView; // 分割线
    private TextView answerCountText; // 个回答
    private ImageView upImg;  // 赞成图片Button
    private ImageView downImg; // 反对图片Button
    private ImageView offerImg;
    private TextView offerText;

    /**
     * Sent as the userId parameter on every request; it stays 0 until initViews reads it from
     * preferences.
     */
    private int userId;

    private Gson gson;
    private LayoutInflater layoutInflater;

    private QuestionDetailMenuAdapter menuAdapter;

    private ListView menuList;
    private List<QuestionHeadVO> headList;
    /**
     * Indexed by the sort constants: index 0 is the vote-order button and index 1 is the
     * date-order button, so sortOrder and selectedSort can be used directly as indices.
     */
    private Button[] sortButtons;

    private LinearLayout loadingContentLayout;

    private LinearLayout userLayout;

    /**
     * Null until the first successful bindDetail; the drawer menu handlers check it before use,
     * and vote, focus and header code read and update it afterwards.
     */
    private QuestionDetailVO.Question question;

    private List<QuestionDetailVO.Answer> answers;

    private View reportView;

    private LinearLayout answerLayout;
    private LinearLayout followQuestionLayout;

    private TextView followText;

    private ImageView followImg;

    /**
     * Replaced on every bindDetail; the topic-edit menu entry uses it to decide between opening
     * the editor and showing its refusal message.
     */
    private QuestionDetailVO.PermissionQuestion permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status-bar spacer is only made visible on API 19 and 20, KitKat up to but not
        // including Lollipop; on other versions it keeps whatever visibility the layout gives it.
        setContentView(R.layout.activity_question_detail);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            View statusBar = findViewById(R.id.status_bar_space);
            if (statusBar != null) {
                statusBar.setVisibility(View.VISIBLE);
            }
        }

        setTitleText("详情");

        // initViews must run first because it sets sortOrder, creates the adapter, the progress
        // dialog and the sort buttons, and finds the loading layouts, all of which loadAnswers and
        // its callbacks use.
        initViews();
        loadAnswers();
    }

    /**
     * Read from the "questionId" intent extra, defaulting to 0. It is formatted into every
     * question-level URL: detail, vote, focus and report.
     */
    private Integer questionId;

    private void initViews() {

        // Fields start at 0, so on a fresh create this always reads the stored "wendaId"
        // preference, which also defaults to 0 when the key is absent.
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        headList = new ArrayList<>();
        gson = new Gson();
        layoutInflater = LayoutInflater.from(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        // The bounty prefix that bindDetail puts in front of the title when the question carries a
        // bounty.
        blankText = getString(R.string.question_new_list_blank);

        answers = new ArrayList<>();

        questionId = getIntent().getIntExtra("questionId", 0);
        sortButtons = new Button[2];

        questionDetailList = (DropDownListView) findViewById(R.id.questionDetailList);

        // The header is inflated without a parent and holds the question body, author, counters,
        // topic tags, vote controls and the two sort buttons. It is added to the list below so it
        // scrolls with the answers.
        headView = getLayoutInflater().inflate(R.layout.layout_question_detail_head, null);
        masterImg = (CircleImageView) headView.findViewById(R.id.masterImg);
        titleText = (TextView) headView.findViewById(R.id.titleText);
        masterNameText = (TextView) headView.findViewById(R.id.masterNameText);
        masterLevelText = (TextView) headView.findViewById(R.id.masterLevelText);
        dateText = (TextView) headView.findViewById(R.id.questionDateText);
        questionFollowText = (TextView) headView.findViewById(R.id.questionFollowText);
        questionBrowseText = (TextView) headView.findViewById(R.id.questionBrowseText);
        questionLastAnswerDateText = (TextView) headView.findViewById(R.id.questionLastAnswerDateText);
        upSizeText = (TextView) headView.findViewById(R.id.questionUpSizeText);
        downSizeText = (TextView) headView.findViewById(R.id.questionDownSizeText);
        userLayout = (LinearLayout) headView.findViewById(R.id.userLayout);
        // The count labels and the vote images lead to the same voteQuestion call, so a tap on
        // either the number or the icon votes.
        upSizeText.setOnClickListener(new UpDownClickListener());
        downSizeText.setOnClickListener(new UpDownClickListener());

        topicFlowLayout = (TagFlowLayout) headView.findViewById(R.id.topicFlowLayout);
        contextLayout = (LinearLayout) headView.findViewById(R.id.contextLayout);
        headLineView = (View) headView.findViewById(R.id.headLineView);

        answerCountText = (TextView) headView.findViewById(R.id.numAnswerText);
        upImg = (ImageView) headView.findViewById(R.id.questionUpImg);
        downImg = (ImageView) headView.findViewById(R.id.questionDownImg);
        upImg.setOnClickListener(new VoteImageClickListener());
        downImg.setOnClickListener(new VoteImageClickListener());

        offerImg = (ImageView) headView.findViewById(R.id.offerImg);
        offerText = (TextView) headView.findViewById(R.id.offerText);

        sortButtons[0] = (Button) headView.findViewById(R.id.answerByVoteBtn);
        sortButtons[0].setOnClickListener(new SortClickListener());
        sortButtons[1] = (Button) headView.findViewById(R.id.answerByDateBtn);
        sortButtons[1].setOnClickListener(new SortClickListener());

        // Starts in vote order with button 0 selected. This matches selectedSort's initial 0,
        // which SortClickListener uses to deselect the previous button.
        sortOrder = SORT_BY_VOTE;
        sortButtons[0].setSelected(true);

        // The header is added before setAdapter, which older ListView versions require. Because it
        // sits at list position 0, the item click below subtracts one to reach the answer index.
        questionDetailList.addHeaderView(headView);

        // The adapter is given the same answers list this activity clears and appends to. Each
        // change is followed by notifyDataSetChanged on this adapter.
        adapter = new QuestionDetailAdapter(this, answers, answerVoteListener);
        questionDetailList.setAdapter(adapter);
        questionDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.i(position + "--");
                try {
                    Intent intent = new Intent(QuestionDetailActivity.this, QuestionAnswerListActivity.class);
                    // List position 1 is the first answer, because of the header. Any exception
                    // from the lookup or from starting the screen is printed and the tap is
                    // dropped.
                    intent.putExtra("answerId", String.valueOf(adapter.getItem(position - 1).getId()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        drawerLayout = (DrawerLayout) findViewById(R.id.questionDetailDrawer);
        // The drawer entries come from buildMenuItems in the order of menuIcons and menuTitles.
        // The click handler below relies on that order: 0 home, 1 follow toggle, 2 answer, 3 edit
        // topics, 4 invite, 5 report.
        menuAdapter = new QuestionDetailMenuAdapter(this, buildMenuItems());
        menuList = (ListView) findViewById(R.id.questionMenuList);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    try {
                        // The home screen is resolved by class name at run time. If the class
                        // cannot be loaded, the exception is printed and the tap does nothing.
                        Class MainActivity = Class.forName("net.velrotia.supplier.ui.MainActivity");
                        Intent intent = new Intent(QuestionDetailActivity.this, MainActivity);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (position == 1) {
                    if (question != null) {
                        // isFocused 0 sends a focus request and 1 sends an unfocus request. Any
                        // other value sends nothing. The label flips only after focusQuestion
                        // succeeds.
                        if (question.getIsFocused() == 0) {
                            focusQuestion(String.format(ApiUrls.QUESTION_FOCUS, questionId));
                        } else if (question.getIsFocused() == 1) {
                            focusQuestion(String.format(ApiUrls.QUESTION_UNFOCUS, questionId));
                        }
                    }
                } else if (position == 2) {
                    if (question != null) {
                        Intent questionAnswerIntent = new Intent(QuestionDetailActivity.this, QuestionAnswerActivity.class);
                        questionAnswerIntent.putExtra("questionTitle", question.getTitle());
                        questionAnswerIntent.putExtra("questionId", String.valueOf(question.getId()));
                        // Request code 1. onActivityResult does not check the request code, only
                        // the result code and the answerIsSuccess extra.
                        startActivityForResult(questionAnswerIntent, 1);
                    }
                } else if (position == 3) {
                    try {
                        // Nothing happens before the first bind sets permission. With edit
                        // permission, the question's topics and its id as a string are packed into
                        // a QuestionDetailTopicsVO extra and the drawer is closed. Without it, the
                        // server-supplied refusal text is shown.
                        if (permission != null) {
                            if (permission.isQuestionEdit()) {
                                QuestionDetailTopicsVO topics = new QuestionDetailTopicsVO();
                                topics.setTopicsList(question.getTopics());
                                topics.setQuestionId(String.valueOf(question.getId()));
                                Intent editTopicsIntent = new Intent(QuestionDetailActivity.this, QuestionDetailEditTopicActivity.class);
                                editTopicsIntent.putExtra("topics", topics);
                                startActivityForResult(editTopicsIntent, 1);
                                drawerLayout.closeDrawers();
                            } else {
                                Toast.makeText(QuestionDetailActivity.this, permission.getQuestionEditContent(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (position == 4) {
                    if (question != null) {
                        Intent intent = new Intent(QuestionDetailActivity.this, QuestionDetailInviteActivity.class);
                        intent.putExtra("questionId", String.valueOf(question.getId()));
                        startActivity(intent);
                    }
                } else if (position == 5) {
                    if (question != null) {
                        showReportDialog(); // 举报问题
                    }
                }
            }
        });

        loadingContentLayout = (LinearLayout) findViewById(R.id.loadingLinearLayout);
        loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);

        // Reaching the bottom of the list loads the next page, using whatever pageNo and sortOrder
        // hold at that moment.
        questionDetailList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAnswers();
            }
        });
        menuButton = (ImageButton) findViewById(R.id.menuBtn);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu drawer opens from the end edge; onKeyDown closes it on back before the
                // activity handles back itself.
                drawerLayout.openDrawer(Gravity.END);
            }
        });

        answerLayout = (LinearLayout) findViewById(R.id.answerLayout);
        followQuestionLayout = (LinearLayout) findViewById(R.id.followQuestionBtn);
        followText = (TextView) findViewById(R.id.followText);
        followImg = (ImageView) findViewById(R.id.followImg);
    }


    /**
     * Shared image loader, used for product thumbnails and inline images in the question body.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();


    private View headView;
    private String blankText;

    /**
     * One dialog is shared by the vote, report and focus requests: each shows it in onStart and
     * dismisses it in onFinish. loadAnswers does not use it and uses the loading layouts instead.
     */
    private ProgressDialog progressDialog;


    /**
     * Attached to the bottom answer and follow buttons only inside bindDetail's first-load branch,
     * so question is already set whenever it runs.
     */
    private class AnswerFollowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.answerLayout) {
                // 回答
                Intent questionAnswerIntent = new Intent(QuestionDetailActivity.this, QuestionAnswerActivity.class);
                questionAnswerIntent.putExtra("questionTitle", question.getTitle());
                questionAnswerIntent.putExtra("questionId", String.valueOf(question.getId()));
                startActivityForResult(questionAnswerIntent, 1);
                // Records an analytics event each time the answer screen is opened from this
                // button.
                UmengReporter.sendEvent(QuestionDetailActivity.this, "wenda_question_answer");
            } else if (v.getId() == R.id.followQuestionBtn) {
                // 关注问题
                if (question.getIsFocused() == 0) {
                    String followQuestionUrl = String.format(ApiUrls.QUESTION_FOCUS, questionId);
                    focusQuestion(followQuestionUrl);
                } else if (question.getIsFocused() == 1) {
                    String followQuestionUrl = String.format(ApiUrls.QUESTION_UNFOCUS, questionId);
                    focusQuestion(followQuestionUrl);
                }
            }
        }
    }

    /**
     * position is an index into answers, as reported by the adapter's vote callback. vote 1
     * selects the agree URL and -1 selects the against URL; any other value leaves the URL empty.
     */
    private void voteAnswer(final int position, final int vote) {
        String url = "";
        if (vote == 1) {
            url = String.format(ApiUrls.ANSWER_AGREE, answers.get(position).getId());
        } else if (vote == -1) {
            url = String.format(ApiUrls.ANSWER_AGAINST, answers.get(position).getId());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        RestRequest request = new RestRequest.Builder<>().url(url).method(2).params(params)
                .clazz(BaseVO.class).flag(simpleName).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {
            // Not an override; onSuccess casts the result and routes it here. On success the
            // answer's voteValue is stored and only the matching count is bumped locally, for
            // example agreeCount 4 becomes 5, without refetching. On failure the server message is
            // shown and nothing changes.
            public void handleVoteResponse(BaseVO voteVO) {
                if (voteVO.isSuccess()) {
                    answers.get(position).setVoteValue(vote);
                    if (vote == 1) {
                        answers.get(position).setAgreeCount(answers.get(position).getAgreeCount() + 1);
                    } else if (vote == -1) {
                        answers.get(position).setAgainstCount(answers.get(position).getAgainstCount() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(QuestionDetailActivity.this, voteVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleVoteResponse((BaseVO) result);
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... result) {
                // Dismissed only if still showing, because the same dialog is shared by other
                // requests that may already have closed it.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }


    private class VoteImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.questionUpImg) {
                voteQuestion(upImg, ApiUrls.QUESTION_AGREE, "agree");
            } else if (v.getId() == R.id.questionDownImg) {
                voteQuestion(downImg, ApiUrls.QUESTION_AGAINST, "against");
            }
        }
    }

    /**
     * format is one of the question vote URL templates and is filled with questionId. voteType
     * chooses which counter label is updated on success.
     */
    private void voteQuestion(final ImageView voteView, String format, final String voteType) {
        String url = String.format(format, questionId);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        RestRequest request = new RestRequest.Builder<>().url(url).method(2).params(params)
                .clazz(BaseVO.class).flag(simpleName).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {
            public void handleVoteResponse(BaseVO voteVO) {
                if (voteVO.isSuccess()) {
                    // On success the chosen image is marked selected and the listeners on all four
                    // vote controls are removed. Only initViews sets them, so further vote taps do
                    // nothing for the rest of this screen's life, even after a reload.
                    voteView.setSelected(true);
                    upImg.setOnClickListener(null);
                    downImg.setOnClickListener(null);
                    upSizeText.setOnClickListener(null);
                    downSizeText.setOnClickListener(null);
                    int agreeCount;
                    int againstCount;
                    if ("agree".equals(voteType)) {
                        // The label shows the server count plus one, for example 6 becomes 7,
                        // while question's own counts stay unchanged.
                        agreeCount = question.getAgreeCount() + 1;
                        upSizeText.setText(String.valueOf(agreeCount));
                    } else if ("against".equals(voteType)) {
                        againstCount = question.getAgainstCount() + 1;
                        downSizeText.setText(String.valueOf(againstCount));
                    }
                } else {
                    Toast.makeText(QuestionDetailActivity.this, voteVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleVoteResponse((BaseVO) result);
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Bridges the adapter's per-answer vote callback to voteAnswer. The ImageView argument is not
     * used; position and voteValue are passed through as they are.
     */
    private QuestionDetailAdapter.QuestionLikeListener answerVoteListener = new QuestionDetailAdapter.QuestionLikeListener() {

        @Override
        public void onVote(ImageView view, int position, int voteValue) {
            voteAnswer(position, voteValue);
        }
    };

    /**
     * Gives the count labels the same behaviour as the vote images: the up label votes agree and
     * the down label votes against.
     */
    private class UpDownClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.questionUpSizeText) {
                voteQuestion(upImg, ApiUrls.QUESTION_AGREE, "agree");
            } else if (v.getId() == R.id.questionDownSizeText) {
                voteQuestion(downImg, ApiUrls.QUESTION_AGAINST, "against");
            }
        }
    }

    /**
     * Everything inside the firstLoad branch builds the header once per full load. The follow
     * state, the answer list, paging and the sort buttons are refreshed on every call, including
     * each new page.
     */
    private void bindDetail(QuestionDetailVO.QuestionDetail data) {
        permission = data.getPermissions();

        question = data.getQuestion();

        if (firstLoad) {
            String content = question.getTitle();

            // A bounty of 0 hides the bounty image and count. Otherwise they show the coin count,
            // and the title text gets blankText in front of it.
            if (question.getBountyCoin() == 0) {
                offerImg.setVisibility(View.GONE);
                offerText.setVisibility(View.GONE);
            } else {
                offerImg.setVisibility(View.VISIBLE);
                offerText.setVisibility(View.VISIBLE);
                offerText.setText(String.valueOf(question.getBountyCoin()));
                content = blankText + content;
            }


            // The bottom answer and follow buttons get their listeners here rather than in
            // initViews, so they do nothing until the first successful load.
            answerLayout.setOnClickListener(new AnswerFollowClickListener());
            followQuestionLayout.setOnClickListener(new AnswerFollowClickListener());

            titleText.setText(content);

            Type listType = new TypeToken<List<QuestionContentVO>>() {
            }.getType();
            // The question body is a JSON array string parsed into content blocks. A null result
            // or an empty list leaves the body area empty. removeAllViews first keeps a full
            // reload from stacking a second copy of the blocks.
            final List<QuestionContentVO> contents = gson.fromJson(question.getDetail(), listType);

            contextLayout.removeAllViews();
            if (contents != null && contents.size() != 0) {
                for (int i = 0; i < contents.size(); i++) {
                    final QuestionContentVO content1 = contents.get(i);
                    // Block type "product" becomes a tappable product card, "text" an HTML text
                    // view and "img" a tappable image. Blocks of any other type are skipped.
                    if ("product".equals(content1.getType())) {
                        // 商品
                        View view = getLayoutInflater().inflate(R.layout.layout_question_product, null);
                        ImageView img = (ImageView) view.findViewById(R.id.questionProductImg);
                        TextView nameText = (TextView) view.findViewById(R.id.questionProductNameText);
                        imageLoader.displayImage(content1.getThumbnailImageUrl(), img, ImageLoadUtil.options);
                        nameText.setText(content1.getName());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The product screen is resolved by class name. Any failure,
                                    // including from converting the id with Integer.valueOf, is
                                    // printed and the tap does nothing.
                                    Class MerchandiseDetailActivity = Class.forName("net.velrotia.supplier.ui.merchandise.MerchandiseDetailActivity");
                                    Intent intent = new Intent(QuestionDetailActivity.this, MerchandiseDetailActivity);
                                    intent.putExtra("productId", Integer.valueOf(content1.getId()));
                                    intent.putExtra("isShowInsertGoods", false);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        contextLayout.addView(view);
                    } else if ("text".equals(content1.getType())) {
                        View view = getLayoutInflater().inflate(R.layout.layout_question_detail_text, null);
                        TextView textView = (TextView) view.findViewById(R.id.questionAnswerText);
                        // The text is HTML; HtmlImageGetter supplies drawables for embedded images
                        // and the tag handler is null.
                        textView.setText(Html.fromHtml(content1.getContent(), new HtmlImageGetter(this, textView), null));
                        contextLayout.addView(view);
                    } else if ("img".equals(content1.getType())) {
                        View view = getLayoutInflater().inflate(R.layout.layout_question_detail_img, null);
                        ImageView img = (ImageView) view.findViewById(R.id.questionImg);
                        imageLoader.displayImage(content1.getUrl(), img, ImageLoadUtil.options);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Calls the static showBigImageWithAnim(Activity, String,
                                    // View) by reflection with a null target. The tapped view is
                                    // passed so it can be used as the source of the enlarge
                                    // animation.
                                    Class UI = Class.forName("net.velrotia.supplier.application.UI");
                                    Method showBigImageWithAnim = UI.getMethod("showBigImageWithAnim", Activity.class, String.class, View.class);
                                    showBigImageWithAnim.invoke(null, QuestionDetailActivity.this, content1.getUrl(), v);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        contextLayout.addView(view);
                    }
                }
            }

            // anonymous 0 shows the author's avatar, name and group. 1 hides the avatar and level
            // and shows a fixed anonymous name. Any other value leaves those views as the layout
            // set them.
            if (question.getAnonymous() == 0) {
                // 非匿名用户
                ImageLoader.getInstance().displayImage(data.getQuestion().getUser().getImage(), masterImg, ImageLoadHeaderUtil.options);
                masterNameText.setText(question.getUser().getUserName());
                masterLevelText.setText(question.getUser().getGroupName());
            } else if (question.getAnonymous() == 1) {
                // 匿名用户
                masterImg.setVisibility(View.GONE);
                masterLevelText.setVisibility(View.GONE);
                masterNameText.setText("匿名用户");
            }
            dateText.setText(question.getCreateDateMsg() + "提问");
            questionFollowText.setText(question.getFocusCount() + "人关注");
            questionBrowseText.setText(question.getViewCount() + "人浏览");

            // The last-answer label is only set when a last answer exists; otherwise it keeps its
            // layout text.
            if (question.getLastAnswer() != null) {
                questionLastAnswerDateText.setText(question.getLastAnswer().getCreateDateMsg() + "更新回答");
            }

            answerCountText.setText(question.getAnswerCount() + "个回答");

            // Rebuilt on each full load. The vehicle tag comes first, and only when it has both an
            // id and a non-empty name; the topics follow in order. The tag click listener indexes
            // this list by tag position, so the two must stay in step.
            headList.clear();
            if (question.getVehicleId() != null && !TextUtils.isEmpty(question.getVehicleName())) {
                QuestionHeadVO head = new QuestionHeadVO();
                head.setId(question.getVehicleId());
                head.setName(question.getVehicleName());
                head.setType("vehicle");
                headList.add(head);
            }

            if (question.getTopics() != null && question.getTopics().size() != 0) {
                for (int i = 0; i < question.getTopics().size(); i++) {
                    QuestionHeadVO head = new QuestionHeadVO();
                    head.setId(String.valueOf(question.getTopics().get(i).getId()));
                    head.setName(question.getTopics().get(i).getTopicTitle());
                    head.setType("topic");
                    headList.add(head);
                }
            }

            topicFlowLayout.setAdapter(new TagAdapter<QuestionHeadVO>(headList) {

                @Override
                public View getView(FlowLayout parent, int position, QuestionHeadVO o) {
                    TextView tv = null;
                    // Vehicle names are rendered as HTML and topic titles as plain text. A head of
                    // any other type yields a null view.
                    if (o.getType().equals("vehicle")) {
                        tv = (TextView) layoutInflater.inflate(R.layout.layout_question_detail_head_vehicle_text,
                                topicFlowLayout, false);

                        tv.setText(Html.fromHtml(o.getName()));

                    } else if (o.getType().equals("topic")) {
                        tv = (TextView) layoutInflater.inflate(R.layout.layout_question_detail_head_text,
                                topicFlowLayout, false);

                        tv.setText(o.getName());
                    }
                    return tv;
                }
            });

            topicFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    QuestionHeadVO head = headList.get(position);

                    if (head.getType().equals("vehicle")) {
                        Intent vehicleIntent = new Intent(QuestionDetailActivity.this, VehicleDetailActivity.class);
                        vehicleIntent.putExtra("vehicleId", head.getId());
                        startActivity(vehicleIntent);
                    } else if (head.getType().equals("topic")) {
                        Intent topicDetail = new Intent(QuestionDetailActivity.this, TopicDetailActivity.class);
                        // The topic id is passed under the "topticId" key, which is the key the
                        // topic screen must read.
                        topicDetail.putExtra("topticId", head.getId());
                        startActivity(topicDetail);
                    }
                    return true;
                }
            });


            // voteValue 1 marks the up image selected, -1 marks the down image, and 0 clears both.
            // Other values leave the images as they were.
            int voteValue = question.getVoteValue();
            if (voteValue == 0) {
                upImg.setSelected(false);
                downImg.setSelected(false);
            } else if (voteValue == 1) {
                upImg.setSelected(true);
                downImg.setSelected(false);
            } else if (voteValue == -1) {
                upImg.setSelected(false);
                downImg.setSelected(true);
            }


            upSizeText.setText(String.valueOf(question.getAgreeCount()));
            downSizeText.setText(String.valueOf(question.getAgainstCount()));

            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionDetailActivity.this, OtherIndexActivity.class);
                    intent.putExtra("userId", String.valueOf(question.getUser().getUserId()));
                    startActivity(intent);
                }
            });

            // Later pages skip the header block. onActivityResult sets this back to true so the
            // header is rebuilt after an answer or a topic edit.
            firstLoad = false;
        }

        // 关注问题
        if (question.getIsFocused() == 0) {
            followText.setText(R.string.question_detail_menu_follow);
            followText.setTextColor(getResources().getColor(R.color.cor10));
            followImg.setImageResource(R.drawable.icon_question_detail_follow);

            menuAdapter.getData().get(1).setTitle(R.string.question_detail_menu_follow);
        } else if (question.getIsFocused() == 1) {
            followText.setText(R.string.question_detail_menu_un_follow);
            followText.setTextColor(getResources().getColor(R.color.colorPrimary));
            followImg.setImageResource(R.drawable.icon_question_detail_follow_pressed);

            menuAdapter.getData().get(1).setTitle(R.string.question_detail_menu_un_follow);
        }
        menuAdapter.notifyDataSetChanged();

        // 处理回答内容
        if (pageNo == 1) {
            answers.clear();
        }

        answers.addAll(data.getAnswers());

        if (question.getBestAnswerId() != null) {
            // Tells the adapter which answer is the best one. This is skipped when the question
            // has no best answer id.
            adapter.editSelectedId(question.getBestAnswerId());
        }

        adapter.notifyDataSetChanged();

        // setHasMore decides whether the bottom listener can request another page;
        // onBottomComplete ends the current bottom-load state.
        questionDetailList.setHasMore(data.isHasNext());
        questionDetailList.onBottomComplete();

        // Advanced only after a successful bind, so after page 1 arrives a bottom load asks for
        // page 2. A failed response leaves pageNo unchanged and retries the same page.
        pageNo++;

        sortButtons[0].setEnabled(true);
        sortButtons[1].setEnabled(true);
    }

    /**
     * sortOrder doubles as the sortButtons index. Example: in vote order (0), tapping the date
     * button sets sortOrder to 1, deselects button 0, selects button 1, stores 1 in selectedSort
     * and reloads from page 1. Tapping the already selected button still reloads page 1.
     */
    private class SortClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.answerByDateBtn) {
                sortOrder = SORT_BY_DATE;
            } else if (v.getId() == R.id.answerByVoteBtn) {
                sortOrder = SORT_BY_VOTE;
            }
            sortButtons[selectedSort].setSelected(false);
            sortButtons[sortOrder].setSelected(true);

            selectedSort = sortOrder;
            pageNo = 1;
            loadAnswers();

            // Both sort buttons stay disabled until the reload finishes, successful or not.
            sortButtons[0].setEnabled(false);
            sortButtons[1].setEnabled(false);
        }
    }

    /**
     * A fresh report view and dialog are built on each call. An empty input shows a toast and
     * keeps the dialog open; a non-empty input closes the dialog, toggles the keyboard away and
     * sends the reason.
     */
    private void showReportDialog() {
        reportView = LayoutInflater.from(QuestionDetailActivity.this).inflate(R.layout.layout_question_detail_report, null);
        final EditText reportEditText = (EditText) reportView.findViewById(R.id.reportText);

        final Dialog reportDialog = new AlertDialog.Builder(QuestionDetailActivity.this).create();
        final InputMethodManager inputMethodManager = (InputMethodManager) reportEditText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);

        Button confirmBtn = (Button) reportView.findViewById(R.id.dialogBtnConfirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportEditText.getText() != null && !reportEditText.getText().toString().equals("")) {
                    reportDialog.dismiss();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    reportQuestion(reportEditText.getText().toString());
                } else {
                    Toast.makeText(QuestionDetailActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button cancelBtn = (Button) reportView.findViewById(R.id.dialogBtnCancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        reportDialog.show();
        // The content view is set on the window after show(). Clearing FLAG_NOT_FOCUSABLE and
        // FLAG_ALT_FOCUSABLE_IM lets the EditText in this custom view take focus and bring up the
        // soft keyboard.
        reportDialog.getWindow().setContentView(reportView);
        reportDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        reportDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // toggleSoftInput toggles rather than shows, so it is paired with the toggles in the
        // confirm and cancel handlers.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Posts the reason together with userId. The server message is shown whether the report
     * succeeded or not.
     */
    private void reportQuestion(String reason) {
        String url = String.format(ApiUrls.QUESTION_REPORT, questionId);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("reason", reason);

        RestRequest request = new RestRequest.Builder<>().url(url).method(2).params(params)
                .clazz(BaseVO.class).flag(simpleName).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {
            public void handleReportResponse(BaseVO baseVO) {
                Toast.makeText(QuestionDetailActivity.this, baseVO.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                handleReportResponse((BaseVO) result);
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * menuIcons and menuTitles are read in parallel by buildMenuItems and must have equal length.
     * Their order fixes the drawer positions that the menu click handler tests.
     */
    private int[] menuIcons = {R.drawable.icon_question_menu_back, R.drawable.icon_question_menu_follow,
            R.drawable.icon_question_menu_edit, R.drawable.icon_question_menu_topic_edit, R.drawable.icon_question_invite, R.drawable.icon_question_menu_report};
    private int[] menuTitles = {R.string.question_detail_menu_back, R.string.question_detail_menu_follow,
            R.string.question_detail_edit_str, R.string.question_detail_edit_topic, R.string.question_detail_invite, R.string.question_detail_menu_report};

    /**
     * Builds one QuestionMenuVO per icon, pairing each icon with the title at the same index. With
     * the 6 entries above, this yields positions 0 to 5.
     */
    private List<QuestionMenuVO> buildMenuItems() {
        List<QuestionMenuVO> data = new ArrayList<>();

        for (int i = 0; i < menuIcons.length; ++i) {
            QuestionMenuVO menu = new QuestionMenuVO();
            menu.setImg(menuIcons[i]);
            menu.setTitle(menuTitles[i]);
            data.add(menu);
        }
        return data;
    }

    // 关注问题
    private void focusQuestion(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        RestRequest request = new RestRequest.Builder<>().url(url).method(2).params(params)
                .clazz(QuestionFocusVO.class).flag(simpleName).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {
            public void handleFocusResponse(QuestionFocusVO focusVO) {
                if (focusVO.isSuccess()) {
                    if (question.getIsFocused() == 1) {
                        followText.setText(R.string.question_detail_menu_follow);
                        followText.setTextColor(getResources().getColor(R.color.cor10));
                        followImg.setImageResource(R.drawable.icon_question_detail_follow);

                        menuAdapter.getData().get(1).setTitle(R.string.question_detail_menu_follow);

                        question.setIsFocused(0);
                    } else if (question.getIsFocused() == 0) {
                        followText.setText(R.string.question_detail_menu_un_follow);
                        followText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        followImg.setImageResource(R.drawable.icon_question_detail_follow_pressed);

                        menuAdapter.getData().get(1).setTitle(R.string.question_detail_menu_un_follow);
                        question.setIsFocused(1);
                    }
                    menuAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(QuestionDetailActivity.this, focusVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleFocusResponse((QuestionFocusVO) result);
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFinish(Object... result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * These values are also indices into sortButtons. selectedSort remembers which button is
     * currently marked so it can be deselected on the next switch.
     */
    private final int SORT_BY_VOTE = 0;
    private final int SORT_BY_DATE = 1;
    private int selectedSort = 0;
    private int sortOrder;

    /**
     * The next page to request. It starts at 1, is advanced by bindDetail, and is reset to 1 by a
     * sort switch and by a successful answer result.
     */
    private Integer pageNo = 1;
    private boolean firstLoad = true;

    /**
     * The URL template depends on sortOrder and is filled with questionId. userId and pageNo are
     * sent as parameters. If sortOrder matched neither constant, the URL would stay empty.
     */
    private void loadAnswers() {
        String url = "";
        if (sortOrder == SORT_BY_VOTE) {
            url = String.format(ApiUrls.QUESTION_DETAIL_BY_VOTE, questionId);
        } else if (sortOrder == SORT_BY_DATE) {
            url = String.format(ApiUrls.QUESTION_DETAIL_BY_DATE, questionId);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        // Sort and page are captured so that a response arriving after they change is dropped.
        // Example: page 2 in vote order is in flight, the user switches to date order (sortOrder
        // 1, pageNo 1), and the late response has requestSort 0, so it is ignored.
        final int requestSort = sortOrder;
        final int requestPage = pageNo;

        RestRequest request = new RestRequest.Builder<>().url(url).method(2).params(params)
                .clazz(QuestionDetailVO.class).flag(simpleName).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback() {
            public void handleDetailResponse(QuestionDetailVO questionDetailVO) {
                if (requestSort != sortOrder || requestPage != pageNo) {
                    return;
                }
                if (questionDetailVO.isSuccess()) {
                    // The first response, successful or not, swaps the loading layouts for the list.
                    // Later pages find the list already visible.
                    if (questionDetailList.getVisibility() == View.GONE) {
                        loadingContentLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        questionDetailList.setVisibility(View.VISIBLE);
                    }
                    try {
                        // Any exception thrown while binding is printed, leaving the screen with
                        // whatever was bound before it.
                        bindDetail(questionDetailVO.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the server message is shown, the bottom-load state is ended and
                    // the list is revealed, so a failed first load still hides the loading
                    // layouts.
                    Toast.makeText(QuestionDetailActivity.this, questionDetailVO.getMsg(), Toast.LENGTH_SHORT).show();
                    questionDetailList.onBottomComplete();
                    loadingContentLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    questionDetailList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleDetailResponse((QuestionDetailVO) result);
            }

            @Override
            public void onStart() {
                // Only a full load (firstLoad true) hides the list behind the loading layouts.
                // Page and sort loads keep the current list on screen.
                if (firstLoad) {
                    loadingContentLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    questionDetailList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(Object... result) {
                // Runs after every request, including dropped stale ones. This re-enables the sort
                // buttons that SortClickListener disabled.
                sortButtons[0].setEnabled(true);
                sortButtons[1].setEnabled(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0 is handled, and only when the returned intent carries answerIsSuccess
        // true. The open drawer is closed, and a full reload from page 1 in the current sort order
        // rebuilds the header.
        switch (resultCode) {
            case 0:
                if (data != null && data.getBooleanExtra("answerIsSuccess", false)) {
                    if (drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.closeDrawers();
                    }
                    firstLoad = true;
                    pageNo = 1;
                    loadAnswers();
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open menu drawer and consumes the key. Otherwise the key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
