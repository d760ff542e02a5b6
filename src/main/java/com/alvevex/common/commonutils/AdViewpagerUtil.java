/*
 * Builds an endless-looking image carousel on a ControlViewPager from a data array. Each item gets
 * a view from a ViewGenerator, and a copy of the last item is placed before the first and a copy
 * of the first after the last, so pages run 0..n+1 with the real items at 1..n. A Handler task
 * moves forward one page every intervalMillis, and touches pause and resume it. A page-change
 * listener quietly jumps from a padding page to its real twin once a scroll settles, tracks the
 * scroll direction, moves the dot indicator and passes events on to an optional listener. The
 * constructor does all setup, and destroy stops the timer.
 */
package com.alvevex.common.commonutils;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.R;
import com.alvevex.common.commonwidget.ControlViewPager;

public class AdViewpagerUtil<T> {

    private Context context;
    // 图片轮播视图
    private ControlViewPager viewPager;
    //轮播图片数据列表
    private T[] data;
    // ViewPager的当前选中页
    private int position = 1;
    // ViewPager中一共有多少项
    private int pageCount = 0;
    // 指示器的个数与轮播数据项数相同
    private ImageView[] dots;
    // 指示器容器
    private LinearLayout indicatorLayout;
    // 指示器大小（dp）
    private int dotSize;
    // 指示器间隔大小（dp）
    private int dotSpacing;
    // 是否使用主题的指示器选择器
    private boolean useThemeDots;
    // 是否向后滑动
    private boolean scrollingForward = true;
    // 上一次的ViewPager的当前选中页
    private int lastPosition = 1;
    // 点击监听器
    private OnAdItemClickListener<T> itemClickListener;
    // 页面滚动监听器
    private OnAdPageChangeListener pageChangeListener;
    // 每页数据的展示视图
    private View[] pageViews;
    // 图片视图生成器
    private ViewGenerator<T> viewGenerator;
    // 适配器
    private AdPagerAdapter adapter;
    // 当前选中的指示器位置
    private int indicatorIndex = 0;
    //切换的时间间隔
    private int intervalMillis = 5000;
    //是否自动滚动
    private boolean autoScrolling = false;
    //用于定时轮播的Handler
    Handler handler = new Handler();
    //轮播任务
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            //获取下一个位置
            if (viewPager.getChildCount() > 3){
                // Reposting first keeps the cycle going; when the pager holds three or fewer child
                // views, the task stops rescheduling itself.
                AdViewpagerUtil.this.handler.postDelayed(this, intervalMillis);
                position = position + 1;
                //跳页
                viewPager.setCurrentItem(position%pageCount , true);
            }
        }
    };

    /**
     * Removes any pending tick through stopAutoScroll, then drops the task.
     */
    public void destroy(){
        stopAutoScroll();
        autoScrollTask = null;
    }
    //通过此监听器设置广告点击事件
    public void setOnAdItemClickListener(OnAdItemClickListener<T> onAdItemClickListener) {
        this.itemClickListener = onAdItemClickListener;
    }
    //通过此监听器来监听广告页面的滚动
    public void setOnAdPageChangeListener(OnAdPageChangeListener onAdPageScrollListener) {
        this.pageChangeListener = onAdPageScrollListener;
    }

    /**
     *
     * @param context 上下文
     * @param viewPager 轮播图父容器
     * @param data 轮播图数据
     * @param viewGenerator 图片视图生成器
     */
    public AdViewpagerUtil(Context context, ControlViewPager viewPager, T[] data, ViewGenerator<T> viewGenerator) {
        // Passes no indicator layout, so no dots are built and the dot size and spacing go unused.
        this(context, viewPager, null, 0, 0, data, viewGenerator, false);
    }

    /**
     *
     * @param context 上下文
     * @param viewPager 轮播图父容器
     * @param indicatorLayout 指示器容器。
     * @param data 轮播图数据。
     * @param viewGenerator 图片视图生成器
     */
    public AdViewpagerUtil(Context context, ControlViewPager viewPager, LinearLayout indicatorLayout, T[] data, ViewGenerator<T> viewGenerator) {
        // Default dot size and spacing of 4 dp each, with the plain dot drawable.
        this(context, viewPager, indicatorLayout, 4, 4, data, viewGenerator, false);
    }

    /**
     *
     * @param context 上下文。
     * @param viewPager 轮播图父容器。
     * @param indicatorLayout 指示器容器。
     * @param data 轮播图数据。
     * @param viewGenerator 图片视图生成器。
     * @param useThemeDots    是否使用主题指示器
     */
    public AdViewpagerUtil(Context context,  ControlViewPager viewPager, LinearLayout indicatorLayout, T[] data, ViewGenerator<T> viewGenerator, boolean useThemeDots) {
        this(context, viewPager, indicatorLayout, 4, 4, data, viewGenerator, useThemeDots);
    }

    /**
     *  @param context 上下文。
     * @param viewPager 轮播图父容器。
     * @param indicatorLayout 指示器容器。
     * @param dotSize 指示器大小。
     * @param dotSpacing 指示器间隔。
     * @param data 轮播图数据。
     * @param viewGenerator 图片视图生成器。
     * @param useThemeDots 是否使用主题指示器。
     */
    public AdViewpagerUtil(Context context, ControlViewPager viewPager, LinearLayout indicatorLayout, int dotSize, int dotSpacing, T[] data, ViewGenerator<T> viewGenerator, boolean useThemeDots) {
        this.context = context;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.dotSize = dotSize;
        this.dotSpacing = dotSpacing;
        this.data = data;
        this.viewGenerator = viewGenerator;
        this.useThemeDots = useThemeDots;
        // Must run last, because initPager reads every field set above.
        initPager();
    }

    private void initPager() {
        // 创建页面视图
        createPageViews();
        // 创建指示器
        createIndicators(data.length);

        adapter = new AdPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        // Keeping every page alive leaves each generated view attached, so
        // viewPager.getChildCount() in autoScrollTask counts all pages.
        viewPager.setOffscreenPageLimit(pageViews.length);
        // Page 0 is the copy of the last item, so page 1 is the first real one.
        viewPager.setCurrentItem(1); // 设置默认页面为第一页

        // 如果只有一页，关闭滚动
        if (data.length <= 1) {
            viewPager.setScroll(false);
            return;
        }

        viewPager.setScroll(true);
        //开始启动自动播放
        startAutoScroll();
        // Returns false so the pager still handles the gesture; this listener only pauses the
        // timer on DOWN/MOVE and restarts it on UP/CANCEL.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The flag is forced before each call so the guard inside startAutoScroll or
                    // stopAutoScroll lets the call through.
                    case MotionEvent.ACTION_UP:
                        autoScrolling = false;
                        startAutoScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        autoScrolling = true;
                        stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        autoScrolling = false;
                        startAutoScroll();
                        break;
                }
                return false;
            }
        });
        // Drops listeners left on this pager by an earlier setup, so callbacks don't stack.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // After a forward scroll stops dragging, a padding page is swapped for its real
                // twin without animation, so the same image stays on screen: with pageCount 5,
                // page 4 goes to 1 and page 0 goes to 3.
                if (scrollingForward) {
                    if (state != ViewPager.SCROLL_STATE_DRAGGING) {
                        if (lastPosition == 0) {
                            viewPager.setCurrentItem(pageCount - 2, false);
                        } else if (lastPosition == pageCount - 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                }

                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 向前滑动到补位页时，跳转到对应的真实页
                if (!scrollingForward && positionOffset < 0.01) {
                    if (position == 0) {
                        viewPager.setCurrentItem(pageCount - 2, false);
                    } else if (position == pageCount - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                //将当前位置记录，以便轮播任务使用。
                AdViewpagerUtil.this.position = position;
                // Leaving page 0 ends as backward even when the index rises, because the second
                // check runs after the first and overrides it. With pageCount 5: 0→3 ends
                // backward, 4→1 ends forward, and 2→3 ends forward.
                if (lastPosition < position && lastPosition != 0) {
                    scrollingForward = true;
                } else if (lastPosition == pageCount - 1) {
                    scrollingForward = true;
                }

                if (lastPosition > position && lastPosition != pageCount - 1) {
                    scrollingForward = false;
                } else if (lastPosition == 0) {
                    scrollingForward = false;
                }

                lastPosition = position;
                // Maps padding pages to the item they copy: page 0 shows the last item (n), and
                // page n+1 shows the first (1).
                if (position == 0) {
                    indicatorIndex = pageCount - 2;
                } else if (position == pageCount - 1) {
                    indicatorIndex = 1;
                } else {
                    indicatorIndex = position;
                }
                // 没有指示器容器时不更新指示器
                if (dots != null) {
                    for (int i = 0; i < dots.length; i++) {
                        // Dots are indexed by data position, hence the -1; the selected dot is
                        // drawn twice as wide.
                        if (i == indicatorIndex - 1) {
                            dots[i].getLayoutParams().width = dpToPx(context, dotSize) * 2;
                            dots[i].setSelected(true);
                        } else {
                            dots[i].getLayoutParams().width = dpToPx(context, dotSize);
                            dots[i].setSelected(false);
                        }
                    }
                    // The width was changed on the existing LayoutParams, which does not by itself
                    // trigger a new layout.
                    indicatorLayout.requestLayout();
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    /**
     * 开启自动播放
     */
    private void startAutoScroll(){
        // The flag keeps a tick from being posted twice, and a single item never starts the timer.
        if (!autoScrolling && viewPager != null && handler != null && data.length > 1) {
            handler.postDelayed(autoScrollTask, intervalMillis);
            autoScrolling = true;
        }
    }

    /**
     * 停止自动播放
     */
    private void stopAutoScroll(){
        // Removes the task only when the flag says it is posted.
        if (autoScrolling && viewPager != null && handler != null) {
            handler.removeCallbacks(autoScrollTask);
            autoScrolling = false;
        }
    }

    /**
     * dp转换为px
     * @param context 上下文
     * @param dp 转换前的dp值
     * @return 转换后的px值返回。
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.75 gives
        // 11.0 + 0.5, truncated to 11.
        return (int) (dp * scale + 0.5f);
    }

    private void createPageViews() {
        if (data.length > 0) {
            // Two extra slots hold the padding copies.
            pageViews = new View[data.length + 2];
            pageCount = data.length + 2;
            for (int i = 0; i < data.length + 2; i++) {
                if (i < data.length) {
                    final int position = i;
                    final T item = data[i];
                    // Real item i goes to slot i + 1; only these slots get the click listener,
                    // whose position is the index into data.
                    pageViews[position + 1] = viewGenerator.generate(item);
                    if (pageViews[position + 1] != null) {
                        pageViews[position + 1].setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(pageViews[position + 1], position, item);
                                }
                                // Reports the click to the Sensors Data auto-track helper after
                                // the app listener runs.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            }

            // The padding copies are generated as separate views, since a View can have only one
            // parent; with data {A,B,C} the slots become C,A,B,C,A.
            pageViews[0] = viewGenerator.generate(data[data.length - 1]);
            pageViews[pageViews.length - 1] = viewGenerator.generate(data[0]);
        } else {
            pageViews = new View[0];
        }
    }



    private void createIndicators(int count) {
        if (indicatorLayout == null) {
            return;
        }
        // Old dots are cleared first, even when fewer than two items means no new dots are built
        // and dots stays null.
        indicatorLayout.removeAllViews();
        if (count < 2) {
            return;
        }
        dots = new ImageView[count];
        for (int i = 0; i < dots.length; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(context, dotSize), dpToPx(context, dotSize));
            params.setMargins(0, 0, dpToPx(context, dotSpacing), 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(useThemeDots ? R.drawable.dot_selector_theme : R.drawable.dot_selector);
            if (i == 0) {
                imageView.setSelected(true);
                // Starts with the first dot selected and wide, matching page 1.
                imageView.getLayoutParams().width = dpToPx(context, dotSize * 2);
            } else {
                imageView.setSelected(false);
                imageView.getLayoutParams().width = dpToPx(context, dotSize);
            }
            dots[i] = imageView;
            indicatorLayout.addView(imageView);
        }
    }

    /**
     * 广告页适配器
     */
    private static class AdPagerAdapter extends PagerAdapter {

        /**
         * Holds the same array reference as the outer pageViews, so both index the same padded
         * pages.
         */
        private View[] views;

        public AdPagerAdapter(View[] views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the prebuilt view instead of creating one; destroyItem detaches it again.
            container.addView(views[position], 0);
            return views[position];
        }
    }

    /**
     * 广告条目点击监听器
     *
     * @param <T> 广告数据对象类型
     */
    public interface OnAdItemClickListener<T> {
        /**
         * 点击触发
         *
         * @param itemView 广告项视图
         * @param position 在广告中的下标位置（不包含广告补位帧）
         * @param data     对应的广告数据
         */
        void onItemClick(View itemView, int position, T data);
    }

    /**
     * 图片视图生成器
     *
     * @param <T> 广告数据类型
     */
    public static interface ViewGenerator<T> {
        /**
         * 视图生成
         *
         * @param data 对应的广告数据。
         * @return 返回生成的视图
         */
        View generate(T data);
    }


    /**
     * 广告页滚动监听器
     */
    public interface OnAdPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    /**
     * 图片视图生成器
     */
    public static class DefaultViewGenerator implements ViewGenerator<String> {
        private Context context;
        /**
         * One LayoutParams object is shared by every view this generator makes, filling the parent
         * in both directions.
         */
        private LinearLayout.LayoutParams layoutParams;

        public DefaultViewGenerator(Context context) {
            this.context = context;
            this.layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }

        @Override
        public View generate(String data) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Passes the data string to ImageLoaderUtils.display to fill the view.
            ImageLoaderUtils.display(context, imageView, data);
            return imageView;
        }
    }
}
