/*
 * Shows a supplier's current bid for one item, lets the user edit it and sends the new bid.
 * onCreate binds the views, reads the user and item ids, and sets up listeners. It then fetches
 * the bid, whose result fills the form and sets bidStep. Confirm runs submitBid, which checks the
 * required fields and validates both prices against bidStep in validatePrice. If they pass, it
 * posts the form, and a successful save closes the screen and posts a ProfileStub event. A radio
 * group fades between a supply-quantity panel and a reserve-days panel.
 */
package net.velrotia.supplier.ui.goods;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.bean.VerifyPrice;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.model.VO.CommonVO;
import net.velrotia.supplier.model.VO.ReBiddingVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;

public class ReBiddingActivity extends BaseActivity {

    /**
     * Used as the request flag for both network calls made here.
     */
    private static final String tag = ReBiddingActivity.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_xx_code)
    TextView tvXxCode;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.et_product_num)
    EditText etProductNum;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_third_price_market)
    EditText etGaragePrice;
    @Bind(R.id.tv_payment_days)
    TextView tvPaymentDays;
    @Bind(R.id.tv_last_bidding_price)
    TextView tvLastBiddingPrice;
    @Bind(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @Bind(R.id.tv_good_will)
    TextView tvGoodWill;
    @Bind(R.id.tv_bidding_strategy)
    TextView tvBiddingStrategy;
    @Bind(R.id.tv_bidding_last_time)
    TextView tvBiddingLastTime;
    @Bind(R.id.tv_bidding_public_time)
    TextView tvBiddingPublicTime;
    @Bind(R.id.tv_bidding_recent_time)
    TextView tvBiddingRecentTime;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.rg)
    RadioGroup radioGroup;
    @Bind(R.id.ll_bidding)
    LinearLayout llBidding;
    @Bind(R.id.ll_book)
    LinearLayout llBook;
    @Bind(R.id.et_book_num)
    EditText etBookNum;

    /**
     * Filled by loadArguments before any request. userId becomes "0" when no id is stored, and
     * supplierItemId is null when the intent carries no such extra.
     */
    private String userId = "";
    private String supplierItemId = "";
    /**
     * Bid increment from the server. It stays 0.0 until a successful load in handleBidInfo, and
     * validatePrice reads it as the unit that both prices must fit.
     */
    private double bidStep;

    private double serverPrice;
    private double serverMarketPrice;

    /**
     * Attached only to btnConfirm in initViews. The switch on the view id means any other view
     * given this listener would do nothing.
     */
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    submitBid();
                    break;
            }
        }
    };

    /**
     * Fills the form from a successfully loaded bid. The server's reserve flag picks the panel:
     * true shows the booking panel and checks rbNo, false shows the bidding panel and checks
     * rbYes. initViews registers the group listener beforehand, so a check change here also runs
     * that listener's fade.
     */
    private void showBidInfo(ReBiddingVO reBiddingVO) {
        tvName.setText(reBiddingVO.getData().getProductName());
        tvXxCode.setText(reBiddingVO.getData().getProductSn());
        if (reBiddingVO.getData().isIsReserve()) {
            llBook.setVisibility(View.VISIBLE);
            llBidding.setVisibility(View.GONE);
            rbNo.setChecked(true);
            rbYes.setChecked(false);
            etBookNum.setText(String.valueOf(reBiddingVO.getData().getReservePeriod()));
            // Puts the cursor after the inserted number. For example, a period of 15 gives text
            // "15" and selection index 2.
            etBookNum.setSelection(String.valueOf(reBiddingVO.getData().getReservePeriod()).length());
        } else {
            llBook.setVisibility(View.GONE);
            llBidding.setVisibility(View.VISIBLE);
            rbNo.setChecked(false);
            rbYes.setChecked(true);
            etProductNum.setText(String.valueOf(reBiddingVO.getData().getSupplyNum()));
            etProductNum.setSelection(String.valueOf(reBiddingVO.getData().getSupplyNum()).length());
        }
        etPrice.setText(String.valueOf(reBiddingVO.getData().getPrice()));
        etGaragePrice.setText(String.valueOf(reBiddingVO.getData().getMarketPrice()));
        tvPaymentDays.setText(String.valueOf(reBiddingVO.getData().getAccountPeriod()));
        tvLastBiddingPrice.setText(reBiddingVO.getData().getLastOnshelvePrice());
        // Shows the server's step description only; the numeric step used for validation is stored
        // separately in handleBidInfo.
        tvOfferPrice.setText(String.valueOf(reBiddingVO.getData().getBidStepInfo()));
        // The goodwill score is shown with a unit suffix appended to the number.
        tvGoodWill.setText(String.valueOf(reBiddingVO.getData().getGoodwill()) + "分");
        tvBiddingStrategy.setText(reBiddingVO.getData().getBidName());
        tvBiddingLastTime.setText(reBiddingVO.getData().getCurrentForbid());
        tvBiddingPublicTime.setText(reBiddingVO.getData().getCurrentOnshelvesDate());
        tvBiddingRecentTime.setText(reBiddingVO.getData().getModifyDateText());
    }

    /**
     * Makes the four numeric inputs keep the cursor at the end of their text, both on click and on
     * gaining focus, so edits append to the loaded value.
     */
    private void setupSelectionListeners() {

        etPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPrice.setSelection(etPrice.getText().length());
            }
        });

        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posting defers the selection until after the current focus event has been
                    // handled. This way the cursor moved to the end is not overridden by the
                    // placement done while focus arrives.
                    etPrice.post(new Runnable() {
                        public void run() {
                            etPrice.setSelection(etPrice.getText().length());
                        }
                    });
                }
            }
        });

        etGaragePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etGaragePrice.setSelection(etGaragePrice.getText().length());
            }
        });

        etGaragePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etGaragePrice.post(new Runnable() {
                        public void run() {
                            etGaragePrice.setSelection(etGaragePrice.getText().length());
                        }
                    });
                }
            }
        });

        etBookNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBookNum.setSelection(etBookNum.getText().length());
            }
        });

        etBookNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etBookNum.post(new Runnable() {
                        public void run() {
                            etBookNum.setSelection(etBookNum.getText().length());
                        }
                    });
                }
            }
        });

        etProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etProductNum.setSelection(etProductNum.getText().length());
            }
        });

        etProductNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etProductNum.post(new Runnable() {
                        public void run() {
                            etProductNum.setSelection(etProductNum.getText().length());
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the save parameters and sends them only after every check passes; a failed check
     * shows one toast and sends nothing. Checks run in order: quantity in bidding mode or reserve
     * days in booking mode, then unit price, market price and payment days. Last come the price
     * rules in validatePrice.
     */
    private void submitBid() {
        MapBean mapBean = new MapBean();
        mapBean.put("userId", userId);
        mapBean.put("supplierItemId", supplierItemId);

        // rb_no sends isReserve "true" and rb_yes sends "no". With neither button checked, the key
        // is left out.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_no) {
            mapBean.put("isReserve", "true");
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_yes) {
            mapBean.put("isReserve", "no");
        }

        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_yes && TextUtils.isEmpty(etProductNum.getText().toString())) {
            Toast.makeText(this, "竞价数量不能为空", Toast.LENGTH_SHORT).show();
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_no && TextUtils.isEmpty(etBookNum.getText().toString())) {
            Toast.makeText(this, "预定天数不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
            Toast.makeText(this, "单价不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etGaragePrice.getText().toString())) {
            Toast.makeText(this, "建议零售价不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tvPaymentDays.getText().toString())) {
            Toast.makeText(this, "账期不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Double.valueOf throws NumberFormatException for non-numeric text such as "." or
            // "1.2.3". Catching it here turns that into a failed VerifyPrice with a format message
            // instead of ending the activity.
            VerifyPrice verifyPrice;
            try {
                verifyPrice = validatePrice();
            } catch (NumberFormatException e) {
                verifyPrice = new VerifyPrice();
                verifyPrice.setVerify(false);
                verifyPrice.setMsg("价格格式不正确");
            }
            if (!verifyPrice.isVerify()) {
                Toast.makeText(this, verifyPrice.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Both supplyNum and reservePeriod are sent whatever the mode, so the field in the
                // hidden panel is sent with whatever text it holds.
                mapBean.put("supplyNum", etProductNum.getText().toString());
                mapBean.put("reservePeriod", etBookNum.getText().toString()); //单位是天
                mapBean.put("accountPeriod", tvPaymentDays.getText().toString());
                mapBean.put("marketPrice", etGaragePrice.getText().toString());
                mapBean.put("price", etPrice.getText().toString());

                // method 2: POST
                RestRequest<CommonVO> request = new RestRequest.Builder<CommonVO>()
                        .method(2)
                        .url("https://www.supplier-api.example/api/suppliers/products/saveBidInfo.jhtml")
                        .setContext(this)
                        .flag(tag)
                        .clazz(CommonVO.class)
                        .params(mapBean)
                        .build();

                // The response arrives parsed as CommonVO and is passed on to handleSaveResult.
                request.request(new LoadingRestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish(Object... args) {
                    }

                    @Override
                    public void onSuccess(Object object) {
                        handleSaveResult((CommonVO) object);
                    }
                });
            }
        }
    }

    /**
     * On success the screen closes first, and then a ProfileStub is posted on BusProvider2's bus.
     * On failure the server message is shown and the user stays on the form to retry.
     */
    private void handleSaveResult(CommonVO commonVO) {
        if (commonVO.isSuccess()) {
            finish();
            BusProvider2.getInstance().post(new ProfileStub());
        } else {
            Toast.makeText(this, commonVO.getMsg(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Checks decimal-digit counts, by comparing the text after "." in String.valueOf of each
     * value, and, once bidStep is positive, that each value is a whole multiple of bidStep.
     * For example, bidStep 0.1 gives ".1" (length 2). A price of 9.99 gives ".99" (3) and
     * is rejected, while 10 gives "10.0" (2) and passes. Values of 10^7 and above, or below 10^-3,
     * print in E notation, so the tail also holds the exponent (1.0E7 gives ".0E7", length 4).
     */
    private VerifyPrice validatePrice() {
        boolean isVerify;
        VerifyPrice verifyPrice = new VerifyPrice();
        // Both price fields were checked non-empty in submitBid, so only malformed text can make
        // these parses throw.
        double price = Double.valueOf(etPrice.getText().toString());
        double priceStep = bidStep;
        boolean priceStepLegal = false;
        String priceStepStr = String.valueOf(priceStep);
        // For finite doubles String.valueOf always contains a point, so the tail starts at "." and
        // its length is one more than the printed decimals. With bidStep 0.5, "0.5" gives tail
        // ".5" of length 2. Then 12.5 (".5", 2) may pass while 12.25 (".25", 3) fails.
        int priceStepPointIndex = priceStepStr.indexOf(".");
        String priceStepTailStr = priceStepStr.substring(priceStepPointIndex);
        int priceStepTailLen = priceStepTailStr.length();
        String priceStr = String.valueOf(price);
        int priceStrPointIndex = priceStr.indexOf(".");
        String priceStrTailStr = priceStr.substring(priceStrPointIndex);
        int priceStrTailLen = priceStrTailStr.length();
        // The unit price counts as step-legal only when the digit count and
        // VerifyPrice.isStepMultiple both agree.
        if (priceStepTailLen >= priceStrTailLen && VerifyPrice.isStepMultiple(price, priceStep)) {
            priceStepLegal = true;
        }

        double marketPrice = Double.valueOf(etGaragePrice.getText().toString());
        boolean marketPriceStepLegal = false;
        String marketPriceStr = String.valueOf(marketPrice);
        int marketPriceStrPointIndex = marketPriceStr.indexOf(".");
        String marketPriceStrTailStr = marketPriceStr.substring(marketPriceStrPointIndex);
        int marketPriceStrTailLen = marketPriceStrTailStr.length();
        // The market price is measured against the same step tail and the same step as the unit
        // price.
        if (priceStepTailLen >= marketPriceStrTailLen && VerifyPrice.isStepMultiple(marketPrice, priceStep)) {
            marketPriceStepLegal = true;
        }
        // The zero checks run after both step flags are computed but are reported first. A price
        // of 0 shows the zero message even when it also breaks the step rule.
        if (price == 0) {
            isVerify = false;
            verifyPrice.setVerify(isVerify);
            verifyPrice.setMsg("单价不能为0");
            return verifyPrice;
        }

        if (marketPrice == 0) {
            isVerify = false;
            verifyPrice.setVerify(isVerify);
            verifyPrice.setMsg("建议零售价不能为0");
            return verifyPrice;
        }

        // When only one price breaks the step rule, its own message is chosen. When both do, the
        // unit-price message wins because it is tested first.
        if (priceStepLegal && marketPriceStepLegal) {
            isVerify = true;
            verifyPrice.setVerify(isVerify);
            return verifyPrice;
        } else {
            if (!priceStepLegal) {
                isVerify = false;
                verifyPrice.setVerify(isVerify);
                verifyPrice.setMsg("单价必须为竞价调幅的整数倍");
                return verifyPrice;
            } else if (!marketPriceStepLegal) {
                isVerify = false;
                verifyPrice.setVerify(isVerify);
                verifyPrice.setMsg("建议零售价必须为竞价调幅的整数倍");
                return verifyPrice;
            }
        }

        return null;
    }

    public void loadArguments() {
        // The stored id is a long, read with default 0 and turned into text for the request URL
        // and the save parameters.
        userId = String.valueOf(PreferenceUtil.getInstance().get().getLong("userId", 0));
        supplierItemId = getIntent().getStringExtra("supplierItemId");
    }

    /**
     * Starts in bidding mode by checking rbYes before the group listener is attached, so this
     * first check runs no animation.
     */
    public void initViews() {
        tvTitle.setText("重新竞价");
        rbYes.setChecked(true);
        // Each switch fades the chosen panel to full opacity over 1000 ms and fades the other to
        // 0. The other panel is set to GONE as soon as its fade starts, so it stops taking space
        // at once.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    // setListener(null) clears a listener left on this view's animator by an
                    // earlier fade-out. Without it, that listener would hide this panel again when
                    // the fade-in starts.
                    llBidding.animate().alpha(1.0f).setDuration(1000).setListener(null);
                    llBidding.setVisibility(View.VISIBLE);
                    llBook.animate().alpha(0.0f).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llBook.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                } else if (checkedId == R.id.rb_no) {
                    llBook.animate().alpha(1.0f).setDuration(1000).setListener(null);
                    llBook.setVisibility(View.VISIBLE);
                    llBidding.animate().alpha(0.0f).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llBidding.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            }
        });
        btnConfirm.setOnClickListener(confirmClickListener);

        setupSelectionListeners();
    }

    public void loadBidInfo() {
        // Both ids are joined into the query string as text; a null supplierItemId is concatenated
        // as the word "null".
        String requestUrl = "https://www.supplier-api.example/api/suppliers/products/getBidInfo.jhtml?userId=" + userId
                + "&supplierItemId=" + supplierItemId;

        // method 1: GET
        RestRequest<ReBiddingVO> request = new RestRequest.Builder<ReBiddingVO>()
                .method(1)
                .url(requestUrl)
                .flag(tag)
                .setContext(this)
                .clazz(ReBiddingVO.class)
                .build();

        // Only onSuccess is overridden here, so any other outcome is handled by
        // LoadingRestCallback's own methods.
        request.request(new LoadingRestCallback() {
            @Override
            public void onSuccess(Object object) {
                handleBidInfo((ReBiddingVO) object);
            }
        });


    }

    /**
     * bidStep and the cached server prices change only when the server reports success. Otherwise
     * they keep their earlier values, 0.0 before the first success, and the server message is
     * shown.
     */
    private void handleBidInfo(ReBiddingVO reBiddingVO) {
        if (reBiddingVO.isSuccess()) {
            showBidInfo(reBiddingVO);
            serverPrice = reBiddingVO.getData().getPrice();
            serverMarketPrice = reBiddingVO.getData().getMarketPrice();
            bidStep = reBiddingVO.getData().getBidStep();
        } else {
            Toast.makeText(this, reBiddingVO.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        setContentView(R.layout.activity_re_bidding);
        ButterKnife.bind(this);
        setTitle("重新竞价");

        // Order matters: loadArguments supplies the ids that loadBidInfo puts in its URL.
        // initViews registers the group listener and click handler before the loaded data can
        // arrive.
        loadArguments();
        initViews();
        loadBidInfo();

    }

}
