/*
 * Binds the clock main screen's views to six variables: a small-logo flag, a cumulative-rewards
 * flag, a deadline flag, a task result, a main result and a click proxy. Each setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock, derives booleans from whichever variables are dirty, and updates only
 * the views whose inputs changed. Eleven click listeners route back through
 * _internalCallbackOnClick by numeric id to methods on the current click proxy. The constructor
 * ends with invalidateAll, so the first pass sets every view and attaches the listeners.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
 * Implements the Listener interface so that each OnClickListener built with this instance can call
 * back into _internalCallbackOnClick with its own id.
 */
public class ActClockMainBindingImpl extends ActClockMainBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // bits 0x1-0x20 mark the bound variables, 0x40 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Bound views with no public field in the base class, kept because executeBindings updates
     * them: slot 0 is the root, slots 1, 2, 3 and 5 follow register and deadline state, and slots
     * 20 and 22 follow the reward status.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView20;

    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView22;

    @NonNull
    private final android.widget.ImageView mboundView3;

    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on, and the field number
     * and the id differ: mCallback17 carries 11 and is attached to tvWeichat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    static {
        sIncludes = null;

        // Views located by resource id rather than by binding tag, each given its slot in the
        // bindings array, here slots 28 through 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.ll_parent, 30);
        sViewsWithIds.put(R.id.tv_clock_main_tip, 31);
        sViewsWithIds.put(R.id.ll_today_layout, 32);
        sViewsWithIds.put(R.id.rv_week_list, 33);
        sViewsWithIds.put(R.id.ll_today_task_data, 34);
        sViewsWithIds.put(R.id.rv_week_detail_list, 35);
        sViewsWithIds.put(R.id.ll_today_task_empty, 36);
        sViewsWithIds.put(R.id.ll_today_task, 37);
        sViewsWithIds.put(R.id.tv_date, 38);
        sViewsWithIds.put(R.id.tv_has_do_task, 39);
        sViewsWithIds.put(R.id.rv_week_task_list, 40);
        sViewsWithIds.put(R.id.cl_animation, 41);
        sViewsWithIds.put(R.id.iv_animation, 42);
    }

    public ActClockMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the bindings array, covering every slot index from 0 to 42 used by
        // sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActClockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the count of observed local fields, so onFieldChange never has a
        // field to track; each cast picks a named view out of its slot in bindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (com.flyco.roundview.RoundLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.alvevex.ytvip.widget.ListViewForScrollView) bindings[40]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[29]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[27]
            );
        // Clears the tag left on each bound view during mapping, freeing the view's tag for other
        // use.
        this.flProgressLayout.setTag(null);
        this.ivInfo.setTag(null);
        this.ivLargeLogo.setTag(null);
        this.ivMore.setTag(null);
        this.ivRewardRedDot.setTag(null);
        this.ivSmallLogo.setTag(null);
        this.llDeadlineWard.setTag(null);
        this.llMyReward.setTag(null);
        this.llRestartLarge.setTag(null);
        this.llTodayReward.setTag(null);
        this.llTodayRewardTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.flyco.roundview.RoundTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        this.tvAddRemind.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvMore.setTag(null);
        this.tvReStart.setTag(null);
        this.tvReStartDeadline.setTag(null);
        this.tvReStartWard.setTag(null);
        this.tvReward.setTag(null);
        this.tvRewardTip.setTag(null);
        this.tvWeichat.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Several actions are reachable from two ids: 5 and 6 both call lookCalendar, and 1 and 4
        // both call restartSignUp.
        mCallback17 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets all views and attaches the
        // listeners, which are only attached under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing it is enough, because every update block in
        // executeBindings tests a mask that includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 for the click proxy, which no view
            // update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to the matching setter and returns false for an unknown
        // id, so the caller can tell the variable is not used by this layout. A value of the wrong
        // type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (160 == variableId) {
            setShowSmallLogo((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setHasCumulativeRewards((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setClockTaskBean((com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy) variable);
        }
        else if (18 == variableId) {
            setClockMainResultBean((com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean) variable);
        }
        else if (57 == variableId) {
            setHasDeadLineDate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSmallLogo(@Nullable java.lang.Boolean ShowSmallLogo) {
        // Stores the value before setting the dirty bit, so the pass that requestRebind schedules
        // reads the new value. notifyPropertyChanged tells any registered observers; the other
        // five setters follow the same order.
        this.mShowSmallLogo = ShowSmallLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setHasCumulativeRewards(@Nullable java.lang.Boolean HasCumulativeRewards) {
        // Bit 0x2 drives the progress bar directly, and through the 0x72 mask it also drives the
        // restart and deadline views.
        this.mHasCumulativeRewards = HasCumulativeRewards;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setClockTaskBean(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult ClockTaskBean) {
        // Bit 0x4 drives everything derived from the reward status and from the single reward
        // list.
        this.mClockTaskBean = ClockTaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy Click) {
        // Bit 0x8 is not tested in executeBindings. Clicks read mClick at the moment they happen,
        // so a new proxy takes effect without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClockMainResultBean(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean ClockMainResultBean) {
        // Bit 0x10 drives register state, the group name text and the add-remind colour, and
        // through 0x72 the restart and deadline views.
        this.mClockMainResultBean = ClockMainResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHasDeadLineDate(@Nullable java.lang.Boolean HasDeadLineDate) {
        // Bit 0x20 matters only through the 0x72 mask, because the deadline flag is read only when
        // registration is allowed.
        this.mHasDeadLineDate = HasDeadLineDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets its bit afresh and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showSmallLogo = mShowSmallLogo;
        java.lang.Boolean hasCumulativeRewards = mHasCumulativeRewards;
        com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult clockTaskBean = mClockTaskBean;
        com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean clockMainResultBean = mClockMainResultBean;
        java.lang.Boolean hasDeadLineDate = mHasDeadLineDate;
        // Mask 0x41 covers the small-logo bit and a full rebind. safeUnbox turns null into false,
        // so a null flag gives notShowSmallLogo true.
        boolean notShowSmallLogo = (dirtyFlags & 0x41L) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(showSmallLogo) : false;

        // Bits above 0x40 that are set from here on are markers local to this pass; they record
        // which derived branches the later steps must evaluate.
        long clockTaskDirty = dirtyFlags & 0x44L;
        boolean rewardStatusTwo;
        boolean rewardStatusOne;
        boolean rewardStatusZero;
        java.lang.String rewardButtonText;
        if (clockTaskDirty != 0) {
            // A null bean or a null status unboxes to 0, so it is handled as status 0 and goes on
            // to the single reward list lookup.
            int rewardStatus = androidx.databinding.ViewDataBinding.safeUnbox(clockTaskBean != null ? clockTaskBean.getRewardStatus() : null);
            rewardStatusTwo = rewardStatus == 2;
            rewardStatusOne = rewardStatus == 1;
            rewardStatusZero = rewardStatus == 0;
            if (rewardStatusTwo) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x20000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // Only status 0 sets 0x400, the marker that makes the reward list lookup below
                // run.
                if (rewardStatusZero) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Status 2 gets the first label, and every other status, including 0 from a null bean,
            // gets the second.
            rewardButtonText = rewardStatusTwo ? "查看奖励" : "去领奖";
        }
        else {
            rewardStatusZero = false;
            rewardStatusTwo = false;
            rewardStatusOne = false;
            rewardButtonText = null;
        }

        // Mask 0x72 covers hasCumulativeRewards, the main result bean, hasDeadLineDate and a full
        // rebind, because the restart and deadline views depend on all three.
        long resultDirty = dirtyFlags & 0x72L;
        boolean cannotRegister;
        boolean canRegister;
        boolean hasCode;
        int addRemindTextColor;
        java.lang.String realGroupName;
        if (resultDirty != 0) {
            // A null bean or a null value unboxes to false, so the screen is laid out as unable to
            // register.
            boolean canRegisterValue = androidx.databinding.ViewDataBinding.safeUnbox(clockMainResultBean != null
                    ? clockMainResultBean.getCanRegister() : null);
            cannotRegister = !canRegisterValue;
            canRegister = canRegisterValue;
            if (cannotRegister) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x72L) != 0) {
                // When registration is allowed, 0x400000 and 0x1000000 make the deadline flag be
                // read, and 0x1000000 also lets noDeadLine be computed.
                if (canRegister) {
                    dirtyFlags |= 0x400000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x200000L | 0x800000L;
                }
            }
            // The group name, code and text colour are recomputed only when the result bean
            // changed or on a full rebind. Otherwise the placeholder values set below are never
            // applied, because the views that use them update under the same 0x50 mask.
            if ((dirtyFlags & 0x50L) != 0) {
                java.lang.String code;
                if (clockMainResultBean != null) {
                    realGroupName = clockMainResultBean.getRealGroupName();
                    code = clockMainResultBean.getCode();
                }
                else {
                    code = null;
                    realGroupName = null;
                }
                // StringUtils.isEmpty treats null and zero length alike. A missing or empty code
                // gives hasCode false and the white colour; a one-character code already gives the
                // theme colour.
                hasCode = !com.blankj.utilcode.util.StringUtils.isEmpty(code);
                dirtyFlags |= hasCode ? 0x4000000L : 0x2000000L;
                // getColorFromResource resolves the colour through the context of tvAddRemind.
                addRemindTextColor = hasCode ? getColorFromResource(tvAddRemind, R.color.color_theme)
                        : getColorFromResource(tvAddRemind, R.color.color_white);
            }
            else {
                addRemindTextColor = 0;
                realGroupName = null;
                hasCode = false;
            }
        }
        else {
            addRemindTextColor = 0;
            realGroupName = null;
            hasCode = false;
            canRegister = false;
            cannotRegister = false;
        }

        java.util.List<com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean> singleRewardList;
        boolean hasSingleRewardList;
        // Runs only for status 0. At this point hasSingleRewardList only records whether the list
        // is non-null.
        if ((dirtyFlags & 0x400L) != 0) {
            if (clockTaskBean != null) {
                singleRewardList = clockTaskBean.getSingleRewardList();
            }
            else {
                singleRewardList = null;
            }
            hasSingleRewardList = singleRewardList != null;
        }
        else {
            hasSingleRewardList = false;
            singleRewardList = null;
        }
        // True for status 1 or 2, and false for status 0 or any other value.
        boolean rewardStatusOneOrTwo = (dirtyFlags & 0x44L) != 0 ? (rewardStatusTwo ? true : rewardStatusOne) : false;

        boolean hasDeadLine;
        boolean noDeadLine;
        // Mask 0x1400800 is made only of markers set when registration is allowed, so the deadline
        // flag is read only in that case; a null flag unboxes to false.
        if ((dirtyFlags & 0x1400800L) != 0) {
            hasDeadLine = androidx.databinding.ViewDataBinding.safeUnbox(hasDeadLineDate);
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= hasDeadLine ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                noDeadLine = !hasDeadLine;
                if (noDeadLine) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            else {
                noDeadLine = false;
            }
        }
        else {
            hasDeadLine = false;
            noDeadLine = false;
        }

        // Narrows hasSingleRewardList to status 0 with a non-null list; 0x4000 then makes the
        // emptiness check below run.
        if ((dirtyFlags & 0x44L) != 0) {
            if (!rewardStatusZero) {
                hasSingleRewardList = false;
            }
            if (hasSingleRewardList) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            hasSingleRewardList = false;
        }

        boolean canRegisterWithDeadLine;
        // canRegisterWithDeadLine is true only when registration is allowed and the deadline flag
        // is true, and its 0x10000 marker then asks for the cumulative flag.
        if ((dirtyFlags & 0x72L) != 0) {
            canRegisterWithDeadLine = canRegister ? hasDeadLine : false;
            dirtyFlags |= canRegisterWithDeadLine ? 0x10000L : 0x8000L;
        }
        else {
            canRegisterWithDeadLine = false;
        }

        boolean cumulativeRewards;
        boolean noCumulativeRewards;
        // Every bit in mask 0x10090000 is set only when registration is allowed with a deadline,
        // so the cumulative flag is read only then, and noCumulativeRewards starts as its
        // negation.
        if ((dirtyFlags & 0x10090000L) != 0) {
            cumulativeRewards = androidx.databinding.ViewDataBinding.safeUnbox(hasCumulativeRewards);
            noCumulativeRewards = (dirtyFlags & 0x80000L) != 0 ? !cumulativeRewards : false;
        }
        else {
            cumulativeRewards = false;
            noCumulativeRewards = false;
        }

        boolean singleRewardListNotEmpty;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (clockTaskBean != null) {
                singleRewardList = clockTaskBean.getSingleRewardList();
            }
            // Status 0 with a list of two rewards gives true here, and status 0 with an empty list
            // gives false.
            boolean singleRewardListEmpty = singleRewardList != null ? singleRewardList.isEmpty() : false;
            singleRewardListNotEmpty = !singleRewardListEmpty;
        }
        else {
            singleRewardListNotEmpty = false;
        }

        long clockTaskBindDirty = dirtyFlags & 0x44L;
        // Keeps the result only when the task inputs are dirty and status 0 had a list.
        if (clockTaskBindDirty == 0 || !hasSingleRewardList) {
            singleRewardListNotEmpty = false;
        }

        long resultBindDirty = dirtyFlags & 0x72L;
        boolean registerDeadLineWithRewards;
        // True only when registration is allowed, the deadline flag is set and cumulative rewards
        // are present.
        if (resultBindDirty != 0 && canRegisterWithDeadLine) {
            registerDeadLineWithRewards = cumulativeRewards;
        }
        else {
            registerDeadLineWithRewards = false;
        }
        // After this step, noCumulativeRewards equals "can register and (no deadline or no
        // cumulative rewards)".
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (noDeadLine) {
                noCumulativeRewards = true;
            }
        }
        else {
            noCumulativeRewards = false;
        }
        // After this step, cumulativeRewards equals "can register and deadline and cumulative
        // rewards".
        if ((dirtyFlags & 0x800L) == 0 || !hasDeadLine) {
            cumulativeRewards = false;
        }
        boolean registerWithoutDeadLineRewards;
        boolean cannotRegisterOrDeadLineRewards;
        // Whenever this runs, the two flags are exact complements. For example, can register with
        // deadline true and cumulative false gives true and false, while a bean that cannot
        // register gives false and true.
        if (resultBindDirty != 0) {
            registerWithoutDeadLineRewards = canRegister ? noCumulativeRewards : false;
            cannotRegisterOrDeadLineRewards = !cannotRegister ? cumulativeRewards : true;
        }
        else {
            registerWithoutDeadLineRewards = false;
            cannotRegisterOrDeadLineRewards = false;
        }

        if (resultBindDirty != 0) {
            // flProgressLayout and llDeadlineWard share one flag, and llRestartLarge gets its
            // complement; mboundView1 and tvReStartDeadline share a third flag.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.flProgressLayout, cannotRegisterOrDeadLineRewards);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llDeadlineWard, cannotRegisterOrDeadLineRewards);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llRestartLarge, registerWithoutDeadLineRewards);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, registerDeadLineWithRewards);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvReStartDeadline, registerDeadLineWithRewards);
        }
        // Listeners are attached only on a full rebind, which happens on construction. They look
        // up mClick when clicked, so later setClick calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivInfo.setOnClickListener(mCallback14);
            this.ivMore.setOnClickListener(mCallback12);
            this.llMyReward.setOnClickListener(mCallback18);
            this.tvAddRemind.setOnClickListener(mCallback20);
            this.tvMore.setOnClickListener(mCallback19);
            this.tvReStart.setOnClickListener(mCallback15);
            this.tvReStartDeadline.setOnClickListener(mCallback23);
            this.tvReStartWard.setOnClickListener(mCallback21);
            this.tvReward.setOnClickListener(mCallback16);
            this.tvRewardTip.setOnClickListener(mCallback22);
            this.tvWeichat.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // ivLargeLogo gets the negated flag and ivSmallLogo the raw Boolean, so for a non-null
            // flag the two receive opposite values.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivLargeLogo, notShowSmallLogo);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivSmallLogo, showSmallLogo);
        }
        if (clockTaskBindDirty != 0) {
            // ivRewardRedDot and mboundView20 both follow status 1, and the tip row follows status
            // 0 with a non-empty reward list.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivRewardRedDot, rewardStatusOne);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llTodayReward, rewardStatusOneOrTwo);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llTodayRewardTip, singleRewardListNotEmpty);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView20, rewardStatusOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, rewardButtonText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // mboundView2 follows canRegister, while mboundView3, mboundView5 and tvCurrentDay
            // follow its negation. tvWeichat is toggled by hasCode and shows the group name, which
            // may be null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, canRegister);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, cannotRegister);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, cannotRegister);
            this.tvAddRemind.setTextColor(addRemindTextColor);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvCurrentDay, cannotRegister);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvWeichat, hasCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeichat, realGroupName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The raw Boolean is passed here, so a null hasCumulativeRewards reaches setGone as
            // null rather than false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.progressbar, hasCumulativeRewards);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick to a local and calls the proxy only if it is non-null, so a
        // click before setClick, or after it is set to null, does nothing. Ids 2 and 3 both call
        // myReward, and 8 and 9 both call dailyTaskReward.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addCommunity();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dailyTaskInfo();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dailyTaskReward();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.lookCalendar();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dailyTaskReward();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.lookCalendar();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addCalendarRemind();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.myReward();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.restartSignUp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.restartSignUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.myReward();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed local fields, so there is never a field change to
        // react to, and returning false requests no rebind.
        return false;
    }
}
