/*
 * Shows one client garage's details to a supplier and lets the user act on them. onCreate reads a
 * client from the intent extras and fills the header from it at once. It then requests the full
 * detail, which overwrites the header and builds one contact row per user. The fetched detail is
 * shared state: the interest-free picker and the manager call do nothing until it has loaded.
 * Interest options are fetched once into two index-aligned lists. A result from the add-notes
 * screen with request code 1 and RESULT_OK reloads the detail.
 */
package net.velrotia.supplier.ui.boutique;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ImSessionManager;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.bean.CallEvent;
import net.velrotia.supplier.model.VO.BoutiqueDetailVO;
import net.velrotia.supplier.model.VO.BoutiqueListVO;
import net.velrotia.supplier.model.VO.ImInfoVO;
import net.velrotia.supplier.model.VO.InterestFreeVO;
import net.velrotia.supplier.statistics.StatisticManager;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.saleorder.SaleOrderListActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class BoutiqueDetailActivity extends BaseActivity {


    public static final String TAG = BoutiqueDetailActivity.class.getSimpleName();

    @Bind(R.id.boutique_detail_number)
    TextView boutiqueDetailNumber;
    @Bind(R.id.boutique_detail_name)
    TextView boutiqueDetailName;
    @Bind(R.id.legal_name)
    TextView legalName;
    @Bind(R.id.boutique_area)
    TextView boutiqueArea;

    @Bind(R.id.tv_free_interest)
    TextView tvFreeInterest;

    @Bind(R.id.tv_isFavoriteMe)
    TextView tvIsFavoriteMe;
    @Bind(R.id.total_quantity)
    TextView totalQuantity;
    @Bind(R.id.total_amount)
    TextView totalAmount;
    @Bind(R.id.btn_sale_order)
    TextView btnSaleOrder;
    @Bind(R.id.btn_notes)
    View btnNotes;
    @Bind(R.id.tv_comment_info)
    TextView tvComment;
    @Bind(R.id.LayoutContainer)
    LinearLayout layoutContainer;
    @Bind(R.id.iv_call_manager)
    ImageView ivCallManager;
    @Bind(R.id.userLayout)
    ViewGroup userLayout;
    /**
     * Set by showDetail from the server response. It stays null until the first successful load,
     * and onClick checks for that.
     */
    BoutiqueDetailVO.DataBean detail;

    /**
     * comboList and interestTexts are filled together in loadInterestCombos, so index i in one
     * matches index i in the other. selectedIndex points into both, and -1 means nothing has been
     * picked.
     */
    List<InterestFreeVO.DataBean.ComboListBean> comboList = new ArrayList<>();
    List<String> interestTexts = new ArrayList<>();
    int selectedIndex = -1;

    /**
     * The list item passed in as the "item" extra. It supplies the ids used for navigation and the
     * detail request even before detail loads.
     */
    BoutiqueListVO.DataBean.ClientListBean client;

    /**
     * Builds one contact row with name, user type and mobile separated by two spaces. A null user
     * type prints as empty, so name A, type null and mobile 123 give "A    123". The chat icon
     * opens a chat with the user's IM name, and the call icon asks before dialing.
     */
    private View createContactView(final BoutiqueDetailVO.DataBean.UserListBean user) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_garage_customer_contacts, null);

        TextView text = (TextView) view.findViewById(R.id.item_text_name_phone);
        ImageView ibChat = (ImageView) view.findViewById(R.id.ib_chat);
        ImageView ibCall = (ImageView) view.findViewById(R.id.ib_call);

        String userType = user.getUserType() == null ? "" : user.getUserType();
        text.setText(String.format("%s  %s  %s", user.getName(), userType, user.getMobile()));
        ibChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChat(user.getImUserName());
            }
        });

        ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallDialog(user.getName(), user.getMobile());
            }
        });
        return view;
    }

    /**
     * Fills the header from the list item so the screen has content before the request returns;
     * showDetail later overwrites the same views. The favorite flag counts as yes only when it
     * equals 1. The amount is grouped with two decimals in the default locale, so 12345.6 shows as
     * 12,345.60.
     */
    private void showClientInfo() {
        boutiqueDetailNumber.setText(client.getGarageSn());
        boutiqueDetailName.setText(client.getGarageName());
        legalName.setText(client.getBusinessManager() + "  " + client.getBusinessManagerPhone());
        boutiqueArea.setText(client.getAreaFullName());
        tvIsFavoriteMe.setText(String.format("是否收藏我：%s", client.getIsFavorite() == 1 ? "是" : "否"));
        totalQuantity.setText(String.format("采购数量：%d", client.getOrderNum()));
        totalAmount.setText(String.format("采购金额：%,.2f", client.getOrderAmount()));
    }

    /**
     * Fetches the supplier's own IM account and caches the nickname and avatar, joined by a comma,
     * under the username key. It then stops the progress and runs next. On failure it only stops
     * the progress, so next never runs and no chat opens.
     */
    private void loadImInfo(final Runnable next) {
        ImSessionManager.requestSupplierIm(BoutiqueDetailActivity.this, new ImSessionManager.ImCallback() {
            @Override
            public void onFailure2(String error) {
                stopProgress();
            }

            @Override
            public void onSuccess2(ImInfoVO imInfo) {
                String userName = imInfo.getData().getUsername();
                String nickname = imInfo.getData().getNickname();
                String avatar = imInfo.getData().getAvatar();
                PreferenceUtils.setParam(BoutiqueDetailActivity.this, userName, nickname + "," + avatar);
                Log.i("dev", "onSuccess: " + userName + ", " + nickname);
                stopProgress();
                next.run();
            }
        });
    }
    /**
     * Opens a chat in two steps. requestGarageIm resolves the garage user's account, then
     * loadImInfo resolves the supplier's own account. The chat starts with the garage username
     * from the first response only after both succeed. The progress shown here is stopped by
     * whichever callback ends the chain.
     */
    private void openChat(String userName) {
        // An empty IM name means there is no chat account, so the method shows a toast and returns
        // before any request.
        if (TextUtils.isEmpty(userName)) {
            UI.showToast("联系方式获取失败");
            return;
        }
        showProgress("正在获取聊天信息...");
        ImSessionManager.requestGarageIm(this, userName, new ImSessionManager.ImCallback() {
            @Override
            public void onFailure2(String error) {
                stopProgress();
                UI.showToast(error);
            }

            @Override
            public void onSuccess2(final ImInfoVO vo) {
                loadImInfo(new Runnable() {
                    @Override
                    public void run() {
                        MyChatActivity.startChat(BoutiqueDetailActivity.this, vo.getData().getUsername());

                    }
                });

            }
        });
    }

    /**
     * Stores the fetched detail and redraws the header from it. It also adds the interest text and
     * comment count, which the list item lacks. Here the favorite flag is a boolean, unlike the
     * int checked in showClientInfo.
     */
    private void showDetail(BoutiqueDetailVO.DataBean data) {
        detail = data;
        boutiqueDetailNumber.setText(data.getGarageSn());
        boutiqueDetailName.setText(data.getGarageName());
        legalName.setText(data.getBusinessManagerName() + "  " + data.getBusinessManagerPhone());
        boutiqueArea.setText(data.getAreaName());
        tvFreeInterest.setText(data.getInterestInfo());
        tvIsFavoriteMe.setText(String.format("是否收藏我：%s", data.isIsFavoriteMe() ? "是" : "否"));
        totalQuantity.setText(String.format("采购数量：%d", data.getOrderNum()));
        totalAmount.setText(String.format("采购金额：%,.2f", data.getOrderAmount()));
        tvComment.setText(String.format("共%d条备注", data.getCommentNum()));
        // Must come after the assignment to detail, because refreshUserList reads the user list
        // from that field.
        refreshUserList();
    }

    /**
     * Requests the detail for the client's id, using TAG as the request flag. A successful
     * response goes to showDetail; otherwise its message is shown as a toast. onActivityResult
     * calls this again to pick up a newly added note.
     */
    private void loadDetail() {
        // The client id is formatted with %d, so getClientId must return an integer type.
        String url = String.format("https://www.partsmall.example/api/suppliers/client/%d.jhtml", client.getClientId());

        RestRequest<BoutiqueDetailVO> request = new RestRequest.Builder<BoutiqueDetailVO>()
                .clazz(BoutiqueDetailVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build();
        request.request(new LoadingRestCallback<BoutiqueDetailVO>() {
            public void handleDetail(BoutiqueDetailVO response) {
                if (response.isSuccess()) {
                    showDetail(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onSuccess(BoutiqueDetailVO response) {
                handleDetail(response);
            }
        });

    }

    /**
     * Fetches the interest-free options, appends each option to comboList and its text to
     * interestTexts, then runs next. On an unsuccessful response next does not run and the lists
     * stay as they were. The progress shown in onStart is stopped in onFinish.
     */
    private void loadInterestCombos(final Runnable next) {
        String url = "https://www.partsmall.example/api/common/commission/interestFreeCombo.jhtml";
        request(url, null, 1, InterestFreeVO.class, new RestCallback<InterestFreeVO>() {
            @Override
            public void onSuccess(InterestFreeVO response) {
                handleInterestFree(response);
            }

            public void onStart() {
                showProgress("加载中");
            }

            @Override
            public void onFailure(String resultInfo) {
                showToast(resultInfo);
            }

            @Override
            public void onFinish(Object... args) {
                stopProgress();
            }

            public void handleInterestFree(InterestFreeVO vo) {
                if (vo.isSuccess()) {
                    // addAll appends rather than replaces. The loop walks the whole comboList,
                    // which matches the new data only because chooseInterestFree calls this while
                    // comboList is empty.
                    comboList.addAll(vo.getData().getComboList());
                    for (int i = 0; i < comboList.size(); i++) {
                        interestTexts.add(comboList.get(i).getText());
                    }
                    next.run();
                } else {
                    showToast(vo.getMsg());
                }
            }
        });

    }

    /**
     * Sends the chosen option's value together with the garage id and the supplier user id. On
     * success it shows the text at selectedIndex and stores it on detail, so reopening the picker
     * checks the new option.
     */
    private void updateInterestFree(String interest) {
        String url = RequestUtil.buildUrl("https://www.partsmall.example/api/suppliers/client/setInterestFree.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(),
                "garageId", detail.getGarageId(),
                "interest", interest);

        request(url, null, 1, BaseVO.class, new RestCallback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO result) {
                handleUpdateResult(result);
            }

            public void onStart() {
                showProgress("提交中");
            }

            @Override
            public void onFailure(String resultInfo) {
                showToast(resultInfo);
            }

            @Override
            public void onFinish(Object... args) {
                stopProgress();
            }

            public void handleUpdateResult(BaseVO vo) {
                if (vo.isSuccess()) {
                    showToast("修改成功");
                    // interestTexts shares indexes with comboList, so this is the text of the
                    // value that was sent.
                    String text = interestTexts.get(selectedIndex);
                    tvFreeInterest.setText(text);
                    detail.setInterestInfo(text);
                } else {
                    showToast(vo.getMsg());
                }
            }
        });

    }

    /**
     * An empty comboList means the options have not been loaded yet. In that case the dialog opens
     * only after loading succeeds, and later calls open it straight away.
     */
    private void chooseInterestFree() {
        if (comboList.isEmpty()) {
            loadInterestCombos(new Runnable() {
                @Override
                public void run() {
                    showInterestDialog();
                }
            });
        } else {
            showInterestDialog();
        }
    }

    /**
     * Lists the option texts as a single-choice list. A tap records the row in selectedIndex, and
     * the confirm button sends that option's value. Confirm does nothing while selectedIndex is
     * -1.
     */
    private void showInterestDialog() {
        final ListView listView = new ListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_signle_choice, interestTexts));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedIndex = i;
                listView.setItemChecked(i, true);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(listView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (selectedIndex != -1) {
                            updateInterestFree(comboList.get(selectedIndex).getValue());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();

        dialog.show();

        // Pre-checks the first row whose text equals the current interest info. An empty info
        // checks row 0, and a null info checks nothing. Pre-checking only marks the row and leaves
        // selectedIndex unchanged.
        if (detail.getInterestInfo() != null) {
            if (!TextUtils.isEmpty(detail.getInterestInfo())) {
                for (int i = 0; i < interestTexts.size(); i++) {
                    if (interestTexts.get(i).equals(detail.getInterestInfo())) {
                        listView.setItemChecked(i, true);
                        return;
                    }
                }
            } else {
                listView.setItemChecked(0, true);
            }
        }


    }

    /**
     * Clears the rows before rebuilding them, so repeated loads don't stack duplicates. A null
     * user list hides the whole section, while an empty list shows the section with no rows.
     */
    private void refreshUserList() {
        layoutContainer.removeAllViews();
        List<BoutiqueDetailVO.DataBean.UserListBean> userList = detail.getUserList();
        if (userList != null) {
            userLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < userList.size(); i++) {
                View contactView = createContactView(userList.get(i));
                layoutContainer.addView(contactView);
            }
        } else {
            userLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires an "item" extra holding a ClientListBean. The header is drawn from it before
     * loadDetail so the screen is not blank while the request runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_detail);
        // Must follow setContentView, because binding looks up the views by id in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("客户详情");
        setRightBtnText("添加备注");
        client = (BoutiqueListVO.DataBean.ClientListBean) getIntent().getExtras().getSerializable("item");
        showClientInfo();
        loadDetail();
    }

    /**
     * Posts a call event tagged with the client's garage id and name, then opens the dialer with
     * the number filled in. ACTION_DIAL lets the user place the call; it does not place it itself.
     */
    void callPhone(String name, final String phoneNum) {
        StatisticManager.getInstance().post(CallEvent.createGarageEvent(0, phoneNum, name, client.getGarageId(), client.getGarageName()));
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the number in a confirm dialog and dials only when the user confirms. For a null or
     * empty phone nothing is shown.
     */
    void showCallDialog(final String name, final String phone) {
        if (!TextUtils.isEmpty(phone)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View mLayoutView = LayoutInflater.from(this).inflate(R.layout.dialog_service_phone, null);
            builder.setView(mLayoutView);

            TextView textView = (TextView) mLayoutView.findViewById(R.id.textview_phone);
            textView.setText(phone);

            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    callPhone(name, phone);
                }
            })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add-notes screen started from onClick. Reloading refreshes the
        // comment count and the rest of the detail.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadDetail();
        }
    }

    /**
     * One handler serves every bound click, told apart by view id. The interest picker and the
     * manager call need detail and do nothing until it loads. Notes, sale orders and adding a note
     * use the client's garage id, which is available from the start.
     */
    @OnClick({R.id.tv_free_interest, R.id.right_btn, R.id.btn_sale_order, R.id.btn_notes, R.id.iv_call_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_free_interest:
                if (detail != null) {
                    chooseInterestFree();
                }
                break;
            case R.id.right_btn:
                // 添加备注
                UI.startActivityForResult(AddNotesActivity.class, 1, "garageId", client.getGarageId());
                break;
            case R.id.btn_sale_order:
                // The sale order list receives the garage id under the key memberId.
                UI.startActivity(SaleOrderListActivity.class, "memberId", client.getGarageId());
                break;
            case R.id.btn_notes:
                UI.startActivity(CoutomerNotesListActivity.class, "garageId", client.getGarageId());
                break;

            case R.id.iv_call_manager:
                if (detail == null) {
                    break;
                }
                String managerMobile = detail.getBusinessManagerPhone();
                showCallDialog(detail.getBusinessManagerName(), managerMobile);
                break;
            default:
                break;
        }
    }
}
