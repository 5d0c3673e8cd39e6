/*
 * Shows the picture at the "path" extra at reduced size and, when send is tapped, returns
 * RESULT_OK with that same path and the state of the original checkbox as "isOri"; the picture
 * itself is not changed here.
 */
package net.velrotia.chaim.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.velrotia.supplier.R;

/**
 * Shows a picked picture before it is sent; "原图" sends it uncompressed. Returns the path and
 * isOri to the chat screen.
 */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        final String path = getIntent().getStringExtra("path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and height, a quarter of the pixels, e.g. a 4000x3000 photo as
        // 2000x1500; only the preview uses this bitmap.
        options.inSampleSize = 2;
        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(BitmapFactory.decodeFile(path, options));
        final CheckBox original = (CheckBox) findViewById(R.id.cb_original);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("path", path);
                // Read at tap time, so the last toggle before sending counts.
                data.putExtra("isOri", original.isChecked());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
