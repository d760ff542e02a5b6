// Stand-in for CalendarView (com.haibin:calendarview) WeekViewPager: pages through the weeks of the calendar's range.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {

    private CalendarView mOwner;

    public WeekViewPager(Context context) {
        super(context);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView owner) {
        mOwner = owner;
        setAdapter(new WeekAdapter());
    }

    void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseView) {
                ((BaseView) child).refreshSchemes();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mOwner == null ? 0 : mOwner.mStyle.itemHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mOwner.weekCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = mOwner.createWeekView();
            view.setWeek(mOwner.weekStartAt(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
