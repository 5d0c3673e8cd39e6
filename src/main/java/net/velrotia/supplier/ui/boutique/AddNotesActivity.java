/*
 * Collects a free-text note for one garage and posts it to the server under the logged-in
 * supplier. The garage id arrives as an intent extra. The submit button, wired through
 * ButterKnife, checks the text, sends the request with a progress indicator around it, and on
 * success finishes with RESULT_OK.
 */
package net.velrotia.supplier.ui.boutique;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.velrotia.http.RestCallback;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class AddNotesActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    int garageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        ButterKnife.bind(this);
        setTitle("添加备注");
        // 0 is the fallback when "garageId" is absent; the toast warns, but the screen stays open
        // and submitting is not blocked.
        garageId=getIntent().getIntExtra("garageId",0);
        if(garageId==0)
            showToast("garageId获取失败");
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        submitNote();
    }

    private void submitNote() {
        // Empty text does nothing; whitespace-only text still passes this length check and is
        // sent.
        if(etContent.getText().length()==0)
            return;
        UI.hideKeyboard();

        String url = RequestUtil.buildUrl("https://www.supplier-app.example/api/suppliers/client/comment/add.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(),
                "garageId", garageId,
                "content", etContent.getText().toString());

        request(url, null, 1, BaseVO.class, new RestCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((BaseVO) result);
            }

            @Override
            public void onStart() {
                showProgress("提交中");
            }

            @Override
            public void onFinish(Object... params) {
                stopProgress();
            }

            @Override
            public void onFailure(String result) {
                showToast(result);
            }

            public void handleResult(BaseVO vo) {
                if (vo.isSuccess()) {
                    showToast("添加成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }
}
