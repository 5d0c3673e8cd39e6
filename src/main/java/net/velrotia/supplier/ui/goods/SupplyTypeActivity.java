/*
 * Offers two supply types and returns the chosen one to the caller. After binding, initListeners
 * attaches the single shared click listener to both views. A tap puts the choice's label into the
 * "supplyType" extra with RESULT_OK and finishes. Leaving without a tap returns the default
 * RESULT_CANCELED.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 供货方式
 */
public class SupplyTypeActivity extends BaseActivity {
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.tv_book)
    TextView tvBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_type);
        ButterKnife.bind(this);
        setTitle("选择供货方式");
        initListeners();
    }

    /**
     * Branches on the clicked view's id. The extra holds the label string itself, so the caller
     * must match these exact values.
     */
    View.OnClickListener supplyTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_stock) {
                Intent intent = new Intent();
                intent.putExtra("supplyType", "现货");
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.tv_book) {
                Intent intent = new Intent();
                intent.putExtra("supplyType", "预定");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Uses the fields bound in onCreate, so it must run after ButterKnife.bind.
     */
    private void initListeners() {
        tvStock.setOnClickListener(supplyTypeClickListener);
        tvBook.setOnClickListener(supplyTypeClickListener);
    }

}
