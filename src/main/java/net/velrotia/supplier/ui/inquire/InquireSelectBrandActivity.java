/*
 * Lets the user search brands by name and return one to the calling screen as an activity result.
 * Every edit of the search box sends a server query built from the current text. A successful
 * reply replaces the shared brands list that backs the adapter, and each row highlights the typed
 * text inside the brand name. Tapping a row returns the brand's id, short name and quality fields,
 * while the submit label returns only the raw typed text. Views must be bound in onCreate before
 * initViews wires up the adapter and listeners.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.PinPaiListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.RequestUtil;

public class InquireSelectBrandActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.btn_clear)
    ImageButton btnClear;
    @Bind(R.id.lv_brand)
    ListView lvBrand;

    /**
     * initViews replaces this list before it builds the adapter, so from then on this field and
     * the adapter share one list, which showBrands refills in place.
     */
    private List<PinPaiListVO.DataBean.BrandListBean> brands = new ArrayList<PinPaiListVO.DataBean.BrandListBean>();
    private CommonAdapter<PinPaiListVO.DataBean.BrandListBean> brandAdapter;
    @Bind(R.id.activity_select_brand)
    LinearLayout activitySelectBrand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inquire_select_brand);
        // Binding has to come before initViews, which reads lvBrand and searchEdit.
        ButterKnife.bind(this);
        setTitle("选择品牌");
        initViews();
    }

    private void initViews() {
        brands = new ArrayList<PinPaiListVO.DataBean.BrandListBean>();
        brandAdapter = new CommonAdapter<PinPaiListVO.DataBean.BrandListBean>(this, brands, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, PinPaiListVO.DataBean.BrandListBean brand) {
                TextView attrNameText = (TextView) holder.getView(R.id.tv_attribute);
                String brandName = brand.getName();
                // The search text is read when the row is drawn, so the highlight follows the
                // box's current text rather than the text that produced the results.
                String searchBrandName = searchEdit.getText().toString();
                // 高亮品牌名中与搜索词匹配的部分
                int start = brandName.indexOf(searchBrandName);
                // Only the first match is coloured; for example, name "Tianma Tires" with search
                // "ma" gives start 4 and end 6, so characters 4 and 5 turn green.
                if (start > -1) {
                    int end = start + searchBrandName.length();
                    SpannableStringBuilder style = new SpannableStringBuilder(brandName);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#55bb58")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    attrNameText.setText(style);
                } else {
                    attrNameText.setText(brandName);
                }
            }

        };

        lvBrand.setAdapter(brandAdapter);
        lvBrand.setOnItemClickListener(onItemClickListener);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that leaves text in the box triggers a new request, while emptying
                // the box clears the adapter instead of searching.
                if (s.toString().length() > 0) {
                    searchBrands();
                } else {
                    brandAdapter.clearDataList();
                }
            }
        });
    }

    private void searchBrands() {
        String name = searchEdit.getText().toString();
        // Nothing in this class hides the list again after the first non-empty search makes it
        // visible.
        if (!name.isEmpty()){
            lvBrand.setVisibility(View.VISIBLE);
            loadBrands();
        }
    }

    private void loadBrands() {
        String name = searchEdit.getText().toString();
        // The current text goes in as the name query parameter, so fast typing sends one request
        // per change.
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/common/product/brand/listCombo.jhtml", "name", name);
        RestRequest<PinPaiListVO> restRequest = new RestRequest.Builder<PinPaiListVO>()
                .clazz(PinPaiListVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build();

        // Only onSuccess is overridden, so replies reach handleResult there, and other outcomes
        // are left to LoadingRestCallback.
        restRequest.request(new LoadingRestCallback<PinPaiListVO>() {
            @Override
            public void onSuccess(PinPaiListVO response) {
                handleResult(response);
            }
        });
        // The submit label gets its listener only here, so it does nothing before the first
        // non-empty search, and later calls replace the same listener.
        btnSubmit();
    }

    private void btnSubmit() {
        tvSubmitBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored; otherwise the raw text is returned as brandName with no
                // brandId, and -1 is the value of Activity.RESULT_OK.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("brandName", searchEdit.getText().toString());
                    setResult(-1, intent);
                    finish();
                }

            }
        });
    }


    private void handleResult(PinPaiListVO response) {
        // A reply flagged as unsuccessful shows its message as a toast and leaves the current list
        // untouched.
        if (response.isSuccess()) {
            showBrands(response);
        } else {
            showToast(response.getMsg());
        }
    }


    private void showBrands(PinPaiListVO response) {
        // Clearing and then calling addAll keeps the same list object that the adapter holds, so
        // it then contains only the latest reply's brands.
        brands.clear();
        brands.addAll(response.getData().getBrandList());

        brandAdapter.loadDataList(brands);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The result carries getSimpleName, while the row itself displayed getName.
            PinPaiListVO.DataBean.BrandListBean item = (PinPaiListVO.DataBean.BrandListBean) parent.getItemAtPosition(position);
            Intent data = new Intent();
            data.putExtra("brandId", item.getId());
            data.putExtra("brandName", item.getSimpleName());
            data.putExtra("qualityText",item.getQualityText());
            data.putExtra("quality", item.getQuality());
            setResult(RESULT_OK, data);
            finish();
        }
    };
    @Bind(R.id.tv_submit_brand)
    TextView tvSubmitBrand;
}
