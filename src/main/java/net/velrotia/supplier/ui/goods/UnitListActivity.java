/*
 * Shows a list of product units fetched from the server and hands the unit the user taps back to
 * the calling screen as a result. onCreate binds the views, builds the adapter over the units
 * list, then starts the request. A successful response replaces the adapter's data. A tap puts the
 * unit's text and id into the result intent and closes the screen.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import net.velrotia.supplier.model.VO.UnitVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.CommonListView;

public class UnitListActivity extends BaseActivity {
    private static final String TAG = UnitListActivity.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_unit)
    CommonListView lvUnit;

    /**
     * Starts empty so the adapter has a list to show before the response arrives; showUnits later
     * points this field at the response's list.
     */
    private List<UnitVO.DataEntity.ProductUnitsEntity> units = new ArrayList<>();
    private CommonAdapter<UnitVO.DataEntity.ProductUnitsEntity> adapter;


    private void initViews() {
        tvTitle.setText("选择单位");
        adapter = new CommonAdapter<UnitVO.DataEntity.ProductUnitsEntity>(this, units, R.layout.item_layout_attribute) {

            public void bindUnit(ViewHolder holder, UnitVO.DataEntity.ProductUnitsEntity u) {
                holder.setText2(R.id.tv_attribute, u.getTEXT());
            }

            @Override
            public void convert(ViewHolder holder, UnitVO.DataEntity.ProductUnitsEntity productUnitsEntity) {
                bindUnit(holder, productUnitsEntity);
            }
        };
        lvUnit.setAdapter(adapter);

        lvUnit.setOnItemClickListener(itemClickListener);

    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked item is read back through the adapter view rather than from units, so
            // the returned unit is the one drawn in that row.
            UnitVO.DataEntity.ProductUnitsEntity unit = (UnitVO.DataEntity.ProductUnitsEntity) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("unitName", unit.getTEXT());
            intent.putExtra("unitId", unit.getID());
            // Callers read the selection from the "unitName" and "unitId" extras of a RESULT_OK
            // result.
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    private void showUnits(UnitVO vo) {
        units =  vo.getData().getProductUnits();
        adapter.loadDataList(units);
    }

    private void loadUnits(){
        RestRequest request = new RestRequest.Builder<UnitVO>()
                .method(1)
                .url("https://www.parts-shop.example/api/suppliers/products/unitList.jhtml")
                .setContext(this)
                .flag(TAG)
                .clazz(UnitVO.class)
                .build();


        request.request(new LoadingRestCallback() {
            public void handleResult(UnitVO vo) {
                // On failure the server's message is shown as a short toast and the list stays as
                // it was.
                if (vo.isSuccess()) {
                    showUnits(vo);
                } else {
                    Toast.makeText(UnitListActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((UnitVO) o);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_list);
        ButterKnife.bind(this);
        setTitle("选择单位");
        // initViews must run before loadUnits because showUnits uses the adapter that initViews
        // creates.
        initViews();
        loadUnits();
    }
}
