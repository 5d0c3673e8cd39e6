/*
 * Lets the user pick a product to quote from either the full paged product list or paged keyword
 * search results, and returns the tapped product to the calling screen. Typing into the search box
 * restarts the search at page 1, emptying the box switches back to the full list, and load-more
 * advances whichever page counter matches the current mode. Each response is stored in allProducts
 * or searchResults according to the mode it was requested in. refreshDisplay then copies the
 * current mode's list into displayProducts, which is what the adapter draws. A row's select button
 * opens that product's detail screen instead of returning it.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.ui.goods.GoodsDetailActivity;
import net.velrotia.supplier.util.RequestUtil;

public class SelectQuoteProductActivity extends BaseActivity implements RefreshListHelper.LoadMoreListener {

    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.layout_xcr_listview)
    FrameLayout layoutXcrListview;

    RefreshListHelper listHelper;
    ListView listView;
    SelectProductAdapter adapter;

    /**
     * Every product page loaded without a keyword; it is kept while a search is shown, so it can
     * be restored without reloading.
     */
    List<SelectQuoteProductVO.DataBean> allProducts = new ArrayList<>();
    /**
     * Pages for the current keyword; cleared whenever the text changes.
     */
    List<SelectQuoteProductVO.DataBean> searchResults = new ArrayList<>();
    /**
     * The only list the adapter reads; refreshDisplay refills it from one of the two lists above.
     */
    List<SelectQuoteProductVO.DataBean> displayProducts = new ArrayList<>();

    /**
     * Separate counters for the full list and the search, so searching leaves the full list's page
     * position untouched.
     */
    int pageNo = 1;
    int searchPageNo = 1;
    /**
     * Whether the full list can load more; it is restored into the helper when leaving search.
     */
    boolean hasMoreResults;
    /**
     * True when the box held text at the last load; it decides which list is shown and which
     * counter load-more moves.
     */
    boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_qoute_product);
        ButterKnife.bind(this);
        setTitle("选择报价商品");
        setupViews();
        // The box is empty at this point, so the first load fetches page 1 of the full list.
        loadProducts();
    }

    private void setupViews() {
        listHelper = new RefreshListHelper(layoutXcrListview);
        listHelper.setLoadMoreListener(this);
        listView = listHelper.getListView();
        adapter = new SelectProductAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The product is passed back under the "product" key as the activity result, and
                // the screen closes.
                intent.putExtra("product", displayProducts.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text restarts the search from page 1; a request goes out
                // for each change, and responses for earlier text are dropped by the keyword check
                // in loadProducts.
                if (s.toString().length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    searchPageNo = 1;
                    searchResults.clear();
                    loadProducts();
                } else {
                    // Emptying the box shows the stored full list again and restores its load-more
                    // state without a new request.
                    searching = false;
                    cleanBtn.setVisibility(View.GONE);
                    refreshDisplay();
                    listView.setSelection(0);
                    listHelper.setHasMore(hasMoreResults);
                }
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searching = false;
                cleanBtn.setVisibility(View.GONE);
                // Clearing the text also fires the watcher above, which runs its empty-text branch
                // as well.
                searchEdit.setText(null);
                refreshDisplay();
                listView.setSelection(0);
                listHelper.setHasMore(hasMoreResults);
            }
        });
    }

    private void refreshDisplay() {
        // showList runs first so that an empty search can switch to the tip afterwards.
        displayProducts.clear();
        listHelper.showList();
        if (searching) {
            displayProducts.addAll(searchResults);
            if (searchResults.isEmpty()) {
                listHelper.showTip("没有搜索到相关商品");
            }
        } else {
            displayProducts.addAll(allProducts);
        }
        adapter.notifyDataSetChanged();
        // Only a fresh search jumps back to the top; appended pages keep the scroll position.
        if (searching && searchPageNo == 1) {
            listView.setSelection(0);
        }
    }

    private void loadProducts() {
        String keyword = searchEdit.getText().toString();
        // An empty box means no keyword, which puts the screen in full-list mode.
        if (keyword.isEmpty()) {
            keyword = null;
        }
        searching = keyword != null;
        // The mode, keyword and page are captured so the response is handled against the request
        // that produced it, even if the box changes in the meantime.
        final boolean requestSearching = searching;
        final String requestKeyword = keyword;
        final int requestPage = searching ? searchPageNo : pageNo;

        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/supplier/quotation/products.jhtml",
                "pageNo", searching ? searchPageNo : pageNo,
                "keyword", keyword);

        request(url, null, 1, SelectQuoteProductVO.class, new LoadingRestCallback() {
            boolean pageKept;

            @Override
            public void onStart() {
                // the default start behaviour is skipped for this list
            }

            @Override
            public void onSuccess(Object o) {
                SelectQuoteProductVO vo = (SelectQuoteProductVO) o;
                // A search response whose keyword no longer matches the box is ignored, and
                // marking it as kept stops onFinish from stepping the page back. The && check also
                // keeps requestKeyword, which is null for full-list requests, from being read.
                if (requestSearching && !requestKeyword.equals(searchEdit.getText().toString())) {
                    pageKept = true;
                    return;
                }
                if (vo.isSuccess()) {
                    pageKept = true;
                    // An empty page ends load-more for that mode.
                    boolean hasMore = vo.getData() != null && vo.getData().size() > 0;
                    // The helper's load-more state and the display are touched only if the user is
                    // still in the mode this request was made for.
                    if (requestSearching == searching) {
                        listHelper.setHasMore(hasMore);
                    }
                    if (requestSearching) {
                        // Page 1 of a mode replaces that mode's list, and later pages append to
                        // it.
                        if (searchPageNo == 1) {
                            searchResults.clear();
                        }
                        if (vo.getData() != null) {
                            searchResults.addAll(vo.getData());
                        }
                    } else {
                        if (pageNo == 1) {
                            allProducts.clear();
                        }
                        if (vo.getData() != null) {
                            allProducts.addAll(vo.getData());
                        }
                        // Stored whatever mode is current, so that leaving search can restore it.
                        hasMoreResults = hasMore;
                    }
                    if (requestSearching == searching) {
                        refreshDisplay();
                    }
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFinish(Object... objects) {
                listHelper.hideLoading();
                // Only the counter for the request's own mode is stepped back, and only if it
                // still equals that page. For example, a failed search for page 3 while
                // searchPageNo is still 3 returns it to 2, so the next load-more retries page 3.
                if (!pageKept && requestPage > 1) {
                    if (requestSearching && searchPageNo == requestPage) {
                        searchPageNo--;
                    } else if (!requestSearching && pageNo == requestPage) {
                        pageNo--;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances only the counter for the mode on screen; loadProducts then picks that counter
        // using the same flag.
        if (searching) {
            searchPageNo++;
        } else {
            pageNo++;
        }
        loadProducts();
    }

    /**
     * Draws displayProducts, reusing row views through a ViewHolder stored as the view's tag.
     */
    class SelectProductAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return displayProducts.size();
        }

        @Override
        public Object getItem(int position) {
            return displayProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they change whenever the display list is refilled.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectQuoteProductActivity.this).inflate(R.layout.item_select_product_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            SelectQuoteProductVO.DataBean product = displayProducts.get(position);
            ImageLoader.getInstance().displayImage(product.getImage(), viewHolder.ivProduct, SupplierApplication.largeImageOptions);

            viewHolder.tvProductName.setText(product.getProductName());
            viewHolder.tvXxCode.setText(product.getBrandQuality() + "  " + product.getOriginalPartNoDesc());
            // Two decimals with digit grouping in the default locale; for example, 1234.5 shows as
            // ¥1,234.50 in an English locale.
            viewHolder.tvGoodsPrice.setText(String.format("¥%,.2f", product.getPrice()));
            viewHolder.tvSanbao.setText(product.getFitVehicleInfo());
            // An empty or null origin falls back to a fixed placeholder text.
            if (TextUtils.isEmpty(product.getOriginalLocation())) {
                viewHolder.tvChandi.setText(String.format("产地：%s", "无"));
            } else {
                viewHolder.tvChandi.setText(String.format("产地：%s", product.getOriginalLocation()));
            }

            // The position is re-tagged on every bind because a recycled view still carries the
            // tag of its previous row.
            viewHolder.btnSelect.setTag(position);
            viewHolder.btnSelect.setOnClickListener(selectClickListener);

            // Highlighting runs after the plain text is set, so it wraps the text just written.
            if (searching) {
                highlightKeyword(viewHolder.tvProductName);
                highlightKeyword(viewHolder.tvXxCode);
            }
            return convertView;
        }

        /**
         * Colours only the first case-sensitive occurrence of the box's current text; for the
         * keyword "ab" in "xabc", the span covers indexes 1 to 3. With no match, the plain text
         * stays.
         */
        private void highlightKeyword(TextView tv) {
            String keyword = searchEdit.getText().toString();
            String text = tv.getText().toString();
            int index = text.indexOf(keyword);
            if (index > -1) {
                int end = keyword.length() + index;

                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#55bb58"));
                builder.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);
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
                // Fills the fields below from the row view by their ids.
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Shared by all rows; the tag set in getView identifies which product's detail to open
         * under "supplierItemId".
         */
        private View.OnClickListener selectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                UI.startActivity(GoodsDetailActivity.class, "supplierItemId", displayProducts.get(position).getSupplierItemId());
            }
        };
    }
}
