package net.velrotia.supplier.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Banner pages of a product's images, one ImageView a page loaded from its URI (http or
 * drawable://). With looping on, the pager counts without end and each position maps back onto
 * the images through {@link #getRealPosition}.
 */
public class GoodsDetailImageAdapter extends PagerAdapter {
    private final Context context;
    private final List<CharSequence> imageUrls;
    private boolean loop;

    public GoodsDetailImageAdapter(Context context, List<CharSequence> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        notifyDataSetChanged();
    }

    public int getRealPosition(int position) {
        return loop ? position % imageUrls.size() : position;
    }

    @Override
    public int getCount() {
        return loop ? Integer.MAX_VALUE : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(String.valueOf(imageUrls.get(getRealPosition(position))), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
