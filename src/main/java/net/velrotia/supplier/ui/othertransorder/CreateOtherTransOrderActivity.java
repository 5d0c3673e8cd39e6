/*
 * Screen for creating or editing a transport order: a start station, a receiver and address, a
 * logistics level, a pay type, an optional collection amount, a remark and a list of goods rows.
 * An intent extra transDetails switches to edit mode and fills the form locally; without it, the
 * supplier's defaults are fetched. Tapping a row fetches its choice list once, caches it, and
 * posts a numbered message to messageHandler, which builds the selection dialog or shows the
 * cached one. Goods rows live in goodsList, which is shared with OtherTransGoodsAdapter and
 * changed by its callbacks and by picker results. submitOrder validates the form, posts a flat
 * parameter map and, on success, finishes with RESULT_OK.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.velrotia.http.RestCallback;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.CreatGarageVO;
import net.velrotia.supplier.model.VO.GarageAdressListVO;
import net.velrotia.supplier.model.VO.OtherTransOrderDetailsVO;
import net.velrotia.supplier.model.VO.StartStationVO;
import net.velrotia.supplier.model.VO.SupplierInfoVO;
import net.velrotia.supplier.model.VO.TransOrderSaveVO;
import net.velrotia.supplier.model.VO.WuliuDengjiVO;
import net.velrotia.supplier.model.VO.YunfeiPayTypeVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class CreateOtherTransOrderActivity extends BaseActivity
{

    /**
     * The defaults are set here, before onCreate runs. memberId "-100" marks that no receiver has
     * been chosen yet, and loadReceivers checks for it. freight and status are assigned nowhere
     * else in this class, so every submit sends these values.
     */
    public CreateOtherTransOrderActivity()
    {
        goodsList = new ArrayList();
        removedGoods = new ArrayList();
        levels = new ArrayList();
        payTypes = new ArrayList();
        stations = new ArrayList();
        addresses = new ArrayList();
        memberId = "-100";
        freight = "0";
        isCollection = false;
        status = "created";
        amount = "0";
        remark = "";
        // Built with the no-argument Handler constructor, so it is bound to the looper of the
        // thread that constructs the activity, which is the main thread. handleMessage runs on
        // that thread, which is what allows every view update below.
        messageHandler = new Handler() {

            public void handleMessage(Message message)
            {
                super.handleMessage(message);
                // 0: supplier defaults, 1: start stations, 2: logistics levels, 3: pay types, 4: receiver addresses
                switch(message.what)
                {
                // Copies the supplier's default station, level and pay type into the labels and
                // into the IDs that submitOrder sends. This message is posted only for new orders,
                // because loadInitialData requests supplier info only when no transDetails
                // arrived.
                case 0:
                    supplierInfo = (SupplierInfoVO.DataBean)message.obj;
                    tvStartStation.setText(supplierInfo.getStartStationName());
                    startStationId = supplierInfo.getStartStation();
                    tvTransLevel.setText(supplierInfo.getLogisticsLevelName());
                    logisticsLevel = supplierInfo.getLogisticsLevel();
                    ImageLoader.getInstance().displayImage(supplierInfo.getLogisticsLevelIcon(), ivTransLevel);
                    tvTransPayMethod.setText(supplierInfo.getPayTypeName());
                    payType = supplierInfo.getPayType();
                    break;
                case 1:
                    if(stations != null)
                    {
                        // The dialog is built once around the stations list and reused on later
                        // taps, keeping the checked state it had last time.
                        if(stationDialog == null)
                            stationDialog = new StartStationDialog(CreateOtherTransOrderActivity.this, stations, new StartStationDialog.OnStationSelectedListener() {

                                public void onItemSelected(int position)
                                {
                                    startStationIndex = position;
                                    // Exactly one entry ends up checked: the tapped entry is set
                                    // and every other entry is cleared.
                                    for(int i = 0; i < stations.size(); i++)
                                        if(i == position)
                                            ((StartStationVO.DataBean)stations.get(i)).setChecked(true);
                                        else
                                            ((StartStationVO.DataBean)stations.get(i)).setChecked(false);

                                    tvStartStation.setText(((StartStationVO.DataBean)stations.get(position)).getName());
                                    // startStationId is the value submitOrder sends; the label
                                    // text is only for display.
                                    startStationId = ((StartStationVO.DataBean)stations.get(position)).getId();
                                    stationDialog.dismiss();
                                }

                            }
);
                        stationDialog.show();
                    }
                    break;
                case 2:
                    if(levels != null)
                    {
                        if(levelDialog == null)
                            levelDialog = new WuliuLevelDialog(CreateOtherTransOrderActivity.this, levels, new WuliuLevelDialog.OnLevelSelectedListener() {

                                public void onItemSelected(int position)
                                {
                                    // Same single-selection pattern. The level name, code and icon
                                    // are all taken from the tapped entry.
                                    levelIndex = position;
                                    for(int i = 0; i < levels.size(); i++)
                                        if(i == position)
                                            ((WuliuDengjiVO.DataBean)levels.get(i)).setChecked(true);
                                        else
                                            ((WuliuDengjiVO.DataBean)levels.get(i)).setChecked(false);

                                    logisticsLevelName = ((WuliuDengjiVO.DataBean)levels.get(position)).getName();
                                    tvTransLevel.setText(((WuliuDengjiVO.DataBean)levels.get(position)).getName());
                                    logisticsLevel = ((WuliuDengjiVO.DataBean)levels.get(position)).getLogisticsLevel();
                                    ImageLoader.getInstance().displayImage(((WuliuDengjiVO.DataBean)levels.get(position)).getIcon(), ivTransLevel);
                                    levelDialog.dismiss();
                                }

                            }
);
                        levelDialog.show();
                    }
                    break;
                case 3:
                    if(payTypes != null)
                    {
                        if(payTypeDialog == null)
                            payTypeDialog = new PayTypeDialog(CreateOtherTransOrderActivity.this, payTypes, new PayTypeDialog.OnPayTypeSelectedListener() {

                                public void onItemSelected(int position)
                                {
                                    payTypeIndex = position;
                                    for(int i = 0; i < payTypes.size(); i++)
                                        if(i == position)
                                            ((YunfeiPayTypeVO.DataBean)payTypes.get(i)).setChecked(true);
                                        else
                                            ((YunfeiPayTypeVO.DataBean)payTypes.get(i)).setChecked(false);

                                    tvTransPayMethod.setText(((YunfeiPayTypeVO.DataBean)payTypes.get(position)).getName());
                                    payType = ((YunfeiPayTypeVO.DataBean)payTypes.get(position)).getPayType();
                                    // One pay-type name, compared as a literal, hides the
                                    // collection row and resets amount to "0"; any other name
                                    // shows the row. fillEditData compares against the same
                                    // literal, so the two places have to change together.
                                    if(((YunfeiPayTypeVO.DataBean)payTypes.get(position)).getName().equals("\u73B0\u4ED8"))
                                    {
                                        layoutTransIsdaishou.setVisibility(8);
                                        amount = "0";
                                    } else
                                    {
                                        layoutTransIsdaishou.setVisibility(0);
                                    }
                                    payTypeDialog.dismiss();
                                }

                            }
);
                        payTypeDialog.show();
                    }
                    break;
                case 4:
                    if(addresses != null)
                    {
                        if(addressDialog == null)
                            addressDialog = new GarageAddressDialog(CreateOtherTransOrderActivity.this, addresses, new GarageAddressDialog.OnAddressSelectedListener() {

                                public void onItemSelected(int position)
                                {
                                    addressIndex = position;
                                    for(int i = 0; i < addresses.size(); i++)
                                        if(i == addressIndex)
                                            ((GarageAdressListVO.DataBean)addresses.get(i)).setChecked(true);
                                        else
                                            ((GarageAdressListVO.DataBean)addresses.get(i)).setChecked(false);

                                    tvReceiverAddress.setText(((GarageAdressListVO.DataBean)addresses.get(position)).getAddress());
                                    consigneeAddress = ((GarageAdressListVO.DataBean)addresses.get(position)).getAddress();
                                    // Only the address text and receiverId change here.
                                    // consigneeName and consigneePhone keep the values that came
                                    // from the receiver picker or from the edit data.
                                    receiverId = ((GarageAdressListVO.DataBean)addresses.get(position)).getId();
                                    addressDialog.dismiss();
                                }

                            }
);
                        addressDialog.show();
                    }
                    break;
                default:
                    break;
                }
            }


        }
;
    }

    /**
     * Runs after ButterKnife.bind in onCreate, because every step touches bound views.
     * initGoodsListener must come before the adapter is created, since the adapter receives
     * goodsListener. loadInitialData also comes first, so rows that fillEditData adds to goodsList
     * are already present when the adapter wraps that same list.
     */
    private void initView()
    {
        setTitle("\u65B0\u5EFA\u8FD0\u8F93\u5355");
        initGoodsListener();
        loadInitialData();
        // Attached after loadInitialData, so fillEditData's tbIsdaishou.setChecked does not
        // trigger this listener, and the loaded amount is not reset to "0".
        bindIsCollectionToggle();
        String id = String.valueOf(PreferenceUtil.getInstance().getUserId());
        supplierUserId = String.valueOf(id);
        // A missing supplierId preference reads as 0L and is sent as "0".
        id = String.valueOf(PreferenceUtil.getInstance().get().getLong("supplierId",0L));
        supplierId = String.valueOf(id);
        delivererName = PreferenceUtil.getInstance().getRealName();
        delivererLoginName = PreferenceUtil.getInstance().getLoginName();
        goodsAdapter = new OtherTransGoodsAdapter(goodsList, this, goodsListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        recyclerView.setAdapter(goodsAdapter);
    }

    /**
     * Each callback edits goodsList in place at the adapter position it receives, which is valid
     * because the adapter wraps this same list.
     */
    private void initGoodsListener()
    {
        goodsListener = new OtherTransGoodsAdapter.OnGoodsActionListener() {

            public void onAddCount(int position, String number)
            {
                // number must parse as an int; for example "3" becomes "4" and is stored back as a
                // string.
                int num = Integer.valueOf(number).intValue() + 1;
                number = String.valueOf(num);
                ((GoodsItem)goodsList.get(position)).setNumber(number);
                goodsAdapter.notifyDataSetChanged();
            }

            public void onDelete(int position)
            {
                // The deleted item is added to removedGoods, which grows with every delete.
                // removeAll then takes out every element of goodsList equal to any item in that
                // list.
                removedGoods.add(goodsList.get(position));
                goodsList.removeAll(removedGoods);
                goodsAdapter.notifyDataSetChanged();
            }

            public void onNoteChanged(int position, String note)
            {
                // Both an empty note and the literal text "null" are stored as "", so an edited
                // row's note is never null when submitOrder reads it.
                if(!TextUtils.isEmpty(note))
                {
                    if("null".equals(note))
                        note = "";
                    ((GoodsItem)goodsList.get(position)).setNote(note);
                } else
                {
                    ((GoodsItem)goodsList.get(position)).setNote("");
                }
            }

            // The typed text is stored without parsing. submitOrder rejects an empty value, while
            // the add and subtract callbacks parse it.
            public void onNumberChanged(int position, String number)
            {
                ((GoodsItem)goodsList.get(position)).setNumber(number);
            }

            // The row position goes out with the request and comes back in the result;
            // onActivityResult case 102 then renames that row.
            public void onSelectGoods(int position)
            {
                Intent intent = new Intent(CreateOtherTransOrderActivity.this, net.velrotia.supplier.ui.othertransorder.SelectGoodsActivity.class);
                intent.putExtra("position", position);
                startActivityForResult(intent,102);
            }

            public void onSubtractCount(int position, String number)
            {
                // Quantity stays at 1 or above through this button: "1" is written back unchanged,
                // and "4" becomes "3".
                if(!"1".equals(number))
                {
                    int num = Integer.valueOf(number).intValue() - 1;
                    number = String.valueOf(num);
                }
                ((GoodsItem)goodsList.get(position)).setNumber(number);
                goodsAdapter.notifyDataSetChanged();
            }

        }
;
    }

    /**
     * If transDetails is present, the form is filled from it with no request. Otherwise the
     * supplier info request delivers its data bean to the handler as message 0.
     */
    private void loadInitialData()
    {
        transDetails = (OtherTransOrderDetailsVO.DataBean)getIntent().getSerializableExtra("transDetails");
        if(transDetails != null)
        {
            fillEditData();
        } else
        {
            request(RequestUtil.buildUrl("https://api.supplier.example/api/supplier/transportOrder/getSupplierInfo.jhtml","userId",PreferenceUtil.getInstance().getUserId()), null, 1, net.velrotia.supplier.model.VO.SupplierInfoVO.class, new LoadingRestCallback() {

                public void handleSupplierInfo(SupplierInfoVO vo)
                {
                    Message message = new Message();
                    message.what = 0;
                    // Only the data bean is sent on; handleMessage case 0 casts obj back to
                    // SupplierInfoVO.DataBean.
                    message.obj = vo.getData();
                    messageHandler.sendMessage(message);
                }

                public void onSuccess(Object object)
                {
                    handleSupplierInfo((SupplierInfoVO)object);
                }
            }
);
        }
    }

    /**
     * Sets editMode, orderId and orderSn, which change the success toast and make submitOrder add
     * id and sn to the request. It also copies every other form value from transDetails into the
     * labels and the fields that are sent.
     */
    private void fillEditData()
    {
        setTitle("\u7F16\u8F91\u8FD0\u8F93\u5355");
        editMode = true;
        orderId = transDetails.getId();
        orderSn = transDetails.getSn();
        tvStartStation.setText(transDetails.getStartStationName());
        startStationId = transDetails.getStartStationId();
        tvReceiverAddress.setText(transDetails.getAddress());
        receiverId = transDetails.getReceiverId();
        tvReceiverName.setText(transDetails.getReceiverName());
        consigneeName = transDetails.getReceiverConsignee();
        consigneePhone = transDetails.getReceiverMobileNo();
        consigneeAddress = transDetails.getAddress();
        memberId = transDetails.getMemberId();
        tvReceiverUser.setText(String.format("%s    %s", new Object[] {
            transDetails.getReceiverConsignee(), transDetails.getReceiverMobileNo()
        }));
        // 8 is View.GONE and 0 is View.VISIBLE. The receiver prompt is swapped for the filled
        // receiver block, just as after a pick in onActivityResult case 101.
        layoutReceiverSelect.setVisibility(8);
        layoutReceiverInfo.setVisibility(0);
        isCollection = transDetails.isCollection();
        tbIsdaishou.setChecked(isCollection);
        // The amount row is shown only while collection is on, matching what the toggle listener
        // does later.
        if(isCollection)
            layoutTransPay.setVisibility(0);
        else
            layoutTransPay.setVisibility(8);
        etTransPay.setText(transDetails.getTotalAmount());
        amount = transDetails.getTotalAmount();
        logisticsLevelName = transDetails.getLogisticsLevelName();
        tvTransLevel.setText(transDetails.getLogisticsLevelName());
        logisticsLevel = transDetails.getLogisticsLevel();
        ImageLoader.getInstance().displayImage(transDetails.getLogisticsLevelIcon(), ivTransLevel);
        tvTransPayMethod.setText(transDetails.getFreightPayTypeName());
        payType = transDetails.getFreightPayType();
        // This is the same pay-type literal as in the handler, but here it also hides the amount
        // row. With that row hidden, submitOrder keeps the loaded amount as long as the amount
        // field is not empty and collection stays on.
        if(transDetails.getFreightPayTypeName().equals("\u73B0\u4ED8"))
        {
            layoutTransIsdaishou.setVisibility(8);
            layoutTransPay.setVisibility(8);
        } else
        {
            layoutTransIsdaishou.setVisibility(0);
        }
        // Each row starts as ("", "1", "") and is then overwritten. Quantity goes through
        // StringBuilder; a null remark leaves the note empty.
        for(int i = 0; i < transDetails.getItemList().size(); i++)
        {
            GoodsItem goodsItem = new GoodsItem("", "1", "");
            goodsItem.setName(((OtherTransOrderDetailsVO.DataBean.ItemListBean)transDetails.getItemList().get(i)).getName());
            goodsItem.setNumber((new StringBuilder()).append("").append(((OtherTransOrderDetailsVO.DataBean.ItemListBean)transDetails.getItemList().get(i)).getQuantity()).toString());
            goodsItem.setNote(TextUtils.isEmpty(((OtherTransOrderDetailsVO.DataBean.ItemListBean)transDetails.getItemList().get(i)).getRemark()) ? "" : ((OtherTransOrderDetailsVO.DataBean.ItemListBean)transDetails.getItemList().get(i)).getRemark());
            Log.e("LLL", (new StringBuilder()).append("---编辑列表备注---").append(((OtherTransOrderDetailsVO.DataBean.ItemListBean)transDetails.getItemList().get(i)).getRemark()).toString());
            goodsList.add(goodsItem);
        }

        // A null or empty remark shows an empty field. submitOrder reads the remark from the field
        // again before sending.
        remark = transDetails.getRemark();
        if(TextUtils.isEmpty(remark))
            etTransRemark.setText("");
        else
            etTransRemark.setText(transDetails.getRemark());
    }

    /**
     * Turning collection off hides the amount row and sets amount to "0". submitOrder rereads
     * amount from the field only while collection is on and the collection row is shown.
     */
    private void bindIsCollectionToggle()
    {
        tbIsdaishou.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                if(isChecked)
                {
                    layoutTransPay.setVisibility(0);
                    isCollection = true;
                } else
                {
                    layoutTransPay.setVisibility(8);
                    amount = "0";
                    isCollection = false;
                }
            }

        }
);
    }

    /**
     * With memberId still "-100" this only shows a toast. Addresses are fetched once per chosen
     * receiver: picking a receiver clears addresses and drops addressDialog, and after that each
     * tap just posts message 4.
     */
    private void loadReceivers()
    {
        if(memberId.equals("-100"))
            showToast("\u8BF7\u5148\u9009\u62E9\u6536\u8D27\u4EBA");
        else
        if(addresses.size() == 0)
            request((new StringBuilder()).append("https://api.supplier.example/api/supplier/transportOrder/getReceiversCmp.jhtml?memberId=").append(memberId).toString(), null, 1, net.velrotia.supplier.model.VO.GarageAdressListVO.class, new LoadingRestCallback() {

                public void handleAddresses(GarageAdressListVO vo)
                {
                    // The dialog opens only when a fetched address has the current receiverId.
                    // That entry is checked beforehand and its index kept; if nothing matches, the
                    // tap shows nothing.
                    addresses = vo.getData();
                    for(int i = 0; i < addresses.size(); i++)
                        if(receiverId.equals(((GarageAdressListVO.DataBean)addresses.get(i)).getId()))
                        {
                            addressIndex = i;
                            ((GarageAdressListVO.DataBean)addresses.get(i)).setChecked(true);
                            Message message = new Message();
                            message.what = 4;
                            messageHandler.sendMessage(message);
                            break;
                        }

                }

                public void onSuccess(Object object)
                {
                    handleAddresses((GarageAdressListVO)object);
                }
            }
);
        else
        {
            Message message = new Message();
            message.what = 4;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Fetched only while levels is empty; after that, each tap reopens the cached dialog through
     * message 2.
     */
    private void loadLogisticsLevels()
    {
        if(levels.size() == 0)
            request(RequestUtil.buildUrl("https://api.supplier.example/api/supplier/transportOrder/listLogisticsLevel.jhtml"), null, 1, net.velrotia.supplier.model.VO.WuliuDengjiVO.class, new LoadingRestCallback() {

                public void handleLevels(WuliuDengjiVO vo)
                {
                    levels = vo.getData();
                    for(int i = 0; i < levels.size(); i++)
                        if(logisticsLevel.equals(((WuliuDengjiVO.DataBean)levels.get(i)).getLogisticsLevel()))
                        {
                            levelIndex = i;
                            ((WuliuDengjiVO.DataBean)levels.get(levelIndex)).setChecked(true);
                            Message message = new Message();
                            message.what = 2;
                            messageHandler.sendMessage(message);
                        }

                }

                public void onSuccess(Object object)
                {
                    handleLevels((WuliuDengjiVO)object);
                }
            }
);
        else
        {
            Message message = new Message();
            message.what = 2;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Fetched only while payTypes is empty. The dialog opens only if one pay type matches the
     * current payType, and the first match stops the loop.
     */
    private void loadPayTypes()
    {
        if(payTypes.size() == 0)
            request(RequestUtil.buildUrl("https://api.supplier.example/api/supplier/transportOrder/listPayType.jhtml"), null, 1, net.velrotia.supplier.model.VO.YunfeiPayTypeVO.class, new LoadingRestCallback() {

                public void handlePayTypes(YunfeiPayTypeVO vo)
                {
                    payTypes = vo.getData();
                    for(int i = 0; i < payTypes.size(); i++)
                        if(payType.equals(((YunfeiPayTypeVO.DataBean)payTypes.get(i)).getPayType()))
                        {
                            payTypeIndex = i;
                            ((YunfeiPayTypeVO.DataBean)payTypes.get(payTypeIndex)).setChecked(true);
                            Message message = new Message();
                            message.what = 3;
                            messageHandler.sendMessage(message);
                            break;
                        }

                }

                public void onSuccess(Object object)
                {
                    handlePayTypes((YunfeiPayTypeVO)object);
                }
            }
);
        else
        {
            Message message = new Message();
            message.what = 3;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Fetched only while stations is empty. As with the other pickers, nothing is shown if no
     * station has the current startStationId.
     */
    private void loadStartStations()
    {
        if(stations.size() == 0)
            request("https://api.supplier.example/api/supplier/transportOrder/listStartStation.jhtml", null, 1, net.velrotia.supplier.model.VO.StartStationVO.class, new LoadingRestCallback() {

                public void handleStartStations(StartStationVO vo)
                {
                    stations = vo.getData();
                    for(int i = 0; i < stations.size(); i++)
                        if(startStationId.equals(((StartStationVO.DataBean)stations.get(i)).getId()))
                        {
                            startStationIndex = i;
                            ((StartStationVO.DataBean)stations.get(startStationIndex)).setChecked(true);
                            Message message = new Message();
                            message.what = 1;
                            messageHandler.sendMessage(message);
                            break;
                        }

                }

                public void onSuccess(Object object)
                {
                    handleStartStations((StartStationVO)object);
                }
            }
);
        else
        {
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Recomputes amount and remark from the fields, then runs the checks in a fixed order, showing
     * one toast and stopping at the first failure. Only when every check passes does it build and
     * send the parameter map.
     */
    private void submitOrder()
    {
        // With collection off or the field empty, amount becomes "0". With collection on, the
        // field holding "12.50" and the collection row shown, amount becomes "12.50". With that
        // row hidden, amount keeps its earlier value.
        if(!isCollection || TextUtils.isEmpty(etTransPay.getText()))
            amount = "0";
        else
        if(layoutTransIsdaishou.getVisibility() == 0)
            amount = etTransPay.getText().toString().trim();
        // A remark made only of spaces is sent as "", and any other remark is sent trimmed.
        if(TextUtils.isEmpty(etTransRemark.getText()))
            remark = "";
        else
        if(TextUtils.isEmpty(etTransRemark.getText().toString().trim()))
            remark = "";
        else
            remark = etTransRemark.getText().toString().trim();
        if(TextUtils.isEmpty(tvReceiverName.getText()))
            showToast("\u8BF7\u9009\u62E9\u6536\u8D27\u4EBA");
        else
        if(isCollection && ("".equals(amount) || Float.valueOf(amount).floatValue() == 0.0F))
            showToast("\u8BF7\u586B\u5199\u4EE3\u6536\u91D1\u989D");
        else
        if(goodsList.size() == 0)
            showToast("\u8BF7\u6DFB\u52A0\u5546\u54C1");
        else
        {
            // Every row needs a name and a non-empty quantity. An empty quantity is set to "0"
            // before returning, and the rest of the list is not checked.
            for(int i = 0; i < goodsList.size(); i++)
            {
                if(TextUtils.isEmpty(((GoodsItem)goodsList.get(i)).getName()))
                {
                    showToast("\u8BF7\u586B\u5199\u5546\u54C1\u540D\u79F0");
                    return;
                }
                if(TextUtils.isEmpty(((GoodsItem)goodsList.get(i)).getNumber()))
                {
                    showToast("\u5546\u54C1\u6570\u91CF\u4E0D\u5C11\u4E8E1");
                    ((GoodsItem)goodsList.get(i)).setNumber("0");
                    return;
                }
            }

            HashMap map = new HashMap();
            // id and sn are present only after fillEditData, so a new order is sent without them.
            if(!TextUtils.isEmpty(orderId))
                map.put("id", orderId);
            if(!TextUtils.isEmpty(orderSn))
                map.put("sn", orderSn);
            map.put("startStationId", startStationId);
            map.put("supplierId", supplierId);
            map.put("delivererName", delivererName);
            map.put("delivererPhone", delivererLoginName);
            map.put("memberId", memberId);
            map.put("consigneeName", consigneeName);
            map.put("consigneePhone", consigneePhone);
            map.put("consigneeAddress", consigneeAddress);
            map.put("receiverId", receiverId);
            map.put("payType", payType);
            map.put("logisticsLevel", logisticsLevel);
            // Boxed explicitly because the map holds objects; it is sent together with the amount
            // computed above.
            map.put("isCollection", Boolean.valueOf(isCollection));
            map.put("remark", remark);
            map.put("amount", amount);
            map.put("status", status);
            map.put("freight", freight);
            map.put("supplierUserId", supplierUserId);
            // Each row adds four indexed keys. With two rows, for example, the map gets
            // transportOrderItemList[0].quantity and transportOrderItemList[1].quantity, each
            // row's note is sent under .pack, and status is repeated for every row.
            for(int i = 0; i < goodsList.size(); i++)
            {
                map.put((new StringBuilder()).append("transportOrderItemList[").append(i).append("].expressProductName").toString(), ((GoodsItem)goodsList.get(i)).getName());
                map.put((new StringBuilder()).append("transportOrderItemList[").append(i).append("].quantity").toString(), ((GoodsItem)goodsList.get(i)).getNumber());
                map.put((new StringBuilder()).append("transportOrderItemList[").append(i).append("].pack").toString(), ((GoodsItem)goodsList.get(i)).getNote());
                Log.e("LLL", (new StringBuilder()).append("---列表备注---").append(((GoodsItem)goodsList.get(i)).getNote().toString()).toString());
                map.put((new StringBuilder()).append("transportOrderItemList[").append(i).append("].status").toString(), status);
            }

            // Uses a plain RestCallback that shows its own progress in onStart and stops it in
            // onFinish. On success the activity finishes; on failure, or when the server reports
            // no success, it shows the message and stays open so the user can retry.
            request("https://api.supplier.example/api/supplier/transportOrder/saveOrUpdate.jhtml", map, 2, net.velrotia.supplier.model.VO.TransOrderSaveVO.class, new RestCallback() {

                public void handleSaveResult(TransOrderSaveVO vo)
                {
                    if(vo.isSuccess())
                    {
                        if(editMode)
                            showToast("\u4FDD\u5B58\u6210\u529F");
                        else
                            showToast("\u521B\u5EFA\u6210\u529F");
                        Intent intent = new Intent();
                        // -1 is Activity.RESULT_OK, which tells the caller that an order was
                        // saved; the intent carries no extras.
                        setResult(-1, intent);
                        finish();
                    } else
                    {
                        showToast(vo.getMsg());
                    }
                }

                public void onFailure(String failMsg)
                {
                    showToast(failMsg);
                }

                public void onFinish(Object... obj)
                {
                    stopProgress();
                }

                public void onStart()
                {
                    showProgress("\u6B63\u5728\u4FDD\u5B58...");
                }

                public void onSuccess(Object object)
                {
                    handleSaveResult((TransOrderSaveVO)object);
                }
            }
);
        }
    }

    /**
     * Request codes 101 and 103 come from onViewClicked and 102 from the goods listener's
     * onSelectGoods. Each case does something only when the result is RESULT_OK (-1).
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode)
        {
        case 101:
            if(resultCode == -1)
            {
                // The chosen receiver sets memberId, receiverId and the consignee fields that
                // submitOrder sends, and memberId no longer holds "-100".
                selectedReceiver = (CreatGarageVO.DataBean)data.getSerializableExtra("user");
                newlyCreated = data.getBooleanExtra("isNewCreated", false);
                tvReceiverName.setText(selectedReceiver.getMemberName());
                consigneeName = selectedReceiver.getLegalName();
                consigneePhone = selectedReceiver.getLegalPhone();
                consigneeAddress = selectedReceiver.getReceiverAddress();
                memberId = selectedReceiver.getMemberId();
                receiverId = selectedReceiver.getReceiverId();
                tvReceiverUser.setText(String.format("%s    %s", new Object[] {
                    selectedReceiver.getLegalName(), selectedReceiver.getLegalPhone()
                }));
                layoutReceiverSelect.setVisibility(8);
                layoutReceiverInfo.setVisibility(0);
                tvReceiverAddress.setText(selectedReceiver.getReceiverAddress());
                // Addresses belong to the previous receiver, so the list is cleared and the dialog
                // dropped. The next address tap then fetches and builds a new one for this
                // memberId.
                addresses.clear();
                addressDialog = null;
            }
            break;
        case 102:
            if(requestCode == 102 && resultCode == -1)
            {
                // position is the one sent by onSelectGoods, and the row at that index gets the
                // returned name.
                int position = data.getIntExtra("position", -1);
                String expressProductName = data.getStringExtra("tittle");
                ((GoodsItem)goodsList.get(position)).setName(expressProductName);
                goodsAdapter.notifyDataSetChanged();
            }
            break;
        case 103:
            if(requestCode == 103 && resultCode == -1)
            {
                String tittle = data.getStringExtra("tittle");
                // A picked product becomes a new row with quantity "1" and an empty note.
                GoodsItem goodsItem = new GoodsItem(tittle, "1", "");
                goodsList.add(goodsItem);
                goodsAdapter.notifyDataSetChanged();
                // Posted to the handler so that the scroll runs after this call returns and the
                // new row has been given to the adapter. 130 is View.FOCUS_DOWN, which scrolls to
                // the bottom.
                messageHandler.post(new Runnable() {

                    public void run()
                    {
                        scrollCreatedTrans.fullScroll(130);
                    }

                }
);
            }
            break;
        default:
            break;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and bind must come
     * before initView, which uses the bound fields.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_other_trans_order);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Each listed ID is also wired by the generated binder. The two picker activities opened here
     * use request codes that onActivityResult matches.
     */
    @OnClick({
        R.id.btn_submit, R.id.layout_start_station, R.id.layout_receiver, R.id.layout_receiver_address, R.id.layout_trans_level, R.id.layout_trans_pay_method, R.id.layout_add_goods
    })
    public void onViewClicked(View view)
    {
        switch(view.getId())
        {
        case R.id.btn_submit:
            submitOrder();
            break;
        case R.id.layout_start_station:
            loadStartStations();
            break;
        case R.id.layout_receiver:
            UI.startActivityForResult(net.velrotia.supplier.ui.othertransorder.SelectGarageActivity.class, 101);
            break;
        case R.id.layout_receiver_address:
            loadReceivers();
            break;
        case R.id.layout_trans_level:
            loadLogisticsLevels();
            break;
        case R.id.layout_trans_pay_method:
            loadPayTypes();
            break;
        case R.id.layout_add_goods:
            UI.startActivityForResult(net.velrotia.supplier.ui.othertransorder.SelectGoodsActivity.class, 103);
            break;
        default:
            break;
        }
    }

    /**
     * Set from the intent in loadInitialData. When it is non-null, the screen is in edit mode.
     */
    public OtherTransOrderDetailsVO.DataBean transDetails;
    public boolean editMode;
    /**
     * orderSn and orderId are set only in edit mode and are sent only when non-empty.
     */
    private String orderSn;
    private String orderId;
    /**
     * Holds GoodsItem rows in display order. The same list instance is wrapped by goodsAdapter, so
     * every change must be followed by notifyDataSetChanged.
     */
    private List goodsList;
    /**
     * Collects every deleted row; onDelete removes all of them from goodsList on each delete.
     */
    private List removedGoods;
    private String startStationId;
    private String supplierId;
    private String supplierUserId;
    private String delivererName;
    private String delivererLoginName;
    /**
     * "-100" means no receiver has been chosen; a pick or the edit data replaces it.
     */
    private String memberId;
    /**
     * Receiver or address ID that is sent. It is also matched against fetched addresses to decide
     * which one starts checked.
     */
    private String receiverId;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;
    private String freight;
    private String payType;
    private String logisticsLevel;
    private String logisticsLevelName;
    /**
     * levels, payTypes, stations and addresses are cached choice lists. An empty list means not
     * loaded yet, and the next tap fetches it.
     */
    private List levels;
    private List payTypes;
    private List stations;
    private SupplierInfoVO.DataBean supplierInfo;
    private List addresses;
    private boolean isCollection;
    private String status;
    /**
     * Collection amount as text. submitOrder recomputes it, and turning collection off or picking
     * the pay type that hides the row resets it to "0".
     */
    private String amount;
    private String remark;
    /**
     * Index of the current selection in each cached list, set by the loaders and by the dialog
     * callbacks.
     */
    private int startStationIndex;
    private int levelIndex;
    private int payTypeIndex;
    private int addressIndex;
    /**
     * Dialogs are built once on their first handler message. Only addressDialog is dropped, when a
     * new receiver is picked.
     */
    private StartStationDialog stationDialog;
    private WuliuLevelDialog levelDialog;
    private PayTypeDialog payTypeDialog;
    private GarageAddressDialog addressDialog;
    private OtherTransGoodsAdapter goodsAdapter;
    private OtherTransGoodsAdapter.OnGoodsActionListener goodsListener;
    private CreatGarageVO.DataBean selectedReceiver;
    private boolean newlyCreated;
    /**
     * Receives codes 0 to 4 from the loaders and runs the posted scroll from onActivityResult.
     */
    protected Handler messageHandler;
    @Bind({
        R.id.btn_back
    })
    TextView btnBack;
    @Bind({
        R.id.tv_title
    })
    TextView tvTitle;
    @Bind({
        R.id.layout_title
    })
    LinearLayout layoutTitle;
    @Bind({
        R.id.tv_start_station
    })
    TextView tvStartStation;
    @Bind({
        R.id.iv_start_station
    })
    ImageView ivStartStation;
    @Bind({
        R.id.layout_start_station
    })
    LinearLayout layoutStartStation;
    @Bind({
        R.id.tv_receiver_name
    })
    TextView tvReceiverName;
    @Bind({
        R.id.tv_receiver_user
    })
    TextView tvReceiverUser;
    @Bind({
        R.id.layout_receiver_info
    })
    LinearLayout layoutReceiverInfo;
    @Bind({
        R.id.layout_receiver
    })
    LinearLayout layoutReceiver;
    @Bind({
        R.id.tv_receiver_address
    })
    TextView tvReceiverAddress;
    @Bind({
        R.id.iv_receiver_adress
    })
    ImageView ivReceiverAdress;
    @Bind({
        R.id.layout_receiver_address
    })
    LinearLayout layoutReceiverAddress;
    @Bind({
        R.id.layout_add_goods
    })
    LinearLayout layoutAddGoods;
    @Bind({
        R.id.tv_trans_level
    })
    TextView tvTransLevel;
    @Bind({
        R.id.layout_trans_level
    })
    LinearLayout layoutTransLevel;
    @Bind({
        R.id.tv_trans_pay_method
    })
    TextView tvTransPayMethod;
    @Bind({
        R.id.layout_trans_pay_method
    })
    LinearLayout layoutTransPayMethod;
    @Bind({
        R.id.layout_trans_pay
    })
    LinearLayout layoutTransPay;
    @Bind({
        R.id.tb_isdaishou
    })
    ToggleButton tbIsdaishou;
    @Bind({
        R.id.et_trans_pay
    })
    EditText etTransPay;
    @Bind({
        R.id.iv_trans_level
    })
    ImageView ivTransLevel;
    @Bind({
        R.id.rl_switch_notification
    })
    RelativeLayout rlSwitchNotification;
    @Bind({
        R.id.layout_trans_isdaishou
    })
    LinearLayout layoutTransIsdaishou;
    @Bind({
        R.id.btn_submit
    })
    Button btnSubmit;
    @Bind({
        R.id.layout_receiver_select
    })
    LinearLayout layoutReceiverSelect;
    @Bind({
        R.id.et_trans_remark
    })
    EditText etTransRemark;
    /**
     * Bound through the layout ID lv_goods_recyler. initView gives it a vertical layout manager
     * and goodsAdapter.
     */
    @Bind({
        R.id.lv_goods_recyler
    })
    RecyclerView recyclerView;
    @Bind({
        R.id.scroll_created_trans
    })
    ScrollView scrollCreatedTrans;
}
