/*
 * Shows one supplier order item in two tabs, a detail page and a status log page, both filled from
 * a single orderlogs request. onCreate reads the order id from the launching intent, builds the
 * pager, registers on the event bus and starts the load. The response becomes a map that goes to
 * each fragment through its handler: the detail tab gets the orderInfo submap and the status tab
 * gets the whole map. The status tab's pull-to-refresh and the bus event posted after a manual
 * order completion both call loadOrderLogs again. Closing the screen returns the caller's list
 * position, page, status and date when it was opened with orderInfo.
 */
package net.velrotia.supplier.ui.order;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.RestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.CartStub;
import net.velrotia.supplier.model.VO.OrderDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.JsonToMap;
import net.velrotia.supplier.util.PreferenceUtil;

public class OrderDetailActivity extends BaseActivity implements Reloadable {

    private static final String TAG = OrderDetailActivity.class.getSimpleName();
    protected static ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Tab titles by pager index: index 0 is the detail tab and index 1 the status tab, matching
     * the order in which setupViewPager adds fragments.
     */
    private static List<String> TITLES = Arrays.asList("详情", "状态");
    @Bind(R.id.ac_order_pager)
    ViewPager viewPager;
    @Bind(R.id.ac_order_indicator)
    TabLayout indicator;
    /**
     * position, pageNum, status and currentDate are only read from the intent and handed back in
     * back(); nothing here renders them.
     */
    private int position;
    private int pageNum;
    private String status;
    private String currentDate;
    private OrderPagerAdapter pagerAdapter = null;
    /**
     * The same list object is passed to OrderPagerAdapter, so when its instantiateItem replaces an
     * entry, the list that refreshFragments and endRefresh walk changes too.
     */
    private List<BaseDataFragment> fragments = new ArrayList<>();
    /**
     * Non-null only when the screen was opened with an orderInfo extra; back() uses this to decide
     * whether to set a result.
     */
    private HashMap<String, Object> orderInfo = null;

    public long orderItemId;//订单项ID
    private boolean busRegistered = false;


    /**
     * Adds the two tabs in a fixed order, detail then status, each with its layout id under the
     * resourceViewId argument, then attaches the adapter and the tab strip. It needs the
     * ButterKnife-bound viewPager and indicator, so onCreate calls it after bind.
     */
    private void setupViewPager() {
        //订单信息
        BaseDataFragment fragment1 = new OrderDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("resourceViewId", R.layout.fragment_order_detail);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        //状态信息
        BaseDataFragment fragment2 = new OrderStatusFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("resourceViewId", R.layout.fragment_order_status);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * 获取订单日志
     */
    public void loadOrderLogs() {


        // Fetches both the order info and its logs for orderItemId; the same call serves the first
        // load, pull-to-refresh and the reload after completion.
        String url = "https://www.supplier-portal.example/api/suppliers/orders/orderlogs.jhtml?orderItemId=" + orderItemId;
        RestRequest<OrderDetailVO> request = new RestRequest.Builder<OrderDetailVO>()
                .clazz(OrderDetailVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build();

        request.request(new RestCallback() {
            public void handleOrderDetail(OrderDetailVO responseVO) {

                if (responseVO.isSuccess()) {
                    // The data is serialized with Gson and parsed back through JsonToMap so
                    // fragments receive plain maps. "orderInfo" is pulled out for the detail tab,
                    // while the full map, which also holds "logs", goes to the status tab.
                    String json = new Gson().toJson(responseVO.getData());
                    Map<String, Object> map = JsonToMap.toMap(JsonToMap.parseJson(json));
                    refreshFragments((Map) map.get("orderInfo"), map);
                } else {
                    showToast(responseVO.getMsg());
                }

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object response) {
                OrderDetailVO responseVO = (OrderDetailVO) response;
                handleOrderDetail(responseVO);
            }

            @Override
            public void onFinish(Object... params) {
                // Stops the status tab's pull-to-refresh indicator once the request finishes.
                endRefresh();
            }
        });

    }

    private void endRefresh() {
        // Touches views, so the work is posted to the UI thread. Only OrderStatusFragment has a
        // refresh layout. Its refreshLayout stays null until that fragment's onActivityCreated,
        // which the null check covers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (BaseDataFragment fragment : fragments) {
                    if (fragment instanceof OrderStatusFragment && ((OrderStatusFragment) fragment).refreshLayout != null) {
                        ((OrderStatusFragment) fragment).refreshLayout.onRefreshComplete();
                    }
                }
            }
        });
    }


    /**
     * Routes data by each fragment's getLayoutResId code. Code 2 (OrderDetailFragment) gets only
     * orderInfo; code 1 (OrderStatusFragment) gets the full map it needs for both logs and
     * orderInfo. A fragment with any other code is still sent a message, with a null obj. Each
     * message has what 1 and is delivered 100 ms later through the fragment's own handler.
     */
    public void refreshFragments(final Map<String, Object> orderInfo, final Map<String, Object> data) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (BaseDataFragment fragment : fragments) {
                    Message message = fragment.handler.obtainMessage(1);
                    if (fragment.getLayoutResId() == 2) {//详细页

                        message.obj = orderInfo;
                    } else if (fragment.getLayoutResId() == 1) {//日志页

                        message.obj = data;
                    }

                    fragment.handler.sendMessageDelayed(message,
                            100L);
                }
            }
        });

    }


    @Override
    public void reload() {
        loadOrderLogs();
    }

    /**
     * Sets RESULT_OK with the intent values only when the screen was opened with orderInfo. When
     * it was opened by orderItemId alone, it finishes without setting a result, so the caller sees
     * Activity's default RESULT_CANCELED.
     */
    public void back(View v) {

        if (this.orderInfo != null) {
            Intent data = new Intent();
            data.putExtra("position", this.position);
            data.putExtra("status", this.status);
            data.putExtra("pageNum", this.pageNum);
            data.putExtra("currentDate", this.currentDate);

            setResult(RESULT_OK, data);

        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same path as the back button, so both return the same
        // result.
        back(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // There are three launch cases. With an orderInfo map, the id comes from its "id" entry,
        // which must be a Long. Otherwise a non-zero orderItemId extra is used. With neither, e.g.
        // orderItemId 0 or absent and no orderInfo, the screen closes.
        if (intent.getSerializableExtra("orderInfo") != null) {
            orderInfo = (HashMap) intent.getSerializableExtra("orderInfo");
            // A default of 1 applies when the caller omits position or pageNum.
            position = intent.getIntExtra("position", 1);
            pageNum = intent.getIntExtra("pageNum", 1);
            currentDate = intent.getStringExtra("currentDate");
            status = intent.getStringExtra("status");
            orderItemId = (Long) orderInfo.get("id");
        } else if (intent.getLongExtra("orderItemId", 0) != 0) {
            orderItemId = intent.getLongExtra("orderItemId", 0);
        } else {
            finish();
            // Returning before setContentView skips binding, bus registration and loading, and
            // leaves busRegistered false.
            return;
        }


        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Registration lets onOrderDetailConfrim receive CartStub events. busRegistered records it
        // so that onDestroy unregisters only when this step ran.
        BusProvider2.getBus().register(this);
        busRegistered = true;

        setupViewPager();
        setTitle("订单详情");
        loadOrderLogs();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Otto rejects unregistering an object it never registered, which is the case when
        // onCreate finished early.
        if (busRegistered) {
            BusProvider2.getBus().unregister(this);
        }
    }

    /**
     * CartStub is posted by OrderDetailFragment.completeOrder after the server reports success, so
     * both tabs are reloaded from the server.
     */
    @Subscribe
    public void onOrderDetailConfrim(CartStub event) {//订单完成
        loadOrderLogs();
    }

    //日志信息fragment==============================================

    public static class OrderStatusFragment extends BaseDataFragment {
        private ListView listView;
        private SimpleAdapter adapter;
        /**
         * Backing list for the SimpleAdapter; loadData rebuilds it in place because the adapter
         * holds this same list object.
         */
        private List<Map<String, ?>> logs = new LinkedList<>();
        /**
         * Assigned in onActivityCreated and null before then, which endRefresh checks.
         */
        private PullToRefreshScrollView refreshLayout = null;
        ScrollView scrollView = null;
        private LinearLayout pullChild = null;
        //状态的容器
        private LinearLayout statusContent = null;
        //状态外层容器
        private FrameLayout statusContainer = null;
        //前面的竖线
        TextView frontLine = null;

        /**
         * Set only when the host activity implements Reloadable; a pull-to-refresh calls reload on
         * it.
         */
        private Reloadable listener;

        @Override
        public void loadData() {

            // The adapter is created in onActivityCreated, so data that arrives before the view
            // exists is ignored here.
            if (adapter != null) {
                logs.clear();
                // "logs" may be absent; it is then treated as empty, and only the order step is
                // shown.
                List<Map<String, ?>> items = (List<Map<String, ?>>) data.get("logs");
                if (items == null) {
                    items = new LinkedList<>();
                }
                if (items.size() > 0) {
                    for (Map item : items) {
                        // Each log entry is rewritten in place with the three keys the adapter
                        // binds: title from operate_type, prompt from operator, and time from
                        // createDate, which must parse as a long. Quote marks are stripped because
                        // JSON string values print with their quotes, so a value printed as "abc"
                        // with quotes becomes abc.
                        item.put("title", String.valueOf(item.get("operate_type")).replace("\"", ""));
                        item.put("prompt", "操作人：" + String.valueOf(item.get("operator")).replace("\"", ""));
                        item.put("time", DateUtil.toDateStrNoSecond(Long.valueOf(String.valueOf(item.get("createDate")))));
                        // Inserting at index 0 reverses the server order, so logs [a, b, c]
                        // display as c, b, a.
                        logs.add(0, item);
                    }
                }

                // The "下订单" step is prepended after the loop, so it always sits first, above the
                // reversed logs. It requires data to contain orderInfo with sn and orderItemDate.
                Map<String, Object> orderStep = new HashMap<>();
                orderStep.put("title", "下订单");
                Map<String, Object> ordercontent = (Map<String, Object>) data.get("orderInfo");
                orderStep.put("prompt", "订单编号:" + String.valueOf(ordercontent.get("sn")).replace("\"", ""));
                orderStep.put("time", DateUtil.toDateStrNoSecond(Long.valueOf(String.valueOf(ordercontent.get("orderItemDate")))));
                logs.add(0, orderStep);
                adapter.notifyDataSetChanged();
                // Ends the pull-to-refresh indicator here as well as in the activity's endRefresh.
                refreshLayout.onRefreshComplete();
            }

        }

        @Override
        public int getLayoutResId() {
            // Routing code matched in refreshFragments: 1 means this tab receives the full
            // response map.
            return 1;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            refreshLayout = (PullToRefreshScrollView) rootView.findViewById(R.id.pull_refresh_scrollview);
            scrollView = refreshLayout.getRefreshableView();
            pullChild = (LinearLayout) rootView.findViewById(R.id.pull_child);
            statusContainer = (FrameLayout) rootView.findViewById(R.id.order_status_container);
            statusContent = (LinearLayout) rootView.findViewById(R.id.order_status_content);
            frontLine = (TextView) rootView.findViewById(R.id.order_status_front_line);
            // Only a pull down from the top triggers a refresh.
            refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // With OrderDetailActivity as host, this runs loadOrderLogs. listener stays
                    // null when the host is not Reloadable.
                    listener.reload();
                }
            });


            listView = (ListView) rootView.findViewById(R.id.order_status_list_view);
            // Binds the keys title, prompt and time of each logs entry to the three text views of
            // item_order_status, in that order.
            adapter = new SimpleAdapter(getActivity(), logs, R.layout.item_order_status,
                    new String[]{"title", "prompt", "time"},
                    new int[]{R.id.status_title, R.id.status_prompt, R.id.status_time});
            listView.setAdapter(adapter);
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (activity instanceof Reloadable) {
                listener = (Reloadable) activity;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            //延后到下一次消息循环再调整高度
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Heights are read after the zero-delay post so that layout has run and
                    // getHeight returns measured sizes. This makes the pull child and the status
                    // container at least as tall as the visible scroll area, and stretches the
                    // vertical front line to the full height of the status list.
                    pullChild.setMinimumHeight(scrollView.getHeight());
                    statusContainer.setMinimumHeight(scrollView.getHeight());
                    //设置尺寸
                    frontLine.setMinimumHeight(statusContent.getHeight());
                    frontLine.setHeight(statusContent.getHeight());
                    frontLine.invalidate();
                }
            }, 0);
        }


    }


    //详情信息fragment========================================
    public static class OrderDetailFragment extends BaseDataFragment {
        private TextView statusText;
        private TextView dateText;
        private TextView nameText;
        private TextView priceText;
        private TextView quantityText;
        private TextView totalText;
        private ImageView productImage;

        //发货信息
        private TextView receiverInfoText;
        private TextView receiverAddressText;
        private TextView paymentText;
        private TextView logisticsText;
        private TextView memoText;
        private ImageView callPhoneImage;
        private TextView confirmButton;
        private ProgressDialog progressDialog;

        /**
         * Updates only the views whose key is present in data and whose view was found, so a
         * missing key leaves that view's previous text. It is called from loadData inside a try,
         * so a parse failure stops the remaining fields without crashing the screen; for example,
         * quantity "2.5" fails Integer.valueOf.
         */
        private void fillViews() {
            if (data == null) {
                return;
            }
            if (data.containsKey("orderItemStatusName")) {
                if (statusText != null) {
                    statusText.setText(String.valueOf(data.get("orderItemStatusName")).replace("\"", ""));
                }
            }
            if (data.containsKey("orderItemDate")) {
                if (dateText != null) {
                    dateText.setText(DateUtil.toDateStrNoSecond(Long.valueOf(String.valueOf(data.get("orderItemDate")).replace("\"", ""))));
                }
            }
            if (data.containsKey("orderItemName")) {
                if (nameText != null) {
                    nameText.setText(String.valueOf(data.get("orderItemName")).replace("\"", ""));
                }
            }

            if (data.containsKey("price")) {
                if (priceText != null) {
                    // Double.valueOf normalizes the amount: "12" shows as ¥12.0 and "12.5" as
                    // ¥12.5.
                    priceText.setText("¥" + Double.valueOf(String.valueOf(data.get("price"))));
                }
            }
            if (data.containsKey("quantity")) {
                if (quantityText != null) {
                    quantityText.setText("x" + Integer.valueOf(String.valueOf(data.get("quantity"))));
                }
            }
            if (data.containsKey("totalAmount")) {
                if (totalText != null) {
                    totalText.setText("¥" + Double.valueOf(String.valueOf(data.get("totalAmount"))));
                }
            }
            if (data.containsKey("imageUrl")) {
                if (productImage != null) {
                    imageLoader.displayImage(String.valueOf(data.get("imageUrl")).replace("\"", ""), productImage, SupplierApplication.largeImageOptions);
                    // A tap passes the same quote-stripped URL and the tapped view to
                    // UI.showBigImageWithAnim, reading data again at click time.
                    productImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            UI.showBigImageWithAnim(String.valueOf(data.get("imageUrl")).replace("\"", ""), v);
                        }
                    });
                }


            }
            //-------------发货信息
            if (data.containsKey("receiverInfo")) {
                if (receiverInfoText != null) {
                    receiverInfoText.setText(String.valueOf(data.get("receiverInfo")).replace("\"", ""));
                }
            }
            if (data.containsKey("receiverAddress")) {
                if (receiverAddressText != null) {
                    receiverAddressText.setText(String.valueOf(data.get("receiverAddress")).replace("\"", ""));
                }
            }
            if (data.containsKey("paymentMethodName")) {
                if (paymentText != null) {
                    paymentText.setText(String.valueOf(data.get("paymentMethodName")).replace("\"", ""));
                }
            }
            if (data.containsKey("logisticsName")) {
                if (logisticsText != null) {
                    logisticsText.setText(String.valueOf(data.get("logisticsName")).replace("\"", ""));
                }
            }
            if (data.containsKey("orderMemo")) {
                if (memoText != null) {
                    memoText.setText(String.valueOf(data.get("orderMemo")).replace("\"", ""));
                }
            }
            if (data.containsKey("receiverPhone") && callPhoneImage != null) {
                callPhoneImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        Intent intent = new Intent(
                                "android.intent.action.DIAL", Uri.parse("tel:" + data.get("receiverPhone"))
                        );

                        startActivity(intent);
                    }
                });

            } else {
                callPhoneImage.setOnClickListener(null);
            }

            // The button is left untouched when isCanManualComplete is absent. When the key is
            // present, its value must be a JsonPrimitive holding a boolean; otherwise the cast
            // fails and the catch in loadData stops filling.
            if (data.containsKey("isCanManualComplete") && confirmButton != null) {
                if (((JsonPrimitive) data.get("isCanManualComplete")).getAsBoolean()) {
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Completion runs only after the user confirms in the dialog;
                            // cancelling does nothing.
                            new AlertDialog.Builder(getActivity()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    completeOrder();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", null).setMessage("请确认客户收到订单后操作订单完成，是否继续？").setTitle("提示").create().show();

                        }
                    });
                } else {
                    confirmButton.setVisibility(View.GONE);
                    confirmButton.setOnClickListener(null);
                }
            }

        }

        /**
         * Sends the stored supplier user id and the order item's "id" from data. On success it
         * posts CartStub, which the activity turns into a reload of both tabs. The progress dialog
         * created in onActivityCreated is shown on start and dismissed on finish.
         */
        private void completeOrder() {
            /**
             * 收到订单的确认按钮
             */
            String url = "https://www.supplier-portal.example/api/suppliers/orders/completeOrder.jhtml?supplierUserId=" + PreferenceUtil.getInstance().getUserId() + "&orderItemId=" + data.get("id");
            RestRequest<BaseVO> request = new RestRequest.Builder<BaseVO>()
                    .clazz(BaseVO.class)
                    .method(1)
                    .url(url)
                    .flag(OrderDetailActivity.TAG)
                    .setContext(getActivity())
                    .build();

            request.request(new RestCallback() {

                @Override
                public void onStart() {
                    progressDialog.show();
                }

                @Override
                public void onSuccess(Object response) {
                    BaseVO responseVO = (BaseVO) response;
                    handleResult(responseVO);
                }

                @Override
                public void onFinish(Object... params) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                public void handleResult(BaseVO responseVO) {
                    if (responseVO.isSuccess()) {
                        BusProvider2.getBus().post(new CartStub());
                    } else if (getActivity() != null) {
                        // The fragment may be detached by the time the reply arrives, so the error
                        // toast is shown only while an activity is attached.
                        Toast.makeText(getActivity(), responseVO.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

        @Override
        public void loadData() {
            // Skips when nothing has been delivered yet; exceptions from parsing are printed and
            // swallowed.
            if (data != null) {
                try {
                    fillViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public int getLayoutResId() {
            // Routing code matched in refreshFragments: 2 means this tab receives only the
            // orderInfo map.
            return 2;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Views are looked up from getView(); a lookup that returns null leaves its field
            // null, which fillViews checks before each use.
            try {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("请稍后..");
                statusText = (TextView) getView().findViewById(R.id.order_status_tv);
                dateText = (TextView) getView().findViewById(R.id.order_date_tv);
                nameText = (TextView) getView().findViewById(R.id.product_name);
                priceText = (TextView) getView().findViewById(R.id.product_price_tv);
                quantityText = (TextView) getView().findViewById(R.id.product_num_tv);
                totalText = (TextView) getView().findViewById(R.id.product_total_tv);
                productImage = (ImageView) getView().findViewById(R.id.product_image);
                //发货信息
                receiverInfoText = (TextView) getView().findViewById(R.id.receiverInfoText);
                receiverAddressText = (TextView) getView().findViewById(R.id.receiverAddressText);
                paymentText = (TextView) getView().findViewById(R.id.paymentMethodNameText);
                logisticsText = (TextView) getView().findViewById(R.id.logisticsNameText);
                memoText = (TextView) getView().findViewById(R.id.orderMemoText);
                confirmButton = (TextView) getView().findViewById(R.id.confrimBtn);
                callPhoneImage = (ImageView) getView().findViewById(R.id.callReceiverImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //------------------------------
    public static class OrderPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance the activity holds, not a copy.
         */
        private List<BaseDataFragment> fragments = null;

        public OrderPagerAdapter(FragmentManager fragmentManager, List<BaseDataFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TITLES needs an entry for every fragment index; here there are two.
            return TITLES.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment the FragmentManager already holds, e.g.
            // after recreation, instead of the one from getItem. Storing it back keeps the shared
            // list pointing at the fragment actually shown, so refreshFragments messages reach it.
            BaseDataFragment fragment = (BaseDataFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }


}
