/*
 * Pages a fixed list of prebuilt GuideView instances in a ViewPager; each page's key object is the
 * view itself, added to the container when instantiated and removed when destroyed.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alvevex.ytvip.widget.GuideView;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private List<GuideView> guides;

    public GuideAdapter(List<GuideView> guides) {
        this.guides = guides;
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check suffices because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(guides.get(position));
        return guides.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removal is needed because a view can have only one parent; adding it again later without
        // this would throw IllegalStateException.
        container.removeView(guides.get(position));
    }
}
