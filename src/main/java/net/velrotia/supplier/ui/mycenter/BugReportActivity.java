/*
 * Feedback form screen. The submit button checks that some text was entered, then sends it to a
 * feedback endpoint as query parameters along with the user id, real name and login name from
 * PreferenceUtil. A progress dialog is shown while the request runs. On success it shows a
 * thank-you toast and closes the screen; otherwise it shows the server's message.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.ReportVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

@SuppressWarnings("unchecked")
public class BugReportActivity extends BaseActivity {

    @Bind(R.id.ac_bug_et_content)
    EditText mContent;
    private static final String TAG = BugReportActivity.class.getSimpleName();

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_report);
        setTitle("问题反馈");

        findViewById(R.id.ac_bug_btn_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isContentValid()) {
                    submitFeedback();
                }
            }
        });
        // Binding happens after the listener is set but before any click can run, so mContent is
        // set by the time isContentValid reads it.
        ButterKnife.bind(this);
    }

    private boolean isContentValid() {
        // TextUtils.isEmpty only rejects null or zero-length text, so text made only of spaces
        // passes.
        if (!TextUtils.isEmpty(mContent.getText())) {
            return true;
        } else {
            Toast.makeText(BugReportActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void submitFeedback() {
        // buildUrl takes name-value pairs in order: createBy, createName, mobile, type and
        // content.
        String url = RequestUtil.buildUrl("https://www.autoparts.example/api/app/faq/submitQuestion.jhtml",
            "createBy", PreferenceUtil.getInstance().getUserId(), "createName",
            PreferenceUtil.getInstance().getRealName(), "mobile",
            PreferenceUtil.getInstance().getLoginName(), "type", "supplier", "content",
            mContent.getText().toString());
        // Kept because inside the anonymous callback this refers to the callback, not the
        // activity.
        final Activity activity = this;
        new RestRequest.Builder().method(1).url(url).flag(TAG).setContext(this)
            .clazz(ReportVO.class).build().request(new LoadingRestCallback() {
            public void handleResult(ReportVO vo) {

                if (vo.isSuccess()) {
                    showToast("反馈成功，谢谢您的支持！");
                    activity.finish();
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFinish(Object... result) {
                // Hides the progress dialog that onStart showed.
                stopProgress();

            }

            @Override
            public void onStart() {
                showProgress("正在提交...");
            }

            @Override
            public void onSuccess(Object result) {
                // The cast matches the clazz(ReportVO.class) given to the builder.
                this.handleResult((ReportVO) result);
            }
        });

    }
}
