/*
 * Shows one promotion in detail and lets four of its fields be edited. The promotion passed in the
 * "item" extra supplies a name and title shown at once, and its id drives a detail request whose
 * successful reply fills every field, stores promotionInfo and feeds the product list to
 * GoodsAdapter. Tapping a row opens PromotionModifyActivity with the current promotionInfo and a
 * key naming the field; an edit comes back as a PromotionChangedEvent on the bus, which onUpdate
 * applies to both promotionInfo and the matching text view. The screen listens on the bus from the
 * end of onCreate until onDestroy.
 */
package net.velrotia.supplier.ui.promotion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.model.VO.PromotionDetailVO;
import net.velrotia.supplier.model.VO.PromotionListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.RequestUtil;

/**
 * 促销活动详情
 */
public class PromotionDetailActivity extends BaseActivity {
    public static final String TAG = PromotionDetailActivity.class.getSimpleName();
    /**
     * Summary from the list screen, read from the "item" extra in onCreate; its id keys the detail
     * request.
     */
    PromotionListVO.DataBean item;

    /**
     * Null until the detail request succeeds; the edit rows and onUpdate both use it, so a row
     * tapped earlier sends null to the edit screen.
     */
    PromotionDetailVO.DataBean.PromotionInfoBean promotionInfo;

    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_promotion_name)
    TextView tvPromotionName;
    @Bind(R.id.view_promotion_name)
    LinearLayout viewPromotionName;
    @Bind(R.id.tv_promotion_title)
    TextView tvPromotionTitle;
    @Bind(R.id.view_promotion_title)
    LinearLayout viewPromotionTitle;
    @Bind(R.id.tv_promotion_min_buy_count)
    TextView tvPromotionMinBuyCount;
    @Bind(R.id.view_promotion_min_buy_count)
    LinearLayout viewPromotionMinBuyCount;
    @Bind(R.id.tv_promotion_max_buy_count)
    TextView tvPromotionMaxBuyCount;
    @Bind(R.id.view_promotion_max_buy_count)
    LinearLayout viewPromotionMaxBuyCount;
    @Bind(R.id.tv_promotion_start_date)
    TextView tvPromotionStartDate;
    @Bind(R.id.tv_promotion_end_date)
    TextView tvPromotionEndDate;
    @Bind(R.id.tv_promotion_plan)
    TextView tvPromotionPlan;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @OnClick(R.id.btn_back)
    public void onClick() {
        onBackPressed();
    }

    @OnClick({R.id.view_promotion_name, R.id.view_promotion_title, R.id.view_promotion_min_buy_count, R.id.view_promotion_max_buy_count})
    public void onClick(View view) {
        // Each case passes the same promotionInfo plus a which key; onUpdate expects these same
        // four keys back, so a new editable row needs a matching case in both places.
        switch (view.getId()) {
            case R.id.view_promotion_name:
                UI.startActivity(PromotionModifyActivity.class, "promotionInfo", promotionInfo, "which", "name");
                break;
            case R.id.view_promotion_title:
                UI.startActivity(PromotionModifyActivity.class, "promotionInfo", promotionInfo, "which", "title");
                break;
            case R.id.view_promotion_min_buy_count:
                UI.startActivity(PromotionModifyActivity.class, "promotionInfo", promotionInfo, "which", "minQuantity");
                break;
            case R.id.view_promotion_max_buy_count:
                UI.startActivity(PromotionModifyActivity.class, "promotionInfo", promotionInfo, "which", "maxQuantity");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        ButterKnife.bind(this);
        setTitle("促销详情");
        // The extras must hold a serializable "item"; with no extras at all bundle is null and the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        item = (PromotionListVO.DataBean) bundle.getSerializable("item");
        // initView needs item and the bound views, so it runs after both; loadDetail then fills
        // the rest asynchronously.
        initView();
        loadDetail();
        // Registered after loading starts; an event that arrives before the detail reply finds
        // promotionInfo still null.
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    @Subscribe
    public void onUpdate(PromotionChangedEvent promotionChangedEvent) {
        String which = promotionChangedEvent.which;
        Object value = promotionChangedEvent.value;
        switch (which) {
            case "name":
                String name = (String) value;
                promotionInfo.setName(name);
                tvPromotionName.setText(name);
                break;
            case "title":
                String title = (String) value;
                promotionInfo.setTitle(title);
                tvPromotionTitle.setText(title);
                break;
            case "minQuantity":
                int minQuantity = (int) value;
                promotionInfo.setMinQuantity(minQuantity);
                tvPromotionMinBuyCount.setText(minQuantity + "");
                break;
            case "maxQuantity":
                int maxQuantity = (int) value;
                promotionInfo.setMaxQuantity(maxQuantity);
                tvPromotionMaxBuyCount.setText(maxQuantity + "");
                break;
        }
    }

    private void initView() {
        tvPromotionName.setText(item.getName());
        tvPromotionTitle.setText(item.getTitle());
        // The listener stays registered, so after every layout pass of the list, such as when its
        // adapter is set, the scroll view is moved back to the top.
        listview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollView.scrollTo(0, 0);
                    }
                });

    }

    private void showPromotion(PromotionDetailVO promotionDetailVO) {
        // Keeps the detail's promotionInfo so later edits and the modify screen work on this
        // object rather than on item.
        promotionInfo = promotionDetailVO.getData().getPromotionInfo();
        tvPromotionName.setText(promotionInfo.getName());
        tvPromotionTitle.setText(promotionInfo.getTitle());
        tvPromotionMinBuyCount.setText("" + promotionInfo.getMinQuantity());
        tvPromotionMaxBuyCount.setText("" + promotionInfo.getMaxQuantity());
        // %tF gives the date as year-month-day and %tR the 24-hour hours:minutes; each conversion
        // consumes its own argument, hence the start date passed twice.
        String startDate = String.format("%tF %tR", promotionInfo.getStartDate(), promotionInfo.getStartDate());
        tvPromotionStartDate.setText(startDate);
        String endDate = String.format("%tF %tR", promotionInfo.getEndDate(), promotionInfo.getEndDate());
        tvPromotionEndDate.setText(endDate);
        tvPromotionPlan.setText(promotionInfo.getIntroduction());
        listview.setAdapter(new GoodsAdapter(promotionDetailVO.getData().getProductList()));
    }

    private void loadDetail() {
        // Adds the promotion id as the promotionId parameter of the detail endpoint.
        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/supplier/promotion/detail.jhtml", "promotionId", item.getId());
        new RestRequest.Builder<PromotionDetailVO>().method(1).url(url).flag(TAG).setContext(this).clazz(PromotionDetailVO.class).build()
                .request(new LoadingRestCallback<PromotionDetailVO>() {
                    @Override
                    public void onSuccess(PromotionDetailVO promotionDetailVO) {
                        // A reply that arrives but reports failure shows its message as a toast
                        // and leaves the fields as initView set them.
                        if (promotionDetailVO.isSuccess()) {
                            showPromotion(promotionDetailVO);
                        } else {
                            showToast(promotionDetailVO.getMsg());
                        }
                    }
                });
    }

    /**
     * Adapter over the product list of the detail reply; it keeps the list it was given, and item
     * ids are simply positions.
     */
    class GoodsAdapter extends BaseAdapter {
        List<PromotionDetailVO.DataBean.ProductListBean> products;

        public GoodsAdapter(List<PromotionDetailVO.DataBean.ProductListBean> products) {
            this.products = products;
        }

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
            // Inflates a row only when there is nothing to recycle; a recycled row already carries
            // its ViewHolder as tag, so its views are not looked up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(PromotionDetailActivity.this).inflate(R.layout.item_promotion_detail_goods, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PromotionDetailVO.DataBean.ProductListBean product = products.get(position);
            SpannableStringBuilder builder = new SpannableStringBuilder(product.getName());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0066cc"));
            // Colours the name up to its first space. Example: "ABC 123" gives start 3, so "ABC"
            // is coloured; a name with no space is coloured whole; a name starting with a space
            // (start 0) or an empty name gets no colour.
            int start = product.getName().indexOf(" ");
            if (start > 0) {
                builder.setSpan(colorSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (start == -1 && product.getName().length() > 0) {
                builder.setSpan(colorSpan, 0, product.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.itemPromotionTitle.setText(builder);
            holder.itemPromotionSn.setText(product.getSn());
            holder.itemPromotionCategory.setText(product.getCategoryName());

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_promotion_title)
            TextView itemPromotionTitle;
            @Bind(R.id.item_promotion_sn)
            TextView itemPromotionSn;
            @Bind(R.id.item_promotion_category)
            TextView itemPromotionCategory;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
