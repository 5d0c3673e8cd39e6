/*
 * Bundles one picture for upload as a Bitmap, a Uri and a path String. Each field is set on its
 * own, and nothing keeps the three referring to the same image.
 */
package net.velrotia.wenda.vo;

import android.graphics.Bitmap;
import android.net.Uri;

public class PhotoUploadBean {

    private Bitmap img;// 图片
    private Uri uri;// 图片路径
    private String photoPath;

    public Bitmap getImg() {
        return img;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
