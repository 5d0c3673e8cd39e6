/*
 * Lets the user edit one promotion field: name, title, minimum quantity or maximum quantity.
 * onCreate binds the views, then initData reads the field name and the promotion from the intent,
 * sets the title and prefills the text. When the field is a quantity, it first limits input to at
 * most six digits. Saving checks the input against the promotion's other bound and sends an update
 * request. On success the activity closes and posts a PromotionChangedEvent carrying the field
 * name, the submitted value and the promotion id.
 */
package net.velrotia.supplier.ui.promotion;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.model.VO.HttpStatusVO;
import net.velrotia.supplier.model.VO.PromotionDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.RequestUtil;

public class PromotionModifyActivity extends BaseActivity {
    public static final String TAG = PromotionModifyActivity.class.getSimpleName();
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.edit_modify)
    EditText editModify;
    /**
     * Deserialized from the intent extras. It supplies the current values, the id sent to the
     * server, and the opposite quantity bound used in validation.
     */
    private PromotionDetailVO.DataBean.PromotionInfoBean promotionInfo;
    /**
     * One of "name", "title", "minQuantity" or "maxQuantity". It picks the title, the prefill, the
     * validation and the request parameter.
     */
    private String editType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_modify);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The intent must carry the extras "which" and "promotionInfo".
        editType = getIntent().getExtras().getString("which");
        promotionInfo = (PromotionDetailVO.DataBean.PromotionInfoBean) getIntent().getExtras().getSerializable
                ("promotionInfo");

        // Quantity fields accept only digits and at most six characters, so the later
        // Integer.valueOf sees at most 999999, which fits in an int.
        if (editType.equals("minQuantity") || editType.equals("maxQuantity")) {
            editModify.setMaxEms(9);
            editModify.setKeyListener(new NumberKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    return new char[]{
                            '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'
                    };
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_NUMBER;
                }
            });
            limitLength(editModify, 6);
        }

        String title = "";
        String content = "";
        // Any other field name leaves both title and content empty.
        switch (editType) {
            case "name":
                title = "活动名称";
                content = promotionInfo.getName();
                break;
            case "title":
                title = "活动标题";
                content = promotionInfo.getTitle();
                break;
            case "minQuantity":
                title = "最小购买量";
                content = promotionInfo.getMinQuantity() + "";
                break;
            case "maxQuantity":
                title = "最大购买量";
                content = promotionInfo.getMaxQuantity() + "";
                break;
        }

        // getName or getTitle can return null, so prefilling is skipped in that case. Setting the
        // selection to the text length puts the cursor at the end.
        if (content != null) {
            editModify.setText(content.toString());
            editModify.setSelection(content.toString().length());
        }
        textTitle.setText(title);
    }

    /**
     * Replaces any LengthFilter already on the field with one capped at max_length and keeps all
     * other filters.
     */
    public static void limitLength(EditText editText, final int max_length) {
        InputFilter.LengthFilter lengthfilter = new InputFilter.LengthFilter(max_length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // The term dest.length() + dstart - dend is the text length with the replaced span
                // removed. With max 6, typing into "123456" gives 6 + 6 - 6 = 6, so the insert is
                // rejected outright. Typing over two selected characters gives 4, so the call
                // falls through to the normal truncating filter.
                if (source != null && source.length() > 0
                        && ((dest == null ? 0 : dest.length()) + dstart - dend == max_length)) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };

        // The first pass counts the non-length filters to size the new array. The second pass
        // copies them in order. For example, [A, LengthFilter, B] becomes [A, B, new filter].
        InputFilter[] all_filer = editText.getFilters();
        int total = 0;
        for (int i = 0; i < all_filer.length; i++) {
            if (!(all_filer[i] instanceof InputFilter.LengthFilter)) {
                total++;
            }
        }

        InputFilter[] newFilter = new InputFilter[total + 1];
        int index = 0;
        for (int i = 0; i < all_filer.length; i++) {
            if (!(all_filer[i] instanceof InputFilter.LengthFilter)) {
                newFilter[index++] = all_filer[i];
            }
        }

        newFilter[total] = lengthfilter;
        editText.setFilters(newFilter);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_save:
                submitChange();
                break;
        }
    }

    /**
     * Shared between submitChange and the request callback, which posts it in the change event. It
     * ends up as a String for name and title and as an Integer for quantities.
     */
    private Object value;
    private void submitChange() {
        UI.hideKeyboard();
        Map<String, Object> params = new HashMap<>();
        params.put("promotionId", promotionInfo.getId());
        // 这是点击保存后 edit 中的 text
        value = editModify.getText().toString().trim();

        switch (editType) {
            case "name":
                if (TextUtils.isEmpty((String) value)) {
                    showToast("名称不能为空");
                    return;
                }
                params.put("name", value);
                break;
            case "title":
                if (TextUtils.isEmpty((String) value)) {
                    showToast("标题不能为空");
                    return;
                }
                params.put("title", value);
                break;
            case "minQuantity":
                if (TextUtils.isEmpty((String) value)) {
                    showToast("请输入一个大于0的数");
                    return;
                }
                // A minimum of 0 is rejected, and so is one above the current maximum. A minimum
                // equal to the maximum passes.
                int minQuantity = Integer.valueOf(editModify.getText().toString().trim());
                if (minQuantity == 0) {
                    showToast("请输入一个大于0的数");
                    return;
                } else if (minQuantity > promotionInfo.getMaxQuantity()) {
                    showToast("最小购买量必须小于最大购买量");
                    return;
                }
                value = minQuantity;
                params.put("minQuantity", value);
                break;
            case "maxQuantity":
                if (TextUtils.isEmpty((String) value)) {
                    showToast("请输入一个大于0的数");
                    return;
                }
                // Only the lower bound is checked here, so a maximum equal to the minimum passes.
                value = Integer.valueOf(editModify.getText().toString().trim());
                if ((int)value < promotionInfo.getMinQuantity()) {
                    showToast("最大购买量必须大于最小购买量");
                    return;
                }
                params.put("maxQuantity", value);
                break;
        }

        // buildUrl adds the parameters to the URL, so the promotion id and the one changed field
        // travel in the URL.
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/supplier/promotion/update.jhtml", params);
        RestRequest<HttpStatusVO> request = new RestRequest
                .Builder<HttpStatusVO>()
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .clazz(HttpStatusVO.class)
                .build();
        // onStart shows the progress indicator and onFinish hides it. onSuccess passes the
        // response to handleResult, where a failure status shows the server message and keeps the
        // screen open.
        request.request(new LoadingRestCallback() {
            public void handleResult(HttpStatusVO httpStatusVO) {
                if (!httpStatusVO.isSuccess()) {
                    showToast(httpStatusVO.getMsg());
                    return;
                } else {
                    showToast("修改成功");
                    finish();
                    // The event is posted only after a successful save. Listeners receive the same
                    // field name and value that were submitted.
                    BusProvider2.getBus().post(new PromotionChangedEvent(editType, value, promotionInfo.getId()));
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast("保存失败");
            }

            @Override
            public void onFinish(Object... objects) {
                stopProgress();
            }

            @Override
            public void onStart() {
                showProgress("正在保存");
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((HttpStatusVO) result);
            }
        });
    }
}
