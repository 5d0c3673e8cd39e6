/*
 * Lets the user pick a product name, either from a server list filtered by the typed text or as
 * the typed text itself. The name comes back as an activity result together with the position
 * received at start. loadGoods runs on start, on every text change, on clearing, and on load-more.
 * A response is applied only if the query it was sent for still matches the field. It then
 * replaces displayGoods, which GoodsListAdapter renders.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.SelectGoodsKeyVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class SelectGoodsActivity extends BaseActivity implements RefreshListHelper.LoadMoreListener{
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.layout_xcr_listview)
    FrameLayout layoutXcrListview;
    @Bind(R.id.btn_select_goods)
    Button btnSelectGoods;

    ListView resultListView;
    RefreshListHelper xcrListController;
    GoodsListAdapter goodsAdapter;

    /**
     * Read from the "position" extra (default 1) and sent back unchanged in every result, so the
     * caller knows which entry the chosen name belongs to.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_goods);
        ButterKnife.bind(this);
        setTitle("选择商品");
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 1);

        initViews();
        loadGoods();
    }

    private void initViews() {
        xcrListController = new RefreshListHelper(layoutXcrListview);
        // This activity is the load-more listener, so scrolling for more calls onLoadMore.
        xcrListController.setLoadMoreListener(this);
        resultListView = xcrListController.getListView();

        goodsAdapter = new GoodsListAdapter();
        resultListView.setAdapter(goodsAdapter);

        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectGoodsActivity.this, CreateOtherTransOrderActivity.class);
                intent.putExtra("position", SelectGoodsActivity.this.position);
                // The click parameter position shadows the field: the row index picks the name
                // from displayGoods, while SelectGoodsActivity.this.position is the value that
                // gets echoed back.
                intent.putExtra("tittle", displayGoods.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        btnSelectGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text must be non-empty and also non-empty after trimming, so "   " is
                // rejected. The returned name is the trimmed text, e.g. " bolt " gives "bolt".
                if (TextUtils.isEmpty(searchEdit.getText())) {
                    showToast("请选择商品");
                }else {
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        showToast("请选择商品");
                    }else {
                        String good = searchEdit.getText().toString().trim();
                        Intent intent = new Intent(SelectGoodsActivity.this, CreateOtherTransOrderActivity.class);
                        intent.putExtra("position", SelectGoodsActivity.this.position);
                        intent.putExtra("tittle", good);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches reload. With empty text the request has no name filter, and the
                // list is scrolled back to the top.
                if ((s.toString().length()) > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    loadGoods();
                } else {
                    cleanBtn.setVisibility(View.GONE);
                    loadGoods();
                    resultListView.setSelection(0);
                }
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanBtn.setVisibility(View.GONE);
                searchEdit.setText(null);
                loadGoods();
                resultListView.setSelection(0);
            }
        });
    }

    List<SelectGoodsKeyVO.DataBean> goodsCache = new ArrayList<>();
    /**
     * fetchedGoods holds the last response's list; displayGoods is the list the adapter reads.
     */
    List<SelectGoodsKeyVO.DataBean> fetchedGoods = new ArrayList<>();
    List<SelectGoodsKeyVO.DataBean> displayGoods = new ArrayList<>();

    private void loadGoods() {
        final String search = searchEdit.getText().toString();
        // An empty field sends null for name; userId comes from the stored preferences.
        String url = RequestUtil.buildUrl("https://www.shop.example/api/supplier/transportOrder/listExpressProduct.jhtml",
                "name", search.isEmpty() ? null : search, "userId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        request(url, null, 1, SelectGoodsKeyVO.class, new LoadingRestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(Object... object) {
                // onFinish hides the loading indicator whether or not the request succeeded.
                xcrListController.hideLoading();

            }

            @Override
            public void onSuccess(Object object) {
                handleGoods((SelectGoodsKeyVO) object);
            }

            private void handleGoods(SelectGoodsKeyVO goods) {
                // Stale-response guard: search is the text captured when the request started. A
                // reply for "ab" that arrives after the field shows "abc" is dropped.
                if (goods.isSuccess() && search.equals(searchEdit.getText().toString())) {
                    displayGoods.clear();
                    // The response list replaces fetchedGoods and is copied into displayGoods,
                    // which was cleared first, so the previous results are replaced, not extended.
                    fetchedGoods = goods.getData();
                    displayGoods.addAll(fetchedGoods);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadGoods();
    }

    class GoodsListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Size and items come from displayGoods, so rows always match the last response
            // applied.
            return displayGoods.size();
        }

        @Override
        public Object getItem(int position) {
            return displayGoods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder viewHolder = null;
            // The row's TextView is looked up once on inflate and cached in a GoodsViewHolder tag
            // for recycled rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectGoodsActivity.this).inflate(R.layout.item_select_goods_key, parent, false);
                viewHolder = new GoodsViewHolder();
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.select_goods_tittle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GoodsViewHolder) convertView.getTag();
            }
            SelectGoodsKeyVO.DataBean good = displayGoods.get(position);
            viewHolder.titleView.setText(good.getName());
            return convertView;
        }

        class GoodsViewHolder {
            TextView titleView;
        }
    }
}
