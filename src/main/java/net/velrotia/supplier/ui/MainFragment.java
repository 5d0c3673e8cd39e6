/*
 * Runs a dashboard screen: after the activity is created it sets up pull-to-refresh and two
 * spinners, then sends separate requests for a summary, news headlines, a banner and a notice,
 * each rendered by its own success callback. A summary response goes through handleMainInfo, which
 * saves it, passes it to MainActivity and to bindMainInfo; bindMainInfo fills amounts, counts and
 * badges and keeps the object in mainInfo, where updateStats reads it to switch between today and
 * month figures. initialLoadPending and tokenInvalid gate the reloads from setUserVisibleHint: a
 * reload runs only after the first summary is handled and before any token-failure event arrives.
 * Every tile goes to onClick, which picks the next screen by view id. Banner auto-scroll is
 * stopped in onPause and started again in onResume.
 */
package net.velrotia.supplier.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.List;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.callback.OnRangeChangedListener;
import net.velrotia.supplier.config.AppConstants;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ReportStub;
import net.velrotia.supplier.event.ShippingStub;
import net.velrotia.supplier.model.VO.BussinessChangeShowVO;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.model.VO.XiuxiuNewsVO;
import net.velrotia.supplier.ui.baojiadan.BaojiaListActivity;
import net.velrotia.supplier.ui.baojiadan.CreateBaojiadanActivity;
import net.velrotia.supplier.ui.boutique.BoutiqueListActivity;
import net.velrotia.supplier.ui.finance.FinanceActivity;
import net.velrotia.supplier.ui.goods.GoodsListActivity;
import net.velrotia.supplier.ui.inquire.InquireListActivity;
import net.velrotia.supplier.ui.order.OrderActivity;
import net.velrotia.supplier.ui.order.OrderNormalActivity;
import net.velrotia.supplier.ui.order.OrderRejectListActivity;
import net.velrotia.supplier.ui.order.OrderReturnActivity;
import net.velrotia.supplier.ui.othertransorder.OtherTransOrderListActivity;
import net.velrotia.supplier.ui.picai.PicaiListActivity;
import net.velrotia.supplier.ui.recharge.BuyXiucheCoinActivity;
import net.velrotia.supplier.ui.saleorder.SaleOrderListActivity;
import net.velrotia.supplier.ui.shop.AddShopGoodsActivity;
import net.velrotia.supplier.ui.shop.ShopGoodsListActivity;
import net.velrotia.supplier.util.AppMarketUtils;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.util.VersionUtil;
import net.velrotia.supplier.view.BussinessChangeShowDialog;
import net.velrotia.wenda.SimpleRestCallback;
import net.velrotia.wenda.adapter.AutoScrollPagerAdapter;
import net.velrotia.wenda.callback.IntCallback;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.vo.QuestionBannerVO;
import net.velrotia.wenda.widget.AutoScrollViewPager;

public class MainFragment extends BaseFragment {

    /**
     * Passed as the flag of every RestRequest built in this class and used in no other way here.
     */
    private static final String TAG = MainFragment.class.getSimpleName();

    /**
     * Shown only when there are two or more headlines, flipping between textGonggao1 and
     * textGonggao2. textGonggao shows a single headline on its own, and layoutXiuxiugonggao hides
     * the whole strip when there is none.
     */
    @Bind(R.id.flipper)
    ViewFlipper viewFlipper;
    @Bind(R.id.text_gonggao_1)
    TextView textGonggao1;
    @Bind(R.id.text_gonggao_2)
    TextView textGonggao2;
    @Bind(R.id.text_gonggao)
    TextView textGonggao;
    @Bind(R.id.layout_xiuxiugonggao)
    LinearLayout layoutXiuxiugonggao;
    /**
     * On the first load this counts up from zero through animateAmount; later reloads set the
     * final text directly.
     */
    @Bind(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_frozen_amount)
    TextView tvFrozenAmount;
    @Bind(R.id.ll_account)
    LinearLayout llAccount;
    @Bind(R.id.sum_money_rl)
    LinearLayout sumMoneyRl;
    @Bind(R.id.tv_today_order)
    TextView tvTodayOrder;
    @Bind(R.id.tv_query_goods)
    TextView tvQueryGoods;
    @Bind(R.id.rl_order)
    View rlOrder;
    @Bind(R.id.rl_picai)
    View rlPicai;
    @Bind(R.id.rl_xunhuo)
    View rlXunhuo;
    @Bind(R.id.rl_baojiadan)
    View btnBaojiadan;

    @Bind(R.id.rl_shop_order)
    View btnShopOrder;

    @Bind(R.id.rl_create_baojia)
    View btnCreateBaojia;
    @Bind(R.id.rl_add_goods)
    View btnAddGoods;

    @Bind(R.id.rl_buy_coin)
    View btnBuyCoin;
    @Bind(R.id.rl_goods)
    View rlGoods;
    @Bind(R.id.rl_custom)
    View rlCustom;
    @Bind(R.id.rl_promotion)
    View rlPromotion;
    @Bind(R.id.rl_shop_goods)
    View rlShopGoods;
    /**
     * The four today tiles open filtered lists; only layout_today_order and layout_today_xunhuo
     * also log an analytics event.
     */
    @Bind(R.id.layout_today_order)
    View viewTodayOrder;
    @Bind(R.id.layout_today_xunhuo)
    View viewTodayXunhuo;
    @Bind(R.id.layout_today_baojia)
    View viewTodayBaojia;
    @Bind(R.id.layout_today_aftersale)
    View viewTodayAfterSale;
    @Bind(R.id.tv_today_baojia)
    TextView tvTodayBaojia;
    @Bind(R.id.tv_today_aftersale)
    TextView tvTodayAftersale;

    @Bind(R.id.tv_sales_price)
    TextView tvSalesPrice;
    @Bind(R.id.tv_inquiry_num)
    TextView tvInquiryNum;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_return_order_num)
    TextView tvReturnOrderNum;
    @Bind(R.id.tv_total_balance)
    TextView tvTotalBalance;
    @Bind(R.id.tv_can_out_price)
    TextView tvCanOutPrice;
    @Bind(R.id.tv_icon_num_main)
    TextView tvIconNumMain;
    /**
     * Filled by showBanner with one RadioButton per banner page, each given its page index as id,
     * so check(index) marks the current page.
     */
    @Bind(R.id.dotsGroup)
    RadioGroup dotsGroup;
    @Bind(R.id.autoScrollImgLayout)
    RelativeLayout autoScrollImgLayout;
    @Bind(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    /**
     * Its position is copied into dateIndex, which selects the today or month block in
     * updateStats.
     */
    @Bind(R.id.sp_date)
    Spinner sp_date;
    @Bind(R.id.sp_garage)
    Spinner sp_garage;
    /**
     * The four pending-work badges are hidden at zero, show the number from 1 to 99, and show
     * "..." above 99.
     */
    @Bind(R.id.tv_xunhuodan_num)
    TextView tvXunhuodanNum;
    @Bind(R.id.tv_daichuli_num)
    TextView tvDaichuliNum;
    @Bind(R.id.tv_return_num)
    TextView tvReturnNum;
    @Bind(R.id.tv_jushou_num)
    TextView tvJushouNum;

    /**
     * Not a bound field: initViews finds it by id, so it stays null until onActivityCreated has
     * run.
     */
    SwipeRefreshLayout refreshLayout;
    private boolean refreshRequested;
    /**
     * Latest successful summary. updateStats dereferences it, so updateStats may run only after
     * the first bindMainInfo.
     */
    private MainVTwoVO mainInfo;

    /**
     * Order matters: position 0 makes updateStats read the today statistics and position 1 the
     * month statistics.
     */
    final String[] dateOptions = new String[]{"今日", "本月"};
    final String[] garageOptions = new String[]{"汽修站"};
    /**
     * Set to true by the ShippingStub bus event and never set back to false in this class; while
     * true, setUserVisibleHint starts no reload.
     */
    private boolean tokenInvalid = false;


    /**
     * Replaced on each showBanner. PageChangeListener reads it to map looping pager positions back
     * to dot indexes.
     */
    private AutoScrollPagerAdapter adapter;


    /**
     * Requests the notice once from onActivityCreated. Only onSuccess does anything, so a failed
     * request shows nothing here.
     */
    private void checkBusinessChange() {
        new RestRequest.Builder<BussinessChangeShowVO>()
                .url("https://www.supplier-platform.example/api/common/platform/business/change.jhtml")
                .method(1)
                .clazz(BussinessChangeShowVO.class)
                .flag(TAG)
                .setContext(getActivity())
                .build().request(new SimpleRestCallback() {

            @Override
            public void onFinish(Object... results) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                handleChangeInfo((BussinessChangeShowVO) result);
            }
        });
    }

    /**
     * The dialog appears only when the response succeeded and its data says to show the notice.
     * The dialog's callback type 1 opens the app market at the returned URL, and type 0 opens the
     * dialer with the service phone filled in; other types and rangeType are ignored.
     */
    private void handleChangeInfo(final BussinessChangeShowVO bussinessChangeShowVO){
        if (bussinessChangeShowVO.isSuccess() && bussinessChangeShowVO.getData().isIsShowNotice()) {
           BussinessChangeShowDialog dialog = new BussinessChangeShowDialog(getActivity(), bussinessChangeShowVO , new OnRangeChangedListener() {
               @Override
               public void onRangeChanged(int type, int rangeType) {
                   if (type == 1) {
                       AppMarketUtils.gotoMarket(getActivity(),bussinessChangeShowVO.getData().getKzSupplierAppAndroidUrl());
                   }else if(type == 0){
                       // ACTION_DIAL only opens the dialer with the number filled in, so no call
                       // is placed without the user and no call permission is needed.
                       Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+bussinessChangeShowVO.getData().getServicePhone()));
                       startActivity(intent);
                   }
               }
           }) ;
            dialog.show();
        }
    }

    /**
     * True until handleMainInfo has processed the first summary, so becoming visible before then
     * does not start a second request alongside the first animated one.
     */
    private boolean initialLoadPending = true;

    /**
     * One listener is shared by every headline view, so any headline opens the news list rather
     * than a specific article.
     */
    private View.OnClickListener newsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UI.startActivity(NewsListActivity.class);
        }
    };

    /**
     * Counts the text from 0 up to amount with a decelerating curve after a 100 ms delay. Each
     * frame uses the same "¥%,.2f" pattern, and both end and cancel put finalAmound in place, so
     * the last text is the exactly formatted double rather than a value rounded through float. For
     * example, amount 1234.5 runs 1000 ms and ends on "¥1,234.50".
     */
    private void animateAmount(final TextView view, float amount, final String finalAmound) {
        ValueAnimator temp = ValueAnimator.ofFloat(0.0f, amount);
        temp.setInterpolator(new DecelerateInterpolator());
        temp.setStartDelay(100);
        temp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedValue returns a boxed Float here, which the %f conversion accepts.
                view.setText(String.format("¥%,.2f", valueAnimator.getAnimatedValue()));
            }
        });
        temp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setText(finalAmound);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                view.setText(finalAmound);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Amounts above 999 get 1000 ms and smaller ones 600 ms; for example 999 runs 600 ms and
        // 1000 runs 1000 ms.
        temp.setDuration(amount > 999 ? 1000 : 600).start();
    }

    /**
     * Builds one dot per banner page and attaches a new looping adapter. The caller must pass a
     * non-empty list, because the click callback below takes a modulo by its size.
     */
    private void showBanner(final List<QuestionBannerVO.HotInfo> hotInfos) {
        autoScrollImgLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // The dot size in pixels depends on exact densityDpi: 240 gives 12, 320 gives 15, and any
        // other density, including values in between, gives 25.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        int dotsize = 25;
        if (dpi == 240)
            dotsize = 12;
        else if (dpi == 320)
            dotsize = 15;

        // Clears the dots from an earlier banner load so they do not pile up.
        dotsGroup.removeAllViews();
        for (int i = 0, length = hotInfos.size(); i < length; i++) {
            RadioButton dot = (RadioButton) inflater.inflate(R.layout.layout_question_dot,
                    null);

            RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(dotsize, dotsize);
            p.leftMargin = 7;
            p.rightMargin = 7;
            // Ids 0..n-1 match the page indexes that dotsGroup.check and PageChangeListener use.
            dot.setId(i);

            dot.setLayoutParams(p);
            dotsGroup.addView(dot);
        }
        dotsGroup.check(0);

        // With the limit equal to the page count, every banner page is kept alive instead of being
        // rebuilt as it scrolls away.
        autoScrollViewPager.setOffscreenPageLimit(hotInfos.size());


        adapter = new AutoScrollPagerAdapter(getActivity(), hotInfos, new IntCallback() {
            @Override
            public void onResult(int result) {
                // With looping on, the callback's position can exceed the list size, so modulo
                // maps it back; for example, with 3 banners, result 7 gives index 1. Only an
                // action equal to "url" with a non-empty target opens HtmlActivity, passing the
                // target as the "url" extra.
                int position = result % hotInfos.size();
                if (!TextUtils.isEmpty(hotInfos.get(position).getAction()) && hotInfos.get(position).getAction().equals("url")) {
                    if (!TextUtils.isEmpty(hotInfos.get(position).getTarget())) {
                        UI.startActivity(HtmlActivity.class, "url", hotInfos.get(position).getTarget());
                    }

                }
            }
        });


        // Looping and a 2000 ms auto-scroll are turned on only when there are at least two
        // banners; a single banner stays still.
        if (hotInfos.size() > 1) {
            adapter.setLoopEnabled(true);
            autoScrollViewPager.setInterval(2000);
            autoScrollViewPager.startAutoScroll();
        } else {
            adapter.setLoopEnabled(false);
        }
        autoScrollViewPager.setAdapter(adapter);
        autoScrollViewPager.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Saves the response, hands it to the host activity when the fragment is attached, renders it,
     * and only then clears initialLoadPending. The cast assumes the host is MainActivity.
     */
    private void handleMainInfo(MainVTwoVO mainInfo, boolean animate) {
        PreferenceUtil.saveObjects(getContext(), mainInfo);
        if(getActivity()!=null)
            ((MainActivity) getActivity()).setUserVo(mainInfo);
        bindMainInfo(mainInfo, animate);
        initialLoadPending = false;
    }

    /**
     * Shows nothing unless data is non-null and non-empty. With two or more headlines only the
     * first two titles are used, in the flipper; with exactly one it goes to textGonggao.
     */
    private void showNews(XiuxiuNewsVO newsVO) {
        if (newsVO.getData() != null && !newsVO.getData().isEmpty()) {
            layoutXiuxiugonggao.setVisibility(View.VISIBLE);
            List<XiuxiuNewsVO.DataBean> infoList = newsVO.getData();
            if (infoList.size() > 1) {
                viewFlipper.setVisibility(View.VISIBLE);
                textGonggao.setVisibility(View.GONE);
                textGonggao1.setText(infoList.get(0).getTitle());
                textGonggao2.setText(infoList.get(1).getTitle());
                textGonggao1.setOnClickListener(newsClickListener);
                textGonggao2.setOnClickListener(newsClickListener);
                viewFlipper.startFlipping();
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
                Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
                viewFlipper.setInAnimation(fadeInAnimation);
                viewFlipper.setOutAnimation(fadeOutAnimation);
            } else {
                viewFlipper.setVisibility(View.GONE);
                textGonggao.setVisibility(View.VISIBLE);
                textGonggao.setText(infoList.get(0).getTitle());
                textGonggao.setOnClickListener(newsClickListener);
            }
        } else {
            layoutXiuxiugonggao.setVisibility(View.GONE);
        }
    }

    /**
     * Kept across reloads, so a refreshed summary still shows the period the user last chose.
     */
    private int dateIndex = 0;

    /**
     * Must run after onCreateView, because it calls getView(). A pull reloads only news and the
     * summary, not the banner or the notice, and passes animate=true so loadMainInfo stops the
     * spinner when it finishes.
     */
    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.fragment_swipe_refresh);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNews();
                loadMainInfo(true);
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_main_spinner_item, dateOptions);
        adapter.setDropDownViewResource(R.layout.layout_main_spinner_dropdown_item);
        sp_date.setAdapter(adapter);


        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.layout_main_spinner_item, garageOptions);
        adapter1.setDropDownViewResource(R.layout.layout_main_spinner_dropdown_item);
        sp_garage.setAdapter(adapter1);
    }

    /**
     * Stores mainInfo first, because updateStats, called further down, reads the field rather than
     * the parameter.
     */
    private void bindMainInfo(MainVTwoVO mainInfo, boolean animate) {
        this.mainInfo = mainInfo;
        double money = mainInfo.getTotalAmount();
        String moneyFormated = String.format("¥%,.2f", money);
        // the amount counts up only on the first load; reloads set it directly
        if (animate) {
            tvTotalAmount.setText(moneyFormated);
        } else {
            animateAmount(tvTotalAmount, (float) money, moneyFormated);
        }
        double frozenAmount = mainInfo.getFrozenAmount();
        // A non-zero frozen amount is printed with String.valueOf, not the two-decimal pattern;
        // for example 12.5 shows as "12.5".
        if (frozenAmount == 0) {
            tvFrozenAmount.setText("（含冻结金额0）");
        } else {
            tvFrozenAmount.setText("（含冻结金额：" + String.valueOf(frozenAmount) + "）");
        }

        tvTodayOrder.setText(String.valueOf(mainInfo.getTodayOrderNum()));
        tvQueryGoods.setText(String.valueOf(mainInfo.getTodayEnquiryNum()));
        tvTodayBaojia.setText(String.valueOf(mainInfo.getTodayQuotationNum()));
        tvTodayAftersale.setText(String.valueOf(mainInfo.getTodayAfterSaleNum()));
        // Shows the same total as tvTotalAmount, without the currency sign or the animation.
        tvTotalBalance.setText(String.format("%,.2f", money));
        tvCanOutPrice.setText(String.format("%,.2f", mainInfo.getCanoutAmount()));
        tvIconNumMain.setText(String.valueOf(mainInfo.getBalance()));

        // The listener is set again on every bind, and updateStats is also called directly, so the
        // figures refresh even when the spinner selection has not changed.
        sp_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dateIndex = i;
                updateStats();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        updateStats();

        //待处理数据
        if(mainInfo.getUnResolving().getUnQuoteEnquiryNum()>0){
            // Badge rule for all four counters: hidden at zero or below, the number for 1 to 99,
            // and "..." above 99; for example, 150 shows as "...".
            tvXunhuodanNum.setVisibility(View.VISIBLE);
            if(mainInfo.getUnResolving().getUnQuoteEnquiryNum()>99){
                tvXunhuodanNum.setText("...");
            }else{
                tvXunhuodanNum.setText(String.valueOf(mainInfo.getUnResolving().getUnQuoteEnquiryNum()));
            }

        }else{
            tvXunhuodanNum.setVisibility(View.GONE);
        }

        if(mainInfo.getUnResolving().getGoNum()>0){
            tvDaichuliNum.setVisibility(View.VISIBLE);
            if(mainInfo.getUnResolving().getGoNum()>99){
                tvDaichuliNum.setText("...");
            }else{
                tvDaichuliNum.setText(String.valueOf(mainInfo.getUnResolving().getGoNum()));
            }

        }else{
            tvDaichuliNum.setVisibility(View.GONE);
        }

        if(mainInfo.getUnResolving().getReturnOrderNum()>0){
            tvReturnNum.setVisibility(View.VISIBLE);
            if(mainInfo.getUnResolving().getReturnOrderNum()>99){
                tvReturnNum.setText("...");
            }else{
                tvReturnNum.setText(String.valueOf(mainInfo.getUnResolving().getReturnOrderNum()));
            }

        }else{
            tvReturnNum.setVisibility(View.GONE);
        }

        if(mainInfo.getUnResolving().getRejectOrderNum()>0){
            tvJushouNum.setVisibility(View.VISIBLE);
            if(mainInfo.getUnResolving().getRejectOrderNum()>99){
                tvJushouNum.setText("...");
            }else{
                tvJushouNum.setText(String.valueOf(mainInfo.getUnResolving().getRejectOrderNum()));
            }

        }else{
            tvJushouNum.setVisibility(View.GONE);
        }
        // Copies the response's isBlockGarage value into the static AppConstants.cookieLoaded,
        // overwriting it on every successful bind.
        AppConstants.cookieLoaded = mainInfo.isBlockGarage();
    }

    /**
     * Uses the inherited request helper. Headlines render only when isSuccess() is true, and
     * failures leave the strip as it was.
     */
    private void loadNews() {
        String url = "https://www.supplier-platform.example/api/cms/articles/latest.jhtml?platform=supplier_app";
        request(url, null, 1, XiuxiuNewsVO.class, new RestCallback() {
            @Override
            public void onSuccess(Object result) {
                XiuxiuNewsVO newsVO = (XiuxiuNewsVO) result;
                if (newsVO.isSuccess()) {
                    showNews(newsVO);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(Object... results) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Writes the block chosen by dateIndex; any index other than 0 or 1 changes nothing. The last
     * figure sums cancelled, returned and rejected orders; for example, 2 + 1 + 0 shows "3".
     */
    private void updateStats() {
        if (dateIndex == 0) {
            tvSalesPrice.setText(String.valueOf(mainInfo.getTodayBusiStat().getTotalAmount()));
            tvInquiryNum.setText(String.valueOf(mainInfo.getTodayBusiStat().getTodayEnquiryNum()));
            tvOrderNum.setText(String.valueOf(mainInfo.getTodayBusiStat().getGoNum()));
            tvReturnOrderNum.setText(String.valueOf(mainInfo.getTodayBusiStat().getCancelOrderNum() + mainInfo.getTodayBusiStat().getReturnOrderNum() + mainInfo.getTodayBusiStat().getRejectOrderNum()));
        } else if (dateIndex == 1) {
            tvSalesPrice.setText(String.valueOf(mainInfo.getMonthBusiStat().getTotalAmount()));
            tvInquiryNum.setText(String.valueOf(mainInfo.getMonthBusiStat().getTodayEnquiryNum()));
            tvOrderNum.setText(String.valueOf(mainInfo.getMonthBusiStat().getGoNum()));
            tvReturnOrderNum.setText(String.valueOf(mainInfo.getMonthBusiStat().getCancelOrderNum() + mainInfo.getMonthBusiStat().getReturnOrderNum() + mainInfo.getMonthBusiStat().getRejectOrderNum()));
        }
    }

    /**
     * Runs once from onActivityCreated; pull-to-refresh does not request the banner again.
     */
    private void loadBanner() {
        new RestRequest.Builder<QuestionBannerVO>()
                .url(ApiUrls.BANNER_URL)
                .method(1)
                .clazz(QuestionBannerVO.class)
                .flag(TAG)
                .setContext(getActivity())
                .build().request(new SimpleRestCallback() {

            @Override
            public void onFinish(Object... results) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                handleBannerResponse((QuestionBannerVO) result);
            }
        });
    }

    /**
     * The try block catches any exception thrown while reading or rendering the response and only
     * prints its stack trace, so the banner area stays as it was. A non-success response shows the
     * server message in a toast, and a null or empty list hides the banner area.
     */
    private void handleBannerResponse(QuestionBannerVO result) {
        try {
            if (result.isSuccess()) {

                if (result.getData().getHotInfoList() != null && result.getData().getHotInfoList().size() != 0) {
                    showBanner(result.getData().getHotInfoList());
                } else {
                    autoScrollImgLayout.setVisibility(View.GONE);
                }

            } else {
                Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds supplierId from preferences (0 when unset), the package name, the version code and the
     * user id to the query. animate=false is the first load, where the total counts up; true is a
     * reload, which sets the total directly and stops the refresh spinner in onFinish. Needs an
     * attached activity, because getPackageName is called on it.
     */
    public void loadMainInfo(final boolean animate) {
        final Context context = getActivity();
        String mainInfoUrl = "https://www.supplier-platform.example/api/supplier/anas/mainInfo.jhtml";
        mainInfoUrl = RequestUtil.buildUrl(mainInfoUrl,
                "supplierId", PreferenceUtil.getInstance().get().getLong("supplierId", 0),
                "packName", context.getPackageName(),
                "version", VersionUtil.getVersionCode(context),
                "supplierUserId", PreferenceUtil.getInstance().getUserId());
        new RestRequest.Builder<MainVTwoVO>()
                .clazz(MainVTwoVO.class)
                .method(1)
                .url(mainInfoUrl)
                .flag(TAG)
                .setContext(getActivity())
                .build()
                .request(new LoadingRestCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        MainVTwoVO result = (MainVTwoVO) o;
                        if (result.isSuccess()) {
                            handleMainInfo(result, animate);
                        } else {
                            Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(Object... results) {
                        // setUserVisibleHint reloads also pass true, so setRefreshing(false) runs
                        // there even when no pull started the spinner.
                        if (animate)
                            refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Order matters: initViews needs the view created in onCreateView, and the first summary uses
     * animate=false so the total counts up. The bus registration here is paired with the
     * unregistration in onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger.e("onActivityCreated");
        initViews();
        String shortName = PreferenceUtil.getInstance().get().getString("supplierShortName", "供应商");
        setTitle(shortName);
        loadMainInfo(false);
        loadNews();
        BusProvider2.getBus().register(this);
        super.onActivityCreated(savedInstanceState);
        net.velrotia.http.Logger.d("供应商："+shortName);
        loadBanner();

        checkBusinessChange();
    }

    /**
     * After ButterKnife.bind returns, every bound field points into this newly inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.e("onCreateView");
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Fields become null after unbind, and the bus stops delivering ShippingStub and ReportStub
     * events to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider2.getBus().unregister(this);
    }

    /**
     * Several tiles share a destination: rl_xunhuo, layout_today_xunhuo and rl_xunhuodan all open
     * InquireListActivity and differ only in the analytics event they log. layout_today_order
     * passes date "today" while rl_order passes "all".
     */
    @OnClick({R.id.rl_order, R.id.rl_picai, R.id.rl_xunhuo, R.id.rl_baojiadan, R.id.rl_shop_order, R.id.rl_create_baojia, R.id.rl_goods, R.id.rl_custom, R.id.rl_promotion,
            R.id.layout_today_order, R.id.layout_today_xunhuo, R.id.layout_today_baojia, R.id.layout_today_aftersale, R.id.rl_buy_coin, R.id.sum_money_rl, R.id.rl_shop_goods, R.id.rl_add_goods,
            R.id.rl_xunhuodan,R.id.rl_order_daichuli,R.id.rl_order_return,R.id.rl_order_jushou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sum_money_rl:
                UI.startActivity(FinanceActivity.class);
                Umeng.onEvent(getActivity(), "main_account_balance");
                break;
            case R.id.layout_today_order:
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("date", "today");
                startActivity(intent);
                Umeng.onEvent(getActivity(), "main_today_order");
                break;
            case R.id.layout_today_xunhuo:
                UI.startActivity(InquireListActivity.class);
                Umeng.onEvent(getActivity(), "main_enquiry");
                break;
            case R.id.layout_today_baojia:
                // pageIndex 2 is passed as an extra to BaojiaListActivity.
                UI.startActivity(BaojiaListActivity.class,"pageIndex",2);
                break;
            case R.id.rl_promotion:
                UI.startActivity(OtherTransOrderListActivity.class);
                break;
            case R.id.rl_xunhuodan://待报价询单
                UI.startActivity(InquireListActivity.class);
                break;
            case R.id.rl_order_daichuli://待处理的销售单
                UI.startActivity(OrderNormalActivity.class);
                break;
            case R.id.rl_order_return://退货单
                UI.startActivity(OrderReturnActivity.class);
                break;
            case R.id.rl_order_jushou://拒收单
                UI.startActivity(OrderRejectListActivity.class);
                break;
            case R.id.rl_xunhuo:
                UI.startActivity(InquireListActivity.class);
                Umeng.onEvent(getActivity(), "main_buttom_enquiry_btn");
                break;
            case R.id.rl_picai:
                UI.startActivity(PicaiListActivity.class);
                break;
            case R.id.rl_baojiadan:
                UI.startActivity(BaojiaListActivity.class);
                break;
            case R.id.rl_order:
                Intent intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("date", "all");
                startActivity(intent1);
                Umeng.onEvent(getActivity(), "main_order");
                break;
            case R.id.rl_custom:
                UI.startActivity(BoutiqueListActivity.class);
                Umeng.onEvent(getActivity(), "main_customer");
                break;
            case R.id.rl_create_baojia:
                UI.startActivity(CreateBaojiadanActivity.class);
                break;
            case R.id.rl_goods:
                UI.startActivity(GoodsListActivity.class);
                Umeng.onEvent(getActivity(), "main_product");
                break;
            case R.id.rl_shop_goods:
                UI.startActivity(ShopGoodsListActivity.class);
                break;
            case R.id.rl_add_goods:
                UI.startActivity(AddShopGoodsActivity.class);
                break;
            case R.id.rl_buy_coin:
                UI.startActivity(BuyXiucheCoinActivity.class);
                break;
            case R.id.rl_shop_order:
                UI.startActivity(SaleOrderListActivity.class);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner timer while the fragment is paused; onResume starts it again.
        autoScrollViewPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        Logger.e("onResume");
        super.onResume();
        autoScrollViewPager.startAutoScroll();
        if (!tokenInvalid) {
        }
    }

    /**
     * Delivered through the bus registered in onActivityCreated. After this event, visibility
     * changes no longer reload the summary.
     */
    @Subscribe
    public void onTokenCheckFalse(ShippingStub event) {
        Logger.e("onTokenCheckFalse");
        tokenInvalid = true;
    }

    @Subscribe
    public void refresh(ReportStub event) {
        refreshRequested = true;
    }


    /**
     * Pagers call this when the page's visibility changes. A reload with animate=true runs only
     * after the first summary is handled, while no token-failure event has arrived, and only when
     * becoming visible; a call made before the first summary returns starts nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.e("setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);

        if (!tokenInvalid && !initialLoadPending && isVisibleToUser) {
            loadMainInfo(true);
        }
    }

    /**
     * Keeps the selected dot in step with the pager, including on looped positions beyond the list
     * size.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Looping makes pager positions larger than the page count, so the adapter maps them
            // back to a list index, which matches a dot id.
            int realPosition = adapter.getRealPosition(position);
            dotsGroup.check(realPosition);

        }
    }

}
