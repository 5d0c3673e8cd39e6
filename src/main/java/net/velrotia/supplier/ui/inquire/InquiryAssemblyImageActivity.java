/*
 * Shows a full-screen assembly diagram and draws a locator outline around one part on it. onCreate
 * reads the part's box, given in the source image's pixels, plus the image URL and captions from
 * the intent, then starts an asynchronous load. When the bitmap arrives, the box is scaled by the
 * image view's matrix and shifted by the space left around the image, taken as centred on the
 * screen. The result is applied as margins to the locator view, and the VIN and model captions are
 * set in the same step.
 */
package net.velrotia.supplier.ui.inquire;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.ui.BaseActivity;

public class InquiryAssemblyImageActivity extends BaseActivity {

    private ImageView carImage;
    private View locatorLine;
    /**
     * Part box edges in pixels of the loaded bitmap: x1 and x2 are left and right, y1 and y2 are
     * top and bottom, and each defaults to 0 when its extra is absent.
     */
    private Double partBottom;
    private Double partLeft;
    private Double partRight;
    private Double partTop;
    private String imageUrl;
    private String potsNumber;
    private String oemCode;
    private String vin;
    private String carModel;

    private TextView vinText;
    private TextView modelText;

    private RelativeLayout backLayout;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_assembly_image);

        fullScreen(this);
        partLeft = getIntent().getDoubleExtra("x1", 0);
        partRight = getIntent().getDoubleExtra("x2", 0);
        partTop = getIntent().getDoubleExtra("y1", 0);
        partBottom = getIntent().getDoubleExtra("y2", 0);
        imageUrl = getIntent().getStringExtra("img");
        potsNumber = getIntent().getStringExtra("potsNumber");
        oemCode = getIntent().getStringExtra("oem");
        vin = getIntent().getStringExtra("vin");
        carModel = getIntent().getStringExtra("carModel");

        carImage = (ImageView) findViewById(R.id.image);
        locatorLine = findViewById(R.id.lineView);
        vinText = (TextView) findViewById(R.id.vinText);
        modelText = (TextView) findViewById(R.id.modelText);
        backLayout = (RelativeLayout) findViewById(R.id.backLayout);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadImage();
    }


    private void loadImage() {
        // largeImageOptions comes from the application class; only onLoadingComplete does any
        // work, so failures and progress are ignored.
        imageLoader.displayImage(imageUrl, carImage, SupplierApplication.largeImageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                WindowManager wm = getWindowManager();

                DisplayMetrics dm = new DisplayMetrics();

                // The screen size is treated as the image view's size, and the offsets below
                // assume the image is centred within it.
                wm.getDefaultDisplay().getMetrics(dm);

                int widthPixels = dm.widthPixels;        //得到宽度
                int heightPixels = dm.heightPixels;
                if (carImage.getDrawable() != null) {
                    locatorLine.setVisibility(View.VISIBLE);
                    // Drawable bounds times the matrix scale give the image's on-screen size, with
                    // the X and Y scales read separately.
                    int _imageWidth = carImage.getDrawable().getBounds().width();
                    int _imageHeight = carImage.getDrawable().getBounds().height();
                    Matrix mx = carImage.getImageMatrix();
                    float[] f = new float[10];
                    mx.getValues(f);
                    float mScalex = f[Matrix.MSCALE_X];
                    float mScaley = f[Matrix.MSCALE_Y]; //如果没有拉伸X,Y这两个值相同


                    int zoomHeight = (int) (_imageHeight * mScaley);
                    int zoomWidth = (int) (_imageWidth * mScalex);


                    // Integer division halves the unused space; for example, a 1080×1920 screen
                    // and an 800×600 image scaled by 1.35 give a zoomed size of 1080×810, so
                    // defaultLeft is 0 and defaultTop is 555.
                    double defaultLeft = (widthPixels - zoomWidth) / 2;
                    // The left margin is the offset plus the box's share of the width; with
                    // partLeft 200 that is 0 + 200/800×1080 = 270.
                    double left = defaultLeft + (partLeft / loadedImage.getWidth() * zoomWidth);

                    double defaultRight = ((widthPixels - zoomWidth) / 2);

                    // Right and bottom margins are distances from the far edge, so partRight 600
                    // gives 0 + (800−600)/800×1080 = 270.
                    double right = defaultRight + ((loadedImage.getWidth() - partRight) / loadedImage.getWidth() * zoomWidth);

                    double defaultTop = (heightPixels - zoomHeight) / 2;
                    // The same scaling applies vertically: partTop 100 gives 555 + 100/600×810 =
                    // 690, and partBottom 500 gives a bottom margin of 555 + 100/600×810 = 690.
                    double top = defaultTop + (partTop / loadedImage.getHeight() * zoomHeight);

                    double defaultBottom = (heightPixels - zoomHeight) / 2;
                    double bottom = defaultBottom + (zoomHeight * ((loadedImage.getHeight() - partBottom) / loadedImage.getHeight()));

                    // The cast requires the locator's parent to be a FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) locatorLine.getLayoutParams();
                    // Subtracting 15 on every side grows the outline 15 px beyond the part box.
                    layoutParams.setMargins((int) left - 15, (int) top - 15, (int) right - 15, (int) bottom - 15);
                    locatorLine.setLayoutParams(layoutParams);


                    // The captions are set only when a drawable is present, and an empty or
                    // missing VIN shows 无.
                    if (!TextUtils.isEmpty(vin)) {
                        vinText.setText("车架号：" + vin);
                    } else {
                        vinText.setText("车架号：" + "无");
                    }
                    modelText.setText(
                            "车型：" + carModel + "\n" +
                                    "零件号：" + oemCode + " " + "位置：" + potsNumber);
                }

            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });

    }
}
