/*
 * Collects a new customer's shop name, contact name, phone number, area and street address, checks
 * them in a fixed order and posts them to the server. On success it hands the created record back
 * to the calling activity as the "user" extra with result -1 and closes. The area is picked
 * through a SelectAddressDialog whose listener sets selectedAreaId and the address text. A
 * "phoneNum" extra, when non-empty, prefills the phone field.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CreatGarageVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.baojiadan.SelectAddressDialog;
import net.velrotia.supplier.util.PreferenceUtil;

public class CreateGarageActivity extends BaseActivity {

    @Bind(R.id.et_garage_name)
    EditText etGarageName;

    @Bind(R.id.et_username)
    EditText etUsername;

    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;

    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;

    @Bind(R.id.btn_commit)
    Button btnCommit;

    SelectAddressDialog addressDialog;

    /**
     * -1 means no area has been picked; validateInput rejects any negative value, so the dialog
     * must have reported an area before a submit goes through.
     */
    int selectedAreaId = -1;

    /**
     * Stops at the first failing field, marking it with an error and focusing it; returns true
     * only when all five checks pass. With name and contact filled but a 10-digit phone, the phone
     * field gets the error and the result is false.
     */
    private boolean validateInput() {
        boolean isValid = false;
        if (etGarageName.length() == 0) {
            etGarageName.setError("汽修站名字不能为空");
            etGarageName.requestFocus();
        } else if (etUsername.length() == 0) {
            etUsername.setError("姓名不能为空");
            etUsername.requestFocus();
        } else if (etPhoneNumber.length() != 11) {
            etPhoneNumber.setError("手机号长度有误");
            etPhoneNumber.requestFocus();
        } else if (selectedAreaId < 0) {
            showToast("请选择区域");
        } else if (etDetailAddress.length() == 0) {
            etDetailAddress.setError("请输入详情地址");
            etDetailAddress.requestFocus();
        }else {
            isValid = true;
        }
        return isValid;
    }

    private void submit() {
        if (validateInput()) {
            // The phone number goes under "username" and the contact name under "legalName"; the
            // area id is sent as an int under "area.id".
            Map<String, Object> params = new HashMap<>();
            params.put("supplierUserid", PreferenceUtil.getInstance().getUserId());
            params.put("shortName", etGarageName.getText().toString());
            params.put("legalName", etUsername.getText().toString());
            params.put("username", etPhoneNumber.getText().toString());
            params.put("area.id", selectedAreaId);
            params.put("address", etDetailAddress.getText().toString());
            request("https://www.supplier-app.example/api/supplier/transportOrder/addMember.jhtml", params, 2, CreatGarageVO.class, new RestCallback<CreatGarageVO>() {
                @Override
                public void onStart() {
                    // The progress shown here is hidden only in onFinish.
                    showProgress("正在保存...");
                }

                @Override
                public void onSuccess(CreatGarageVO creatGarageVO) {
                    // Only a response whose isSuccess is true closes the screen; otherwise the
                    // server's message is shown and the form stays open for changes.
                    if (creatGarageVO.isSuccess()) {
                        CreateGarageActivity.this.showToast("创建成功");
                        CreatGarageVO.DataBean data = new CreatGarageVO.DataBean();
                        data = creatGarageVO.getData();
                        Intent intent = new Intent();
                        // The record travels as an intent extra, so DataBean has to be
                        // Serializable or Parcelable.
                        intent.putExtra("user", data);
                        // -1 is the value of Activity.RESULT_OK.
                        setResult(-1, intent);
                        CreateGarageActivity.this.finish();
                    }else {
                        CreateGarageActivity.this.showToast(creatGarageVO.getMsg());
                    }
                }

                @Override
                public void onFailure(String message) {
                    CreateGarageActivity.this.showToast(message);
                }

                @Override
                public void onFinish(Object... objects) {
                    CreateGarageActivity.this.stopProgress();
                }
            });
        }
    }

    @OnClick({R.id.tv_address, R.id.btn_commit})
    public void onClick(View view) {
        // One handler serves both bound views, told apart by id.
        switch (view.getId()) {
            case R.id.tv_address:
                addressDialog.show();
                break;
            case R.id.btn_commit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_garage_customer);
        ButterKnife.bind(this);
        setTitle("新建客户");
        String phoneNum = getIntent().getStringExtra("phoneNum");
        // Prefilled only when non-empty; the user can still edit the number.
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNumber.setText(phoneNum);
        }
        // Created once and reused; each selection overwrites the previous area id and address
        // label.
        addressDialog = new SelectAddressDialog(this, new SelectAddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(int areaId, String address) {
                selectedAreaId = areaId;
                tvAddress.setText(address);
            }
        });
    }
}
