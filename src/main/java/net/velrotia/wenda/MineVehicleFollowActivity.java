/*
 * Shows the vehicles a user follows, as a list that opens a vehicle's detail page when a row is
 * tapped. onCreate calls initViews and then loadVehicles. initViews reads the wendaId preference
 * and the "userId" extra, and hands the shared vehicles list to the adapter. loadVehicles requests
 * that user's followed vehicles. Its callback passes each successful response to bindVehicles,
 * which refills the shared list in place and works out a display name and background for each
 * vehicle without a logo. A firstLoad flag decides whether the loading view replaces the list
 * while a request runs.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.wenda.adapter.MineVehicleFollowAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.MineVehicleFollowVO;
import net.velrotia.wenda.vo.MineVehicleFollowVO.MineVehicleData;
import net.velrotia.wenda.vo.MineVehicleFollowVO.MineVehicleFollowData;

public class MineVehicleFollowActivity extends BaseActivity{

	private static final String TAG = MineVehicleFollowActivity.class.getSimpleName();
	
	private int wendaId;
	private String userId;
	private ListView listView;
	private LinearLayout loadingLayout;
	private LinearLayout noDataLayout;
	/**
	 * The same list instance the adapter holds; bindVehicles clears and refills it rather than
	 * replacing it, so notifyDataSetChanged is enough for the adapter to show the new rows.
	 */
	private List<MineVehicleData> vehicles;
	private MineVehicleFollowAdapter adapter;
	
	/**
	 * Stays true until a successful response; a failed response leaves it true, so a later request
	 * would show the loading view again.
	 */
	private boolean firstLoad = true;
	
	private void initViews() {
		// wendaId is still 0 on the first call, so it comes from the "wendaId" preference, which
		// defaults to 0.
		if(wendaId == 0) {
			wendaId = PrefsUtil.getPrefInt(this, "wendaId", 0);
		}
		
		userId = getIntent().getStringExtra("userId");
		
		vehicles = new ArrayList<MineVehicleData>();
		
		listView = (ListView) findViewById(R.id.vehicleListView);
		
		adapter = new MineVehicleFollowAdapter(this, vehicles);
		listView.setAdapter(adapter);
		
		loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Intent intent = new Intent(MineVehicleFollowActivity.this, VehicleDetailActivity.class);
				// The tapped row's vehicle id is sent to the detail page as a string extra under
				// "vehicleId".
				intent.putExtra("vehicleId", String.valueOf(adapter.getItem(position).getVehicleId()));
				startActivity(intent);
			}
		});
		
		noDataLayout = (LinearLayout) findViewById(R.id.nodataLayout);
	}
	
	/**
	 * Backgrounds cycled over vehicles that have no logo.
	 */
	private int[] vehicleColors = new int[]{R.drawable.vechicle0, R.drawable.vechicle1, R.drawable.vechicle2, R.drawable.vechicle3, R.drawable.vechicle4};
	private void bindVehicles(MineVehicleFollowData data) {
		// A null or empty result shows the no-data view and returns before the shared list is
		// cleared, so any rows already in the adapter stay.
		if(data.getVehicles() == null || data.getVehicles().size() == 0) {
			noDataLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			return;
		}
		
		vehicles.clear();
		vehicles.addAll(data.getVehicles());
		
		// vehicles without a logo show their name (at most two lines of three characters) on a rotating background
		int index = vehicleColors.length;
		// index starts at the palette length, so index % 5 begins at 0: the first vehicle without
		// a logo gets vechicle0 and the sixth wraps back to vechicle0. Vehicles with a logo don't
		// advance the count.
		for(int i=0;i<vehicles.size();i++) {
			MineVehicleData vehicle = vehicles.get(i);
			if(TextUtils.isEmpty(vehicle.getLogo())) {
				
				// An eight-character name "ABCDEFGH" becomes "ABC\nDEF", dropping the rest; a
				// five-character "ABCDE" becomes "ABC\nDE"; three characters or fewer are shown
				// whole.
				if(vehicle.getVehicleName().length() > 6) {
					vehicle.setShowName(vehicle.getVehicleName().substring(0, 3) + "\n" + vehicle.getVehicleName().substring(3, 6));
				} 
				else if(vehicle.getVehicleName().length() > 3 && vehicle.getVehicleName().length() <= 6) {
					vehicle.setShowName(vehicle.getVehicleName().substring(0, 3) + "\n" + vehicle.getVehicleName().substring(3, vehicle.getVehicleName().length()));
				} 
				else if(vehicle.getVehicleName().length() <= 3) {
					vehicle.setShowName(vehicle.getVehicleName());
				} 
				
				vehicle.setColor(vehicleColors[index % vehicleColors.length]);
				index++;
			}
		}
		
		adapter.notifyDataSetChanged();
	}
	
	private void loadVehicles() {
		String url = String.format(ApiUrls.URL_VEHICLE_FOLLOW, wendaId, userId);
		
		RestRequest<MineVehicleFollowVO> restRequest = new RestRequest.Builder<MineVehicleFollowVO>()
				.url(url)
				.method(1)
				.clazz(MineVehicleFollowVO.class)
				.flag(TAG)
				.setContext(this)
				.build();
		
		restRequest.request(new SimpleRestCallback() {
			public void handleResponse(MineVehicleFollowVO response) {
				if(response.isSuccess()) {
					bindVehicles(response.getData());
					// firstLoad is cleared only after a successful response has been bound.
					if(firstLoad) {
						firstLoad = false;
					}
				} else {
					Toast.makeText(MineVehicleFollowActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
			@Override
				public void onFinish(Object... args) {
					// Whenever the list is hidden at the end of a request, the loading view is
					// hidden and the list is shown.
					if(listView.getVisibility() == View.GONE) {
					loadingLayout.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onStart() {
				if(firstLoad) {
					loadingLayout.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
			}
			@Override
			public void onSuccess(Object responseObj) {
				handleResponse((MineVehicleFollowVO)responseObj);
			}
		});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_vehicle_follow);
		setTitleText("关注的车型");
		
		initViews();
		
		// initViews has to run first, because the request and its callbacks use wendaId, userId
		// and the views it sets up.
		loadVehicles();
	}
}
