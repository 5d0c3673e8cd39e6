/*
 * Collects a new garage customer's name, contact, phone and area, checks them, and posts them to
 * the server. Area selection goes through `SelectAddressDialog`, which starts fetching areas as
 * soon as `onCreate` builds it and reports back an area id and display text. A commit runs
 * `validateInput`, then `submitCreate` sends the request. On success the activity returns the new
 * customer to its caller as a result extra named "user" and closes.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.app.Activity;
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
import net.velrotia.supplier.model.VO.AddCustomerResponseVO;
import net.velrotia.supplier.model.VO.GarageUserListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class CreateGarageCustomerActivity extends BaseActivity {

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


    /**
     * Holds -1 until the address dialog reports a choice, and `validateInput` rejects any value
     * below zero, so a commit cannot go out before an area has been picked.
     */
    int areaId = -1;
    SelectAddressDialog addressDialog;

    /**
     * Checks the fields in form order and stops at the first failure, so only one error shows at a
     * time. A failing text field gets an error message and focus. A missing area only gets a
     * toast, because the address view is a text view, not an input.
     */
    private boolean validateInput() {
        if (etGarageName.length() == 0) {
            etGarageName.setError("汽修站名字不能为空");
            etGarageName.requestFocus();
            return false;
        } else if (etUsername.length() == 0) {
            etUsername.setError("姓名不能为空");
            etUsername.requestFocus();
            return false;
        } else if (etPhoneNumber.length() != 11) {
            etPhoneNumber.setError("手机号长度有误");
            etPhoneNumber.requestFocus();
            return false;
        } else if (areaId < 0) {
            showToast("请选择区域");
            return false;
        } else if (etDetailAddress.length() == 0) {
            etDetailAddress.setError("请输入详情地址");
            etDetailAddress.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Nothing is sent when validation fails. The progress indicator starts in `onStart` and is
     * hidden in `onFinish`.
     */
    private void submitCreate() {
        if (validateInput()) {
            Map<String, Object> params = new HashMap<>();
            params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
            params.put("garageName", etGarageName.getText().toString());
            params.put("legalName", etUsername.getText().toString());
            params.put("mobileNo", etPhoneNumber.getText().toString());
            params.put("areaId", areaId);
            params.put("address", etDetailAddress.getText().toString());

            request("https://www.supplier.example/api/suppliers/client/add.jhtml", params, 2, AddCustomerResponseVO.class, new RestCallback<AddCustomerResponseVO>() {
                @Override
                public void onStart() {
                    showProgress("正在保存...");
                }

                @Override
                public void onFinish(Object... o) {
                    stopProgress();
                }

                public void handleResponse(AddCustomerResponseVO addCustomerResponseVO) {
                    if (addCustomerResponseVO.isSuccess()) {
                        showToast("创建成功");
                        // Apart from the server-issued user id, the returned customer is built
                        // from the form's current text, not from the server response.
                        GarageUserListVO.DataBean.CustomersBean customersBean = new GarageUserListVO.DataBean.CustomersBean();
                        customersBean.setUserId(addCustomerResponseVO.getData().getUserId());
                        customersBean.setGarageName(etGarageName.getText().toString());
                        customersBean.setUserName(etUsername.getText().toString());
                        customersBean.setTelephone(etPhoneNumber.getText().toString());

                        Intent data = new Intent();
                        data.putExtra("user", customersBean);

                        // `RESULT_OK` together with the "user" extra is the contract with the
                        // caller. `finish` follows so the result is delivered as the screen
                        // closes.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    } else {
                        // On a rejected request the form stays open with its input intact, so the
                        // user can correct it and commit again.
                        showToast(addCustomerResponseVO.getMsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                    showToast(s);
                }

                @Override
                public void onSuccess(AddCustomerResponseVO addCustomerResponseVO) {
                    handleResponse(addCustomerResponseVO);
                }
            });
        }
    }

    @OnClick({R.id.tv_address, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                addressDialog.show();
                break;
            case R.id.btn_commit:
                submitCreate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_garage_customer);
        // Must run after `setContentView`, because the binder looks up views in the inflated
        // layout and requires each one to exist.
        ButterKnife.bind(this);
        setTitle("新建客户");

        // An optional "phoneNum" extra pre-fills the phone field, and an empty or missing value
        // leaves the field blank.
        String phoneNum = getIntent().getStringExtra("phoneNum");
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNumber.setText(phoneNum);
        }

        // Building the dialog starts the province load right away. Its callback is the only place
        // `areaId` and the address text are set.
        addressDialog = new SelectAddressDialog(this, new SelectAddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(int areaId, String address) {
                CreateGarageCustomerActivity.this.areaId = areaId;
                tvAddress.setText(address);
            }
        });
    }
}
