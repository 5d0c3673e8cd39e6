/*
 * Shows a supplier's current quote for one item and lets them edit and resubmit it. onCreate binds
 * the views, reads userId and supplierItemId, wires the listeners and then requests the existing
 * quote. The reply fills the form through showQuoteInfo and stores bidStep. The confirm button
 * runs submitOffer, which checks the three price fields for presence and numeric form, then uses
 * verifyPrice to reject zero prices and prices that do not fit bidStep, and only then posts every
 * field to the save endpoint. A successful save closes the screen and posts a ProfileStub on the
 * bus that the activity joins in onCreate and leaves in onDestroy.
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
import net.velrotia.supplier.model.VO.ReOfferVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;

public class ReOfferActivity extends BaseActivity {
    /**
     * TAG is passed as the flag of both requests this screen makes.
     */
    public static final String TAG = ReOfferActivity.class.getSimpleName();

    /**
     * The view fields are package-private so that ReOfferActivity$$ViewBinder can assign and clear
     * them; they are null until ButterKnife.bind runs in onCreate.
     */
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
    @Bind(R.id.et_first_price_xx)
    EditText etFirstPriceXX;
    @Bind(R.id.et_third_price_market)
    EditText etThirdPriceMarket;
    @Bind(R.id.tv_payment_days)
    TextView tvPaymentDays;
    @Bind(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @Bind(R.id.tv_good_will)
    TextView tvGoodWill;
    @Bind(R.id.tv_last_time_offer)
    TextView tvLastTimeOffer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Bind(R.id.rg)
    RadioGroup radioGroup;
    @Bind(R.id.ll_book)
    LinearLayout llBook;
    @Bind(R.id.ll_offer)
    LinearLayout llOffer;
    @Bind(R.id.et_book_num)
    EditText etBookNum;
    @Bind(R.id.et_first_xx_min_num)
    EditText etFirstXXMinNum;
    @Bind(R.id.et_third_market_min_num)
    EditText etThirdMarketMinNum;

    @Bind(R.id.et_sencond_channel_price)
    EditText etSecondChannelPrice;
    @Bind(R.id.et_sencond_channel_min_num)
    EditText etSecondChannelMinNum;

    /**
     * Both ids start empty and are filled in initData, which has to run before loadQuoteInfo
     * builds its URL from them.
     */
    private String userId = "";
    private String supplierItemId = "";

    private double basePriceXX;
    private double baseChannelPrice;
    private double baseMarketPrice;
    /**
     * bidStep stays 0.0 until a quote reply succeeds. verifyPrice measures every price against it,
     * so a submit made before loading finishes is checked against 0.0, whose text "0.0" counts as
     * one decimal place.
     */
    private double bidStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because bind looks up every
        // field's view in the layout and fails if one is missing.
        setContentView(R.layout.activity_re_offer);
        ButterKnife.bind(this);
        // Registration here is undone in onDestroy; the same bus carries the ProfileStub posted
        // after a successful save.
        BusProvider2.getBus().register(this);
        setTitle("重新报价");

        // initData comes first because loadQuoteInfo puts userId and supplierItemId into its URL.
        // initListeners comes before the load so that the radio changes made by showQuoteInfo on
        // reply go through the group listener.
        initData();
        initListeners();
        loadQuoteInfo();
    }


    /**
     * Checking a radio button inside radioGroup fires the group's listener, so the setChecked
     * calls here also run the fade animation, on top of the visibility set directly. When
     * isIsReserve is true the booking panel is shown; otherwise the offer panel is shown.
     */
    private void showQuoteInfo(ReOfferVO vo) {
        tvName.setText(vo.getData().getProductName());
        tvXxCode.setText(vo.getData().getProductSn());
        if (vo.getData().isIsReserve()) {
            llBook.setVisibility(View.VISIBLE);
            llOffer.setVisibility(View.GONE);
            rbYes.setChecked(false);
            rbNo.setChecked(true);
            etBookNum.setText(String.valueOf(vo.getData().getReservePeriod()));
            // Setting the selection to the length of the text just written puts the caret after
            // the last digit.
            etBookNum.setSelection(String.valueOf(vo.getData().getReservePeriod()).length());
        } else {
            llBook.setVisibility(View.GONE);
            llOffer.setVisibility(View.VISIBLE);
            rbYes.setChecked(true);
            rbNo.setChecked(false);
            etProductNum.setText(String.valueOf(vo.getData().getSupplyNum()));
        }
        // supplyNum is written in both branches, so etProductNum holds it even while the booking
        // panel is the visible one.
        etProductNum.setText(String.valueOf(vo.getData().getSupplyNum()));
        etProductNum.setSelection(String.valueOf(vo.getData().getSupplyNum()).length());

        etFirstPriceXX.setText(String.valueOf(vo.getData().getPriceForXX()));

        etFirstXXMinNum.setText(String.valueOf(vo.getData().getMinFittedQuantity()));

        etSecondChannelPrice.setText(String.valueOf(vo.getData().getPriceForChannel()));
        etSecondChannelMinNum.setText(String.valueOf(vo.getData().getMinChannelQuantity()));

        etThirdPriceMarket.setText(String.valueOf(vo.getData().getPriceForMarket()));
        etThirdMarketMinNum.setText(String.valueOf(vo.getData().getMinGarageQuantity()));

        // Payment days and bid step info come straight from the reply into read-only TextViews.
        // tvPaymentDays is later read back as accountPeriod when saving.
        tvPaymentDays.setText(String.valueOf(vo.getData().getAccountPeriod()));
        tvOfferPrice.setText(String.valueOf(vo.getData().getBidStepInfo()));
        tvGoodWill.setText(String.valueOf(vo.getData().getGoodWill()) + "分");
        // The last quote date is formatted by DateUtil before display.
        tvLastTimeOffer.setText(DateUtil.toDataStrCharactor(vo.getData().getLastQuoteDate()));
    }

    public void initData() {
        // getLong falls back to 0 when no userId is stored, which makes userId the text "0".
        userId = String.valueOf(PreferenceUtil.getInstance().get().getLong("userId", 0));
        // getStringExtra returns null when the extra is absent, and string concatenation in
        // loadQuoteInfo would then put the text null into the URL.
        supplierItemId = getIntent().getStringExtra("supplierItemId");
    }

    public void initListeners() {
        // rbYes is checked before the listener is attached, so this starting state does not
        // trigger the fade animation.
        rbYes.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; any other id falls through both
                // branches and changes nothing.
                if (i == R.id.rb_yes) {
                    // Clearing the listener matters because a ViewPropertyAnimator keeps its
                    // listener between animations. An earlier switch to rb_no left a listener on
                    // llOffer that hides it at animation start, and without setListener(null) that
                    // listener would hide the panel being shown here.
                    llOffer.animate().alpha(1).setDuration(1000).setListener(null);
                    llOffer.setVisibility(View.VISIBLE);
                    llBook.animate().alpha(0).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator l) {
                            // The outgoing panel is made GONE as soon as its fade starts, so it
                            // disappears at once while its alpha still runs to 0. That zero alpha
                            // is why the opposite branch first animates the panel back to 1.
                            llBook.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator l) {

                        }

                        @Override
                        public void onAnimationCancel(Animator l) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator l) {

                        }
                    });
                } else if (i == R.id.rb_no) {
                    // This mirrors the rb_yes branch with the panels swapped: llBook fades in and
                    // loses any old listener, and llOffer is hidden when its fade starts.
                    llBook.animate().alpha(1).setDuration(1000).setListener(null);
                    llBook.setVisibility(View.VISIBLE);
                    llOffer.animate().alpha(0).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator l) {
                            llOffer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator l) {

                        }

                        @Override
                        public void onAnimationCancel(Animator l) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator l) {

                        }
                    });
                }
            }
        });
        // onConfirmClickListener is a field initialised when the activity object is constructed,
        // so it is already non-null when onCreate reaches this line.
        btnConfirm.setOnClickListener(onConfirmClickListener);

        bindEditTextSelection();
    }

    /**
     * For each of the eight editable fields, a click or gaining focus moves the caret to the end
     * of the current text, so typing always appends.
     */
    private void bindEditTextSelection() {
        etBookNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBookNum.setSelection(etBookNum.getText().length());
            }
        });
        etBookNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    // The caret move is posted rather than done inside the focus callback, so it
                    // runs after the event that gave focus has been handled.
                    etBookNum.post(new Runnable() {
                        @Override
                        public void run() {
                            etBookNum.setSelection(etBookNum.getText().length());
                        }
                    });
                }
            }
        });

        etProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etProductNum.setSelection(etProductNum.getText().length());
            }
        });
        etProductNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etProductNum.post(new Runnable() {
                        @Override
                        public void run() {
                            etProductNum.setSelection(etProductNum.getText().length());
                        }
                    });
                }
            }
        });

        etFirstPriceXX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etFirstPriceXX.setSelection(etFirstPriceXX.getText().length());
            }
        });
        etFirstPriceXX.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etFirstPriceXX.post(new Runnable() {
                        @Override
                        public void run() {
                            etFirstPriceXX.setSelection(etFirstPriceXX.getText().length());
                        }
                    });
                }
            }
        });

        etFirstXXMinNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etFirstXXMinNum.setSelection(etFirstXXMinNum.getText().length());
            }
        });

        etFirstXXMinNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etFirstXXMinNum.post(new Runnable() {
                        @Override
                        public void run() {
                            etFirstXXMinNum.setSelection(etFirstXXMinNum.getText().length());
                        }
                    });
                }
            }
        });


        etSecondChannelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSecondChannelPrice.setSelection(etSecondChannelPrice.getText().length());
            }
        });
        etSecondChannelPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etSecondChannelPrice.post(new Runnable() {
                        @Override
                        public void run() {
                            etSecondChannelPrice.setSelection(etSecondChannelPrice.getText().length());
                        }
                    });
                }
            }
        });

        etSecondChannelMinNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSecondChannelMinNum.setSelection(etSecondChannelMinNum.getText().length());
            }
        });

        etSecondChannelMinNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etSecondChannelMinNum.post(new Runnable() {
                        @Override
                        public void run() {
                            etSecondChannelMinNum.setSelection(etSecondChannelMinNum.getText().length());
                        }
                    });
                }
            }
        });


        etThirdPriceMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etThirdPriceMarket.setSelection(etThirdPriceMarket.getText().length());
            }
        });
        etThirdPriceMarket.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etThirdPriceMarket.post(new Runnable() {
                        @Override
                        public void run() {
                            etThirdPriceMarket.setSelection(etThirdPriceMarket.getText().length());
                        }
                    });
                }
            }
        });

        // The last pair follows the same pattern for the market minimum quantity.
        etThirdMarketMinNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etThirdMarketMinNum.setSelection(etThirdMarketMinNum.getText().length());
            }
        });

        etThirdMarketMinNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    etThirdMarketMinNum.post(new Runnable() {
                        @Override
                        public void run() {
                            etThirdMarketMinNum.setSelection(etThirdMarketMinNum.getText().length());
                        }
                    });
                }
            }
        });
    }

    View.OnClickListener onConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id check limits the action to btnConfirm even if this listener is attached to
            // other views.
            if (view.getId() == R.id.btn_confirm) {
                submitOffer();
            }
        }
    };

    /**
     * userId and supplierItemId are appended to the query string as they are, with no encoding.
     * The reply arrives asynchronously through the callback, so nothing after request can rely on
     * the quote being loaded.
     */
    public void loadQuoteInfo() {
        String url = "https://api.supplier.example/api/suppliers/products/getQuoteInfo.jhtml?userId=" + userId + "&supplierItemId=" + supplierItemId;
        RestRequest restRequest = new RestRequest.Builder()
                .method(1)
                .url(url)
                .setContext(this)
                .flag(TAG)
                .clazz(ReOfferVO.class)
                .build();

        restRequest.request(new LoadingRestCallback() {
            @Override
            public void onSuccess(Object response) {
                // The cast holds because the request was built with clazz(ReOfferVO.class).
                handleQuoteResult((ReOfferVO) response);
            }

            public void handleQuoteResult(ReOfferVO result) {
                // On failure only the server message is shown, so the form and bidStep keep their
                // earlier values, which are 0.0 on first load.
                if (result.isSuccess()) {
                    showQuoteInfo(result);
                    // The base prices and bidStep are stored after the form is filled. bidStep is
                    // what verifyPrice later uses as the step for all three prices.
                    basePriceXX = result.getData().getPriceForXX();
                    baseChannelPrice = result.getData().getPriceForChannel();
                    baseMarketPrice = result.getData().getPriceForMarket();
                    bidStep = result.getData().getBidStep();
                } else {
                    Toast.makeText(ReOfferActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Empty or non-numeric first, channel and market prices are rejected here before verifyPrice parses the fields. Only
     * input that passes every check reaches the save request.
     */
    private void submitOffer() {
        if (TextUtils.isEmpty(etFirstPriceXX.getText().toString())) {
            Toast.makeText(this, "渠道代理价不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etSecondChannelPrice.getText().toString())) {
            Toast.makeText(this, "二级大客户价不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etThirdPriceMarket.getText().toString())) {
            Toast.makeText(this, "汽修站进价不能为空", Toast.LENGTH_SHORT).show();
        } else if (!isNumber(etFirstPriceXX) || !isNumber(etSecondChannelPrice) || !isNumber(etThirdPriceMarket)) {
            Toast.makeText(this, "价格格式不正确", Toast.LENGTH_SHORT).show();
        } else if (!verifyPrice().isVerify()) {
            Toast.makeText(this, verifyPrice().getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            String url = "https://api.supplier.example/api/suppliers/products/saveQuoteInfo.jhtml";
            MapBean mapBean = new MapBean();
            mapBean.put("userId", userId);
            mapBean.put("supplierItemId", supplierItemId);
            // isReserve is sent as "true" when rb_no is checked and as "no" when rb_yes is
            // checked. If neither button is checked the key is left out.
            if (radioGroup.getCheckedRadioButtonId() == R.id.rb_no) {
                mapBean.put("isReserve", "true");
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_yes) {
                mapBean.put("isReserve", "no");
            }
            // Quantities, reservePeriod and accountPeriod are sent as raw text with no checks
            // here. Both supplyNum and reservePeriod are sent whichever panel is visible.
            mapBean.put("supplyNum", etProductNum.getText().toString());
            mapBean.put("reservePeriod", etBookNum.getText().toString());
            mapBean.put("accountPeriod", tvPaymentDays.getText().toString());
            mapBean.put("priceForXX", etFirstPriceXX.getText().toString());
            mapBean.put("minFittedQuantity", etFirstXXMinNum.getText().toString());

            mapBean.put("priceForChannel", etSecondChannelPrice.getText().toString());
            mapBean.put("minChannelQuantity", etSecondChannelMinNum.getText().toString());

            mapBean.put("priceForMarket", etThirdPriceMarket.getText().toString());
            mapBean.put("minGarageQuantity", etThirdMarketMinNum.getText().toString());

            RestRequest restRequest = new RestRequest.Builder()
                    .method(2)
                    .url(url)
                    .flag(TAG)
                    .setContext(this)
                    .clazz(CommonVO.class)
                    .params(mapBean)
                    .build();
            restRequest.request(new LoadingRestCallback() {
                @Override
                public void onSuccess(Object response) {
                    handleSaveResult((CommonVO) response);
                }

                // Overriding onStart and onFinish with empty bodies and no super call means the
                // base callback's versions of these hooks do not run for the save request.
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish(Object... objects) {
                }

                public void handleSaveResult(CommonVO result) {
                    if (result.isSuccess()) {
                        // The screen is finished first and then a ProfileStub is posted, so other
                        // bus subscribers learn that a quote was saved.
                        finish();
                        BusProvider2.getBus().post(new ProfileStub());
                    } else {
                        // The failure message comes from the server and is shown with the long
                        // duration.
                        Toast.makeText(ReOfferActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }


    //验证各级报价的小数位数不超过报价调幅的小数位数，且报价不为0

    private VerifyPrice verifyPrice() {
        // Precondition: all three price fields must parse as doubles, because Double.valueOf
        // throws NumberFormatException on empty or non-numeric text. A zero price is reported
        // before any step failure, a price with more decimals than bidStep or not a whole multiple
        // of a positive bidStep. Step failures are reported in the order first, market, channel.
        VerifyPrice verifyPrice = new VerifyPrice();

        double firstPrice = Double.valueOf(etFirstPriceXX.getText().toString());
        // The decimal count is the length of the text from the dot onward. bidStep 0.5 gives
        // "0.5", then ".5", length 2. A whole step such as 1.0 gives ".0", also length 2.
        String baseStr = String.valueOf(bidStep);
        String firstStr = String.valueOf(firstPrice);
        int baseIndex = baseStr.substring(String.valueOf(baseStr).indexOf(".")).length();
        int firstIndex = firstStr.substring(String.valueOf(firstStr).indexOf(".")).length();
        boolean verifyPriceXX;
        // With bidStep 0.5, a price of 12.25 gives ".25", length 3 > 2, so it fails. A price of
        // 12.5 gives length 2 and passes the digit test, leaving the outcome to isStepMultiple.
        if (baseIndex >= firstIndex && VerifyPrice.isStepMultiple(firstPrice, bidStep)) {
            verifyPriceXX = true;
        } else {
            verifyPriceXX = false;
        }

        // The channel and market prices go through the same two tests against the same baseIndex.
        double channelPrice = Double.valueOf(etSecondChannelPrice.getText().toString());
        String channelStr = String.valueOf(channelPrice);
        int channelIndex = channelStr.substring(String.valueOf(channelStr).indexOf(".")).length();
        boolean verifyChannelPrice;
        if (baseIndex >= channelIndex && VerifyPrice.isStepMultiple(channelPrice, bidStep)) {
            verifyChannelPrice = true;
        } else {
            verifyChannelPrice = false;
        }

        double marketPrice = Double.valueOf(etThirdPriceMarket.getText().toString());
        String marketStr = String.valueOf(marketPrice);
        int marketIndex = marketStr.substring(String.valueOf(marketStr).indexOf(".")).length();
        boolean verifyMarketPrice;
        if (baseIndex >= marketIndex && VerifyPrice.isStepMultiple(marketPrice, bidStep)) {
            verifyMarketPrice = true;
        } else {
            verifyMarketPrice = false;
        }

        // The zero checks compare the parsed doubles, so text such as "0.00" counts as zero too.
        if (firstPrice == 0) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("一级专营店价不能为0");
        } else if (channelPrice == 0) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("二级大客户价不能为0");
        } else if (marketPrice == 0) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("三级维修厂价不能为0");
        } else if (verifyPriceXX && verifyMarketPrice && verifyChannelPrice) {
            verifyPrice.setVerify(true);
        } else if (!verifyPriceXX) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("一级专营店价必须为报价调幅的整数倍");
        } else if (!verifyMarketPrice) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("三级维修厂价必须为报价调幅的整数倍");
        } else if (!verifyChannelPrice) {
            verifyPrice.setVerify(false);
            verifyPrice.setMsg("二级大客户价必须为报价调幅的整数倍");
        } else {
            verifyPrice = null;
        }

        return verifyPrice;

    }

    /**
     * Any text that Double.valueOf accepts counts as a number. Only NumberFormatException is
     * caught, so other exceptions propagate.
     */
    private static boolean isNumber(EditText editText) {
        try {
            Double.valueOf(editText.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering here balances the register call in onCreate, so the destroyed activity is
        // no longer held by the bus.
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

}
