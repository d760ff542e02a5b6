/*
 * Binds a seven-view layout to three variables: a TaskModeStatus, a Boolean isTask and a
 * CourseMainProxyClick handler. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views the set bits touch. Taps on five of the views go through numbered OnClickListener
 * instances back into _internalCallbackOnClick, which reads the current handler at tap time and
 * either switches the course mode or shows a fixed hint. Because the handler is read per tap,
 * replacing it needs no view update.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.TaskModeStatus;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;
import com.alvevex.ytvip.ui.course.activity.CourseMode;

/**
 * Acts as the callback target of its own OnClickListener instances, so each tap on a bound view
 * returns here with the source id that listener was built with.
 */
public class IncludeCourseMainComponentExchangeBindingImpl extends IncludeCourseMainComponentExchangeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mPresenterDataHintClickAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mPresenterOutlineClickAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mPresenterTaskClickAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mPresenterTaskHintClickAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mPresenterTaskDataClickAndroidViewViewOnClickListener;

    public IncludeCourseMainComponentExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the root layout, indexed 0 to 6, with no included layouts
        // and no id-only views, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeCourseMainComponentExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mPresenterDataHintClickAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        mPresenterOutlineClickAndroidViewViewOnClickListener = new OnClickListener(this, 5);
        mPresenterTaskClickAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mPresenterTaskHintClickAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mPresenterTaskDataClickAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets the listeners and the icon
        // text as well as the variable-driven state.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets its bit for
        // the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskModeStatus taskModeStatus = mTaskModeStatus;
        Boolean isTask = mIsTask;
        boolean taskModeStatusIsShowLearnData = false;
        boolean mIsTaskTrue = false;
        boolean mIsTaskFalse = false;

        // 0x9 is the taskModeStatus bit or the all bit; a null status unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read taskModeStatus.isShowLearnData()
                taskModeStatusIsShowLearnData = ViewDataBinding.safeUnbox(taskModeStatus != null ? taskModeStatus.isShowLearnData() : null);
        }
        // 0xa is the isTask bit or the all bit. The two flags are always opposite, and a null
        // isTask counts as false, so in that case view 1 ends up enabled and view 3 disabled.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isTask and !isTask
                mIsTaskTrue = ViewDataBinding.safeUnbox(isTask);
                mIsTaskFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!mIsTaskTrue));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setEnabled(mIsTaskFalse);
            this.mboundView3.setEnabled(mIsTaskTrue);
        }
        // Only the all bit reaches here, so listeners and the icon-font text are set after
        // invalidateAll and not on each variable change. The 0x4 click bit on its own updates no
        // view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mPresenterTaskClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mPresenterTaskHintClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mPresenterTaskDataClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mPresenterDataHintClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mPresenterOutlineClickAndroidViewViewOnClickListener);

            TextViewBindingKt.setIconFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.icon_exchange));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Views 3 and 4 take the same learn-data flag, so they always change together.
            ViewBindingKt.setGone(this.mboundView3, taskModeStatusIsShowLearnData);
            ViewBindingKt.setGone(this.mboundView4, taskModeStatusIsShowLearnData);
        }
    }

    /**
     * Maps a source id to an action; ids outside 1 to 5 match no case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CourseMainProxyClick click = mClick;
                // With no handler set, the tap is dropped.
                if (click != null) {
                    click.changeMode(CourseMode.TASK);
                }
                break;
            }
            case 2: {
                CourseMainProxyClick click = mClick;
                if (click != null) {
                    // Shows a fixed hint string through the handler instead of changing the mode.
                    click.toast("绿点表示：当日有任务；蓝点表示：当日任务全部完成；灰色表示：当日任务未全部完成；学习任务默认当月的任务，次月任务将在当月月底自动生成；");
                }
                break;
            }
            case 3: {
                CourseMainProxyClick click = mClick;
                if (click != null) {
                    click.changeMode(CourseMode.TASK_DATA);
                }
                break;
            }
            case 4: {
                CourseMainProxyClick click = mClick;
                if (click != null) {
                    click.toast("看课数据为T+1数据，包括录播、直播课及带学的看课数据；做题数据为实时数据，包括随堂练习、章节测试、阶段测试；");
                }
                break;
            }
            case 5: {
                CourseMainProxyClick click = mClick;
                if (click != null) {
                    click.changeMode(CourseMode.OUTLINE);
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, folding any single-variable bits into the all bit,
                // which every branch in executeBindings already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setTaskModeStatus((TaskModeStatus) variable);
        }
        else if (98 == variableId) {
            setIsTask((Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((CourseMainProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModeStatus(@Nullable TaskModeStatus TaskModeStatus) {
        this.mTaskModeStatus = TaskModeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setIsTask(@Nullable Boolean IsTask) {
        this.mIsTask = IsTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CourseMainProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 taskModeStatus, 0x2 isTask, 0x4 click, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
