/*
 * Base activity that draws a status bar background under translucent status bars on API 19–20 and
 * offers small helpers for pixel conversion, the title text and a back handler. onCreate sets the
 * version flags before calling the parent, so they are ready when subclasses call setContentView
 * after super.onCreate.
 */
package net.velrotia.wenda;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseActivity extends AppCompatActivity {

    public boolean isKitKat;
    public boolean isLollipop;

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before truncating: 25 dp at
     * density 1.5 gives 37.5 + 0.5 = 38 px.
     */
    public int dpToPx(float dp) {
        float density = this.getResources().getDisplayMetrics().density; // Screen density
        int px = (int)(dp * density + 0.5f);
        return px;
    }

    public void setLayoutWithStatusBar(@LayoutRes int layoutResID){
        super.setContentView(layoutResID);
        // Unlike setContentView, this adds the translucent flag on every API level from 19 up and
        // adds no tint view.
        if (Build.VERSION.SDK_INT >= 19){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setTitleText(String title){
        View titleView = (View)this.findViewById(R.id.tv_title);
        // Layouts without a title view are left untouched.
        if (titleView != null){
            TextView textView = (TextView)titleView;
            textView.setText(title);
        }
    }

    public void onBack(View view){
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ToastHelper.getInstance().setActivity(this);

        isKitKat = Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21;
        isLollipop = Build.VERSION.SDK_INT >= 21;

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID){

        super.setContentView(layoutResID);
        if (isKitKat){

            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentFrameLayout = (ViewGroup)getWindow().getDecorView();

            // 状态栏显示自定义背景色
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(25));
            View statusBarTintView = new View(this);
            statusBarTintView.setLayoutParams(lp);
            statusBarTintView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            contentFrameLayout.addView(statusBarTintView);

            // 内容显示在状态栏以下
            ViewGroup parent = (ViewGroup)findViewById(android.R.id.content);
            // The first child of the content frame is the inflated layout; fitting system windows
            // pads it below the translucent status bar.
            ViewGroup realContentLayout = (ViewGroup)parent.getChildAt(0);
            realContentLayout.setFitsSystemWindows(true);
            realContentLayout.setClipToPadding(true);
        }
    }
}
