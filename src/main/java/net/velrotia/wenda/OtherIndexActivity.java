/*
 * Shows another user's profile: the user's name, group, location, reputation, coins and counts,
 * plus entry rows that lead to that user's lists. onCreate sets up the layout and status-bar
 * spacer, then calls initViews and then loadUser. initViews finds the views, reads the "userId"
 * extra and the wendaId preference, and attaches click listeners. loadUser fetches the profile for
 * wendaId and userId, and on success bindUser fills the views. bindUser also stores the user in a
 * field that the avatar click handler reads. Each entry row opens a list screen and passes the
 * same userId, so that screen loads this user's data.
 */
package net.velrotia.wenda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;

import net.velrotia.http.RestRequest;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.ImageLoadUtil;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.MineVO;
import net.velrotia.wenda.vo.MineVO.MineUser;
import net.velrotia.wenda.vo.MineVO.MineUserVO;

public class OtherIndexActivity extends BaseActivity{

	private static final String TAG = OtherIndexActivity.class.getSimpleName();
	
	private TextView titleText;//标题

	private CircleImageView headImage;
	private TextView nameText;//名字
	private TextView levelText;//等级
	private TextView locationText;//位置
	private TextView reputationText;//玩家威望
	private TextView coinText;//积分

	private RelativeLayout trendsLayout;
	private RelativeLayout questionsLayout;
	private RelativeLayout topicFollowLayout;
	private RelativeLayout questionFollowLayout;
	private RelativeLayout goodAtLayout;
	private RelativeLayout goodAtContentLayout;
	private RelativeLayout vehicleFollowLayout;

	private TextView trendsNumText;
	private TextView questionsNumText;
	private TextView topicFollowNumText;
	private TextView questionFollowNumText;
	private TextView topicsText;
	private TextView goodAtNumText;
	private TextView vehicleFollowNumText;

	private String userId;
	private int wendaId;

	/**
	 * Null until a successful response is bound; the avatar click handler checks it before using
	 * the image URL.
	 */
	MineUser user;

	private void initViews() {
		// The field starts at 0, so this always reads the "wendaId" preference and falls back to
		// 0.
		if(wendaId == 0) {
			wendaId = PrefsUtil.getPrefInt(this, "wendaId", 0);
		}

		userId = getIntent().getStringExtra("userId");

		headImage = (CircleImageView) findViewById(R.id.myHeadImg);
		headImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(user != null && !TextUtils.isEmpty(user.getImage()) && user.getImage().startsWith("http://")) {
					// UI.showBigImageWithAnim is looked up by reflection
					try {
						// A static method is called through reflection with a null receiver. It
						// takes the activity, the image URL and the avatar view used for the
						// animation.
						Class<?> uiClass = Class.forName("net.velrotia.supplier.application.UI");
						Method m = uiClass.getMethod("showBigImageWithAnim", Activity.class, String.class, View.class);
						m.invoke(null, OtherIndexActivity.this, user.getImage(), headImage);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		nameText = (TextView) findViewById(R.id.myNameText);
		levelText = (TextView) findViewById(R.id.myLevelText);
		locationText = (TextView) findViewById(R.id.myLocationText);
		reputationText = (TextView) findViewById(R.id.myReputationNumText);
		coinText = (TextView) findViewById(R.id.myCionNumText);

		trendsLayout = (RelativeLayout) findViewById(R.id.trendsLayout);
		questionsLayout = (RelativeLayout) findViewById(R.id.questionsLayout);
		topicFollowLayout = (RelativeLayout) findViewById(R.id.topicFollowLayout);
		questionFollowLayout = (RelativeLayout) findViewById(R.id.questionFollowLayout);
		goodAtLayout = (RelativeLayout) findViewById(R.id.goodAtLayout);
		goodAtContentLayout = (RelativeLayout) findViewById(R.id.goodAtContentLayout);
		vehicleFollowLayout = (RelativeLayout) findViewById(R.id.vehicleFollowLayout);

		// Each row gets its own listener instance, but they all dispatch on the clicked view's id,
		// so one class serves every row.
		trendsLayout.setOnClickListener(new NavigationClickListener());
		questionsLayout.setOnClickListener(new NavigationClickListener());
		topicFollowLayout.setOnClickListener(new NavigationClickListener());
		questionFollowLayout.setOnClickListener(new NavigationClickListener());
		goodAtLayout.setOnClickListener(new NavigationClickListener());
		vehicleFollowLayout.setOnClickListener(new NavigationClickListener());

		trendsNumText = (TextView) findViewById(R.id.trendsNumText);
		questionsNumText = (TextView) findViewById(R.id.questionsNumText);
		topicFollowNumText = (TextView) findViewById(R.id.topicFollowNumText);
		questionFollowNumText = (TextView) findViewById(R.id.questionFollowNumText);
		topicsText = (TextView) findViewById(R.id.topicsText);
		goodAtNumText = (TextView) findViewById(R.id.goodAtNumText);
		vehicleFollowNumText = (TextView) findViewById(R.id.vechileFollowNumText);
		titleText=(TextView)findViewById(R.id.tv_title);
	}

	private void bindUser(MineUserVO data) {
		// Keep this assignment first: the avatar click handler depends on the field being set.
		user = data.getUser();
		nameText.setText(user.getUserName());
		levelText.setText(user.getGroupName());
		// Location is blank unless both province and city are non-empty; otherwise the two are
		// joined with two spaces.
		if(TextUtils.isEmpty(user.getProvince()) || TextUtils.isEmpty(user.getCity())) {
			locationText.setText("");
		} else {
			locationText.setText(user.getProvince() + "  " + user.getCity());
		}
		reputationText.setText(user.getReputation());
		coinText.setText(user.getCoins());

		questionFollowNumText.setText(user.getQuestionsFocusNum());
		questionsNumText.setText(user.getQuestionsNum());
		topicFollowNumText.setText(user.getTopicsNum());
		goodAtNumText.setText(user.getGoodAtTopicsNum());
		vehicleFollowNumText.setText(user.getVehiclesNum());

		// The HTML-formatted message for the user's strong topics is shown in its own block, which
		// is hidden when the message is empty.
		if(!TextUtils.isEmpty(user.getGoodAtTopicsMsg())) {
			goodAtContentLayout.setVisibility(View.VISIBLE);
			topicsText.setText(Html.fromHtml(user.getGoodAtTopicsMsg()));
		} else {
			goodAtContentLayout.setVisibility(View.GONE);
		}

		// The avatar loads asynchronously with the shared display options from ImageLoadUtil.
		ImageLoader.getInstance().displayImage(user.getImage(), headImage, ImageLoadUtil.options);
	}

	private void loadUser() {
		// Both placeholders come from initViews, so loadUser must run after it. The request is
		// tagged with TAG as its flag.
		String url = String.format(ApiUrls.URL_USER_INDEX, wendaId, userId);

		RestRequest<MineVO> restRequest = new RestRequest.Builder<MineVO>()
				.url(url)
				.method(1)
				.clazz(MineVO.class)
				.flag(TAG)
				.setContext(this)
				.build();

		restRequest.request(new SimpleRestCallback() {
			public void handleResponse(MineVO response) {
				if(response.isSuccess()) {
					bindUser(response.getData());
				} else {
					Toast.makeText(OtherIndexActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
			// onStart and onFinish do nothing, so no loading view is shown; the views keep their
			// layout defaults until bindUser runs.
			@Override
			public void onFinish(Object... args) {
			}
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess(Object responseObj) {
				handleResponse((MineVO)responseObj);
			}
		});
	}

	class NavigationClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.trendsLayout) {

			}
			else if(v.getId() == R.id.questionsLayout) {
				// Each branch opens a list screen with the profile's userId as the "userId" extra.
				// MineVehicleFollowActivity, for example, reads that extra to request this user's
				// followed vehicles.
				Intent intent = new Intent(OtherIndexActivity.this, MineQuestionsActivity.class);
				intent.putExtra("userId", userId);
				startActivity(intent);
			}
			else if(v.getId() == R.id.topicFollowLayout) {
				Intent intent = new Intent(OtherIndexActivity.this, MineTopicsActivity.class);
				intent.putExtra("userId", userId);
				startActivity(intent);
			}
			else if(v.getId() == R.id.questionFollowLayout) {
				Intent intent = new Intent(OtherIndexActivity.this, MineQuestionsFollowActivity.class);
				intent.putExtra("userId", userId);
				startActivity(intent);
			}
			else if(v.getId() == R.id.goodAtLayout) {
				Intent intent = new Intent(OtherIndexActivity.this, MineGoodAtActivity.class);
				intent.putExtra("userId", userId);
				startActivity(intent);
			}
			else if(v.getId() == R.id.vehicleFollowLayout) {
				Intent intent = new Intent(OtherIndexActivity.this, MineVehicleFollowActivity.class);
				intent.putExtra("userId", userId);
				startActivity(intent);
			}
		}	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithStatusBar(R.layout.activity_other_index);
		View v=findViewById(R.id.titlebar_space);
		if(v!=null) {
			// The title-bar spacer is shown only when BaseActivity's isKitKat or isLollipop flag
			// is set, and is skipped if the layout lacks it.
			v.setVisibility(isKitKat||isLollipop?View.VISIBLE:View.GONE);
		}
		setTitleText("");
		// initViews must come before loadUser, which formats its URL from the wendaId and userId
		// that initViews sets.
		initViews();
		loadUser();
	}
}
