/*
 * Builds and places a floating action bar for selected text: a horizontal row of three entries
 * separated by 1px dividers, plus a small triangle that points at the selection. initView creates
 * the entries and views and reads the screen size, setIsShowDelete rebuilds them with the second
 * entry switched between underline and delete-underline, and update positions the bar from two
 * selection points on each layout pass. Clicks go to the registered listener with the tapped item,
 * then to the analytics click tracker. The context must be an Activity, because initView casts it
 * to read the display metrics.
 */
package com.alvevex.ytvip.widget.markview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

import java.util.ArrayList;
import java.util.List;

public class OperationView extends LinearLayout {

    private final String TAG = OperationView.class.getSimpleName();

    private LinearLayout container;
    private View arrowView;
    private Context context;
    private List<OperationItem> items = new ArrayList<>();

    private int screenWidth;
    private int screenHeight;
    /**
     * Pixel gap used both as the row's side padding and as the minimum distance between the bar
     * and either screen edge.
     */
    private final int margin = 20;
    /**
     * Vertical distance kept between the selection points and the bar.
     */
    private final int cursorFixHeight = CursorView.getFixHeight();

    private OperationItemClickListener clickListener;

    private boolean showDelete = false;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public OperationView(Context context) {
        super(context);
        initialize(context);
    }

    public OperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        this.context = context;
        setOrientation(VERTICAL);

        initView(this.context);
    }

    @SuppressLint("ResourceAsColor")
    public void initView(Context con) {
        // Cleared first because setIsShowDelete calls this again, and entries would otherwise be
        // appended a second time.
        items.clear();

        final OperationItem actionCopy = new OperationItem();
        actionCopy.action = OperationItem.ACTION_COPY;
        actionCopy.name = "复制";
        actionCopy.drawableRes = R.mipmap.icon_note_pop_copy;

        final OperationItem actionSelectAll = new OperationItem();
        // The action code stays ACTION_SELECT_ALL in both branches; only the label and icon
        // change, so listeners tell the two cases apart by the state they set through
        // setIsShowDelete.
        if (showDelete) {
            actionSelectAll.action = OperationItem.ACTION_SELECT_ALL;
            actionSelectAll.name = "删除划线";
            actionSelectAll.drawableRes = R.mipmap.icon_note_pop_delete;
        } else {
            actionSelectAll.action = OperationItem.ACTION_SELECT_ALL;
            actionSelectAll.name = "划线";
            actionSelectAll.drawableRes = R.mipmap.icon_note_pop_add_line;
        }

        final OperationItem actionCancel = new OperationItem();
        actionCancel.action = OperationItem.ACTION_CANCEL;
        actionCancel.name = "标注";
        actionCancel.drawableRes = R.mipmap.icon_note_pop_mark;

        items.add(actionCopy);
        items.add(actionSelectAll);
        items.add(actionCancel);

        setBackgroundColor(Color.TRANSPARENT);

        container = new LinearLayout(con);
        container.setOrientation(HORIZONTAL);
        container.setBackgroundResource(R.drawable.shape_solid_subtitle_r10);
        container.setPadding(margin, 10, margin, 10);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(layoutParams);
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final OperationItem operationItem = items.get(i);

            View view = LayoutInflater.from(con).inflate(R.layout.item_menu, null);
            TextView mTvMenu = (TextView) view.findViewById(R.id.tv_menu);
            ImageView mIvMenu = (ImageView) view.findViewById(R.id.iv_menu);

            mTvMenu.setText(operationItem.name);
            mIvMenu.setImageResource(operationItem.drawableRes);
            view.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onOperationClick(operationItem, v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(view);

            // Skipping after the last entry places dividers only between entries: three entries
            // get two dividers.
            if (i == items.size() - 1) {
                continue;
            }

            View view1 = new View(con);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
            layoutParams1.setMargins(20,0,20,0);
            view1.setLayoutParams(layoutParams1);
            container.addView(view1);
        }

        arrowView = new View(con);
        arrowView.setBackgroundResource(R.drawable.triangle_down);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(17, 17);
        arrowView.setLayoutParams(layoutParams1);


        // Clears views from any earlier build so only the new row and arrow remain; the row comes
        // before the arrow, which matches the arrow-down layout.
        removeAllViews();
        addView(container);
        addView(arrowView);

        // Throws ClassCastException when the view was created with a context that is not an
        // Activity.
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public void setArrow(boolean isDown, int x) {
        // In this vertical layout, appending the arrow puts it under the row so it points down at
        // the selection, and inserting it at index 0 puts it above the row pointing up.
        if (isDown) {
            arrowView.setBackgroundResource(R.drawable.triangle_down);
            this.removeView(arrowView);
            this.addView(arrowView);
        } else {
            arrowView.setBackgroundResource(R.drawable.triangle_up);
            this.removeView(arrowView);
            this.addView(arrowView, 0);
        }
        // x is relative to this view, so callers pass the selection center minus the view's own X.
        arrowView.setX(x);
        this.invalidate();
    }

    public void setIsShowDelete(boolean isShowDelete) {
        showDelete = isShowDelete;
        if (context != null) {
            initView(context);
        }
    }

    public void setOperationClickListener(OperationItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each call replaces the previous global layout listener, so positioning for the latest
     * selection runs again on every later layout pass.
     */
    public void update(final Point anchor, final Point target) {
        if (layoutListener != null) {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d(TAG, "update:" + anchor + "  " + target);
                // The midpoint is used only when it is not left of anchor.x, which happens when
                // target.x is below anchor.x; then the bar centers on the anchor instead.
                int centerX = (anchor.x + target.x) / 2 >= anchor.x ? (anchor.x + target.x) / 2 : anchor.x;
                int x = centerX - getWidth() / 2;
                // Example: screen width 1080, bar width 400, centerX 200 gives x = 0, which is
                // below the margin and becomes 20; centerX 1000 gives 800, whose right edge 1200
                // passes 1060, so x becomes 660.
                if (x + getWidth() > (screenWidth - margin)) {
                    x = (screenWidth - margin) - getWidth();
                } else if (x < margin) {
                    x = margin;
                }
                int y = anchor.y - cursorFixHeight - getHeight();
                boolean isArrowDown = true;

                // Example with screen height 2000, so the bands are 400 and 1600: anchor.y 300,
                // cursor gap 30 and bar height 100 give y = 170, too high, so the bar moves below
                // the target; a target.y of 1700 then gives 1730, too low, so y is recomputed as
                // 170, still too high, and the bar sits at (300 + 1700) / 2 = 1000 with the arrow
                // up.
                if (y < screenHeight / 5) { //显示在下面
                    y = target.y + cursorFixHeight;
                    isArrowDown = false;
                }
                if (y > (screenHeight / 5) * 4) { //显示在上面
                    y = anchor.y - cursorFixHeight - getHeight();
                    if (y < screenHeight / 5) { //显示在中间
                        y = (anchor.y + target.y) / 2;
                    } else {
                        isArrowDown = true;
                    }
                }

                setX(x);
                setY(y);

                // The arrow's x is the selection center converted to this view's coordinates after
                // the bar has been moved.
                setArrow(isArrowDown, (int) (centerX - getX()));
            }

        };
        // Added without being removed after it runs, so the placement is repeated on each later
        // global layout while this listener stays registered.
        this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface OperationItemClickListener {
        void onOperationClick(OperationItem operationItem, View v);
    }

}
