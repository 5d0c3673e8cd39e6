/*
 * Shows an image message as a thumbnail decoded from the element's local path, with a stock
 * gallery icon when nothing decodes. Saving and element lookup come from FileMessage.
 */
package net.velrotia.chaim.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;

import net.velrotia.chaim.adapter.ChatAdapter;

public class ImageMessage extends FileMessage {

    public ImageMessage(TIMMessage message) {
        super(message);
    }

    /** isOri sends the original picture; otherwise the path is a compressed copy. */
    public ImageMessage(String path, boolean isOri) {
        // Wraps an empty message first, so the image element added below becomes element 0 for
        // elem().
        super(new TIMMessage());
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        elem.setFileName(new File(path).getName());
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of each side, so a 4000x3000 picture loads as 1000x750.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(elem().getPath(), options);
        ImageView iv = new ImageView(context);
        // decodeFile returns null for a missing or undecodable file.
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        } else {
            iv.setImageResource(android.R.drawable.ic_menu_gallery);
        }
        getBubbleView(viewHolder).addView(iv);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }
}
