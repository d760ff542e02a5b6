package com.alvevex.common.imagePager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.common.R;
import com.alvevex.common.commonutils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of images by URL, with a "current/total" indicator. A tap on an image closes
 * it. In adaptive mode each image keeps its proportions at the screen width and long images
 * scroll vertically; otherwise each image is fitted into the screen.
 */
public class BigImagePagerActivity extends AppCompatActivity {
    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_ADAPTIVE = "adaptive";

    private List<String> imageUrls;
    private boolean adaptive;
    private TextView indexView;

    /**
     * Opens the pager at position, clamped to the list. Does nothing for a missing activity or an
     * empty list.
     */
    public static void startImagePagerActivity(Activity activity, List<String> urls, int position) {
        start(activity, urls, position, false);
    }

    /**
     * Opens the pager in adaptive mode at the first image.
     */
    public static void startAdaptiveImageActivity(Activity activity, List<String> urls) {
        start(activity, urls, 0, true);
    }

    public static void start(Activity activity, List<String> urls, int position) {
        start(activity, urls, position, false);
    }

    private static void start(Activity activity, List<String> urls, int position, boolean adaptive) {
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, Math.max(0, Math.min(position, urls.size() - 1)));
        intent.putExtra(EXTRA_ADAPTIVE, adaptive);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (imageUrls == null || imageUrls.isEmpty()) {
            finish();
            return;
        }
        adaptive = getIntent().getBooleanExtra(EXTRA_ADAPTIVE, false);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        indexView = findViewById(R.id.tv_index);
        indexView.setVisibility(imageUrls.size() > 1 ? View.VISIBLE : View.GONE);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        indexView.setText((position + 1) + "/" + imageUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_image, container, false);
            ImageView imageView = page.findViewById(R.id.iv_content);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (adaptive) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setAdjustViewBounds(false);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(v -> finish());
            ImageLoaderUtils.displayBigPhoto(BigImagePagerActivity.this, imageView, imageUrls.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
