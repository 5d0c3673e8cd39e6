/*
 * Lets the user pick an inquiry quality from a list loaded from the server, and returns the choice
 * to the activity that started it. onCreate binds the list view and attaches an adapter over an
 * empty list before it starts the request, so the adapter exists before any response arrives. A
 * successful response replaces the adapter's data, and a failed one shows the server's message.
 * Tapping a row puts its text and name into the result Intent as qualityText and quality, sets
 * RESULT_OK and closes the screen.
 */
package net.velrotia.supplier.ui.inquire;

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
import net.velrotia.supplier.model.VO.InquiryQualityVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.CommonListView;

public class InquireQualitySelectActivity extends BaseActivity{

    private static final String TAG = InquireQualitySelectActivity.class.getSimpleName();

    @Bind(R.id.lv_after_sales)
    CommonListView lvAfterSales;

    private CommonAdapter<InquiryQualityVO.DataBean> adapter;
    /**
     * Starts empty so the adapter can be built before the request returns. applyData replaces this
     * list rather than adding to it.
     */
    private List<InquiryQualityVO.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_quality_select);
        // Binding must come before initList, which uses lvAfterSales.
        ButterKnife.bind(this);
        setTitle("选择品质");
        initList();
        requestQualities();
    }

    private void initList() {
        adapter = new CommonAdapter<InquiryQualityVO.DataBean>(this, dataList, R.layout.item_layout_attribute){

            // Only each option's text is displayed; its name is used only when the choice is
            // returned.
            public void bindItem(ViewHolder vh, final InquiryQualityVO.DataBean t) {
                vh.setText2(R.id.tv_attribute, t.getText());
            }

            @Override
            public void convert(ViewHolder vh, InquiryQualityVO.DataBean bean) {
                bindItem(vh, bean);
            }
        };
        lvAfterSales.setAdapter(adapter);
        lvAfterSales.setOnItemClickListener(itemClickListener);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View bv, int index, long id) {
            // Takes the bean from the parent at the clicked index, so the value returned is the
            // row that was tapped.
            InquiryQualityVO.DataBean bean = (InquiryQualityVO.DataBean) parent.getItemAtPosition(index);
            Intent data = new Intent();
            // The caller reads the display text under qualityText and the bean's name under
            // quality.
            data.putExtra("qualityText",bean.getText());
            data.putExtra("quality",bean.getName());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    private void applyData(InquiryQualityVO vo){
        // Keeps the field pointing at the list just handed to the adapter, so both refer to the
        // same data.
        dataList = vo.getData();
        adapter.loadDataList(dataList);
    }

    private void requestQualities() {
        // onStart shows a progress message and onFinish hides it. onSuccess only forwards the
        // parsed body to handleResult.
        RestRequest.Builder<InquiryQualityVO> builder = new RestRequest.Builder<>();
        String url = "https://www.parts-supplier.example/api/enquiry/qualities.jhtml";
        builder.method(1).url(url).flag(TAG).clazz(InquiryQualityVO.class)
                .setContext(this)
                .build()
                .request(new LoadingRestCallback() {

                    @Override
                    public void onStart() {
                        showProgress("正在加载...");
                    }

                    @Override
                    public void onSuccess(Object t) {
                        // The cast relies on clazz(InquiryQualityVO.class) having set the type the
                        // response is parsed into.
                        handleResult((InquiryQualityVO) t);
                    }

                    @Override
                    public void onFinish(Object... resultInfo) {
                        stopProgress();
                    }
                });
    }

    /**
     * A response that parsed but reports failure leaves the list unchanged and shows the server's
     * msg in a short toast.
     */
    private void handleResult(InquiryQualityVO inquiryQualityVO) {
        if (inquiryQualityVO.isSuccess()) {
            applyData(inquiryQualityVO);
        } else {
            Toast.makeText(this, inquiryQualityVO.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
