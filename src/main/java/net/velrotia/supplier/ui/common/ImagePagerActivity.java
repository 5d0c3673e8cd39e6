/*
 * Reads the URL list from the intent and builds one ImageView page per URL as the ViewPager asks
 * for it. It keeps the "n/total" counter in tv_title in step with the selected page. A missing
 * list gives zero pages and an empty counter.
 */
package net.velrotia.supplier.ui.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * Shows the images of "image_urls" one a page, opening at "image_index" (default the first).
 */
public class ImagePagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final ArrayList<CharSequence> urls = getIntent().getCharSequenceArrayListExtra("image_urls");
        // A null extra counts as zero images, so getCount returns 0 and instantiateItem, the only
        // code that reads urls, is never called.
        final int size = urls == null ? 0 : urls.size();
        final TextView indexText = (TextView) findViewById(R.id.tv_title);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // its key by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The placeholder shows until ImageLoader finishes loading, and stays if loading
                // fails.
                imageView.setImageResource(R.drawable.img_default_large);
                // String.valueOf turns a null entry into the text "null".
                ImageLoader.getInstance().displayImage(String.valueOf(urls.get(position)), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager drop pages far from the current one instead of
                // keeping every image alive.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so position 2 among 5 images shows "3/5".
                indexText.setText((position + 1) + "/" + size);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        pager.setCurrentItem(index);
        // The counter is set here because onPageSelected does not fire when the pager already
        // stands on the requested page, as it does for index 0. With 4 images and index 1, it
        // shows "2/4".
        indexText.setText(size == 0 ? "" : (index + 1) + "/" + size);
    }
}
