/*
 * Shows a list fetched from the listWarranty endpoint, returns the tapped entry's name and id to
 * the activity that started it, then closes. onCreate inflates the layout, binds views and builds
 * the adapter in initViews, and only then requests the data, since handleResult passes the
 * response list to that adapter.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import net.velrotia.supplier.model.VO.AfterSalesVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.CommonListView;

public class AfterSalesListActivity extends BaseActivity {
    private static final String TAG = AfterSalesListActivity.class.getSimpleName();
    @Bind(R.id.lv_after_sales)
    CommonListView lvAfterSales;

    private CommonAdapter<AfterSalesVO.DataEntity.WarrantyListEntity> adapter;
    /**
     * Starts empty so the adapter has a list before the response arrives; handleResult replaces it
     * with the server's list.
     */
    private List<AfterSalesVO.DataEntity.WarrantyListEntity> warrantyList = new ArrayList<>();

    private void initViews(){

        adapter = new CommonAdapter<AfterSalesVO.DataEntity.WarrantyListEntity>(AfterSalesListActivity.this, warrantyList, R.layout.item_layout_attribute) {
            @Override
            public void convert(ViewHolder holder, AfterSalesVO.DataEntity.WarrantyListEntity item) {
                holder.setText2(R.id.tv_attribute, item.getName());
            }
        };
        lvAfterSales.setAdapter(adapter);
        lvAfterSales.setOnItemClickListener(itemClickListener);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition returns the adapter's entity for the row, so the cast matches the
            // adapter's element type.
            AfterSalesVO.DataEntity.WarrantyListEntity warrantyListEntity = (AfterSalesVO.DataEntity.WarrantyListEntity) parent.getItemAtPosition(position);

            Intent data = new Intent();
            data.putExtra("afterSalesName", warrantyListEntity.getName());
            // The id is sent as a String, so the caller must read warrantyId with getStringExtra.
            data.putExtra("warrantyId", String.valueOf(warrantyListEntity.getId()));
            // This is the only place a result is set. Leaving with back gives the caller no
            // selection.
            setResult(RESULT_OK, data);
            finish();
        }
    };


    private void handleResult(AfterSalesVO vo) {
        warrantyList = vo.getData().getWarrantyList();
        adapter.loadDataList(warrantyList);
    }
    private void loadData(){

        new RestRequest.Builder<AfterSalesVO>().
                method(1).
                url("https://www.supplier.example/api/suppliers/products/listWarranty.jhtml").
                flag(TAG).
                clazz(AfterSalesVO.class).
                setContext(this).
                build().
                request(new LoadingRestCallback<AfterSalesVO>() {
                    @Override
                    public void onStart() {
                        // The progress indicator covers the whole request and is removed in
                        // onFinish.
                        showProgress("正在加载...");
                    }

                    @Override
                    public void onSuccess(AfterSalesVO vo) {
                        if (vo.isSuccess()) {
                            handleResult(vo);
                        } else {
                            // On a server-side failure the message is toasted and the list stays
                            // as it was.
                            Toast.makeText(AfterSalesListActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... result) {
                        stopProgress();
                    }

                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_list);
        // bind needs the views inflated by setContentView, and initViews needs the bound list
        // view.
        ButterKnife.bind(this);
        setTitle("选择三包政策");
        initViews();
        // loadData comes after initViews because handleResult uses the adapter.
        loadData();
    }
}
