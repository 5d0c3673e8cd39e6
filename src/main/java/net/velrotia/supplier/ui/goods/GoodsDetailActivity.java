/*
 * Shows one supplier item. It fetches the item's detail from the server using the supplierItemId
 * extra, fills the bound views from the response, and loads a product page into a WebView.
 * onCreate binds the views, and initListeners wires the click and scroll listeners and builds the
 * two list adapters. onCreate then calls loadDetail, whose success path stores the response in
 * detailVO and runs bindDetail, initWebView and the onDetailLoaded hook in that order. The
 * product's priceType string, "quoting", "bidding" or "thirdPart", decides which price rows,
 * labels and buttons are shown and which screen each button opens. Toggling sale status posts a
 * ProfileStub on the shared bus, and any ProfileStub received while registered reloads the detail.
 */
package net.velrotia.supplier.ui.goods;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.GoodsDetailImageAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.bean.GoodsPropertyEntity;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.model.VO.MerchandiseDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.HtmlActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.view.CommonListView;
import net.velrotia.supplier.view.CommonScrollView;
import net.velrotia.wenda.widget.AutoScrollViewPager;

public class GoodsDetailActivity extends BaseActivity {
    public static final String TAG = GoodsDetailActivity.class.getSimpleName();
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_reserve)
    TextView tvReserve;
    @Bind(R.id.tv_supply_num)
    TextView tvSupplyNum;
    @Bind(R.id.tv_warn_stock)
    TextView tvWarnStock;
    @Bind(R.id.tv_sencond_stock)
    TextView tvSecondStock;
    @Bind(R.id.tv_second_price)
    TextView tvSecondPrice;
    @Bind(R.id.tv_second_text)
    TextView tvSecondText;
    @Bind(R.id.tv_garage_price)
    TextView tvGaragePrice;
    @Bind(R.id.tv_garage_text)
    TextView tvGarageText;
    @Bind(R.id.tv_channel_text)
    TextView tvChannelText;
    @Bind(R.id.tv_surplus_stock)
    TextView tvSurplusStock;
    @Bind(R.id.tv_channel_price)
    TextView tvChannelPrice;
    @Bind(R.id.tv_surplus_stocks)
    TextView tvSurplusStocks;
    @Bind(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    @Bind(R.id.dotRadioGroup)
    RadioGroup dotRadioGroup;
    @Bind(R.id.imgLayout)
    RelativeLayout imgLayout;
    @Bind(R.id.productName)
    TextView productName;
    @Bind(R.id.lv_goods_standard)
    CommonListView lvGoodsStandard;
    @Bind(R.id.xxCode)
    TextView xxCode;
    @Bind(R.id.productFirmName)
    TextView productFirmName;
    @Bind(R.id.brandName)
    TextView brandName;
    @Bind(R.id.productPn)
    TextView productPn;
    @Bind(R.id.unit)
    TextView unit;
    @Bind(R.id.warranty)
    TextView warranty;
    @Bind(R.id.packInfo)
    TextView packInfo;
    @Bind(R.id.ll_product_property)
    LinearLayout llProductProperty;
    @Bind(R.id.v_product_property)
    View vProductProperty;
    @Bind(R.id.lv_goods_property)
    CommonListView lvGoodsProperty;
    @Bind(R.id.carModelLayout)
    RelativeLayout carModelLayout;
    @Bind(R.id.slideText)
    TextView slideText;
    @Bind(R.id.topScrollView)
    CommonScrollView topScrollView;
    @Bind(R.id.productDetailWebView)
    WebView productDetailWebView;
    @Bind(R.id.layout_title)
    ViewGroup rlTitle;
    @Bind(R.id.btn_price_type)
    Button btnPriceType;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.btn_set_sale)
    Button btnSetSale;
    @Bind(R.id.btn_back_float)
    TextView btnBackFloat;
    @Bind(R.id.state_bar_bg)
    View stateBarBg;
    @Bind(R.id.layout_yunfei)
    ViewGroup layoutYunfei;
    /**
     * Holds the sale state from the last successful bindDetail; the set-sale button requests the
     * opposite value. setOnSale does not write this field, so it changes only on a later load.
     */
    private boolean onSale;

    /**
     * The floating back button fades out as the title bar fades in. A title alpha of 0.25 gives
     * the button 0.75.
     */
    private void setBackFloatAlpha(float alpha) {
        btnBackFloat.setAlpha(1 - alpha);
    }

    /**
     * Rebuilds the pager and its dot indicator from the image list. A null or empty list becomes a
     * single fixed drawable entry, so there is always at least one page and one dot.
     */
    private void loadImages(List<MerchandiseDetailVO.DataEntity.ProductDetailEntity.ProductImageDataEntity> images) {
        dotRadioGroup.removeAllViews();
        List<CharSequence> imageUrls = new ArrayList<>();
        if (images == null || images.isEmpty()) {
            imageUrls.add("drawable://2130837955");
        } else {
            for (MerchandiseDetailVO.DataEntity.ProductDetailEntity.ProductImageDataEntity image : images) {
                imageUrls.add(image.getLarge());
            }
        }

        // Sets the dot size in pixels by screen density. Exactly DENSITY_HIGH gives 12, exactly
        // DENSITY_XHIGH gives 15, and any other density, lower or higher, gives 25.
        int dotSize;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH)
            dotSize = 12;
        else {
            if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                dotSize = 15;
            } else {
                dotSize = 25;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        int size = imageUrls.size();
        for (int i = 0; i < size; i++) {
            // The dot is inflated without a parent, so the RadioGroup.LayoutParams built next are
            // what set its size and its 5-pixel side margins.
            RadioButton dot = (RadioButton) inflater.inflate(R.layout.layout_dot_detail_product, null);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(dotSize, dotSize);
            params.leftMargin = 5;
            params.rightMargin = 5;
            // Each dot's id equals its page index (0 to size-1). This lets check(0) below and
            // check(index) in the page listener select it directly.
            dot.setId(i);
            dotRadioGroup.addView(dot, params);
        }
        dotRadioGroup.check(0);

        // Uses the image count as the off-screen page limit, so with few images the neighbouring
        // pages are kept rather than recreated while swiping.
        autoScrollViewPager.setOffscreenPageLimit(size);
        bannerAdapter = new GoodsDetailImageAdapter(this, imageUrls);
        // Looping and automatic scrolling every 4000 ms are turned on only for two or more images.
        // A single image, including the fallback entry, stays static.
        if (size > 1) {
            bannerAdapter.setLoop(true);
            autoScrollViewPager.setInterval(4000);
            autoScrollViewPager.startAutoScroll();
        } else {
            bannerAdapter.setLoop(false);
        }
        // The page listener is attached after the adapter. It reads the bannerAdapter field, which
        // now points at this new adapter.
        autoScrollViewPager.setAdapter(bannerAdapter);
        autoScrollViewPager.setOnPageChangeListener(new DotPageChangeListener());
    }

    /**
     * Keeps the dot indicator in step with the pager. Only page selection matters; the scroll
     * callbacks are empty.
     */
    private class DotPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // bannerAdapter is null until the first loadImages, so selections before then are
            // ignored. getRealPosition maps the pager position, which can run past the image count
            // when looping, back to an image index and so to a dot id.
            if (bannerAdapter != null) {
                //获取指示器当前所在页对应的viewpager的position值
                int index = bannerAdapter.getRealPosition(position);
                //根据page的position同步改变指示器
                dotRadioGroup.check(index);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Fills every detail view from one response, and priceMode selects the layout. "quoting" shows
     * three price rows with minimum quantities; "bidding" and "thirdPart" keep only the first row,
     * relabelled "价格". A priceType matching none of the three leaves the price-row visibility and
     * the two action buttons as they were.
     */
    private void bindDetail(MerchandiseDetailVO merchandiseDetailVO) {
        String priceMode = merchandiseDetailVO.getData().getProductDetail().getPriceType();
        onSale = merchandiseDetailVO.getData().getSalesDetail().isOnSale();
        btnSetSale.setText(onSale ? "下架" : "上架");

        loadImages(merchandiseDetailVO.getData().getProductDetail().getProductImageData());

        productName.setText(merchandiseDetailVO.getData().getProductDetail().getName());
        tvWarnStock.setText(String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getStockAlarmNum()));
        // Prices use "¥%,.1f" in the default locale, so with comma grouping 12345.67 shows as
        // "¥12,345.7".
        tvChannelPrice.setText(String.format("¥%,.1f", merchandiseDetailVO.getData().getSalesDetail().getPriceForXX()));
        tvSurplusStock.setText("最小采购数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getMinFittedQuantity()));
        tvSecondPrice.setText(String.format("¥%,.1f", merchandiseDetailVO.getData().getSalesDetail().getPriceForChannel()));
        tvSecondStock.setText("最小采购数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getMinChannelQuantity()));
        tvGaragePrice.setText(String.format("¥%,.1f", merchandiseDetailVO.getData().getSalesDetail().getPriceForMarket()));
        tvSurplusStocks.setText("最小采购数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getMinGarageQuantity()));
        tvReserve.setText(merchandiseDetailVO.getData().getSalesDetail().isReserve() ? "预定" : "现货");
        // Reserved items show the reserve period. Otherwise the supply number gets a label chosen
        // by priceMode, and an unmatched mode leaves tvSupplyNum unchanged.
        if (merchandiseDetailVO.getData().getSalesDetail().isReserve()) {
            tvSupplyNum.setText("预定天数  " + merchandiseDetailVO.getData().getSalesDetail().getReservePeriod());
        } else {
            if (priceMode.equals("quoting")) {
                tvSupplyNum.setText("报价数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getSupplyNum()));
            } else if (priceMode.equals("bidding")) {
                tvSupplyNum.setText("供货数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getSupplyNum()));
            } else if (priceMode.equals("thirdPart")) {
                tvSupplyNum.setText("商品数量  " + String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getSupplyNum()));
            }
        }

        if (priceMode.equals("quoting")) {
            tvChannelText.setVisibility(View.VISIBLE);
            tvChannelPrice.setVisibility(View.VISIBLE);
            tvSurplusStock.setVisibility(View.VISIBLE);

            tvSecondText.setVisibility(View.VISIBLE);
            tvSecondStock.setVisibility(View.VISIBLE);
            tvSecondPrice.setVisibility(View.VISIBLE);

            tvGarageText.setVisibility(View.VISIBLE);
            tvGaragePrice.setVisibility(View.VISIBLE);
            tvSurplusStocks.setVisibility(View.VISIBLE);
        } else if (priceMode.equals("bidding")) {
            tvChannelText.setVisibility(View.VISIBLE);
            tvChannelText.setText("价格");
            tvChannelPrice.setVisibility(View.VISIBLE);
            // In bidding mode, the price text set above is replaced with String.valueOf of the
            // same number. So 12.5 shows as "12.5", with no ¥ sign and no rounding to one decimal.
            tvChannelPrice.setText(String.valueOf(merchandiseDetailVO.getData().getSalesDetail().getPriceForXX()));

            tvSecondText.setVisibility(View.GONE);
            tvSecondStock.setVisibility(View.GONE);
            tvSecondPrice.setVisibility(View.GONE);
            tvSurplusStock.setVisibility(View.GONE);
            tvGarageText.setVisibility(View.GONE);
            tvGaragePrice.setVisibility(View.GONE);
            tvSurplusStocks.setVisibility(View.GONE);
        } else if (priceMode.equals("thirdPart")) {
            tvChannelText.setVisibility(View.VISIBLE);
            tvChannelText.setText("价格");
            tvChannelPrice.setVisibility(View.VISIBLE);
            tvChannelPrice.setText(String.format("¥%,.1f", merchandiseDetailVO.getData().getSalesDetail().getPriceForXX()));

            tvSecondText.setVisibility(View.GONE);
            tvSecondStock.setVisibility(View.GONE);
            tvSecondPrice.setVisibility(View.GONE);
            tvSurplusStock.setVisibility(View.GONE);
            tvGarageText.setVisibility(View.GONE);
            tvGaragePrice.setVisibility(View.GONE);
            tvSurplusStocks.setVisibility(View.GONE);
        }

        // bindStandards relies on standardAdapter, which initListeners creates in onCreate before
        // any load can finish.
        bindStandards(merchandiseDetailVO);
        xxCode.setText(merchandiseDetailVO.getData().getProductDetail().getSn());
        productFirmName.setText(merchandiseDetailVO.getData().getProductDetail().getProductFirmName());
        brandName.setText(merchandiseDetailVO.getData().getProductDetail().getBrandName());
        // A null or empty part number shows "暂无" instead of an empty field.
        if (TextUtils.isEmpty(merchandiseDetailVO.getData().getProductDetail().getPn())) {
            productPn.setText("暂无");
        } else {
            productPn.setText(merchandiseDetailVO.getData().getProductDetail().getPn());
        }
        unit.setText(merchandiseDetailVO.getData().getProductDetail().getUnit());
        warranty.setText(merchandiseDetailVO.getData().getProductDetail().getWarranty());
        packInfo.setText(merchandiseDetailVO.getData().getProductDetail().getPackInfo());
        // layoutYunfei is hidden only for "thirdPart"; every other mode, unknown ones included,
        // shows it.
        if (priceMode.equals("thirdPart")) {
            layoutYunfei.setVisibility(View.GONE);
        } else {
            layoutYunfei.setVisibility(View.VISIBLE);
        }
        bindProperties(merchandiseDetailVO);

        // In bidding mode, the price button depends on the server's isCanQuote flag and the
        // set-sale button is always hidden. The other two modes show both buttons, with the price
        // button labelled "填写价格".
        if (priceMode.equals("quoting")) {
            btnPriceType.setVisibility(View.VISIBLE);
            btnPriceType.setText("填写价格");
            btnSetSale.setVisibility(View.VISIBLE);
        } else if (priceMode.equals("bidding")) {
            btnPriceType.setVisibility(merchandiseDetailVO.getData().getSalesDetail().isCanQuote() ? View.VISIBLE : View.GONE);
            btnPriceType.setText("竞价");
            btnSetSale.setVisibility(View.GONE);
        } else if (priceMode.equals("thirdPart")) {
            btnPriceType.setVisibility(View.VISIBLE);
            btnPriceType.setText("填写价格");
            btnSetSale.setVisibility(View.VISIBLE);
        }
        // The edit button is shown whatever the mode; its target screen is chosen at click time.
        btnEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the attribute maps of the latest response; bindProperties replaces the reference on
     * each load.
     */
    List<Map<String, String>> attributeInfo = new ArrayList<>();

    /**
     * Only the first map of attributeInfo is shown. The whole property section is hidden when the
     * list or that map has no entries. Empty values show as "暂无", and each key gets a full-width
     * colon.
     */
    private void bindProperties(MerchandiseDetailVO merchandiseDetailVO) {
        // properties is emptied first so that a reload after onRefresh does not add the new
        // attributes to those of the previous load. The property adapter was built over this same
        // list object.
        attributeInfo.clear();
        properties.clear();
        attributeInfo = merchandiseDetailVO.getData().getProductDetail().getAttributeInfo();
        // An empty list is turned into an empty entry set, so the hiding branch below covers it
        // without a separate check.
        Set<Map.Entry<String, String>> entries = attributeInfo.isEmpty() ? Collections.<String, String>emptyMap().entrySet() : attributeInfo.get(0).entrySet();
        if (entries.size() == 0) {
            llProductProperty.setVisibility(View.GONE);
            vProductProperty.setVisibility(View.GONE);
            lvGoodsProperty.setVisibility(View.GONE);
        } else {
            llProductProperty.setVisibility(View.VISIBLE);
            vProductProperty.setVisibility(View.VISIBLE);
            lvGoodsProperty.setVisibility(View.VISIBLE);
        }
        for (Map.Entry<String, String> entry : entries) {
            if (!TextUtils.isEmpty(String.valueOf(entry.getValue()))) {
                properties.add(new GoodsPropertyEntity(entry.getKey() + "：", String.valueOf(entry.getValue())));
            } else {
                properties.add(new GoodsPropertyEntity(entry.getKey() + "：", "暂无"));
            }
        }
        propertyAdapter.loadDataList(properties);
    }

    /**
     * Replaces the standards field with the response's specifications and hands that list to
     * standardAdapter. The adapter was built while standards was still unset, so this call is what
     * gives it data.
     */
    private void bindStandards(MerchandiseDetailVO merchandiseDetailVO) {
        standards = merchandiseDetailVO.getData().getSpecifications();
        standardAdapter.loadDataList(standards);
    }

    private GoodsDetailImageAdapter bannerAdapter;
    private CommonAdapter<MerchandiseDetailVO.DataEntity.SpecificationsEntity> standardAdapter;
    private List<MerchandiseDetailVO.DataEntity.SpecificationsEntity> standards;
    private CommonAdapter<GoodsPropertyEntity> propertyAdapter;
    /**
     * Null until the first successful loadDetail. The click handler checks it, and initWebView
     * runs only after it is set.
     */
    private MerchandiseDetailVO detailVO;

    /**
     * Empty hook, run after each successful load once the views and WebView are set up. A subclass
     * can override it to act on detailVO.
     */
    protected void onDetailLoaded() {

    }

    /**
     * Order matters here. Views are bound before initListeners touches them, and initListeners
     * creates the adapters that bindDetail needs before loadDetail starts the request. Bus
     * registration comes last and is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithTransparentStatusBar(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        setTitle("商品详情");
        // The status bar background is shown only when the KITKAT or LOLLIPOP flags are set. It
        // starts fully transparent so the scroll listener can fade it in with the title.
        if (isKITKAT || isLOLLIPOP) {
            stateBarBg.setVisibility(View.VISIBLE);
            stateBarBg.setAlpha(0);
        }
        // A missing extra defaults to 0, giving the string "0". The id is kept as a String because
        // it is only ever put into URLs or passed on as an extra.
        supplierItemId = String.valueOf(getIntent().getIntExtra("supplierItemId", 0));
        initListeners();
        loadDetail();
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    /**
     * Any ProfileStub on the bus triggers a full reload, including the one this activity posts
     * after changing sale status.
     */
    @Subscribe
    public void onRefresh(ProfileStub profileStub) {
        loadDetail();
    }

    /**
     * One listener serves the car-model layout and the edit, price and set-sale buttons,
     * dispatching on the view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // detailVO is set only after a successful load; until then these clicks do nothing.
            if (detailVO == null) return;
            String priceType = detailVO.getData().getProductDetail().getPriceType();
            if (view.getId() == R.id.carModelLayout) {
                // Opens the car-model page in HtmlActivity, passing the product id from the loaded
                // detail.
                UI.startActivity(HtmlActivity.class, "url", "http://www.parts-supplier.example/mobile/xmall/carModels.html?productId=" + detailVO.getData().getProductDetail().getId());
            } else if (view.getId() == R.id.btn_edit) {
                // Third-party items open ShopGoodsEditActivity; every other priceType opens
                // GoodsEditActivity.
                if (priceType.equals("thirdPart")) {
                    UI.startActivity(ShopGoodsEditActivity.class, "supplierItemId", supplierItemId);
                } else {
                    UI.startActivity(GoodsEditActivity.class, "supplierItemId", supplierItemId);
                }
            } else if (view.getId() == R.id.btn_price_type) {
                // The price button opens a screen chosen by mode; an unrecognised priceType makes
                // this click do nothing.
                if (priceType.equals("bidding")) {
                    UI.startActivity(ReBiddingActivity.class, "supplierItemId", supplierItemId);
                } else if (priceType.equals("quoting")) {
                    UI.startActivity(ReOfferActivity.class, "supplierItemId", supplierItemId);
                } else if (priceType.equals("thirdPart")) {
                    UI.startActivity(ShopGoodsOfferActivity.class, "supplierItemId", supplierItemId);
                }
            } else if (view.getId() == R.id.btn_set_sale) {
                // With onSale true, this asks the server for false, which takes the item off sale.
                setOnSale(!onSale);
            }
        }
    };

    /**
     * Sends the new sale status along with the item id and the stored user id. The parameter
     * shadows the field, so both the request and the success message use the requested value, not
     * the current one. On a success flag the user sees a dialog, and its callback closes this
     * screen and posts a ProfileStub so registered screens reload. A failed flag shows the
     * server's message and keeps the screen open.
     */
    public void setOnSale(final boolean onSale) {
        long userId = PreferenceUtil.getInstance().getUserId();
        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/suppliers/products/setOnSaleStatus.jhtml", "id", supplierItemId, "supplierUserId", userId, "onSaleStatus", onSale);
        new RestRequest.Builder()
                .clazz(BaseVO.class)
                .setContext(this)
                .url(url)
                .build()
                .request(new LoadingRestCallback<BaseVO>() {
                    @Override
                    public void onSuccess(BaseVO resultEntity) {
                        if (resultEntity.isSuccess()) {
                            String info = onSale ? "上架成功！" : "下架成功！";
                            showDialogMessage("提示", info, new Runnable() {
                                @Override
                                public void run() {
                                    // finish runs before the post, but this activity stays
                                    // registered until onDestroy. Its own onRefresh therefore also
                                    // receives the stub.
                                    finish();
                                    ProfileStub profileStub = new ProfileStub();
                                    BusProvider2.getBus().post(profileStub);
                                }
                            });
                        } else {
                            showDialogMessage("提示", resultEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, since every line here reads a bound view.
     */
    public void initListeners() {
        btnEdit.setOnClickListener(clickListener);
        btnPriceType.setOnClickListener(clickListener);
        btnSetSale.setOnClickListener(clickListener);
        // The title bar starts fully transparent over the image pager and is faded in by the
        // scroll listener below.
        rlTitle.setAlpha(0);
        // Fade the title bar in while the image pager scrolls out of view
        topScrollView.setOnScrollListener(new CommonScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // h is how far the page can scroll before the title bar covers the pager. Example:
                // a 600 px pager and a 120 px title give h = 480. A scrollY of 240 then gives
                // alpha 0.5 for the title and status bar background, and 0.5 for the floating back
                // button. Past 480, the title and background are pinned at 1.
                int h = autoScrollViewPager.getHeight() - rlTitle.getHeight();
                if (scrollY <= h) {
                    double scale = scrollY / (double) h;
                    float alpha = (float) scale;
                    rlTitle.setAlpha(alpha);
                    if (isKITKAT || isLOLLIPOP) {
                        stateBarBg.setAlpha(alpha);
                    }
                    setBackFloatAlpha(alpha);
                } else {
                    rlTitle.setAlpha(1);
                    if (isKITKAT || isLOLLIPOP) {
                        stateBarBg.setAlpha(1);
                    }
                }
            }
        });
        // Each standard row shows the attribute name and the value whose map key equals selectId
        // as a string; with selectId 7, the entry under key "7" is shown. Every map is scanned, so
        // if several contain that key the last one wins. With no match, attrStrText is not set.
        standardAdapter = new CommonAdapter<MerchandiseDetailVO.DataEntity.SpecificationsEntity>(this, standards, R.layout.item_goods_standard) {
            @Override
            public void convert(ViewHolder holder, MerchandiseDetailVO.DataEntity.SpecificationsEntity item) {
                holder.setText(R.id.tv_standart_text, item.getAttributeName());
                for (int i = 0; i < item.getAttributeValList().size(); i++) {
                    Map<String, String> map = item.getAttributeValList().get(i);
                    Set<String> keySet = map.keySet();
                    for (String s : keySet) {
                        if (s.equals(String.valueOf(item.getSelectId()))) {
                            holder.setText(R.id.attrStrText, map.get(s));
                        }
                    }
                }
            }
        };
        lvGoodsStandard.setAdapter(standardAdapter);
        // Built over the properties field itself, the list that bindProperties clears and refills.
        propertyAdapter = new CommonAdapter<GoodsPropertyEntity>(this, properties, R.layout.item_goods_property) {
            @Override
            public void convert(ViewHolder holder, GoodsPropertyEntity item) {
                holder.setText(R.id.tv_property_name_text, item.getPropertyName());
                holder.setText(R.id.tv_property_name, item.getPropertyValue());
            }
        };
        lvGoodsProperty.setAdapter(propertyAdapter);
        carModelLayout.setOnClickListener(clickListener);
    }

    /**
     * Empty until onCreate reads the intent extra.
     */
    private String supplierItemId = "";
    private List<GoodsPropertyEntity> properties = new ArrayList<>();

    /**
     * Requests the item's detail by supplierItemId and tags the request with TAG. On a success
     * flag the response is stored and bound. Otherwise the server's message is shown as a toast
     * and the views keep what they showed before.
     */
    public void loadDetail() {
        String url = "https://www.parts-supplier.example/api/suppliers/products/detail.jhtml?supplierItemId=" + supplierItemId;
        new RestRequest.Builder()
                .clazz(MerchandiseDetailVO.class)
                .method(1)
                .url(url)
                .setContext(this)
                .flag(TAG)
                .build()
                .request(new LoadingRestCallback<MerchandiseDetailVO>() {
                    @Override
                    public void onSuccess(MerchandiseDetailVO resultEntity) {
                        if (resultEntity.isSuccess()) {
                            // detailVO must be set before initWebView, which reads the product id
                            // from it, and before any click is handled.
                            detailVO = resultEntity;
                            bindDetail(resultEntity);
                            initWebView();
                            onDetailLoaded();
                        } else {
                            Toast.makeText(GoodsDetailActivity.this, resultEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs on every successful load, so a reload reloads the page and installs fresh clients. It
     * needs detailVO to be set.
     */
    private void initWebView() {
        int productId = detailVO.getData().getProductDetail().getId();
        productDetailWebView.loadUrl("http://www.parts-supplier.example/mobile/xmall/productDetail.html?productId=" + productId);
        WebSettings ws = productDetailWebView.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);

        productDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the url in the same view keeps followed links
                // inside this WebView instead of handing them to another app.
                view.loadUrl(url);//WebView自身处理url
                return true;
            }
        });

        // Progress updates are received but not used.
        productDetailWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }
}
