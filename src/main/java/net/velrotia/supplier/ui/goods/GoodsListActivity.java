/*
 * Shows a supplier's goods in two swipeable tabs, one fragment for on-sale items and one for the
 * rest, each loading pages from the products list endpoint into a pull-to-refresh list. The
 * activity owns the filter screen, and its result is applied to both fragments, which rebuild
 * their query and reload from page 1. A row's more button opens a popup of actions. Changing sale
 * status posts a ProfileStub on the bus, and the activity answers by refreshing both tabs at once
 * or, when another activity is in front, on its next resume. GoodsPagerAdapter creates the
 * fragments lazily and the activity keeps references to both.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.e_2;
import com.flyco.tablayout.SlidingTabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.model.VO.GoodsListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.view.PopupListMenu;

public class GoodsListActivity extends BaseActivity {

    public final static String TAG = GoodsListActivity.class.getSimpleName();

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.tv_filter)
    TextView tvFilter;

    GoodsPagerAdapter pagerAdapter;
    GoodsListFragment onSaleFragment;
    GoodsListFragment offSaleFragment;
    private boolean needRefresh;

    /**
     * Read from the launching intent and forwarded unchanged into both fragments' arguments by
     * GoodsPagerAdapter.
     */
    boolean isFromXunhuo;
    String enquiryType;
    String goodType;


    /**
     * enquiryType is only read when isFromXunhuo is set, and goodType keeps its previous value
     * when the extra is empty or absent.
     */
    public void readIntentExtras() {
        isFromXunhuo = getIntent().getBooleanExtra("isFromXunhuo", false);
        if (isFromXunhuo)
            enquiryType = getIntent().getStringExtra("enquiryType");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("good_type")))
            goodType = getIntent().getStringExtra("good_type");
    }

    /**
     * Removes the topmost child of the content view only when that child's tag text is "mask", so
     * any other top view is left in place. The fragment's popup menu calls this after an action is
     * chosen.
     */
    void removeMaskView() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int lastIndex = rootView.getChildCount() - 1;
        View view = rootView.getChildAt(lastIndex);
        if (view.getTag() != null && view.getTag().toString().equals("mask")) {
            rootView.removeViewAt(rootView.getChildCount() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when the filter button launches FilterActivity; a
        // confirmed result is applied to both tabs so they share the same filter.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            onSaleFragment.applyFilter(data);
            offSaleFragment.applyFilter(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        readIntentExtras();

        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivityForResult(FilterActivity.class, 1000);
            }
        });
        // After recreation the FragmentManager restores the tabs without calling getItem.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsListFragment) {
                    // Fragments are told apart by their SaleStatus argument: "onSele" marks the
                    // on-sale tab, and any other GoodsListFragment is taken as the off-sale tab.
                    if ("onSele".equals(f.getArguments().getString("SaleStatus")))
                        onSaleFragment = (GoodsListFragment) f;
                    else
                        offSaleFragment = (GoodsListFragment) f;
                }
            }
        }
        // If getItem is called later, it reuses the references restored above rather than building
        // duplicate fragments.
        pagerAdapter = new GoodsPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(mViewPager);
        // This registration pairs with the unregister in onDestroy, so ProfileStub events reach
        // refreshGoodsList for the whole activity lifetime, including while it is in the
        // background.
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
        // Resets the shared InquiryFilter singleton so filter state from this screen does not
        // carry over once it is gone.
        InquiryFilter.getInstance().reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so several events received while hidden lead to a
        // single refresh on return.
        if (needRefresh) {
            needRefresh = false;
            onSaleFragment.onRefresh();
            offSaleFragment.onRefresh();
        }
    }

    @Subscribe
    public void refreshGoodsList(ProfileStub stub) {
        // Refreshes immediately only while this activity is in front; otherwise the refresh is
        // deferred through needRefresh to onResume.
        if (SupplierApplication.getInstance().getCurrentActivity() == this) {
            onSaleFragment.onRefresh();
            offSaleFragment.onRefresh();
        } else {
            needRefresh = true;
        }
    }

    /**
     * Both tabs use this class, and the SaleStatus argument decides isOnSale, the query's isOnSale
     * value and which popup menu list is shown. Paging state, the filter fields and the keyword
     * belong to each instance, so each tab pages independently.
     */
    public static class GoodsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
        RefreshListHelper listHelper;
        ListView listView;

        boolean isOnSale;
        PopupListMenu actionMenu;
        private String saleStatus;
        private CommonAdapter<GoodsListVO.DataEntity.OrderListEntity> adapter;
        GoodsListVO.DataEntity.OrderListEntity selectedItem;
        /**
         * Filter values from the filter screen. An empty string means buildQueryParams leaves that
         * parameter out of the request.
         */
        private String categoryPath = "";
        private String brandId = "";
        private String isReserve = "";// 是否囤货
        private String status = "";

        private List<GoodsListVO.DataEntity.OrderListEntity> orderList = new ArrayList<>();

        private String goodsName = "";

        /**
         * 1-based page index sent to the server. Refresh and filtering reset it to 1, load-more
         * increments it, and a failed request steps it back.
         */
        private int pageNumber = 1;

        /**
         * Price type used for the first load; it is replaced by the filter result's good_type
         * extra.
         */
        private String priceType = "quoting";

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The SaleStatus argument must be present, as GoodsPagerAdapter sets it, and only the
            // exact value "onSele" makes this tab the on-sale one.
            saleStatus = getArguments().getString("SaleStatus");
            isOnSale = saleStatus.equals("onSele");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // RefreshListHelper supplies the list, pull-to-refresh and the load-more footer. This
            // fragment is both listeners, so a swipe calls onRefresh and reaching the end calls
            // onLoadMore.
            listHelper = new RefreshListHelper(getActivity());
            listView = listHelper.getListView();
            listHelper.setOnRefreshListener(this);
            listHelper.setLoadMoreListener(this);
            listView.setBackgroundColor(Color.WHITE);
            listView.setSelector(R.drawable.order_list_selector);
            return listHelper.getRootView();
        }

        @Override
        public void onRefresh() {
            // Restarting at page 1 makes renderList clear the adapter before adding the new rows.
            pageNumber = 1;
            loadData(goodsName, priceType);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The adapter needs the ListView created in onCreateView, so it is built here, and
            // initAdapter also issues the first load.
            initAdapter();
        }

        /**
         * Builds the list URL from the saved supplierId (0 if none is stored), the price type,
         * this tab's sale status, the current page and the filter suffix. A non-empty keyword adds
         * an encoded searchKey. For example, page 2 on the on-sale tab with no keyword and no
         * filters ends in "&isOnSale=true&pageNumber=2".
         */
        private void loadData(String keyword, String priceType) {
            Long uid = PreferenceUtil.getInstance().get().getLong("supplierId", 0);
            String url;
            if (TextUtils.isEmpty(keyword)) {
                url = "https://www.autoparts.example/api/suppliers/products/myList.jhtml?supplierId=" +
                        uid + "&priceType=" + priceType + "&isOnSale=" + isOnSale + "&pageNumber=" + pageNumber + buildQueryParams();
            } else {
                url = "https://www.autoparts.example/api/suppliers/products/myList.jhtml?supplierId=" +
                        uid + "&priceType=" + priceType + "&isOnSale=" + isOnSale + "&searchKey=" + RequestUtil.encode(keyword) + "&pageNumber=" + pageNumber +
                        buildQueryParams();
            }
            new RestRequest
                    .Builder()
                    .clazz(GoodsListVO.class)
                    .method(1)
                    .url(url)
                    .flag(TAG)
                    .setContext(getActivity())
                    .build()
                    .request(new LoadingRestCallback<GoodsListVO>() {
                        @Override
                        public void onSuccess(GoodsListVO response) {
                            handleResponse(response);

                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            super.onFailure(errorMessage);
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again: page 2 becomes 3 on load-more, failure restores
                            // 2, and the next load-more requests 3 again.
                            pageNumber--;
                        }

                        public void handleResponse(GoodsListVO vo) {
                            if (vo.isSuccess()) {
                                renderList(vo);
                            } else {
                                showToast(vo.getMsg());
                                // A server-reported error is handled like a failed request: the
                                // message is shown and the page is stepped back.
                                pageNumber--;
                            }
                        }

                        @Override
                        public void onStart() {
                            // The blocking wait box only appears when nothing is listed yet;
                            // refreshes and later pages rely on the list's own indicators.
                            if (orderList.isEmpty())
                                UI.showWaitBox("加载中...");
                        }

                        @Override
                        public void onFinish(Object... objects) {
                            // Runs after both success and failure, clearing the wait box, the
                            // load-more footer and the refresh spinner.
                            UI.removeWaitBox();
                            listHelper.hideLoading();
                            listHelper.stopRefreshing();
                        }
                    });
        }

        private void renderList(GoodsListVO vo) {
            // The server's hasNext value decides whether load-more stays enabled.
            listHelper.setHasMore(vo.getData().isHasNext());
            // Page 1 replaces the rows; later pages append to them.
            if (pageNumber == 1)
                adapter.clearDataList();
            // The tip only shows when the page is empty and nothing is listed yet, so an empty
            // later page leaves existing rows visible.
            if (vo.getData().getOrderList().size() == 0 && orderList.isEmpty()) {
                listHelper.showTip("没有数据");
            } else {
                listHelper.showList();
                adapter.addDataList(vo.getData().getOrderList());
            }
        }

        /**
         * Appends only the non-empty filters, each as "&name=value" with the value as stored, in a
         * fixed order. For example, categoryPath "12" and status "1" with the rest empty give
         * "&categoryPath=12&status=1", and no filters give an empty string.
         */
        private String buildQueryParams() {
            StringBuilder s = new StringBuilder();
            if (!TextUtils.isEmpty(categoryPath)) {
                s.append("&categoryPath=").append(categoryPath);
            }
            if (!TextUtils.isEmpty(brandId)) {
                s.append("&brandId=").append(brandId);
            }
            if (!TextUtils.isEmpty(isReserve)) {
                s.append("&isReserve=").append(isReserve);
            }
            if (!TextUtils.isEmpty(status)) {
                s.append("&status=").append(status);
            }
            return s.toString();
        }

        @Override
        public void onLoadMore() {
            // Advances the page before loading; the callbacks step it back if the request fails.
            pageNumber++;
            loadData(goodsName, priceType);
        }

        void applyFilter(Intent intent) {
            // Old rows are cleared and redrawn at once so stale results are not shown while the
            // filtered load runs.
            adapter.clearDataList();
            adapter.notifyDataSetChanged();

            priceType = intent.getStringExtra("good_type");
            goodsName = "";
            pageNumber = 1;
            // Each filter field is overwritten from the result, so a filter missing from the
            // intent clears any earlier value rather than keeping it.
            if (!TextUtils.isEmpty(intent.getStringExtra("categoryPath"))) {
                categoryPath = intent.getStringExtra("categoryPath");
            } else {
                categoryPath = "";
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("brandId"))) {
                brandId = intent.getStringExtra("brandId");
            } else {
                brandId = "";
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("isReserve"))) {
                isReserve = intent.getStringExtra("isReserve");
            } else {
                isReserve = "";
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("status"))) {
                status = intent.getStringExtra("status");
            } else {
                status = "";
            }
            // The search keyword also comes from the filter screen. An empty or missing value
            // makes loadData omit searchKey.
            goodsName = intent.getStringExtra("goodsName");
            loadData(goodsName, priceType);
        }

        /**
         * Acts on selectedItem, so it must run after moreClickListener has stored a row. On
         * success it shows a confirmation and posts a ProfileStub, which GoodsListActivity answers
         * by reloading both tabs with the new status.
         */
        public void updateOnSaleStatus(final boolean onSale) {
            String url = RequestUtil.buildUrl("https://www.autoparts.example/api/suppliers/products/setOnSaleStatus.jhtml",
                    "id", "" + selectedItem.getSupplierItemId(),
                    "supplierUserId", PreferenceUtil.getInstance().getUserId().longValue(),
                    "onSaleStatus", onSale
            );
            new RestRequest
                    .Builder()
                    .clazz(BaseVO.class)
                    .setContext(getActivity())
                    .url(url)
                    .build()
                    .request(new LoadingRestCallback<BaseVO>() {
                        @Override
                        public void onSuccess(BaseVO response) {
                            handleResponse(response);
                        }

                        public void handleResponse(BaseVO vo) {
                            if (vo.isSuccess()) {
                                String msg = onSale ? "上架成功！" : "下架成功！";
                                ((BaseActivity) getActivity()).showDialogMessage("提示", msg, null);
                                ProfileStub bean = new ProfileStub();
                                BusProvider2.getBus().post(bean);
                            } else {
                                ((BaseActivity) getActivity()).showDialogMessage("提示", vo.getMsg());
                            }
                        }
                    });
        }
        public void initAdapter() {
            adapter = new CommonAdapter<GoodsListVO.DataEntity.OrderListEntity>(getActivity(), orderList, R.layout.item_goods_list) {
                @Override
                public void convert(ViewHolder holder, GoodsListVO.DataEntity.OrderListEntity order) {
                    e_2.a(GoodsListFragment.this)
                            .a(order.getImage())
                            .a()
                            .b(R.drawable.img_default_normal)
                            .c()
                            .a(android.R.anim.fade_in)
                            .a((ImageView) holder.getView(R.id.iv_product));
                    holder.setText2(R.id.tv_product_name, order.getProductName());
                    holder.setText2(R.id.tv_xx_code, order.getProductSn());
                    // An empty sales text falls back to a zero-count label.
                    if (TextUtils.isEmpty(order.getSaleNumInfo()))
                        holder.setText2(R.id.tv_sale_count, "销量：0");
                    else
                        holder.setText2(R.id.tv_sale_count, order.getSaleNumInfo());
                    holder.setText2(R.id.et_product_num, order.getStockInfo());
                    // Formats the market price with a yen sign, grouping and two decimals in the
                    // default locale; for example, 1234.5 becomes "¥1,234.50" in an English
                    // locale.
                    holder.setText2(R.id.tv_goods_price, String.format("\u00a5%,.2f", order.getSpPriceForMarket()));
                    // Only the two known price types set the status label; any other value leaves
                    // the label as it was.
                    if(order.getPriceType().equals("bidding"))
                        holder.setText2(R.id.label_baojia_status, "竞价商品");
                    if(order.getPriceType().equals("quoting"))
                        holder.setText2(R.id.label_baojia_status, "报价商品");
                    View moreBtn = holder.getView(R.id.btn_more);
                    // The row's item travels on the button tag so moreClickListener knows which
                    // goods to act on.
                    moreBtn.setTag(order);
                    moreBtn.setOnClickListener(moreClickListener);
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            // First page load for this tab, issued once the adapter exists to receive the rows.
            loadData(goodsName, priceType);
        }

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen keyed by the tapped item's supplierItemId.
                GoodsListVO.DataEntity.OrderListEntity entity = (GoodsListVO.DataEntity.OrderListEntity) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("supplierItemId", entity.getSupplierItemId());
                startActivity(intent);
            }
        };

        /**
         * Parallel menu lists rebuilt on each more click. Capacity 3 matches the largest case: a
         * quoting item with edit, quote and a sale-status entry.
         */
        List<String> menuLabels = new ArrayList<>(3);
        List<String> menuValues = new ArrayList<>(3);

        View.OnClickListener moreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = (GoodsListVO.DataEntity.OrderListEntity) v.getTag();
                buildMenuItems();
                // The on-sale tab shows menuLabels, whose status entry is "下架", and the other tab
                // shows menuValues, whose status entry is "上架", so each tab offers the opposite
                // status change.
                actionMenu = new PopupListMenu(getActivity(), saleStatus.equals("onSele") ? menuLabels : menuValues);
                actionMenu.setAnchorView(v);
                actionMenu.setOnItemClickListener(menuClickListener);
                actionMenu.show();
            }
        };

        AdapterView.OnItemClickListener menuClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv = (TextView) view;
                String itemId = selectedItem.getSupplierItemId() + "";
                String text = tv.getText().toString();
                // Dispatch is by the clicked row's text, so the menu strings must match these
                // cases exactly; unmatched text only closes the menu.
                switch (text) {
                    case "编辑":
                        UI.startActivity(GoodsEditActivity.class, "supplierItemId", itemId);
                        break;
                    case "报价":
                        UI.startActivity(ReOfferActivity.class, "supplierItemId", itemId);
                        break;
                    case "下架":
                        updateOnSaleStatus(false);
                        break;
                    case "上架":
                        updateOnSaleStatus(true);
                        break;
                    case "竞价":
                        UI.startActivity(ReBiddingActivity.class, "supplierItemId", itemId);
                        break;
                }
                // The popup is closed after any choice and the host drops its mask view. The cast
                // requires this fragment to be hosted by GoodsListActivity.
                actionMenu.dismiss();
                ((GoodsListActivity) getActivity()).removeMaskView();
            }
        };

        /**
         * Edit always comes first. Bidding items add the bid entry only when saleInfo is
         * "bidAllowed" and get no sale-status entry. Quoting items add the quote entry and then
         * the sale-status entry, which differs between the two lists.
         */
        void buildMenuItems() {
            menuLabels.clear();
            menuValues.clear();
            menuLabels.add("编辑");
            menuValues.add("编辑");
            String priceType = selectedItem.getPriceType();
            if (priceType.equals("bidding")) {
                if(selectedItem.getSaleInfo().equals("bidAllowed")){
                    menuLabels.add("竞价");
                    menuValues.add("竞价");
                }
            } else if (priceType.equals("quoting")) {
                menuLabels.add("报价");
                menuValues.add("报价");
            }
            if (priceType.equals("quoting")) {
                menuLabels.add("下架");
                menuValues.add("上架");
            }
        }
    }


    /**
     * Exactly two pages: position 0 is the on-sale tab and position 1 the other.
     */
    class GoodsPagerAdapter extends FragmentPagerAdapter {

        public GoodsPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // Creates each fragment only once and stores it in the activity field so
                    // onActivityResult, onResume and refreshGoodsList can reach it; a fragment
                    // restored in onCreate is returned as is.
                    if (onSaleFragment == null) {
                        onSaleFragment = new GoodsListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("SaleStatus", "onSele");
                        bundle.putBoolean("isFromXunhuo", isFromXunhuo);
                        bundle.putString("enquiryType", enquiryType);
                        bundle.putString("goodType", goodType);
                        onSaleFragment.setArguments(bundle);
                    }
                    fragment = onSaleFragment;
                    break;
                case 1:
                    if (offSaleFragment == null) {
                        offSaleFragment = new GoodsListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("SaleStatus", "offSale");
                        bundle.putBoolean("isFromXunhuo", isFromXunhuo);
                        bundle.putString("enquiryType", enquiryType);
                        bundle.putString("goodType", goodType);
                        offSaleFragment.setArguments(bundle);
                    }
                    fragment = offSaleFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "售卖中";
            } else if (position == 1) {
                return "未上架";
            }
            // Not reached for the two pages getCount reports.
            return "";
        }
    }
}
