/*
 * Shows the withdrawal account screen. The customer-service text is drawn underlined, and tapping
 * it opens XiuxiuKefuActivity.
 */
package net.velrotia.supplier.ui.mycenter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;

public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        setTitle("提现账户");
        TextView textView= (TextView) findViewById(R.id.btn_kefu);
        // setFlags replaces every paint flag, so anti-aliasing has to be turned back on right
        // after it.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(XiuxiuKefuActivity.class);
            }
        });
    }
}
