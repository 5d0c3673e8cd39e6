/*
 * Shows the about screen. It inflates the layout, binds the version TextView through ButterKnife,
 * sets the title and writes a label followed by the app's version name from VersionUtil.
 */
package net.velrotia.supplier.ui.mycenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.VersionUtil;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.ac_about_version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView so the version view exists.
        ButterKnife.bind(this);
        setTitle("关于示例网");
        version.setText("示例供应商版：" + VersionUtil.getVersionName(this));
    }

}
