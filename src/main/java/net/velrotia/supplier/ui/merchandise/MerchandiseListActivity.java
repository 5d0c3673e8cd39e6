/*
 * Shows a supplier's products as a pull-to-refresh list, fetched a page at a time from the server
 * using the stored supplier id and an optional search key. onCreate binds the views, reads the key
 * and the goods-list parcel from the launching intent, sets up the list and fetches page 1.
 * onNewIntent restarts at page 1 with the key from the new parcel. A successful response first
 * records its page in pageNumber, then showProducts replaces the rows on page 1 and appends them
 * otherwise. A broadcast registered in onStart closes the screen.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.image.loader.ImageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.bean.GoodsListParcelable;
import net.velrotia.supplier.model.VO.ProductVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class MerchandiseListActivity extends BaseActivity {

    /**
     * Passed as the request flag for every request this screen sends.
     */
    private static final String TAG = MerchandiseListActivity.class.getSimpleName();

    @Bind(R.id.backBtn)
    ImageButton backBtn;
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;


    @Bind(R.id.lv_product)
    PullToRefreshListView lvProduct;

    private CommonAdapter<ProductVO.DataEntity.OrderListEntity> adapter;
    private List<ProductVO.DataEntity.OrderListEntity> orderList;
    /**
     * Created and registered in onStart, replaced on each later onStart, and unregistered in
     * onDestroy.
     */
    private ProductListCancelBroadcastReciever cancelReceiver;
    /**
     * 1-based page of the most recent request. showProducts reads this field to choose between
     * replacing and appending; a successful response sets it to the fetched page first.
     */
    private int pageNumber = 1;
    /**
     * An empty key means no filter, so loadProducts leaves the searchKey parameter out.
     * loadIntentExtras overwrites it and can set it to null, which TextUtils.isEmpty also treats
     * as no filter.
     */
    private String searchKey = "";
    /**
     * openSearch reads this parcel's search key to prefill the search screen, and onNewIntent
     * replaces the parcel.
     */
    private GoodsListParcelable goodsList;


    //-------------------------------------请求数据----------------------
    private void loadIntentExtras() {
        // SearchActivity.openProductList sends the same key twice: as this "key" extra and inside
        // the "goodsList" parcel.
        searchKey = getIntent().getStringExtra("key");
        goodsList = (GoodsListParcelable) getIntent().getParcelableExtra("goodsList");
    }

    /**
     * The page arrives as a parameter rather than being read from the field, so a next-page
     * request does not advance the field until the server answers. For example, with the field at
     * 2, pulling up asks for page 3. Only a successful reply sets the field to 3; after a failed
     * one the next pull asks for page 3 again.
     */
    private void loadProducts(final int pageNumber, final String searchKey) {
        // Falls back to 0 when no supplier id has been stored.
        Long supplierId = PreferenceUtil.getInstance().get().getLong("supplierId",0L);
        String url1 = "https://www.supplier-shop.example/api/suppliers/products/list.jhtml?pageNumber=" + pageNumber + "&supplierId=" + supplierId;
        // The key is URI-encoded so spaces and non-ASCII text stay intact in the query; for
        // example, "red cup" is sent as red%20cup.
        String url2 = "https://www.supplier-shop.example/api/suppliers/products/list.jhtml?pageNumber=" + pageNumber + "&supplierId=" + supplierId+ "&searchKey=" +Uri.encode(searchKey);
        new RestRequest.Builder<ProductVO>()
                .url(TextUtils.isEmpty(searchKey) ? url1 : url2)
                .method(1)
                .clazz(ProductVO.class)
                .flag(TAG).setContext(this).build().request(new LoadingRestCallback() {

            @Override
            public void onSuccess(Object obj) {
                handleResult((ProductVO) obj);
            }

            public void handleResult(ProductVO obj) {
                if (obj.isSuccess()) {
                    // The field is set only on success, which keeps it in step with the rows
                    // shown. It must be set before showProducts, which reads it to choose between
                    // replacing and appending.
                    MerchandiseListActivity.this.pageNumber = pageNumber;
                    showProducts(obj);
                } else {
                    // A failed response leaves the list unchanged and shows the server's message.
                    MerchandiseListActivity.this.showToast(obj.getMsg());
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(Object... code) {
                // Stops the pull indicator that the refresh gesture started once the request
                // finishes.
                lvProduct.onRefreshComplete();
            }
        });

    }

    private void showProducts(ProductVO productVO) {
        // An empty page still passes through. On page 1 it empties the list through loadDataList,
        // on later pages it appends nothing, and in both cases a short toast appears.
        if (productVO.getData().getOrderList().size() == 0) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
        }
        if (pageNumber == 1) {
            adapter.loadDataList(productVO.getData().getOrderList());
        } else {
            adapter.addDataList(productVO.getData().getOrderList());

        }
    }

    //------------------------更改View的展示---------------------
    private void initViews() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        // BOTH enables pulling down at the top and pulling up at the bottom; the refresh listener
        // tells them apart by which loading layout is showing.
        lvProduct.setMode(PullToRefreshBase.Mode.BOTH);
        lvProduct.setPullToRefreshOverScrollEnabled(true);
        lvProduct.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only the pull-down header shows this timestamp label.
                String label = DateUtils.formatDateTime(getApplicationContext(), System
                        .currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                // pulling up loads the next page, pulling down reloads from the first page
                if (refreshView.isFooterShown()) {
                    // Asks for the next page without changing pageNumber; the success handler
                    // advances it.
                    loadProducts(pageNumber + 1, searchKey);
                } else {
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    // The page is reset here as well as on success, so after a failed reload the
                    // next pull-up asks for page 2.
                    pageNumber = 1;
                    loadProducts(pageNumber, searchKey);
                }
            }
        });
        lvProduct.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {

            }
        });
        ListView lv = lvProduct.getRefreshableView();
        registerForContextMenu(lv);
        // The adapter's convert callback casts each row item and hands it to bindItem. bindItem
        // fills in the name, the image (with a placeholder while it loads) and a serial-number
        // label.
        adapter = new CommonAdapter(this, orderList, R.layout.item_merchandise_list) {
            public void bindItem(ViewHolder holder, ProductVO.DataEntity.OrderListEntity itemData) {
                holder.setText2(R.id.merchandise_name_text, itemData.getProductName());
                ImageLoader.with(MerchandiseListActivity.this).load(itemData.getImage()).placeholder(R.drawable.img_default_large).into((ImageView) holder.getView(R.id.product_image));
                holder.setText2(R.id.tv_xx_id, "修修编号：" + itemData.getProductSn());
            }

            @Override
            public void convert(ViewHolder holder, Object itemData) {
                bindItem(holder,(ProductVO.DataEntity.OrderListEntity) itemData);

            }


        };
        lv.setAdapter(adapter);
        lvProduct.setAdapter(adapter);
        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up through the list view rather than the adapter, so any
                // header rows the list adds are taken into account in the position.
                ProductVO.DataEntity.OrderListEntity product = (ProductVO.DataEntity.OrderListEntity) parent.getItemAtPosition(position);
                Intent intent = new Intent(MerchandiseListActivity.this, MerchandiseDetailActivity.class);
                intent.putExtra("productId", product.getProductId());
                intent.putExtra("productName", product.getProductName());
                intent.putExtra("isShowInsertGoods", true);
                startActivity(intent);
            }
        });

    }


    //-------------------------搜索框的界面处理----------------------
    private void openSearch() {
        // REORDER_TO_FRONT brings an existing search screen forward instead of stacking a new one;
        // that instance then gets this intent in its onNewIntent.
        Intent intent = new Intent(this, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The key is sent as a plain String under the same "goodsList" name, which SearchActivity
        // reads with getStringExtra. When no key is attached, the search screen clears its box.
        if (goodsList.getSearchKey() != null) {
            intent.putExtra("goodsList",goodsList.getSearchKey());
        }
        startActivity(intent);
    }

    //----------------------------------------系统默认--------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandise_list);

        // Binding must come before initViews, which sets listeners on the bound fields. initViews
        // must come before loadProducts, because the response handler uses the adapter and
        // lvProduct.
        ButterKnife.bind(this);
        loadIntentExtras();

        initViews();
        loadProducts(pageNumber, searchKey);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // SearchActivity starts this screen with REORDER_TO_FRONT, so a repeat search arrives here
        // rather than in onCreate. Paging restarts at 1, and the key is taken from the parcel, not
        // from the "key" extra.
        goodsList = (GoodsListParcelable) intent.getParcelableExtra("goodsList");
        pageNumber = 1;
        searchKey = goodsList.getSearchKey();
        loadProducts(pageNumber, searchKey);

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(cancelReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // onStart runs again after returning to this screen; drop the receiver registered before
        if (cancelReceiver != null) {
            unregisterReceiver(cancelReceiver);
        }
        cancelReceiver = new ProductListCancelBroadcastReciever();

        IntentFilter filter = new IntentFilter();
        // SearchActivity registers for the same action, so one broadcast closes both screens.
        filter.addAction("velrotia.xmall.wenda.add.product");

        registerReceiver(cancelReceiver, filter);

        super.onStart();
    }


    /**
     * This is an inner class so that it can finish the enclosing activity.
     */
    public class ProductListCancelBroadcastReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            MerchandiseListActivity.this.finish();
        }
    }

}
