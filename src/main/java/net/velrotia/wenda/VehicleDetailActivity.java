/*
 * Screen for one vehicle model: a header with the name, brand logo, HTML-formatted search name,
 * related vehicles and a follow/unfollow toggle, above a paged list of questions. onCreate wires
 * the views and calls loadData, which posts page pageNo with userId. handleDetailResult reveals
 * the list and either binds the page or toasts the server message. bindDetail fills the header
 * only on the first successful page, then replaces or appends questions and advances pageNo. The
 * list's bottom event loads the next page. The follow buttons post to focus or unfocus URLs and
 * swap their own visibility on success.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.QuestionNewAdapter;
import net.velrotia.wenda.adapter.RelatedVehicleAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.QuestionListVO;
import net.velrotia.wenda.vo.VehicleDetailVO;
import net.velrotia.wenda.widget.DropDownListView;

public class VehicleDetailActivity extends BaseActivity {
    private final static String TAG = VehicleDetailActivity.class.getSimpleName();
    private int userId;
    private DropDownListView topicListView;
    private LinearLayout loadingLayout;
    /**
     * True until the first successful bind. It gates the header fill and the full-screen loading
     * layout.
     */
    private boolean firstLoad = true;
    /**
     * Next page to request. It starts at 1 and advances only after a successful bind.
     */
    private int pageNo = 1;
    private String vehicleId;
    private QuestionNewAdapter adapter;
    private List<QuestionListVO.Question> questions;
    private View headerView;
    private TextView titleText; //车型标题
    private ImageView logoImage;
    private TextView vehicleNameText;//显示车型名称
    private Button followButton;
    private Button cancelFollowButton;
    private LinearLayout relatedVehiclesLayout;
    private RecyclerView relatedVehiclesRecycler;
    private ProgressDialog progressDialog;
    /**
     * Shared image loader, used here only for the brand logo.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes2.activity_vehicle_detail);
        setTitleText("\u8f66\u578b");
        initViews();
        loadData();
    }

    private void initViews() {
        // On a new instance the field is 0, so the stored preference is read. It stays 0 when none
        // is stored and is sent as such.
        if(userId==0){
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u8bf7\u7a0d\u540e..");
        // A missing extra leaves vehicleId null for every URL formatted later.
        vehicleId = getIntent().getStringExtra("vehicleId");
        loadingLayout = (LinearLayout) findViewById(AppResources.IdRes.loadingLinearLayout);
        topicListView = (DropDownListView) findViewById(AppResources.IdRes.topicDetailList);
        headerView = getLayoutInflater().inflate(AppResources.LayoutRes2.layout_vehicle_detail_head, null);
        // The vehicle header reuses the topic header's title id. The related-vehicle section below
        // also reuses the related-topics ids.
        titleText = (TextView) headerView.findViewById(AppResources.IdRes.topicTitleText);
        vehicleNameText = (TextView) headerView.findViewById(AppResources.IdRes.vehicleNameText);
        followButton = (Button) headerView.findViewById(AppResources.IdRes.followBtn);
        logoImage = (ImageView) headerView.findViewById(AppResources.IdRes.vehicleLogoImg);
        cancelFollowButton = (Button) headerView.findViewById(AppResources.IdRes.cancelFollowBtn);
        followButton.setOnClickListener(new FollowClickListener());
        cancelFollowButton.setOnClickListener(new FollowClickListener());
        relatedVehiclesLayout = (LinearLayout) headerView.findViewById(AppResources.IdRes.relatedTopicsLayout);
        relatedVehiclesRecycler = (RecyclerView) headerView.findViewById(AppResources.IdRes.topicsRecyclerView);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Related vehicles scroll sideways inside the header.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relatedVehiclesRecycler.setLayoutManager(layoutManager);

        // The header takes list position 0, so question rows are offset by one in the click
        // handler.
        topicListView.addHeaderView(headerView);
        questions = new ArrayList<QuestionListVO.Question>();
        adapter = new QuestionNewAdapter(this, questions);
        topicListView.setAdapter(adapter);
        // Fired at the list bottom; it requests whatever pageNo currently holds.
        topicListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });

        topicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. For example, position 4 opens questions.get(3).
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(VehicleDetailActivity.this, QuestionDetailActivity.class);
                intent.putExtra("questionId", questions.get(position - 1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts userId to the focus or unfocus URL and parses a BaseVO. The progress dialog spans
     * onStart to onFinish, and action is passed on to handleFocusResult.
     */
    private void changeFollow(String url,final String action) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        RestRequest request = new RestRequest.Builder().url(url).method(2).params(params).clazz(BaseVO.class).flag(TAG).setContext(this).build();
        Logger.i(params.toString());
        request.request(new SimpleRestCallback<BaseVO>() {


            @Override
            public void onSuccess(BaseVO result) {
                handleFocusResult(result, action);
            }

            @Override
            public void onFinish(Object... params) {
                // Dismiss only if showing, so a finish without a visible dialog does nothing.
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }
        });
    }
    /**
     * Shared by both header buttons. It picks the URL by view id and tags the call with the action
     * string that handleFocusResult compares.
     */
    class FollowClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            if(view.getId()==AppResources.IdRes.followBtn){
                String url = String.format(ApiUrls.VEHICLE_FOCUS_URL, vehicleId);
                changeFollow(url,"focus");
            }else if(view.getId()==AppResources.IdRes.cancelFollowBtn){
                String url = String.format(ApiUrls.VEHICLE_UNFOCUS_URL,vehicleId);
                changeFollow(url,"unfocus");
            }
        }
    }
    /**
     * On success, makes button visibility match the action just taken. Otherwise, toasts the
     * server message and leaves both buttons unchanged.
     */
    private void handleFocusResult(BaseVO baseVO, String action) {
        if(baseVO.isSuccess()){
            if("focus".equals(action)){
                cancelFollowButton.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            }else if("unfocus".equals(action)){
                cancelFollowButton.setVisibility(View.GONE);
                followButton.setVisibility(View.VISIBLE);
            }
        }else{
            Toast.makeText(VehicleDetailActivity.this,baseVO.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called for each successful page. Header views are filled only while firstLoad is true.
     */
    private void bindDetail(VehicleDetailVO.TopicDetail detail) {
        //Bind the vehicle detail
        if (firstLoad) {
            VehicleDetailVO.Vehicle vehicle = detail.getVehicle();
            titleText.setText(vehicle.getVehicleName());
            // Null or empty related vehicles hide the whole related section.
            if(detail.getRelatedVehicles()!=null&&detail.getRelatedVehicles().size()!=0){   //如果有相关车型,则将其显示出来
                relatedVehiclesLayout.setVisibility(View.VISIBLE);
                RelatedVehicleAdapter relatedVehicleAdapter = new RelatedVehicleAdapter(this,detail.getRelatedVehicles());
                relatedVehiclesRecycler.setAdapter(relatedVehicleAdapter);
            }else{
                relatedVehiclesLayout.setVisibility(View.GONE);
            }


            // The search name is rendered as HTML, so markup in it formats the text instead of
            // showing literally.
            vehicleNameText.setText(Html.fromHtml(detail.getVehicle().getVehicleSearchName()));
            //设置关注的按钮显示
            if(vehicle.getVehicleFocus()==0){
                // Flag 0 shows follow, and the branch below shows unfollow for 1; any other value
                // leaves both buttons as they were.
                cancelFollowButton.setVisibility(View.GONE);
                followButton.setVisibility(View.VISIBLE);
            }else if(vehicle.getVehicleFocus()==1){
                cancelFollowButton.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            }

            //显示品牌logo
            if (!TextUtils.isEmpty(vehicle.getLogo())) {
                // Loaded with the shared display options and no listener. With an empty or null
                // logo URL, the image view is hidden instead.
                imageLoader.displayImage(vehicle.getLogo(), logoImage, ImageLoadUtil.options, null);
            } else {
                logoImage.setVisibility(View.GONE);
            }
        }

        // Cleared only after a successful bind, so a failed first request still gets the loading
        // layout on retry.
        if (firstLoad)
            firstLoad = false;
        //bind the questions list
        if (pageNo == 1)
            questions.clear();
        // Page 1 replaces the list and later pages append. For example, pages 1 and 2 of 10 items
        // each give 20 rows and pageNo 3.
        questions.addAll(detail.getQuestions());
        adapter.notifyDataSetChanged();
        this.topicListView.setHasMore(detail.isHasNext());
        this.topicListView.onBottomComplete();
        // pageNo advances only here, so any response that is not a success, or any exception
        // above, repeats the same page next time.
        pageNo++;
    }

    /**
     * This callback overrides no onFinish. Restoring the list and ending the bottom-load therefore
     * fall to handleDetailResult, and happen only for responses that reach onSuccess.
     */
    private void loadData() {
        String url = String.format(ApiUrls.VEHICLE_DETAIL_URL, vehicleId);
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        RestRequest request = new RestRequest.Builder().url(url).method(2).params(params).clazz(VehicleDetailVO.class).flag(TAG).setContext(this).build();
        Logger.i(params.toString());

        request.request(new SimpleRestCallback<VehicleDetailVO>() {
            @Override
            public void onStart() {
                // Only the first load swaps the list for the loading layout; later pages load with
                // the list visible.
                if (firstLoad) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    topicListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(VehicleDetailVO result) {
                handleDetailResult(result);
            }
        });
    }

    private void handleDetailResult(VehicleDetailVO vehicleDetailVO) {
        // Any exception from handling or binding is printed and swallowed. The steps after the
        // throwing line, including pageNo++, are then skipped.
        try {
            if (vehicleDetailVO.isSuccess()) {
                if (topicListView.getVisibility() == View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    topicListView.setVisibility(View.VISIBLE);
                }
                bindDetail(vehicleDetailVO.getData());

            } else {
                // The failure path must reveal the list and end the bottom-load itself, since no
                // onFinish does it.
                if (topicListView.getVisibility() == View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    topicListView.setVisibility(View.VISIBLE);
                }
                topicListView.onBottomComplete();
                Toast.makeText(this, vehicleDetailVO.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
