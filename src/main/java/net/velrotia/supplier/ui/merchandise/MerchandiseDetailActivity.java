/*
 * Shows one product's details: it reads the product id and flags from the launching intent, binds
 * the views, asks the server for the product detail and fills the image banner, text fields,
 * specification list and attribute list from the reply, while a WebView loads the HTML
 * description. A scroll listener fades the toolbar and status-bar background in and the floating
 * back button out as the banner scrolls off. initViews creates propertyList and both adapters,
 * which the response handler then fills, so it must run before the request. The add-question
 * button broadcasts the product and closes the screen; the car-model row opens HtmlActivity.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.GoodsDetailImageAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.bean.GoodsPropertyEntity;
import net.velrotia.supplier.model.VO.MerchandiseDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.HtmlActivity;
import net.velrotia.supplier.view.CommonListView;
import net.velrotia.supplier.view.CommonScrollView;
import net.velrotia.supplier.view.ScrollViewTool;
import net.velrotia.wenda.widget.AutoScrollViewPager;

/**
 * 商品详情
 */
public class MerchandiseDetailActivity extends BaseActivity {
    /**
     * Also passed as the request flag in requestProductDetail.
     */
    private static final String TAG = MerchandiseDetailActivity.class.getSimpleName();

    /**
     * Filled from the isShowInsertGoods extra in readIntentExtras and read once by initViews, so
     * readIntentExtras has to run first.
     */
    private boolean showQuestion = false;//false：不显示添加提问，反之
    /**
     * Created in initViews, handed to propertyAdapter, and appended to by showProductProperties.
     */
    private List<GoodsPropertyEntity> propertyList;
    /**
     * Defaults to 0 when the extra is missing; used in both page addresses and in the add-question
     * broadcast.
     */
    private int productId;
    private String productNameExtra;

    private CommonAdapter<MerchandiseDetailVO.DataEntity.SpecificationsEntity> standardAdapter;
    private CommonAdapter<GoodsPropertyEntity> propertyAdapter;

    /**
     * Still null when standardAdapter is created; showSpecifications replaces it with the list
     * from the response.
     */
    private List<MerchandiseDetailVO.DataEntity.SpecificationsEntity> specifications;

    /**
     * True on KitKat (API 19) and later; decides whether stateBarBg is shown and faded along with
     * the toolbar.
     */
    static boolean translucentStatusBar;

    @Bind(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    @Bind(R.id.dotRadioGroup)
    RadioGroup dotRadioGroup;
    @Bind(R.id.imgLayout)
    RelativeLayout imgLayout;
    @Bind(R.id.productName)
    TextView productName;
    @Bind(R.id.tv_supply_num)
    TextView sales;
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
    @Bind(R.id.carModelLayout)
    RelativeLayout carModelLayout;

    @Bind(R.id.slideText)
    TextView slideText;
    @Bind(R.id.topScrollView)
    CommonScrollView topScrollView;
    @Bind(R.id.productDetailWebView)
    WebView productDetailWebView;
    @Bind(R.id.productDetailScroll)
    ScrollViewTool productDetailScroll;
    @Bind(R.id.addQuestionBtn)
    Button addQuestionBtn;
    @Bind(R.id.questionLayout)
    RelativeLayout questionLayout;
    @Bind(R.id.layout_title)
    ViewGroup toolbar;
    @Bind(R.id.lv_goods_standard)
    CommonListView lvGoodsStandard;
    @Bind(R.id.lv_goods_property)
    CommonListView lvGoodsProperty;
    @Bind(R.id.ll_product_property)
    LinearLayout llProductProperty;
    @Bind(R.id.v_product_property)
    View vProductProperty;
    @Bind(R.id.state_bar_bg)
    View stateBarBg;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.btn_back_float)
    TextView btnBackFloat;

    private GoodsDetailImageAdapter imageAdapter;

    /**
     * The order matters: views exist only after the content view is set and bound, extras must be
     * read before initViews and the request use them, and initViews must create the adapters
     * before the response is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translucentStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        setContentViewWithTransparentStatusBar(R.layout.activity_merchandise_detail);
        ButterKnife.bind(this);
        // The status-bar background is made visible but fully transparent; the scroll listener in
        // initViews raises its alpha.
        if (translucentStatusBar) {
            stateBarBg.setVisibility(View.VISIBLE);
            stateBarBg.setAlpha(0);
        }
        setTitle("商品详情");
        readIntentExtras();
        initViews();
        requestProductDetail();
        setupWebView();
    }


    /**
     * Loads the HTML description for productId and turns on JavaScript, single-column layout and
     * overview mode so the page fits the screen width.
     */
    private void setupWebView() {
        productDetailWebView.loadUrl("http://www.partsmall.example/mobile/xmall/productDetail.html?productId=" + productId);
        WebSettings webSettings = productDetailWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        productDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true tells the WebView the load
                // has already been handled.
                view.loadUrl(url);
                return true;
            }
        });

        productDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    private void setBackButtonAlpha(float alpha) {
        // Inverse of the toolbar fade: alpha 0 leaves the floating back button fully visible, 0.25
        // gives 0.75, and 1 hides it.
        btnBackFloat.setAlpha(1 - alpha);
    }

    /**
     * 显示轮播图 点
     *
     * @param productImageDataEntity
     */
    private void setupImageBanner(List<MerchandiseDetailVO.DataEntity.ProductDetailEntity.ProductImageDataEntity> productImageDataEntity) {
        // Rebuilds one dot per image, then sets up the pager. Clearing the group first keeps old
        // dots from piling up.
        dotRadioGroup.removeAllViews();

        List<CharSequence> data = new ArrayList<>();
        // A null or empty list falls back to one default drawable, so the banner always has at
        // least one page and one dot.
        if (productImageDataEntity == null || productImageDataEntity.isEmpty()) {
            data.add("drawable://" + R.drawable.banner_defaut);
        } else {
            for (MerchandiseDetailVO.DataEntity.ProductDetailEntity.ProductImageDataEntity item : productImageDataEntity) {
                data.add(item.getLarge());
            }
        }

        // Dot size in pixels depends on screen density: 240 dpi gives 12, 320 dpi gives 15, and
        // any other density gives 25, each with 5 px margins on both sides. On a 320 dpi screen
        // every dot takes 15 + 5 + 5 = 25 px of width.
        int w;
        int marginW = 5;
        int resolution = getResources().getDisplayMetrics().densityDpi;
        if (resolution == 240) {//hdpi
            w = 12;
        } else if (resolution == 320) {//xhdpi
            w = 15;
        } else {
            w = 25;
        }

        RadioButton rb = null;
        RadioGroup.LayoutParams params = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        int  size = data.size();
        for (int i = 0; i < size; i++) {
            rb = (RadioButton) (inflater.inflate(R.layout.layout_dot_detail_product, null));
            params = new RadioGroup.LayoutParams(w, w);
            params.leftMargin = marginW;
            params.rightMargin = marginW;
            // The dot's id is its image index 0..size-1, which is the value onPageSelected passes
            // to check.
            rb.setId(i);
            dotRadioGroup.addView(rb, params);
        }

        dotRadioGroup.check(0);//将第一个RadioButton设置为默认选中

        // Keeping as many offscreen pages as there are images leaves every page in memory.
        autoScrollViewPager.setOffscreenPageLimit(size);
        imageAdapter = new GoodsDetailImageAdapter(MerchandiseDetailActivity.this, data);
        // Looping and auto-scrolling every 4000 ms happen only with two or more images; a single
        // image stays still.
        if (size > 1) {//如果图片大于1张，就允许滑动循环
            imageAdapter.setLoop(true);
            autoScrollViewPager.setInterval(4000);
            autoScrollViewPager.startAutoScroll();
        } else {
            imageAdapter.setLoop(false);
        }
        autoScrollViewPager.setAdapter(imageAdapter);
        autoScrollViewPager.setOnPageChangeListener(new DotPageChangeListener());
    }

    private void showProductInfo(MerchandiseDetailVO bean) {
        //显示轮播图
        setupImageBanner(bean.getData().getProductDetail().getProductImageData());


        //商品名称
        productName.setText(bean.getData().getProductDetail().getName());
        //销量
        sales.setText("已售 " + bean.getData().getProductDetail().getSales() + "件");
        //规格展示
        showSpecifications(bean);
        //小新编码
        xxCode.setText(bean.getData().getProductDetail().getSn());
        //产地
        productFirmName.setText(bean.getData().getProductDetail().getProductFirmName());
        //品牌
        brandName.setText(bean.getData().getProductDetail().getBrandName());
        //零件号
        if (TextUtils.isEmpty(bean.getData().getProductDetail().getPn())) {
            // TextUtils.isEmpty is true for both null and an empty string, so either case shows
            // the 暂无 placeholder.
            productPn.setText("暂无");
        } else {
            productPn.setText(bean.getData().getProductDetail().getPn());
        }

        //计量单位
        unit.setText(bean.getData().getProductDetail().getUnit());
        //保质期
        warranty.setText(bean.getData().getProductDetail().getWarranty());
        //包装信息
        packInfo.setText(bean.getData().getProductDetail().getPackInfo());

        //商品附加属性
        showProductProperties(bean);
    }


    /**
     * Fetches the simple product detail for productId. method(1) is passed to the request builder
     * unchanged.
     */
    private void requestProductDetail() {
        String url = "https://www.partsmall.example/api/products/simpleProductDetail.jhtml?productId=" + productId;
        RestRequest<MerchandiseDetailVO> request = new RestRequest.Builder<MerchandiseDetailVO>().
                url(url).
                method(1).
                clazz(MerchandiseDetailVO.class).
                flag(TAG).
                setContext(this).build();
        request.request(new LoadingRestCallback<MerchandiseDetailVO>() {
            @Override
            public void onSuccess(MerchandiseDetailVO merchandiseDetailVO) {
                // Only a reply flagged as successful fills the screen; otherwise its message is
                // shown in a short toast and the views keep their layout defaults.
                if (merchandiseDetailVO.isSuccess()) {
                    showProductInfo(merchandiseDetailVO);
                } else {
                    Toast.makeText(MerchandiseDetailActivity.this, merchandiseDetailVO.getMsg(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showProductProperties(MerchandiseDetailVO bean) {
        // Only the first element of attributeInfo is read, and it must be a Map; an empty list
        // counts as an empty map. Each of its entries becomes one property row.
        List attributeInfo = bean.getData().getProductDetail().getAttributeInfo();
        Map map = attributeInfo.isEmpty() ? Collections.emptyMap() : (Map) attributeInfo.get(0);
        Set set = map.entrySet();
        // The property block, its divider view and its list are hidden together when there are no
        // entries and shown together otherwise.
        if (set.size() == 0) {
            llProductProperty.setVisibility(View.GONE);
            vProductProperty.setVisibility(View.GONE);
            lvGoodsProperty.setVisibility(View.GONE);
        } else {
            llProductProperty.setVisibility(View.VISIBLE);
            vProductProperty.setVisibility(View.VISIBLE);
            lvGoodsProperty.setVisibility(View.VISIBLE);
        }


        // Each entry becomes one row whose name gets a full-width colon: key 颜色 with value 红
        // yields the row 颜色： / 红.
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A null value or an empty string gets the 暂无 placeholder.
            if (entry.getValue() == null || TextUtils.isEmpty(String.valueOf(entry.getValue()))) {
                propertyList.add(new GoodsPropertyEntity(entry.getKey() + "：", "暂无"));
            } else {
                propertyList.add(new GoodsPropertyEntity(entry.getKey() + "：", String.valueOf(entry.getValue())));
            }
        }
        // Hands the now-filled shared list to the adapter so the rows are displayed.
        propertyAdapter.loadDataList(propertyList);
    }

    private void initViews() {
        // Must exist before propertyAdapter below is built around it.
        propertyList = new ArrayList<>();

        if (translucentStatusBar) {
            stateBarBg.setAlpha(0);
        }
        // The toolbar starts invisible over the banner and is faded in by scrolling.
        toolbar.setAlpha(0);
        topScrollView.setOnScrollListener(new CommonScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The fade spans the banner height minus the toolbar height. With a 600 px banner
                // and a 100 px toolbar, h is 500: scrollY 250 gives alpha 0.5 for the toolbar and
                // status bar and 0.5 for the floating back button, and any scrollY over 500 pins
                // them at 1 and 0.
                int h = autoScrollViewPager.getHeight() - toolbar.getHeight();
                if (scrollY <= h) {
                    float alpha = (float) ((double) scrollY / h);
                    toolbar.setAlpha(alpha);
                    if (translucentStatusBar) {
                        stateBarBg.setAlpha(alpha);
                    }
                    setBackButtonAlpha(alpha);
                } else {
                    toolbar.setAlpha(1);
                    if (translucentStatusBar) {
                        stateBarBg.setAlpha(1);
                    }
                    setBackButtonAlpha(1);
                }
            }
        });

        // Starts with the still-null specifications list; showSpecifications loads the real list
        // once the response arrives.
        standardAdapter = new CommonAdapter<MerchandiseDetailVO.DataEntity.SpecificationsEntity>(this, specifications, R.layout.item_goods_standard) {
            @Override
            public void convert(ViewHolder holder, MerchandiseDetailVO.DataEntity.SpecificationsEntity dataEntity) {
                bindStandard(holder, dataEntity);
            }

            private void bindStandard(ViewHolder holder, MerchandiseDetailVO.DataEntity.SpecificationsEntity standard) {
                holder.setText2(R.id.tv_standart_text, standard.getAttributeName());
                // Each element of attributeValList is read as a Map with String keys. The value
                // whose key equals selectId as text is shown, so with selectId 12 and [{11=红},
                // {12=蓝}] the row shows 蓝. If several keys match, the last one wins; if none
                // match, attrStrText is left as it was.
                int size = standard.getAttributeValList().size();
                for (int i = 0; i < size; i++) {
                    Map map = (Map) standard.getAttributeValList().get(i);
                    Set keySet = map.keySet();
                    Iterator iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        if (key.equals(String.valueOf(standard.getSelectId()))) {
                            holder.setText2(R.id.attrStrText, (String) map.get(key));
                        }
                    }
                }
            }
        };
        lvGoodsStandard.setAdapter(standardAdapter);

        // Built around the same propertyList that showProductProperties appends to.
        propertyAdapter = new CommonAdapter<GoodsPropertyEntity>(this, propertyList, R.layout.item_goods_property) {
            @Override
            public void convert(ViewHolder holder, GoodsPropertyEntity dataEntity) {
                bindProperty(holder, dataEntity);
            }
        };
        lvGoodsProperty.setAdapter(propertyAdapter);


        if (showQuestion) {
            questionLayout.setVisibility(View.VISIBLE);
        } else {
            questionLayout.setVisibility(View.GONE);
        }
        // Both views share one listener, which acts on the clicked view's id.
        carModelLayout.setOnClickListener(clickListener);
        addQuestionBtn.setOnClickListener(clickListener);
    }

    /**
     * 设置规格属性
     *
     * @param bean
     */
    private void showSpecifications(MerchandiseDetailVO bean) {
        // Replaces the field with the response list and gives that list to the adapter.
        specifications = bean.getData().getSpecifications();
        standardAdapter.loadDataList(specifications);
    }

    /**
     * The name text already ends in the colon added in showProductProperties.
     */
    private void bindProperty(ViewHolder holder, GoodsPropertyEntity property) {
        holder.setText2(R.id.tv_property_name_text, property.getPropertyName());
        holder.setText2(R.id.tv_property_name, property.getPropertyValue());

    }

    /**
     * Defaults when an extra is missing: productId 0, productNameExtra null, showQuestion false.
     */
    private void readIntentExtras() {
        productId = getIntent().getIntExtra("productId", 0);
        productNameExtra = getIntent().getStringExtra("productName");
        showQuestion = getIntent().getBooleanExtra("isShowInsertGoods", false);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens HtmlActivity with the car-models page for this product in its url extra.
            if (v.getId() == R.id.carModelLayout) {
                Intent intent = new Intent(MerchandiseDetailActivity.this, HtmlActivity.class);
                intent.putExtra("url", "http://www.partsmall.example/mobile/xmall/carModels.html?productId=" + productId);
                startActivity(intent);
            }
            // Sends two broadcasts in this order, the second carrying the product id and name as
            // strings, then closes this screen.
            if (v.getId() == R.id.addQuestionBtn) {
                Intent intent = new Intent();
                intent.setAction("velrotia.xmall.wenda.add.product");
                sendBroadcast(intent);

                Intent intent1 = new Intent();
                intent1.setAction("velrotia.xmall.wenda.create.product");
                intent1.putExtra("productQuestionId", String.valueOf(productId));
                intent1.putExtra("productQuestionName", String.valueOf(productNameExtra));
                sendBroadcast(intent1);

                finish();

            }
        }
    };

    /**
     * 轮播图翻页时同步指示点
     */
    private class DotPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Only page selection matters to the dots; the scroll-state and offset callbacks do
         * nothing.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // imageAdapter is null until the first banner setup. getRealPosition maps the looping
            // pager position to the image index, which is the dot's id.
            if (imageAdapter != null) {
                int newPosition = imageAdapter.getRealPosition(position);
                dotRadioGroup.check(newPosition);
            }
        }

    }

    /**
     * Auto-scroll stops while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 停止自动翻页
        autoScrollViewPager.stopAutoScroll();
    }

    /**
     * Restarts auto-scroll each time the activity returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 开始自动翻页
        autoScrollViewPager.startAutoScroll();
    }
}
