/*
 * Lets the user pick one brand from the supplier's brand list and returns it to the caller.
 * onCreate binds the views, sets up the adapter and listeners in setupViews, and then loadBrands
 * fetches the list. A successful response is copied into both allBrands and displayedBrands.
 * Typing or pressing search narrows displayedBrands to names containing the text, and clearing
 * restores it from allBrands. Tapping a row ends the activity with that brand's name and id as the
 * result.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.BrandVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class BrandListActivity extends BaseActivity {
    @Bind(R.id.lv_brand)
    ListView lvBrand;
    private static final String TAG = BrandListActivity.class.getSimpleName();
    /**
     * Read once when the activity object is built. The stored long becomes a string, and a missing
     * preference gives "0".
     */
    private String supplierId = String.valueOf(PreferenceUtil.getInstance().get().getLong("supplierId", 0));
    private CommonAdapter<BrandVO.DataEntity.BrandListEntity> adapter;
    /**
     * The list the adapter shows. filterBrands and resetBrands refill it in place, so the adapter
     * keeps seeing the same object.
     */
    private List<BrandVO.DataEntity.BrandListEntity> displayedBrands = new ArrayList<>();
    /**
     * Every brand from the last successful response, kept unfiltered so a search can be undone.
     */
    private List<BrandVO.DataEntity.BrandListEntity> allBrands = new ArrayList<>();
    @Bind(R.id.btn_clear)
    ImageButton cleanBtn;
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BrandVO.DataEntity.BrandListEntity attributeObj = (BrandVO.DataEntity.BrandListEntity) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("brandName", attributeObj.getBrandName());
            // The id is sent as a string, matching FilterActivity, which reads it back with
            // getStringExtra.
            intent.putExtra("brandId", String.valueOf(attributeObj.getBrandId()));
            // -1 is Activity.RESULT_OK, the only result code FilterActivity accepts before it
            // reads these extras.
            setResult(-1, intent);
            finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        // Views must be bound before setupViews uses them, and the adapter must exist before
        // loadBrands can hand a response to showBrands.
        ButterKnife.bind(this);
        setTitle("选择品牌");
        setupViews();
        loadBrands();
    }

    private void loadBrands() {
        String url = "https://shop.example/api/suppliers/products/brandList.jhtml?" +
                "supplierId=" + supplierId;
        new RestRequest.Builder<BrandVO>()
                .clazz(BrandVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build()
                .request(new LoadingRestCallback<BrandVO>() {
                    @Override public void onSuccess(BrandVO response) {
                        handleResult(response);
                    }

                    // A response flagged unsuccessful shows its message as a toast and leaves both
                    // lists as they were.
                    public void handleResult(BrandVO vo) {
                        if (vo.isSuccess()) {
                            showBrands(vo);
                        } else {
                            Toast.makeText(BrandListActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showBrands(BrandVO response) {
        // Appends to both lists rather than replacing them. Search text typed before the response
        // arrives is not applied here, so every brand shows until the next edit or search key.
        allBrands.addAll(response.getData().getBrandList());
        displayedBrands.addAll(response.getData().getBrandList());
        adapter.loadDataList(displayedBrands);
    }



    private void setupViews() {
        // A fresh list is created just before the adapter, so the field and the adapter start from
        // the same object.
        displayedBrands = new ArrayList<>();
        adapter = new CommonAdapter<BrandVO.DataEntity.BrandListEntity>(this,
                displayedBrands, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, BrandVO.DataEntity.BrandListEntity brandVO) {
                holder.setText2(R.id.tv_attribute, brandVO.getBrandName());
            }
        };

        lvBrand.setAdapter(adapter);

        lvBrand.setOnItemClickListener(itemClickListener);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, go and done all run the filter and consume the event by returning true.
                // Any other action returns false, so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH // 搜索按键action
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    UI.hideKeyboard();
                    filterBrands();
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering also runs on every edit, so the search key mostly serves to hide the
                // keyboard. Empty text restores the full list and hides the clear button.
                if (s.toString().length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    filterBrands();
                } else {
                    resetBrands();
                    cleanBtn.setVisibility(View.GONE);
                }
            }
        });

        cleanBtn.setVisibility(View.GONE);

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                resetBrands();
                cleanBtn.setVisibility(View.GONE);
            }
        });
    }

    private void filterBrands() {
        // This is a case-sensitive substring match with String.contains that keeps allBrands
        // order. For example, key "ro" keeps "Brown" and "Arrow" but drops "ROSE", and an empty
        // key keeps every brand.
        String key = searchEdit.getText().toString();
        displayedBrands.clear();
        for (int i=0; i<allBrands.size(); i++) {
            if (allBrands.get(i).getBrandName().contains(key)) {
                displayedBrands.add(allBrands.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies allBrands back into the displayed list, undoing any filter.
     */
    private void resetBrands() {
        displayedBrands.clear();
        displayedBrands.addAll(allBrands);
        adapter.notifyDataSetChanged();
    }
}
