/*
 * Shows a paged, pull-to-refresh list of shop products, filtered to on-sale or not-on-sale by a
 * fragment argument. onCreateView builds the list through RefreshListHelper, and onViewCreated
 * attaches the adapter and fetches page one. Refresh, load more and applyFilters all lead into
 * loadGoods. The shared pageNo counter and products list tie these together: page one replaces the
 * list, later pages append to it, and a later page that fails rolls the counter back. Tapping a
 * row opens that product's detail screen.
 */
package net.velrotia.supplier.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.ShopGoodsListVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.ui.goods.GoodsDetailActivity;
import net.velrotia.supplier.util.RequestUtil;

public class ShopGoodsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
    /**
     * Created in onCreateView, and listView is taken from it, so both stay null until the view
     * exists.
     */
    RefreshListHelper refreshList;
    ListView listView;
    GoodsListAdapter adapter;

    /**
     * Backing list for both the adapter and the click handler, which map rows to entries
     * one-to-one by position.
     */
    List<ShopGoodsListVO.DataBean.ProductListBean> products = new ArrayList<>();

    /**
     * Page to request next; the value 1 means a fresh load that replaces products instead of
     * appending to it.
     */
    int pageNo = 1;
    private boolean onSale;
    private String goodsName;
    /**
     * An empty string means this filter is left out of the request query; see buildFilterQuery.
     */
    private String categoryPath = "";
    private String brandId = "";
    private String isReserve = "";
    private String status = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be created with an arguments bundle, because without one
        // getArguments() returns null and this line throws.
        onSale = getArguments().getBoolean("isOnSale");
        refreshList = new RefreshListHelper(getActivity());
        listView = refreshList.getListView();
        refreshList.setOnRefreshListener(this);
        refreshList.setLoadMoreListener(this);
        return refreshList.getRootView();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadGoods();
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request is sent, and onFinish in loadGoods moves it back if
        // this page fails.
        pageNo++;
        loadGoods();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before loadGoods, because onGoodsLoaded notifies the adapter that is created
        // here.
        initListView();
        loadGoods();
    }

    private void initListView() {
        adapter = new GoodsListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into products, the same mapping getItem
                // uses.
                UI.startActivity(GoodsDetailActivity.class,
                        "supplierItemId", products.get(position).getSupplierItemId());
            }
        });
    }

    private void onGoodsLoaded(ShopGoodsListVO response) {
        refreshList.setHasMore(response.getData().isHasNext());
        if (pageNo == 1) {// reload
            products.clear();
        }

        products.addAll(response.getData().getProductList());
        // After the add, an empty products list already means the new page was empty too. So the
        // tip appears only when there is nothing at all to show, and an empty later page after
        // earlier results keeps the list visible.
        if (response.getData().getProductList().isEmpty() && products.isEmpty()) {
            refreshList.showTip("暂无数据");
        } else {
            refreshList.showList();
        }
        adapter.notifyDataSetChanged();
    }

    private void loadGoods() {
        // The keyword comes from the last applyFilters call and is null before any filter has been
        // applied.
        String url = RequestUtil.buildUrl("https://www.shop-supplier.example/api/suppliers/products/findShopProductPage.jhtml",
                "pageNo", pageNo, "isOnSale", onSale, "keyword", goodsName);

        url += buildFilterQuery();

        // Captured so onFinish can tell whether pageNo still refers to this request. For example,
        // load more moves pageNo from 2 to 3 and that request fails, so pageNo returns to 2 and
        // the next load more asks for page 3 again. If a refresh has set pageNo to 1 in the
        // meantime, 1 differs from 3 and nothing is undone.
        final int requestedPage = pageNo;
        request(url, null, 1, ShopGoodsListVO.class, new LoadingRestCallback() {
            // Set only when the server answers with success, so an unsuccessful response or a
            // failed request leaves it false for onFinish.
            private boolean loaded;

            @Override
            public void onSuccess(Object o) {
                ShopGoodsListVO response = (ShopGoodsListVO) o;
                if (response.isSuccess()) {
                    loaded = true;
                    onGoodsLoaded(response);
                } else {
                    // The current list stays as it is; only the page rollback in onFinish changes
                    // state after this.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onStart() {
                // only show the loading indicator for a first, empty load
                if (pageNo == 1 && products.isEmpty()) {
                    super.onStart();
                }
            }

            @Override
            public void onFinish(Object... vars) {
                super.onFinish(vars);
                // A later page that did not load is requested again on the next load more.
                if (!loaded && requestedPage > 1 && pageNo == requestedPage) {
                    pageNo--;
                }
                // Both indicators are cleared whether the request succeeded or not.
                refreshList.hideLoading();
                refreshList.stopRefreshing();
            }
        });
    }


    /**
     * Each non-empty filter adds an "&name=value" pair, and empty ones are skipped, so with all
     * four empty the result is an empty string. For example, categoryPath "12" and status "1" give
     * "&categoryPath=12&status=1".
     */
    private String buildFilterQuery() {
        StringBuilder query = new StringBuilder();
        if (!TextUtils.isEmpty(categoryPath)) {
            query.append("&categoryPath=").append(categoryPath);
        }
        if (!TextUtils.isEmpty(brandId)) {
            query.append("&brandId=").append(brandId);
        }
        if (!TextUtils.isEmpty(isReserve)) {
            query.append("&isReserve=").append(isReserve);
        }
        if (!TextUtils.isEmpty(status)) {
            query.append("&status=").append(status);
        }

        return query.toString();
    }


    void applyFilters(Intent result) {
        // Old results are dropped at once, so rows matching the previous filters do not stay on
        // screen while the new page loads. The adapter must already exist, so this works only
        // after the view has been created.
        products.clear();
        adapter.notifyDataSetChanged();

        pageNo = 1;
        // Each filter takes the extra when it is non-empty and otherwise resets to empty, so a
        // filter missing from the result is cleared rather than kept.
        if (!TextUtils.isEmpty(result.getStringExtra("categoryPath"))) {
            categoryPath = result.getStringExtra("categoryPath");
        } else {
            categoryPath = "";
        }
        if (!TextUtils.isEmpty(result.getStringExtra("brandId"))) {
            brandId = result.getStringExtra("brandId");
        } else {
            brandId = "";
        }
        if (!TextUtils.isEmpty(result.getStringExtra("isReserve"))) {
            isReserve = result.getStringExtra("isReserve");
        } else {
            isReserve = "";
        }
        if (!TextUtils.isEmpty(result.getStringExtra("status"))) {
            status = result.getStringExtra("status");
        } else {
            status = "";
        }

        // Unlike the other filters, the keyword is stored as given, including null when the extra
        // is absent.
        goodsName = result.getStringExtra("goodsName");

        loadGoods();
    }

    class GoodsListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused, so a holder is created once per inflated view and kept in that
            // view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_product_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // These visibilities are set on every call because a reused row may still carry
            // settings from another product.
            holder.btnSelect.setVisibility(View.GONE);
            ShopGoodsListVO.DataBean.ProductListBean product = products.get(position);
            ImageLoader.getInstance().displayImage(product.getImage(), holder.ivProduct, SupplierApplication.largeImageOptions);

            holder.tvProductName.setText(product.getProductName());
            holder.tvXxCode.setText(product.getSupplierProductSn());

            // For example, a price of 1234.5 shows as "¥1,234.50" under a locale that groups
            // digits with commas.
            holder.tvGoodsPrice.setText(String.format("¥%,.2f", product.getPrice()));

            holder.tvProductCount.setVisibility(View.VISIBLE);
            holder.tvProductCount.setText(String.format("库存%d", product.getLeftSupplyNum()));

            holder.tvSanbao.setVisibility(View.GONE);

            // An empty or null origin shows a fixed placeholder text; otherwise the origin is
            // placed after the same label.
            if (TextUtils.isEmpty(product.getOriginalLocation())) {
                holder.tvChandi.setText("产地：无");
            } else {
                holder.tvChandi.setVisibility(View.VISIBLE);
                holder.tvChandi.setText(String.format("产地：%s", product.getOriginalLocation()));
            }


            return convertView;
        }
    }

    class ViewHolder {

        @Bind(R.id.iv_product)
        ImageView ivProduct;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_xx_code)
        TextView tvXxCode;
        @Bind(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.tv_product_count)
        TextView tvProductCount;
        @Bind(R.id.btn_select)
        TextView btnSelect;
        @Bind(R.id.tv_sanbao)
        TextView tvSanbao;
        @Bind(R.id.tv_chandi)
        TextView tvChandi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
