/*
 * Lists the values of one attribute, given by the attributeId intent extra, lets the user narrow
 * them by typing, and returns the tapped value to the caller. onCreate reads the extras, wires the
 * search box and adapter, then loads the full list with a progress indicator. Each text change
 * issues a new filtered request without the indicator. latestRequestNo lets only the newest
 * request's successful response reach the adapter. A tap returns the value's name and id together
 * with the caller's positionFrom.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.AttributeVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.CommonListView;

public class AttributeListActivity extends BaseActivity {

    private static final String TAG = AttributeListActivity.class.getSimpleName();
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.lv_attribute)
    CommonListView lvAttribute;
    /**
     * The caller's positionFrom extra, default 0, echoed back unchanged under "position".
     */
    private int positionFrom;

    private String attributeId = "", name = "";
    private CommonAdapter<AttributeVO.DataEntity.AttributeValueListEntity> adapter;
    private List<AttributeVO.DataEntity.AttributeValueListEntity> attributeValues = new ArrayList<>();
    /**
     * Counter of issued requests; only a response whose number equals it is applied.
     */
    private int latestRequestNo;

    private void handleResult(AttributeVO vo) {
        attributeValues = vo.getData().getAttributeValueList();
        adapter.loadDataList(attributeValues);
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        attributeId = intent.getStringExtra("attributeId");
        name = intent.getStringExtra("name");
        positionFrom = intent.getIntExtra("positionFrom", 0);
    }

    public void loadAttributes(String keyword, boolean isLoadWait) {
        String url;
        // An empty keyword, including a cleared search box, requests the unfiltered list.
        // Otherwise the keyword is percent-encoded by Uri.encode and sent as the name parameter.
        if (TextUtils.isEmpty(keyword)) {
            url = "https://www.supplier.example/api/suppliers/products/findAttributeValues.jhtml" + "?attributeId=" + attributeId;
        } else {
            url = "https://www.supplier.example/api/suppliers/products/findAttributeValues.jhtml" + "?attributeId=" + attributeId + "&name=" + Uri.encode(keyword);
        }
        // Example: the initial load is 1, typing "a" issues 2, and "ab" issues 3. If response 2
        // arrives after response 3, it is dropped, so stale results never overwrite newer ones.
        final int requestNo = ++latestRequestNo;

            new RestRequest.Builder<AttributeVO>().
                    method(1).
                    url(url).
                    flag(TAG).
                    setContext(this).
                    clazz(AttributeVO.class).
                    build().
                    request(new LoadingRestCallback<AttributeVO>() {

                        @Override
                        public void onSuccess(AttributeVO vo) {
                            if (requestNo != latestRequestNo) {
                                return;
                            }
                            if (vo.isSuccess()) {
                                handleResult(vo);
                            } else {
                                // A failure message is shown only for the newest request, since
                                // the check above returns first.
                                showToast(vo.getMsg());
                            }
                        }
                        @Override
                        public void onStart() {
                            // Only the initial load blocks with a progress indicator; keystroke
                            // searches run silently.
                            if(isLoadWait) showProgress("正在加载...");
                        }

                        @Override
                        public void onFinish(Object... obj) {
                            if(isLoadWait)stopProgress();
                        }
                    });
    }

    public void initViews() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Fires after every edit, so each keystroke sends its own request.
                loadAttributes(keyword, false);
            }
        });

        // Bound to the initial empty list; handleResult later hands the adapter each new result
        // list.
        adapter = new CommonAdapter<AttributeVO.DataEntity.AttributeValueListEntity>(AttributeListActivity.this, attributeValues, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, AttributeVO.DataEntity.AttributeValueListEntity item) {
                    holder.setText2(R.id.tv_attribute, item.getName());
            }
        };
        lvAttribute.setAdapter(adapter);
        lvAttribute.setOnItemClickListener(itemClickListener);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AttributeVO.DataEntity.AttributeValueListEntity attributeValueListEntity = (AttributeVO.DataEntity.AttributeValueListEntity) parent.getItemAtPosition(position);

            Intent data = new Intent();
            data.putExtra("position", positionFrom);
            data.putExtra("attributeName", attributeValueListEntity.getName());
            // The id is sent as a String, so the caller must read attributeId with getStringExtra.
            data.putExtra("attributeId", String.valueOf(attributeValueListEntity.getId()));
            setResult(RESULT_OK, data);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attribute_list);
        ButterKnife.bind(this);
        setTitle("查询属性");

        // Order matters: the extras supply attributeId for the URL, and initViews creates the
        // adapter that handleResult fills.
        readIntentExtras();
        initViews();
        loadAttributes("", true);
    }
}
