/*
 * Lets the user choose a name text, a category and a quote status, then returns them to the caller
 * as an activity result. The category arrives from PicaiCategoryListActivity through
 * onActivityResult. The status comes from a bottom dialog built once in onCreate. The name is read
 * from the text field only when the query button is pressed. Until that press the choices live in
 * fields; then they are packed into an Intent with the shown category label, and the activity
 * finishes with RESULT_OK.
 */
package net.velrotia.supplier.ui.picai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.BottomDialog;

public class PicaiFilterActivity extends BaseActivity {
    @Bind(R.id.et_picai_name)
    EditText etPicaiName;
    @Bind(R.id.view_picai_category)
    RelativeLayout viewPicaiCategory;
    @Bind(R.id.view_picai_status)
    RelativeLayout viewPicaiStatus;
    @Bind(R.id.btn_picai_query)
    TextView btnQuery;
    @Bind(R.id.tv_pc_filter_category)
    TextView tvPcFilterCategory;
    @Bind(R.id.tv_pc_filter_status)
    TextView tvPcFilterStatus;

    /**
     * All three start as null and are put into the result as they stand; choosing 全部 in the status
     * dialog sets quoteStatus back to null.
     */
    String productSearch;
    String categoryType;
    String quoteStatus;

    BottomDialog statusDialog;

    TextView statusAllView, statusBiddingView, statusQuotedView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 497 is the request code passed when the category list is opened in onClick, so only that
        // result is taken; a cancelled pick leaves the earlier category and label unchanged.
        if(requestCode == 497 &&
                resultCode == RESULT_OK) {
            categoryType = data.getStringExtra("type");
            String categoryName = data.getStringExtra("name");
            // A result without a name shows 全部, while categoryType still takes whatever type came
            // back, including null.
            tvPcFilterCategory.setText(categoryName == null ? "全部" : categoryName);
        }
    }

    @OnClick({R.id.view_picai_category, R.id.view_picai_status, R.id.btn_picai_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_picai_category:
                UI.startActivityForResult(PicaiCategoryListActivity.class, 497);
                break;
            case R.id.view_picai_status:
                statusDialog.show();
                break;
            case R.id.btn_picai_query:
                Intent intent = new Intent();
                // An empty field leaves productSearch at its previous value, which is null if
                // nothing was ever typed.
                if (!etPicaiName.getText().toString().equals("")) {
                    productSearch = etPicaiName.getText().toString();
                }
                intent.putExtra("productSearch", productSearch);
                intent.putExtra("categoryType", categoryType);
                intent.putExtra("quoteStatus", quoteStatus);
                // The label is read from the text view, so it is whatever the screen shows at this
                // moment, including the 全部 text set when a result had no name.
                intent.putExtra("categoryName", tvPcFilterCategory.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picai_filter);
        // Binding has to follow setContentView, since the views are looked up in that content; the
        // status listener later writes to tvPcFilterStatus, which is bound here.
        ButterKnife.bind(this);
        setTitle("查找批采商品");
        initStatusDialog();
    }

    private void initStatusDialog() {
        // The dialog's views belong to this separately inflated layout, not to the activity's
        // content, so they are found with findViewById on that view.
        View view = UI.inflateView(PicaiFilterActivity.this,R.layout.dialog_picai_select_status);
        statusDialog = BottomDialog.fromView(view);
        ButterKnife.bind(view, this);

        statusAllView = (TextView)view.findViewById(R.id.pc_status_all);
        statusBiddingView = (TextView)view.findViewById(R.id.pc_status_daibaojia);
        statusQuotedView = (TextView)view.findViewById(R.id.pc_status_yibaojia);

        statusAllView.setOnClickListener(statusClickListener);
        statusBiddingView.setOnClickListener(statusClickListener);
        statusQuotedView.setOnClickListener(statusClickListener);
    }

    /**
     * Each choice sets quoteStatus, which goes into the result Intent, together with the label the
     * user sees, and then closes the dialog.
     */
    private View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pc_status_all:
                    quoteStatus = null;
                    tvPcFilterStatus.setText("全部");
                    break;
                case R.id.pc_status_daibaojia:
                    quoteStatus = "bidding";
                    tvPcFilterStatus.setText("待报价");
                    break;
                case R.id.pc_status_yibaojia:
                    quoteStatus = "quoted";
                    tvPcFilterStatus.setText("已报价");
                    break;
            }
            statusDialog.dismiss();
        }
    };
}
