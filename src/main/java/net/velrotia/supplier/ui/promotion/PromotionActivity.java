/*
 * Promotion screen that, when created, only shows the activity_promotion layout and sets up no
 * views or data itself.
 */
package net.velrotia.supplier.ui.promotion;

import android.os.Bundle;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 促销活动
 */

public class PromotionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
    }

}
