/*
 * Gathers a new question's title, body, vehicle, product, up to four photos, coin bounty, deadline
 * and anonymity flag, then passes them as a QuestionCreateUpdateVO to QuestionCreateTopicActivity.
 * onCreate reads intent extras, wires the views, and starts two requests. Those requests fill
 * coinBounties and maxCoinBounty, and coinBalance, which later cap the bounty dialog and supply
 * the deadline choices. Vehicle and photo picks come back through onActivityResult, and a product
 * pick comes back through a broadcast receiver; each one updates a field and its matching view. A
 * second broadcast closes the screen, and both receivers live from onStart to onDestroy.
 */
package net.velrotia.wenda;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.wenda.adapter.UploadPhoneAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.bean.QuestionCreateUpdateVO;
import net.velrotia.wenda.util.Image;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.wenda.vo.MineVO;
import net.velrotia.wenda.vo.PhotoUploadBean;
import net.velrotia.wenda.vo.QuestionCoinBountyVO;
import net.velrotia.wenda.widget.ActionSheet;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class QuestionCreateActivity extends BaseActivity{
    private static final String TAG = QuestionCreateActivity.class.getSimpleName();
    private GridView photoGrid;
    private TextView createOfferNumText;
    private TextView createDateNumText;
    private RelativeLayout createDateLayout;
    private RelativeLayout createCoinLayout;
    private RelativeLayout selectVehicleLayout;
    private TextView vehicleNameText;
    private CheckBox anonymousCheckBox;
    private TextView anonymousText;
    private TextView productNameText;
    private RelativeLayout productLayout;
    private ImageView productDeleteImg;
    private ImageView productSelectImg;
    private Button submitButton;
    private EditText titleEdit;
    private EditText contextEdit;
    //拍照时保存照片的地址
    private static String cameraImagePath;
    private List<PhotoUploadBean> photoList;
    /**
     * User id sent with both requests. 0 means unset, and initViews then falls back to the
     * "wendaId" preference.
     */
    private int wendaId;
    private UploadPhoneAdapter photoAdapter;
    private List<QuestionCoinBountyVO.CoinBounty> coinBounties;
    /**
     * Rebuilt on every click of the deadline row. Entry 0 is "不限" (no limit), followed by the
     * permissions of the tier that matches the current bounty.
     */
    private String[] deadlineOptions;
    /**
     * Stays 0 until loadCoins succeeds, so until then the bounty dialog caps any offer at 0.
     */
    private int coinBalance = 0;
    /**
     * Upper end of the last tier returned by loadCoinBounties. The bounty dialog caps offers at
     * the smaller of this value and coinBalance.
     */
    private int maxCoinBounty = 0;
    private String vehicleCode;
    private String vehicleName;
    private String productId;
    private String productName;
    /**
     * Set when a goodsID extra arrives. It locks the product row in initViews and is copied into
     * the submitted data.
     */
    private boolean fromProductDetail = false;

    /**
     * Built by the deadline click handler and converted into deadlineOptions.
     */
    private List<String> permissionOptions;
    private QuestionAddProductBroadcastReciever addProductReceiver;
    private QuestionCreateOnFinishReciever finishReceiver;
    /**
     * Replaced by a freshly inflated layout each time showCoinDialog runs.
     */
    private View coinDialogView;

    /**
     * Must run before initViews, which reads fromProductDetail and productName to decide whether
     * the product row is selectable. An empty or missing extra leaves the field at its previous
     * value.
     */
    private void readIntentExtras(){
        if(!TextUtils.isEmpty(getIntent().getStringExtra("goodsID"))){
            productId = getIntent().getStringExtra("goodsID");
            fromProductDetail = true;
        }

        if(!TextUtils.isEmpty(getIntent().getStringExtra("productName"))){
            productName = getIntent().getStringExtra("productName");
        }

    }

    /**
     * Takes one of two sources: the content uri when it is non-empty, otherwise the file path from
     * the camera. Either way, the image is compressed on an io thread within 612 by 816 bounds,
     * and the result is delivered on the main thread. There it is decoded to a bitmap and appended
     * to the photo adapter. An error from either chain shows its message in a toast.
     */
    private void addPhoto(final String uri, final String unCompressedPath){
        if(!TextUtils.isEmpty(uri)) {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String imgPath = Image.compressImage(QuestionCreateActivity.this, uri, 612.0f, 816.0f);
                    if(TextUtils.isEmpty(imgPath)){
                        // Turns an empty compression result into an error, so the error action
                        // shows a toast and no photo entry is added.
                        subscriber.onError(new NullPointerException("获取到的图片路径为空"));
                    } else {
                        subscriber.onNext(imgPath);
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            if(!TextUtils.isEmpty(s)) {
                                //通知系统刷新媒体库
                                File imgFile = new File(s);
                                // Asks the media scanner to index the compressed file so it shows
                                // up in the device gallery.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(imgFile);
                                intent.setData(contentUri);
                                sendBroadcast(intent);
                                PhotoUploadBean photoUploadBean = new PhotoUploadBean();
                                photoUploadBean.setPhotoPath(s);
                                photoUploadBean.setImg(BitmapFactory.decodeFile(s));
                                photoAdapter.addItem(photoUploadBean);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Toast.makeText(QuestionCreateActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // The camera branch passes the compressed path straight on, with no emptiness
                    // check like the uri branch has.
                    String imgPath = Image.compressImage(unCompressedPath, 612.0f, 816.0f);
                    subscriber.onNext(imgPath);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            PhotoUploadBean photoUploadBean = new PhotoUploadBean();
                            photoUploadBean.setPhotoPath(s);
                            photoUploadBean.setImg(BitmapFactory.decodeFile(s));
                            photoAdapter.addItem(photoUploadBean);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Toast.makeText(QuestionCreateActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    public void onDestroy(){
        // Pairs with the registration in onStart. Both receivers are removed before
        // super.onDestroy so they stop delivering to a finished activity.
        unregisterReceiver(addProductReceiver);
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart(){
        // Receivers are registered once in onStart and unregistered in onDestroy.
        if(addProductReceiver == null) {
            addProductReceiver = new QuestionAddProductBroadcastReciever();
            IntentFilter addProductIF = new IntentFilter();
            // Only broadcasts with exactly these action strings reach the two receivers: one
            // delivers a chosen product, the other closes this screen.
            addProductIF.addAction("velrotia.xmall.wenda.create.product");
            registerReceiver(addProductReceiver, addProductIF);

            finishReceiver = new QuestionCreateOnFinishReciever();
            IntentFilter finish = new IntentFilter();
            finish.addAction("velrotia.xmall.wenda.create.from.product");
            registerReceiver(finishReceiver, finish);
        }
        super.onStart();

    }


    private void initViews(){
        // The preference is read only when wendaId is still 0.
        if(wendaId == 0){
            wendaId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }

        photoGrid = (GridView)findViewById(AppResources.IdRes.uploadPhotoGridView);
        createOfferNumText = (TextView)findViewById(AppResources.IdRes.createOfferNumText);
        createDateNumText = (TextView)findViewById(AppResources.IdRes.createDateNumText);
        createDateLayout = (RelativeLayout)findViewById(AppResources.IdRes.createDateLayout);
        createCoinLayout = (RelativeLayout)findViewById(AppResources.IdRes.createCionLayout);

        createDateLayout.setOnClickListener(new QuestionCreateClickListener());
        createCoinLayout.setOnClickListener(new QuestionCreateClickListener());

        selectVehicleLayout = (RelativeLayout)findViewById(AppResources.IdRes.selectVehicleLayout);
        selectVehicleLayout.setOnClickListener(new QuestionCreateClickListener());
        vehicleNameText = (TextView)findViewById(AppResources.IdRes.vehicleNameText);

        titleEdit = (EditText)findViewById(AppResources.IdRes.questionTitleText);
        contextEdit = (EditText)findViewById(AppResources.IdRes.questionContextText);
        anonymousCheckBox = (CheckBox)findViewById(AppResources.IdRes.anonymousCheckBox);

        productNameText = (TextView)findViewById(AppResources.IdRes.productNameText);
        anonymousText = (TextView)findViewById(AppResources.IdRes.anonymousText);

        // A tap on the label flips the checkbox, so the label works as part of the checkbox.
        anonymousText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(anonymousCheckBox.isChecked()){
                    anonymousCheckBox.setChecked(false);
                } else {
                    anonymousCheckBox.setChecked(true);
                }
            }
        });

        photoList = new ArrayList<PhotoUploadBean>();
        photoAdapter = new UploadPhoneAdapter(this, photoList);
        photoGrid.setAdapter(photoAdapter);

        // Only a click whose position equals photoList.size() opens the photo source dialog;
        // clicks at other positions do nothing here. At 4 or more photos, that click shows the
        // four-photo limit toast instead.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == photoList.size()){
                    if(photoList.size()>= 4){
                        Toast.makeText(QuestionCreateActivity.this, "最多只能上传4张", Toast.LENGTH_SHORT).show();
                    } else {
                        showPhotoSourceDialog();
                    }
                }
            }
        });

        submitButton = (Button)findViewById(AppResources.IdRes.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title is the only required field. An empty title stops with one toast, and a
                // title shorter than 10 characters stops with another; a 9-character title, for
                // example, is rejected. Optional values are copied only when they are non-empty.
                // Photo paths are copied in adapter order.
                QuestionCreateUpdateVO createData = new QuestionCreateUpdateVO();

                if (!TextUtils.isEmpty(titleEdit.getText().toString())) {
                    // Length counts Java chars, so a title of 10 Chinese characters passes.
                    if (titleEdit.getText().toString().length() >= 10) {
                        createData.setCreateTitle(titleEdit.getText().toString());
                    } else {
                        Toast.makeText(QuestionCreateActivity.this, "标题不足10个字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(QuestionCreateActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(contextEdit.getText().toString())) {
                    createData.setCreateContext(contextEdit.getText().toString());
                }

                if (!TextUtils.isEmpty(vehicleCode)) {
                    createData.setCreateVehicleCode(vehicleCode);
                }
                if (!TextUtils.isEmpty(vehicleName)) {
                    createData.setCreateVehicleName(vehicleName);
                }
                // This text holds the amount accepted in the coin dialog, and it is submitted as a
                // string.
                if (!TextUtils.isEmpty(createOfferNumText.getText().toString())) {
                    createData.setCreateCion(createOfferNumText.getText().toString());
                }
                if (!TextUtils.isEmpty(createDateNumText.getText().toString())) {
                    createData.setCreateDate(createDateNumText.getText().toString());
                }
                if (!TextUtils.isEmpty(productId)) {
                    createData.setProductId(productId);
                }
                // productName and the detail flag are copied as they are, with no emptiness check.
                createData.setProductName(productName);
                createData.setIsFromDetail(fromProductDetail);

                photoAdapter.getData();
                if (photoAdapter.getData() != null && photoAdapter.getData().size() != 0) {
                    List<String> imgs = new ArrayList<String>();
                    for (int i = 0; i < photoAdapter.getData().size(); i++) {
                        imgs.add(photoAdapter.getData().get(i).getPhotoPath());
                    }
                    createData.setImgs(imgs);
                }
                createData.setIsAnonymous(anonymousCheckBox.isChecked());

                // This screen stays open after launching the next step; it closes only when the
                // finish broadcast arrives.
                Intent intent = new Intent(QuestionCreateActivity.this, QuestionCreateTopicActivity.class);
                intent.putExtra("questionData", createData);
                startActivity(intent);

            }
        });

        productLayout = (RelativeLayout)findViewById(AppResources.IdRes.productLayout);
        productSelectImg = (ImageView)findViewById(AppResources.IdRes.productSelectImg);
        // When opened from a product detail, the product row gets no click listener and the select
        // icon is hidden, so the passed product cannot be changed here.
        if(!fromProductDetail) {
            productLayout.setOnClickListener(new QuestionCreateClickListener());
        } else {
            productSelectImg.setVisibility(View.GONE);
            productNameText.setText(productName);
        }
        productDeleteImg = (ImageView)findViewById(AppResources.IdRes.productDeleteImg);
        // The delete icon gets its listener in both cases; deleting a product reinstates the row's
        // listener.
        productDeleteImg.setOnClickListener(new QuestionCreateClickListener());
    }

    //结束当前activity广播
    public class QuestionCreateOnFinishReciever extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes this activity when the matching broadcast arrives, for example after the
            // question flow finishes elsewhere.
            QuestionCreateActivity.this.finish();
        }
    }


    //问答添加产品广播
    public class QuestionAddProductBroadcastReciever extends BroadcastReceiver{
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // Stores the delivered product id and name. It then disables the product row and shows
            // the delete icon, so the product must be removed before another can be picked.
            String productQuestionId = arg1.getStringExtra("productQuestionId");
            String productQuestionName = arg1.getStringExtra("productQuestionName");
            productNameText.setText(productQuestionName);

            productId = productQuestionId;
            productName = productQuestionName;

            productDeleteImg.setVisibility(View.VISIBLE);
            productSelectImg.setVisibility(View.GONE);
            productLayout.setOnClickListener(null);

        }
    }


    //加载修车币悬赏额度
    private void loadCoinBounties(){
        // Sends the user id and expects a QuestionCoinBountyVO. The response sets coinBounties,
        // which holds the tiers, and maxCoinBounty.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", wendaId);

        RestRequest coinBountiesRequest = new RestRequest.Builder<QuestionCoinBountyVO>()
                .url(ApiUrls.coinBountyUrl).method(2).params(params)
                .clazz(QuestionCoinBountyVO.class).flag(TAG).setContext(this).build();

        Logger.i(params.toString());
        coinBountiesRequest.request(new SimpleRestCallback(){
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object retObj){
                handleCoinBounties((QuestionCoinBountyVO) retObj);
            }

            @Override
            public void onFinish(Object... obj) {

            }

            public void handleCoinBounties(QuestionCoinBountyVO coinBountyVO){
                if(coinBountyVO.isSuccess()){
                    try {
                        coinBounties = coinBountyVO.getData().getCoinBountySet();
                        // Takes the end of the last tier; for example, tiers ending at 50, 100 and
                        // 200 give 200. Any exception here, such as from an empty tier list, is
                        // printed and leaves maxCoinBounty unchanged.
                        maxCoinBounty = coinBounties.get(coinBounties.size()-1).getCoinScopeEnd();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(QuestionCreateActivity.this, coinBountyVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //加载用户修车币
    private void loadCoins(){
        // The user id is formatted into userInfoUrl to fetch the profile that carries the coin
        // balance.
        String url = String.format(ApiUrls.userInfoUrl, wendaId);
        RestRequest coinsRequest = new RestRequest.Builder<MineVO>().url(url)
                .method(1)
                .clazz(MineVO.class)
                .flag(TAG)
                .setContext(this).build();

        coinsRequest.request(new SimpleRestCallback(){
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object retObj) {
                handleCoins((MineVO) retObj);
            }

            @Override
            public void onFinish(Object... obj) {

            }

            public void handleCoins(MineVO mineVO){
                if(mineVO.isSuccess()){
                    try {
                        // The balance arrives as a string. A value that cannot be parsed is
                        // printed and leaves coinBalance unchanged.
                        coinBalance = Integer.parseInt(mineVO.getData().getUser().getCoins());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(QuestionCreateActivity.this, mineVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }




    //悬赏修车币弹出框
    private void showCoinDialog(){
        // Shows the current balance and accepts an offer up to the smaller of maxCoinBounty and
        // coinBalance. An accepted value is written to createOfferNumText.
        coinDialogView = LayoutInflater.from(this).inflate(AppResources.LayoutRes2.layout_question_create_cion, null );
        final AlertDialog builder = new AlertDialog.Builder(this).create();

        TextView coinAmountText = (TextView)coinDialogView.findViewById(AppResources.IdRes.descBigText);
        final EditText offerNumEidt = (EditText)coinDialogView.findViewById(AppResources.IdRes.createOfferNumEditText);
        Button positiveButton = (Button)coinDialogView.findViewById(AppResources.IdRes.positiveButton);
        Button negativeButton = (Button)coinDialogView.findViewById(AppResources.IdRes.negativeButton);

        coinAmountText.setText("当前修车币余额："+coinBalance);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int amount = Integer.parseInt(offerNumEidt.getText().toString());
                    // Cap = min(maxCoinBounty, coinBalance). For example, max 200 and balance 80
                    // give 80, so 50 is accepted and 100 is rejected. Accepting resets the
                    // deadline to "不限", because the tier behind an earlier deadline choice may no
                    // longer match.
                    if(amount <= (maxCoinBounty > coinBalance? coinBalance:maxCoinBounty)) {
                        createOfferNumText.setText(String.valueOf(amount));
                        createDateNumText.setText("不限");
                        builder.dismiss();
                    } else {
                        // Resets the input to the cap, raised to 0 if negative. The toast shows
                        // the cap before that raise.
                        int old = (maxCoinBounty > coinBalance? coinBalance:maxCoinBounty)<0?0:(maxCoinBounty > coinBalance? coinBalance:maxCoinBounty);
                        offerNumEidt.setText(String.valueOf(old));
                        Toast.makeText(QuestionCreateActivity.this,"修车币最大输入数量为"+(maxCoinBounty>coinBalance? coinBalance:maxCoinBounty), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // Reached when the input is empty or not an integer, since parseInt throws.
                    Toast.makeText(QuestionCreateActivity.this,"悬赏修车币只能为数字格式", Toast.LENGTH_SHORT).show();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // The custom view and window settings are applied after show(). Clearing the two focus
        // flags lets the EditText bring up the soft keyboard, and the width is set to 80% of the
        // display, for example 1080 px gives 864.
        builder.show();
        builder.getWindow().setContentView(coinDialogView);
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
        lp.width = (int)(display.getWidth() * 0.8);
        builder.getWindow().setAttributes(lp);
    }

    /**
     * Lists deadlineOptions, which the click handler must fill first, and writes the chosen text
     * into createDateNumText.
     */
    private void showDeadlineDialog(){
        new AlertDialog.Builder(this).setTitle("时间要求").setItems(deadlineOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createDateNumText.setText(deadlineOptions[which]);
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * One listener class handles the deadline, bounty, vehicle, product and delete rows by
     * checking the clicked view's id. It holds no state, so each row can get its own instance.
     */
    class QuestionCreateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == AppResources.IdRes.createDateLayout){
                try {
                    // Finds the first tier with start < amount <= end. With tiers (0,50] and
                    // (50,100], an amount of 50 matches the first and 51 matches the second. An
                    // amount of 0 matches neither, which leaves only "不限". If no tiers are loaded,
                    // no dialog opens. An empty or non-numeric bounty throws, which leads to the
                    // number-format toast.
                    int amount = Integer.parseInt(createOfferNumText.getText().toString());
                    if ( coinBounties!= null && coinBounties.size()!=0){
                        QuestionCoinBountyVO.CoinBounty target = null;
                        for(int i=0;i<coinBounties.size();i++){
                            QuestionCoinBountyVO.CoinBounty bounty = coinBounties.get(i);
                            if((amount>bounty.getCoinScopeStart())&&(amount<=bounty.getCoinScopeEnd())){
                                target = bounty;
                                break;
                            }
                        }
                        permissionOptions = new ArrayList<String>();
                        permissionOptions.add("不限");

                        if(target != null){
                            String permissionStr = target.getPermissions();
                            // The tier's permissions are a comma-separated string, and each piece
                            // becomes a deadline option after "不限".
                            String[] permissionsArray = permissionStr.split(",");
                            for(int j=0;j<permissionsArray.length;j++){
                                permissionOptions.add(permissionsArray[j]);
                            }
                        }
                        deadlineOptions = permissionOptions.toArray(new String[permissionOptions.size()]);
                        showDeadlineDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(QuestionCreateActivity.this,"悬赏修车币只能为数字格式", Toast.LENGTH_SHORT).show();
                }
            } else if (view.getId() == AppResources.IdRes.createCionLayout){
                showCoinDialog();
            } else if (view.getId() == AppResources.IdRes.selectVehicleLayout){
                Intent selectVehicleIntent = new Intent(QuestionCreateActivity.this, QuestionVehicleActivity.class);
                // Request code 1 is handled by case 1 of onActivityResult.
                startActivityForResult(selectVehicleIntent,1);
            }else if(view.getId() == AppResources.IdRes.productLayout){
                try {
                    //加载供应商中的搜索界面
                    Class supplierSearchActivityClass = Class.forName("net.velrotia.supplier.ui.merchandise.SearchActivity");
                    Intent intent = new Intent(QuestionCreateActivity.this, supplierSearchActivityClass);
                    intent.putExtra("questionType","question.product");
                    startActivityForResult(intent, 4);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if(view.getId() == AppResources.IdRes.productDeleteImg){
                // Restores the row to its selectable state and clears productId, so an earlier
                // pick is no longer submitted.
                productDeleteImg.setVisibility(View.GONE);
                productSelectImg.setVisibility(View.VISIBLE);
                productNameText.setText(AppResources.StringRes.question_create_select_product);
                productLayout.setOnClickListener(new QuestionCreateClickListener());
                productId = "";
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Case 1 reads the vehicle id and title regardless of resultCode, and applies them only
        // when the id is non-empty. Cases 1000 and 1001 need RESULT_OK.
        String vehicleId=null;
        String vehicleDesc = null;
        switch (requestCode){
            //选择车型
            case 1:
                if (data != null) {
                    vehicleId = data.getStringExtra("id");
                    vehicleDesc = data.getStringExtra("title");
                    if(!TextUtils.isEmpty(vehicleId)){
                        vehicleNameText.setText(vehicleDesc);
                        vehicleCode = vehicleId;
                        vehicleName = vehicleDesc;
                    }
                }
                break;
            //相机拍照
            case 1000:
                // The camera result prefers a uri from the returned intent. Without one, it falls
                // back to cameraImagePath, which was saved when the camera was launched.
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        Uri photoUri = data.getData();
                        if (photoUri != null) {
                            addPhoto(photoUri.toString(), null);
                        } else {
                            addPhoto(null, cameraImagePath);
                        }
                    } else {
                        addPhoto(null, cameraImagePath);
                    }

                }
                break;
            //相册中选择图片
            case 1001:
                // An album pick is added only when it carries a uri.
                if(resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        addPhoto(uri.toString(), null);
                    }
                }
                break;
        }
    }


    //选择图片对话框
    private void showPhotoSourceDialog(){

        // Offers camera or album. The camera choice stores the path returned by Image.goToCamera,
        // which case 1000 reads when no uri comes back.
        ActionSheet.ActionSheetBuilder builder = new ActionSheet.ActionSheetBuilder(this);
        builder.setTitle("照片选择");
        builder.addItem("相机", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cameraImagePath = Image.goToCamera(QuestionCreateActivity.this);
            }
        });
        builder.addSecondItem("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Image.goToAlbum(QuestionCreateActivity.this);
            }
        });
        builder.build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. readIntentExtras runs before initViews so the product row is set up
        // correctly, and initViews runs before the two requests so wendaId holds its preference
        // fallback. The two requests run independently of each other.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes2.activity_question_create);

        setTitleText("提问");

        readIntentExtras();

        initViews();
        loadCoinBounties();
        loadCoins();

    }

}
