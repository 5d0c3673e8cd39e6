/*
 * Shows four status choices and returns the picked one to the caller. Tapping a choice puts its
 * label string into the "status" extra of a result intent, sets RESULT_OK and closes the screen.
 * onCreate binds the views before initListeners attaches the single shared click listener to all
 * four. Leaving any other way sets no result here, so the caller gets the default RESULT_CANCELED.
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
 * 信息状态选择
 */
public class StatusActivity extends BaseActivity {
    @Bind(R.id.tv_temporary_add)
    TextView tvTemporaryAdd;
    @Bind(R.id.tv_uncomplete)
    TextView tvUncomplete;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.tv_all)
    TextView tvAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        ButterKnife.bind(this);
        setTitle("选择信息状态");
        initListeners();
    }

    /**
     * Branches on the clicked view's id. The extra carries the label string itself rather than a
     * code, so callers must compare against these exact strings. A view with any other id is
     * ignored.
     */
    View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_temporary_add) {
                Intent intent = new Intent();
                intent.putExtra("status", "临时新增");
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.tv_uncomplete) {
                Intent intent = new Intent();
                intent.putExtra("status", "信息未完善");
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.tv_complete) {
                Intent intent = new Intent();
                intent.putExtra("status", "信息已完善");
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.tv_all) {
                Intent intent = new Intent();
                intent.putExtra("status", "全部");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Must run after ButterKnife.bind, since it uses the bound fields.
     */
    private void initListeners() {
        tvTemporaryAdd.setOnClickListener(statusClickListener);
        tvComplete.setOnClickListener(statusClickListener);
        tvUncomplete.setOnClickListener(statusClickListener);
        tvAll.setOnClickListener(statusClickListener);
    }

}
