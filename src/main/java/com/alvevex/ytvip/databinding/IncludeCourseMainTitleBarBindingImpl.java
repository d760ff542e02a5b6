/*
 * Connects the course main title bar's views to the click handler. The constructor looks up five
 * views, creates four click listeners that each carry their own id, and requests a first binding.
 * That binding sets the listeners on the text view and the three image views. On a click,
 * _internalCallbackOnClick reads the current handler and calls exit, serviceWechat, startDownload
 * or moreAction depending on the id; it does nothing while the handler is null. The dirty-flag
 * field, guarded by synchronizing on this, records what changed between setClick or invalidateAll
 * and the next executeBindings.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeCourseMainTitleBarBindingImpl extends IncludeCourseMainTitleBarBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so no nested layouts and no extra id lookups are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IncludeCourseMainTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views, indices 0 to 4. Indices 2 to 4 are the image views,
        // handed to the superclass in that order; 0 is the root frame and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCourseMainTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivCourseService.setTag(null);
        this.ivDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones dirty value with the single full-rebind bit 0x2. It then
        // schedules the first executeBindings, which is what attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id setClick also passes to notifyPropertyChanged. Any other id is rejected by
        // returning false rather than by throwing.
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 and notifies id 17, but executeBindings only tests 0x2, so no listener
            // is reattached. Clicks still see the new handler because each click reads mClick at
            // that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the rest of
        // this method sets fresh bits, which the next pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, that is after invalidateAll. For example, flags
        // of 0x1 alone (from setClick) skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCourseService.setOnClickListener(mCallback6);
            this.ivDownload.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
            this.viewMore.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views as set in executeBindings: 1 is the text view (exit), 2 is
        // ivCourseService (serviceWechat), 3 is ivDownload (startDownload) and 4 is viewMore
        // (moreAction). Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {



                    Click.exit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {



                    Click.serviceWechat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {



                    Click.startDownload();
                }
                break;
            }
            // Id 4 comes from mCallback5, the listener set on viewMore.
            case 4: {
                // localize variables for thread safety
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {



                    Click.moreAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
