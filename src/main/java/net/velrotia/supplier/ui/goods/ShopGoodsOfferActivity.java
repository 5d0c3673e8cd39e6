/*
 * Lets a supplier view and submit a quote for one item, named by the "supplierItemId" intent
 * extra. onCreate binds the views and then calls initListeners, which wires the yes/no radio
 * toggle, the confirm button and cursor placement. It next calls loadQuoteInfo, which fetches the
 * saved quote for bindOffer to copy into the form. The rbYes state shows the quantity block
 * llOffer, and the rbNo state shows the reserve-days block llBook. On confirm, validateInput
 * checks the fields of the active mode, and submitOffer posts all fields to the save endpoint,
 * closing the screen and posting a ProfileStub event when the server reports success.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.model.VO.ReOfferVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

/**
 * 商品报价
 */
public class ShopGoodsOfferActivity extends BaseActivity {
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
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_product_num)
    EditText etProductNum;
    @Bind(R.id.ll_offer)
    LinearLayout llOffer;
    @Bind(R.id.et_book_num)
    EditText etBookNum;
    @Bind(R.id.ll_book)
    LinearLayout llBook;
    @Bind(R.id.et_first_price_xx)
    EditText etFirstPriceXx;
    @Bind(R.id.tv_payment_days)
    TextView tvPaymentDays;
    @Bind(R.id.et_give_coin_num)
    EditText etGiveCoinNum;
    @Bind(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @Bind(R.id.tv_good_will)
    TextView tvGoodWill;
    @Bind(R.id.tv_last_time_offer)
    TextView tvLastTimeOffer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Item id taken from the launching intent and sent by both the load request and the save
     * request. If it is empty or missing, onCreate finishes at once.
     */
    String supplierItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_offer);
        // Must follow setContentView, because the binder looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        setTitle("商品报价");
        supplierItemId = getIntent().getStringExtra("supplierItemId");
        // Without an id neither request can name the item, so the screen closes before any
        // listener or request is set up.
        if (TextUtils.isEmpty(supplierItemId)) {
            finish();
        } else {
            initListeners();
            loadQuoteInfo();
        }
    }

    void initListeners() {
        // This runs before the group listener is attached, so this initial check triggers no fade
        // animation.
        rbYes.setChecked(true);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fades the chosen block in and the other block out, each over 1000 ms. The
                // outgoing block is set GONE as soon as its animation starts, so its fade is not
                // actually seen. setListener(null) on the incoming block removes the GONE listener
                // left on its animator by an earlier toggle, which would otherwise hide the block
                // again.
                if (checkedId == R.id.rb_yes) {
                    llOffer.animate().alpha(1f).setDuration(1000).setListener(null);
                    llOffer.setVisibility(View.VISIBLE);
                    llBook.animate().alpha(0f).setDuration(1000).setListener(new Animator.AnimatorListener() {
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
                    // Mirror of the branch above, with llBook and llOffer swapped.
                    llBook.animate().alpha(1f).setDuration(1000).setListener(null);
                    llBook.setVisibility(View.VISIBLE);
                    llOffer.animate().alpha(0f).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llOffer.setVisibility(View.GONE);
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
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOffer();
            }
        });
        //光标至于文字末尾
        etBookNum.setOnFocusChangeListener(cursorToEndListener);
        etProductNum.setOnFocusChangeListener(cursorToEndListener);
        etFirstPriceXx.setOnFocusChangeListener(cursorToEndListener);
        etGiveCoinNum.setOnFocusChangeListener(cursorToEndListener);
    }

    /**
     * Shared by the four edit fields. When one of them gains focus, the cursor moves after its
     * last character, so typing appends to the existing value. For example, a field holding "15"
     * gets selection index 2.
     */
    private View.OnFocusChangeListener cursorToEndListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && v instanceof EditText) {
                EditText et = (EditText) v;
                et.setSelection(et.getText().length());
            }
        }
    };

    /**
     * Builds the query URL from the endpoint plus the current user id and supplierItemId, and
     * parses the response as ReOfferVO. On success, bindOffer fills the form; otherwise the
     * server's msg is shown as a toast.
     */
    private void loadQuoteInfo() {
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/products/getQuoteInfo.jhtml",
                "userId", PreferenceUtil.getInstance().getUserId(),
                "supplierItemId", supplierItemId);

        request(url, null, 1, ReOfferVO.class, new LoadingRestCallback(){
            @Override
            public void onSuccess(Object result) {
                ReOfferVO vo = (ReOfferVO) result;
                handleOfferResponse(vo);
            }

            // Called only from onSuccess above. A response with isSuccess false leaves the form as
            // the layout and initListeners set it.
            public void handleOfferResponse(ReOfferVO vo) {
                if (vo.isSuccess()) {
                    bindOffer(vo);
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * Copies the loaded quote into the form. isIsReserve chooses the mode: true shows llBook with
     * rbNo checked, and false shows llOffer with rbYes checked. The radio listener is already
     * attached at this point, so changing the checked button here can also run its fade code.
     */
    private void bindOffer(ReOfferVO vo) {
        tvName.setText(vo.getData().getProductName());
        tvXxCode.setText(vo.getData().getProductSn());
        if (vo.getData().isIsReserve()) {
            llBook.setVisibility(View.VISIBLE);
            llOffer.setVisibility(View.GONE);
            rbYes.setChecked(false);
            rbNo.setChecked(true);
            etBookNum.setText(String.valueOf(vo.getData().getReservePeriod()));
            // Puts the cursor after the number, e.g. a reserve period of 30 gives text "30" and
            // selection 2.
            etBookNum.setSelection(String.valueOf(vo.getData().getReservePeriod()).length());
        } else {
            llBook.setVisibility(View.GONE);
            llOffer.setVisibility(View.VISIBLE);
            rbYes.setChecked(true);
            rbNo.setChecked(false);
            etProductNum.setText(String.valueOf(vo.getData().getSupplyNum()));
        }
        // Runs in both modes. A supply number of 0 leaves the field empty rather than showing "0",
        // so validateInput in quantity mode reports it as missing. Any other value is shown with
        // the cursor after it.
        if (vo.getData().getSupplyNum() == 0){
            etProductNum.setText(null);
        }else {
            etProductNum.setText(String.valueOf(vo.getData().getSupplyNum()));
            etProductNum.setSelection(String.valueOf(vo.getData().getSupplyNum()).length());
        }
        // A price of 0 likewise leaves the field blank, and validateInput rejects that in either
        // mode.
        if (vo.getData().getPriceForXX() == 0){
            etFirstPriceXx.setText(null);
        }else {
            // Shown as its plain value with a dot separator, e.g. 12 becomes "12.0".
            etFirstPriceXx.setText(String.valueOf(vo.getData().getPriceForXX()));
        }
        // The payment-days text is read back unchanged by submitOffer as accountPeriod.
        tvPaymentDays.setText(String.valueOf(vo.getData().getAccountPeriod()));
        tvOfferPrice.setText(String.valueOf(vo.getData().getBidStepInfo()));
        // The unit suffix is appended to the goodwill value, e.g. 90 is shown as "90分".
        tvGoodWill.setText(String.valueOf(vo.getData().getGoodWill()) + "分");
        tvLastTimeOffer.setText(DateUtil.toDataStrCharactor(vo.getData().getLastQuoteDate()));
        // Unlike quantity and price, the coin count is shown even when it is 0. A 0 is then
        // rejected by validateInput as below the minimum of 2 unless the user clears or changes
        // it.
        etGiveCoinNum.setText(String.valueOf(vo.getData().getXiuxiuCoin()));
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on that
     * field and focusing it. It returns true only when no check fails. Quantity is required only
     * when rbYes is checked, reserve days only when rbNo is checked, and price always. The coin
     * field may be blank, but when filled it must pass isBelowMinCoin. The other fields are tested
     * only for emptiness, so "0" or a lone space passes.
     */
    private boolean validateInput() {
        boolean pass = true;
        if (rbYes.isChecked() && TextUtils.isEmpty(etProductNum.getText().toString())) {
            etProductNum.setError("请输入报价数量");
            etProductNum.requestFocus();
            pass = false;
        } else if (rbNo.isChecked() && TextUtils.isEmpty(etBookNum.getText().toString())) {
            etBookNum.setError("请输入预定天数");
            etBookNum.requestFocus();
            pass = false;
        } else if (etFirstPriceXx.length() == 0) {
            etFirstPriceXx.setError("请输入价格");
            etFirstPriceXx.requestFocus();
            pass = false;
        } else if (etGiveCoinNum.length() > 0 && isBelowMinCoin(etGiveCoinNum.getText().toString())) {
            etGiveCoinNum.setError("最少2个修车币");
            etGiveCoinNum.requestFocus();
            pass = false;
        }
        return pass;
    }

    /**
     * Parses the trimmed text as an arbitrary-size integer and compares it with 2. "1" or "-5"
     * gives true, while "2" or a number too long for long gives false without overflow. Text that
     * is not a whole number, such as "2.5", "-" or only spaces, throws NumberFormatException and
     * counts as below the minimum.
     */
    private boolean isBelowMinCoin(String text) {
        try {
            return new BigInteger(text.trim()).compareTo(BigInteger.valueOf(2)) < 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Sends nothing unless validation passes. All eight parameters are sent in both modes,
     * including the field of the hidden block. Field values go as their current text, and
     * isReserve goes as the boolean state of rbNo.
     */
    private void submitOffer() {
        if (!validateInput()) {
            return;
        }
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        requestParam.put("supplierItemId", supplierItemId);
        requestParam.put("isReserve", rbNo.isChecked());
        requestParam.put("supplyNum", etProductNum.getText().toString());
        requestParam.put("reservePeriod", etBookNum.getText().toString());
        requestParam.put("accountPeriod", tvPaymentDays.getText().toString());
        requestParam.put("priceForXX", etFirstPriceXx.getText().toString());
        requestParam.put("productXiuxiuCoin", etGiveCoinNum.getText().toString());

        // The progress indicator shown in onStart is removed in onFinish.
        request("https://www.supplier.example/api/suppliers/products/saveThirdPartQuoteInfo.jhtml", requestParam, 2,
                BaseVO.class, new RestCallback() {
                    @Override
                    public void onStart() {
                        showProgress("提交中...");
                    }

                    @Override
                    public void onSuccess(Object result) {
                        BaseVO vo = (BaseVO) result;
                        if (vo.isSuccess()) {
                            // Closing the screen and posting ProfileStub on BusProvider2's bus
                            // happen inside the Runnable given to the dialog, not as soon as the
                            // response arrives.
                            showDialogMessage("提示", "保存成功！", new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    BusProvider2.getBus().post(new ProfileStub());
                                }
                            });

                        } else {
                            showToast(vo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Request-level failures show the callback's message; a server reply with
                        // isSuccess false is handled in onSuccess instead.
                        showToast(msg);
                    }

                    @Override
                    public void onFinish(Object... params) {
                        stopProgress();
                    }
                });
    }

}
