/*
 * Lets the user write an answer to a question, attach up to four compressed photos and link
 * products, then sends everything in one uploadFile request and reports answerIsSuccess back to
 * the caller. initViews runs from onCreate after the layout is set; it builds the photo grid and
 * the first product row, and it registers a broadcast receiver. Tapping a product row stores that
 * row's 1-based tag in currentProductIndex and opens a search screen. The chosen product then
 * arrives through the broadcast, which fills the row at that index and appends a new empty row
 * when the filled row was the last one. Picked or captured images come back through
 * onActivityResult, are compressed off the main thread in loadPhoto and are added to the adapter
 * that shares photoList, which submitAnswer reads at click time.
 */
package net.velrotia.wenda;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequestBuilder;
import net.velrotia.wenda.adapter.UploadPhoneAdapter;
import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.wenda.util.Image;
import net.velrotia.wenda.util.PrefsUtil;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.vo.PhotoUploadBean;
import net.velrotia.wenda.widget.ActionSheet;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuestionAnswerActivity extends BaseActivity {
    private static final String TAG = QuestionAnswerActivity.class.getSimpleName();
    private GridView photoGridView;
    private TextView titleText;
    private EditText answerEditText;
    private Button submitButton;
    private LinearLayout productListLayout;
    /**
     * Every inflated product row, in creation order; a row's tag is its index here plus one, and
     * rows are only removed from productListLayout, never from this list.
     */
    private List<View> productViews;
    /**
     * Maps a row's zero-based index to its selected product id; a missing key means the row has no
     * product yet or was deleted.
     */
    private Map<Integer, String> productIds;
    private QuestionAddProductBroadcastReciever productReceiver;

    private List<PhotoUploadBean> photoList;
    private UploadPhoneAdapter photoAdapter;

    private String questionId;
    private int userId;
    /**
     * The 1-based tag of the row tapped last, set before the search screen opens; the receiver
     * subtracts one to find the row and the map key.
     */
    private int currentProductIndex = 0;

    private ProgressDialog progressDialog;


    private void initViews() {
        // The stored id is read only when none is set yet; a missing preference leaves it at 0.
        if (userId == 0) {
            userId = PrefsUtil.getPrefInt(this, "wendaId", 0);
        }
        productViews = new ArrayList<View>();
        productIds = new HashMap<Integer, String>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");

        questionId = getIntent().getStringExtra("questionId");
        photoGridView = (GridView) findViewById(AppResources.IdRes.uploadPhotoGridView);
        titleText = (TextView) findViewById(AppResources.IdRes.questionTitleText);
        titleText.setText(getIntent().getStringExtra("questionTitle"));
        answerEditText = (EditText) findViewById(AppResources.IdRes.questionAnswerText);

        photoList = new ArrayList<PhotoUploadBean>();
        photoAdapter = new UploadPhoneAdapter(this, photoList);
        photoGridView.setAdapter(photoAdapter);
        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap at position photoList.size(), one past the last photo, opens the
                // picker; taps on earlier positions do nothing. With three photos, position 3
                // opens it; with four, the limit toast shows instead.
                if(position == photoList.size()){
                    if(photoList.size() >= 4){
                        Toast.makeText(QuestionAnswerActivity.this, "最多只能上传4张", Toast.LENGTH_SHORT).show();
                    } else {
                        showPhotoPicker();
                    }
                }
            }
        });

        submitButton = (Button) findViewById(AppResources.IdRes.submitBtn);
        submitButton.setOnClickListener(new SubmitClickListener());

        productListLayout = (LinearLayout) findViewById(AppResources.IdRes.productListLayout);
        // Start with one empty product row for the user to fill.
        addProductItem();

        productReceiver = new QuestionAddProductBroadcastReciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("velrotia.xmall.wenda.create.product");
        // API 33 and newer take the export flag, and RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(productReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(productReceiver, filter);
        }

    }


    /**
     * Passes 612f and 816f to Image.compressImage on an io thread, then adds the result to
     * photoAdapter on the main thread. A non-empty uriStr takes the Uri route; otherwise path is
     * compressed as a file path.
     */
    private void loadPhoto(String uriStr, final String path) {
        if (!TextUtils.isEmpty(uriStr)) {
            final String uri = uriStr;
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String compressPath = Image.compressImage(QuestionAnswerActivity.this, uri, 612f, 816f);
                    // An empty result is turned into an error, so the error action shows its
                    // message as a toast instead of adding a blank photo.
                    if (TextUtils.isEmpty(compressPath)) {
                        subscriber.onError(new NullPointerException("获取到的图片路径为空"));
                    } else {
                        subscriber.onNext(compressPath);
                        subscriber.onCompleted();
                    }

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        File compress_image = new File(path);
                        // Tells the media scanner about the compressed file so it can be indexed.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(compress_image));
                        sendBroadcast(intent);
                        PhotoUploadBean bean = new PhotoUploadBean();
                        bean.setPhotoPath(path);
                        // The grid shows the decoded bitmap, while submitAnswer uploads the file
                        // at the stored path.
                        bean.setImg(BitmapFactory.decodeFile(path));
                        photoAdapter.addItem(bean);
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Toast.makeText(QuestionAnswerActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // This branch emits whatever compressImage returns straight to the adapter,
                    // with no empty check.
                    subscriber.onNext(Image.compressImage(path, 612f, 816f));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String path) {
                    PhotoUploadBean bean = new PhotoUploadBean();
                    bean.setPhotoPath(path);
                    bean.setImg(BitmapFactory.decodeFile(path));
                    photoAdapter.addItem(bean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Toast.makeText(QuestionAnswerActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    class SubmitClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Only non-empty text submits; photos and products are optional.
            if (!TextUtils.isEmpty(answerEditText.getText().toString())) {
                submitAnswer();

            } else {
                Toast.makeText(QuestionAnswerActivity.this, "请输入回答内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void submitAnswer() {
        StringBuilder productIdsStr = new StringBuilder();

        // Each selected id is followed by '@'. With rows 0 and 1 holding ids 12 and 34, the value
        // is 12@34@, in the map's iteration order and with a trailing separator.
        Iterator<Integer> keys = productIds.keySet().iterator();
        while (keys.hasNext()) {
            productIdsStr.append(productIds.get(keys.next())+"@");
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", String.valueOf(userId));
        params.put("questionId", String.valueOf(questionId));
        params.put("answerContent", answerEditText.getText().toString());
        // The productIds key is left out entirely when no product is selected.
        if(!TextUtils.isEmpty(productIdsStr.toString())) {
            params.put("productIds", productIdsStr.toString());
        }

        // Each photo file becomes its own images_N parameter, numbered from 0 in grid order; four
        // photos give images_0 to images_3.
        if (!(photoList == null || photoList.size() == 0)) {
            for (int i = 0; i < photoList.size(); i++) {
                params.put("images_" + i, new File(photoList.get(i).getPhotoPath()));
            }
        }

        new RestRequestBuilder<>()
                .method(2)
                .url(ApiUrls.ANSWER_QUESTION_URL)
                .requestFlag(TAG)
                .clazz(BaseVO.class)
                .params(params)
                .setContext(this)
                .build()
                .uploadFile(new SimpleRestCallback(){

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                handleResponse((BaseVO) o);
            }

            @Override
            public void onFinish(Object... obj) {
                // Checked so that dismissing is skipped when the dialog is not showing.
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            public void handleResponse(BaseVO vo) {
                if(vo.isSuccess()){
                    Intent intent = new Intent();
                    intent.putExtra("answerIsSuccess", true);
                    // Result code 0 is RESULT_CANCELED, so the outcome travels only in the
                    // answerIsSuccess extra.
                    setResult(0, intent);
                    finish();
                } else {
                    Toast.makeText(QuestionAnswerActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Static, so the path set when the camera is launched is still readable in onActivityResult.
     * It is read for requestCode 1000 when the returned Intent carries no Uri.
     */
    private static String cameraImagePath;
    private void showPhotoPicker() {
        ActionSheet.ActionSheetBuilder builder = new ActionSheet.ActionSheetBuilder(this);
        builder.setTitle("照片选择");
        builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Image.goToCamera returns the path that the result handler later compresses.
                cameraImagePath = Image.goToCamera(QuestionAnswerActivity.this);
            }
        });
        builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Image.goToAlbum(QuestionAnswerActivity.this);
            }
        });
        builder.create().show();
    }

    private void addProductItem() {
        View productView = getLayoutInflater().inflate(AppResources.LayoutRes2.item_question_answer_product, null);

        // A new row starts without its divider; the divider is shown once a product fills the row.
        productView.findViewById(AppResources.IdRes.lineView).setVisibility(View.GONE);


        RelativeLayout itemLayout = (RelativeLayout)productView.findViewById(AppResources.IdRes.productLayout);
        // the tag holds the 1-based position of this item in productViews
        productView.findViewById(AppResources.IdRes.productDeleteImg).setTag(productViews.size()+1);
        // The delete icon and the row carry the same 1-based tag; the third row gets 3, because
        // productViews.size() is read before the row is added to it.
        itemLayout.setTag(productViews.size()+1);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember which row is being filled, because the product arrives later through
                // the broadcast and not through this launch's result.
                currentProductIndex = (Integer)v.getTag();
                try {
                    // The search screen is looked up by name at runtime; if the lookup or the
                    // launch fails, the exception is printed and nothing opens.
                    Class cls = Class
                            .forName("net.velrotia.supplier.ui.merchandise.SearchActivity");

                    Intent intent = new Intent(QuestionAnswerActivity.this, cls);
                    intent.putExtra("questionType", "question.product");

                    // Request code 4 has no case in onActivityResult.
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        productViews.add(productView);
        productListLayout.addView(productView);

    }

    @Override
    public void onBack(View v) {
        Intent intent = new Intent();
        intent.putExtra("answerIsSuccess", false);
        setResult(0, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back ends the screen the same way onBack does, reporting no answer; other keys
        // return false without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("answerIsSuccess", false);
            setResult(0, intent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // For requestCode 1000, the code falls back to cameraImagePath when the Intent is null
            // or has no Uri; 1001 only accepts a Uri.
            case 1000:
                if(resultCode == RESULT_OK){
                    if(data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            loadPhoto(data.getData().toString(), null);
                        } else {
                            loadPhoto(null, cameraImagePath);
                        }
                    } else {
                        loadPhoto(null, cameraImagePath);
                    }
                }
                break;
            case 1001:
                if(resultCode == RESULT_OK){
                    if(data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        loadPhoto(uri.toString(), null);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes2.activity_question_answer);

        setTitleText("回答");

        initViews();
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in initViews; unregistering a receiver that is not
        // registered throws.
        unregisterReceiver(productReceiver);
        super.onDestroy();
    }

    /**
     * Fills the row chosen by currentProductIndex with the product id and name carried by the
     * broadcast.
     */
    public class QuestionAddProductBroadcastReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try{

                String productQuestionId = intent.getStringExtra("productQuestionId");
                String productQuestionName = intent.getStringExtra("productQuestionName");
                // Rejects a product already linked to any row by comparing the stored id strings,
                // and leaves the row unchanged.
                Iterator<Integer> keys = productIds.keySet().iterator();
                while (keys.hasNext()) {
                    if (productIds.get(keys.next()).equals(productQuestionId)) {
                        Toast.makeText(QuestionAnswerActivity.this, "请勿重复插入商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The key is the zero-based row index, so tag 1 is stored under key 0.
                productIds.put(currentProductIndex-1, productQuestionId);

                ((TextView)productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.productNameText)).setText(productQuestionName);
                productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.productSelectImg).setVisibility(View.GONE);
                productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.productDeleteImg).setVisibility(View.VISIBLE);
                // Once filled, tapping the row opens the product detail instead of search; the id
                // is read again from productIds using the row's tag at click time.
                productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.productLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Class cls = Class
                                    .forName("net.velrotia.supplier.ui.merchandise.MerchandiseDetailActivity");

                            Intent intent = new Intent(QuestionAnswerActivity.this, cls);
                            intent.putExtra("productId", Integer.valueOf(productIds.get(Integer.valueOf((Integer)v.getTag()-1))));
                            intent.putExtra("isShowInsertGoods", true);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.lineView).setVisibility(View.VISIBLE);
                productViews.get(currentProductIndex-1).findViewById(AppResources.IdRes.productDeleteImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting hides the row and drops its id. The row stays in productViews,
                        // so the tags and indices of later rows keep matching.
                        productListLayout.removeView(productViews.get((Integer)v.getTag()-1));
                        productIds.remove(Integer.valueOf((Integer)v.getTag()-1));
                    }
                });

                // A fresh empty row is added only when the filled row is the last one, and
                // refilling an earlier row adds none. With two rows, filling row 2 (tag 2 equals
                // size 2) adds a third.
                if (currentProductIndex == productViews.size()) {
                    addProductItem();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
