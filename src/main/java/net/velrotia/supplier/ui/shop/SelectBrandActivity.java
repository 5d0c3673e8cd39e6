/*
 * Lets the user pick a brand by typing a search or by tapping an earlier pick, and returns it to
 * the calling screen. While the search box is empty, the stored history is shown if there is any.
 * Each edit that leaves the text non-empty asks the server for matching brands and lists them with
 * the typed text highlighted. Either kind of pick is saved through SearchBrandRecord.add, and then
 * the activity ends with RESULT_OK and brandId, brandName and firm extras. onCreate binds the
 * views, wires adapters and listeners in setupViews, then calls loadHistory to choose the first
 * panel.
 */
package net.velrotia.supplier.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import java.util.Collections;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.bean.SearchBrandRecord;
import net.velrotia.supplier.model.VO.PinPaiListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.RequestUtil;

public class SelectBrandActivity extends BaseActivity {
    @Bind(R.id.lv_brand)
    ListView lvBrand;
    @Bind(R.id.btn_clear)
    ImageButton cleanBtn;
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.btn_clear_history)
    TextView btnClearHistory;
    @Bind(R.id.listview_history)
    ListView listviewHistory;
    @Bind(R.id.layout_history)
    LinearLayout layoutHistory;
    private CommonAdapter<PinPaiListVO.DataBean.BrandListBean> brandAdapter;
    private CommonAdapter<SearchBrandRecord> historyAdapter;
    private List<PinPaiListVO.DataBean.BrandListBean> brandList = new ArrayList<>();
    /**
     * A copy of the stored records in display order; clicks on the history list index into it.
     */
    List<SearchBrandRecord> historyList = new ArrayList<>();

    /**
     * Reads the brand through the adapter, saves it to history so it appears on the next visit,
     * and returns it; brandName carries the simple name, not the full name shown in the list.
     */
    AdapterView.OnItemClickListener brandClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PinPaiListVO.DataBean.BrandListBean brand = (PinPaiListVO.DataBean.BrandListBean) parent.getItemAtPosition(position);
            SearchBrandRecord.add(brand.getId(), brand.getName(), brand.getSimpleName(), brand.getProductFirmName());

            Intent data = new Intent();
            data.putExtra("brandId", brand.getId());
            data.putExtra("brandName", brand.getSimpleName());
            data.putExtra("firm", brand.getProductFirmName());
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };

    private void searchBrands() {
        // The current search text is sent as the name parameter, so each call reflects the text at
        // that moment.
        String url = RequestUtil.buildUrl("https://www.partsmall.example/api/common/product/brand/listCombo.jhtml", "name", searchEdit.getText().toString());
        new RestRequest.Builder<>()
                .clazz(PinPaiListVO.class)
                .method(1)
                .url(url)
                .flag("SelectBrandActivity")
                .setContext(this)
                .build()
                .request(new LoadingRestCallback() {

                    // A failed response only shows its message and leaves the previous results
                    // listed.
                    public void handleResult(PinPaiListVO resp) {
                        if (resp.isSuccess()) {
                            showBrands(resp);
                        } else {
                            showToast(resp.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object s) {
                        handleResult((PinPaiListVO) s);
                    }

                });
    }

    /**
     * Replaces rather than appends, and expects the response to carry a non-null brand list, since
     * addAll rejects null.
     */
    private void showBrands(PinPaiListVO resp) {
        brandList.clear();
        brandList.addAll(resp.getData().getBrandList());
        brandAdapter.loadDataList(brandList);
    }

    private void setupViews() {
        // History rows show each record's full name.
        historyAdapter = new CommonAdapter<SearchBrandRecord>(this, historyList, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, SearchBrandRecord searchBrandRecord) {
                holder.setText2(R.id.tv_attribute, searchBrandRecord.getName());
            }
        };
        listviewHistory.setAdapter(historyAdapter);

        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped record is read from the in-memory list, then stored again through
                // SearchBrandRecord.add.
                SearchBrandRecord brand = historyList.get(position);
                SearchBrandRecord.add(brand.getBrandId(), brand.getName(), brand.getSimpleName(), brand.getProductFirmName());

                Intent data = new Intent();
                data.putExtra("brandId", brand.getBrandId());
                data.putExtra("brandName", brand.getSimpleName());
                data.putExtra("firm", brand.getProductFirmName());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });

        btnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored records and empties the adapter; the history panel stays
                // visible until loadHistory runs again.
                SearchBrandRecord.deleteAll();
                historyAdapter.clearDataList();
            }
        });

        // A fresh list is handed to the adapter; showBrands refills it in place and reloads the
        // adapter from it.
        brandList = new ArrayList<>();
        brandAdapter = new CommonAdapter<PinPaiListVO.DataBean.BrandListBean>(this, brandList, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, PinPaiListVO.DataBean.BrandListBean brandListBean) {
                TextView tvBrand = (TextView) holder.getView(R.id.tv_attribute);
                String brand = brandListBean.getName();
                String key = searchEdit.getText().toString();
                // Only the first, case-sensitive match is colored: the name ABC Brakes with the
                // key Brake gives index1 4 and index2 9, so characters 4 to 8 are colored.
                int index1 = brand.indexOf(key);
                if (index1 > -1) {
                    // Highlight the matched part of the brand name
                    int index2 = index1 + key.length();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(brand);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either end of the match.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#55bb58")), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBrand.setText(spannableStringBuilder);
                } else {
                    tvBrand.setText(brand);
                }
            }
        };
        lvBrand.setAdapter(brandAdapter);
        lvBrand.setOnItemClickListener(brandClickListener);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text starts a search; clearing the box falls back to the history.
                if (s.toString().length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    onSearchChanged();
                } else {
                    cleanBtn.setVisibility(View.GONE);
                    loadHistory();
                }
            }
        });
        cleanBtn.setVisibility(View.GONE);
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which also hides this button and
                // reloads the history.
                searchEdit.setText(null);
                cleanBtn.setVisibility(View.GONE);
            }
        });
    }

    private void loadHistory() {
        // Collections.reverse changes the returned list in place, so the records show in the
        // reverse of getList's order.
        List<SearchBrandRecord> history = SearchBrandRecord.getList();
        if (history != null && !history.isEmpty()) {
            layoutHistory.setVisibility(View.VISIBLE);
            lvBrand.setVisibility(View.GONE);
            Collections.reverse(history);
            historyList.clear();
            historyList.addAll(history);
            historyAdapter.notifyDataSetChanged();
        } else {
            // With no history, the brand list is shown instead, holding whatever the last search
            // left in it.
            layoutHistory.setVisibility(View.GONE);
            lvBrand.setVisibility(View.VISIBLE);
        }
    }

    private void onSearchChanged() {
        // The text is checked again here, so an empty key never sends a request.
        String key = searchEdit.getText().toString();
        if (!key.isEmpty()) {
            lvBrand.setVisibility(View.VISIBLE);
            layoutHistory.setVisibility(View.GONE);
            searchBrands();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);
        ButterKnife.bind(this);

        setTitle("选择品牌");
        // setupViews must come first because loadHistory notifies the history adapter that
        // setupViews creates.
        setupViews();
        loadHistory();
    }
}
