/*
 * Edits the goods filter held in the InquiryFilter object from getInstance and sends the chosen
 * values back to the caller. refreshViews copies that object into the radio buttons, labels and
 * name field. Each row opens a picker activity, and onActivityResult writes the picker's result
 * into both a label and a code field. Confirm returns the codes as extras, and reset calls the
 * object's reset. The object's fields carry values under other names, so the mapping in
 * submitFilter and onActivityResult must be kept in step.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

public class FilterActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rg_price)
    RadioGroup rgPrice;
    @Bind(R.id.rb_bidding)
    RadioButton rbBidding;
    @Bind(R.id.rb_offer)
    RadioButton rbOffer;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.ll_category)
    LinearLayout llCategory;
    @Bind(R.id.ll_brand)
    LinearLayout llBrand;
    @Bind(R.id.ll_supply_type)
    LinearLayout llSupplyType;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    @Bind(R.id.iv_reset)
    Button ivReset;
    @Bind(R.id.iv_confirm)
    Button ivConfirm;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_supply_type)
    TextView tvSupplyType;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.et_goods_name)
    EditText etGoodsName;

    /**
     * Holds both codes and labels: status is the price mode, brand the category path, model the
     * brand id, category the reserve flag, series the status code and supplier the goods name.
     * type, area, sort and state hold the brand, category, supply type and status labels.
     */
    InquiryFilter filterParams;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_reset) {
                resetFilter();
            } else if (v.getId() == R.id.iv_confirm) {
                submitFilter();
            } else if (v.getId() == R.id.ll_category) {
                // Request codes 1003 to 1006 pick brand, category, supply type and status, and
                // onActivityResult matches on the same numbers.
                Intent intent = new Intent(FilterActivity.this, CategoryActivity.class);
                startActivityForResult(intent, 1004);
            } else if (v.getId() == R.id.ll_brand) {
                Intent intent = new Intent(FilterActivity.this, BrandListActivity.class);
                startActivityForResult(intent, 1003);
            } else if (v.getId() == R.id.ll_supply_type) {
                Intent intent = new Intent(FilterActivity.this, SupplyTypeActivity.class);
                startActivityForResult(intent, 1005);
            } else if (v.getId() == R.id.ll_status) {
                Intent intent = new Intent(FilterActivity.this, StatusActivity.class);
                startActivityForResult(intent, 1006);
            }
        }
    };

    private void submitFilter() {
        Intent intent = new Intent();
        // Each extra key takes the field holding that value; for example, categoryPath is read
        // from filterParams.brand and isReserve from filterParams.category.
        intent.putExtra("good_type", filterParams.status);
        intent.putExtra("categoryPath", filterParams.brand);
        intent.putExtra("brandId", filterParams.model);
        intent.putExtra("isReserve", filterParams.category);
        intent.putExtra("status", filterParams.series);
        intent.putExtra("goodsName", etGoodsName.getText().toString());
        // Also stored back, so refreshViews shows the name the next time the screen opens with the
        // same object.
        filterParams.supplier = etGoodsName.getText().toString();
        setResult(-1, intent);
        finish();
    }

    private void resetFilter() {
        tvCategory.setText("全部");
        tvBrand.setText("全部");
        tvSupplyType.setText("全部");
        tvStatus.setText("全部");
        etGoodsName.setText("");
        // The labels and name box are set directly above, while the code fields come from reset.
        // The radio buttons then follow the status it leaves, with anything but "bidding"
        // selecting offer.
        filterParams.reset();
        String status = filterParams.status;
        if (status.equals("bidding")) {
            rbBidding.setChecked(true);
            rbOffer.setChecked(false);
        } else {
            rbBidding.setChecked(false);
            rbOffer.setChecked(true);
        }
    }

    public void setupListeners() {
        tvTitle.setText("筛选");
        // Checked before the listener is attached, so this default does not write to filterParams.
        rbOffer.setChecked(true);

        rgPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only two codes are ever written here: "bidding" for the bidding button and
                // "quoting" for any other checked id.
                if (checkedId == R.id.rb_bidding) {
                    // bidding
                    filterParams.status = "bidding";
                } else {
                    // offer
                    filterParams.status = "quoting";
                }
            }
        });

        // Runs after the listener is attached, so checking the bidding button here writes
        // "bidding" back to the field it came from.
        refreshViews();

        ivReset.setOnClickListener(clickListener);
        ivConfirm.setOnClickListener(clickListener);

        llCategory.setOnClickListener(clickListener);
        llBrand.setOnClickListener(clickListener);
        llSupplyType.setOnClickListener(clickListener);
        llStatus.setOnClickListener(clickListener);
    }

    void refreshViews() {
        String status = filterParams.status;
        // status must be non-null here, and any value other than "bidding" shows the offer button.
        if (status.equals("bidding")) {
            rbBidding.setChecked(true);
            rbOffer.setChecked(false);
        } else {
            rbBidding.setChecked(false);
            rbOffer.setChecked(true);
        }
        etGoodsName.setText(filterParams.supplier);
        tvBrand.setText(filterParams.type);
        tvCategory.setText(filterParams.area);
        tvSupplyType.setText(filterParams.sort);
        tvStatus.setText(filterParams.state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is RESULT_OK, so a cancelled picker is ignored. The brand and category branches read
        // the same extra keys that BrandListActivity and CategoryActivity put, and the brand id
        // arrives as a string.
        if (requestCode == 1003 && resultCode == -1) {
            String brand = data.getStringExtra("brandName");
            tvBrand.setText(brand);
            filterParams.model = data.getStringExtra("brandId");
            filterParams.type = brand;
        } else if (requestCode == 1004 && resultCode == -1) {
            String category = data.getStringExtra("categoryName");
            tvCategory.setText(category);
            filterParams.brand = data.getStringExtra("categoryPath");
            filterParams.area = category;
        } else if (requestCode == 1005 && resultCode == -1) {
            tvSupplyType.setText(data.getStringExtra("supplyType"));
            // "现货" maps to "false" and "预定" to "true". Any other label changes the shown text and
            // sort but keeps the previous flag.
            if (data.getStringExtra("supplyType").equals("现货")) {
                filterParams.category = "false";
            } else if (data.getStringExtra("supplyType").equals("预定")) {
                filterParams.category = "true";
            }
            filterParams.sort = data.getStringExtra("supplyType");
        } else if (requestCode == 1006 && resultCode == -1) {
            tvStatus.setText(data.getStringExtra("status"));
            // 全部 clears the series code; an unknown status label keeps the previous one while the
            // label and state change.
            if (data.getStringExtra("status").equals("全部")) {
                filterParams.series = "";
            } else if (data.getStringExtra("status").equals("临时新增")) {
                filterParams.series = "unaudit";
            } else if (data.getStringExtra("status").equals("信息未完善")) {
                filterParams.series = "uncompleted";
            } else if (data.getStringExtra("status").equals("信息已完善")) {
                filterParams.series = "completed";
            }
            filterParams.state = data.getStringExtra("status");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        setTitle("筛选");

        // Must be assigned before setupListeners, whose call to refreshViews reads it.
        filterParams = InquiryFilter.getInstance();

        setupListeners();

        boolean isShopGoods = getIntent().getBooleanExtra("isShopGoods", false);
        // The goods layout is hidden only when the caller passes isShopGoods as true; a missing
        // extra shows it.
        llGoods.setVisibility(isShopGoods ? View.GONE : View.VISIBLE);
    }
}
