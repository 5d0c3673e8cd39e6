/*
 * Shows a one-dimensional barcode for the "sn" string from the intent, with that string as text,
 * plus an enlarged rotated copy the user switches to by tapping. onCreate builds three bitmaps in
 * order: the code image, a snapshot of the code-and-text layout, and a scaled, rotated copy of
 * that snapshot. onDestroy recycles them.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.ZxingUtils;

public class BarcodeActivity extends BaseActivity {

    @Bind(R.id.iv_barcode)
    ImageView ivBarcode;

    @Bind(R.id.tv_barcode)
    TextView tvBarcode;

    @Bind(R.id.ll_barcode)
    LinearLayout llBarcode;

    @Bind(R.id.iv_barcode_big)
    ImageView ivBarcodeBig;

    /**
     * viewBitmap is the snapshot of llBarcode; bigBitmap is derived from it and shown in
     * ivBarcodeBig.
     */
    Bitmap viewBitmap, bigBitmap;

    /**
     * Stays null when encoding throws, and the image view is then given null.
     */
    Bitmap barcodeBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        ButterKnife.bind(this);
        setTitle("条形码");

        String strSn = getIntent().getStringExtra("sn");
        tvBarcode.setText(strSn);

        try {
            barcodeBitmap = ZxingUtils.createOneDCode(this, strSn);
        } catch (WriterException e) {
            e.printStackTrace();
            Toast.makeText(this, "条形码生成失败", Toast.LENGTH_SHORT).show();
        }
        ivBarcode.setImageBitmap(barcodeBitmap);
        // Taken after the code image is set, so the layout passed in already holds the barcode.
        viewBitmap = ZxingUtils.convertViewToBitmap(llBarcode);

        Matrix matrix = new Matrix();
        // Scales first and then rotates 90 degrees about the origin; createBitmap fits the result,
        // so a 500×200 snapshot becomes 320×800.
        matrix.postScale(1.6f, 1.6f); //长和宽放大缩小的比例
        matrix.postRotate(90, 0, 0);
        bigBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(), viewBitmap.getHeight(), matrix, true);

        ivBarcodeBig.setImageBitmap(bigBitmap);

        // The two taps swap the small and large views, keeping exactly one of them visible.
        llBarcode.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                llBarcode.setVisibility(View.GONE);
                ivBarcodeBig.setVisibility(View.VISIBLE);


            }
        });
        ivBarcodeBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBarcode.setVisibility(View.VISIBLE);
                ivBarcodeBig.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Checked because barcodeBitmap stays null when encoding failed.
        if (barcodeBitmap != null) {
            barcodeBitmap.recycle();
        }
        viewBitmap.recycle();
        bigBitmap.recycle();

    }
}
