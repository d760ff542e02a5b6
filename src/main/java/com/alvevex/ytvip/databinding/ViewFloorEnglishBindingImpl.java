/*
 * Binds an EnglishInfo object, a login flag and a FloorEnglishClickProxy to a floor view holding a
 * top bar, a book cover, three included stat items and several action views. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and writes only the view groups whose bits are set. It then pushes
 * values into the three included bindings and runs them. Click listeners are fixed at construction
 * and route by source id to _internalCallbackOnClick, which reads the proxy and data only at click
 * time, so replacing them needs no rebind.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EnglishInfo;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.widget.FloorEnglishClickProxy;

/**
 * Implements OnClickListener.Listener so each listener built in the constructor can call back into
 * this instance with its source id.
 */
public class ViewFloorEnglishBindingImpl extends ViewFloorEnglishBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 15 binding slots, the same count passed to mapBindings; the
        // included stat items take slots 12 to 14 inside the container at slot 6, so adding a slot
        // means raising both counts together.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, 
            new String[] {"include_floor_english_item", "include_floor_english_item", "include_floor_english_item"},
            new int[] {12, 13, 14},
            new int[] {R.layout.include_floor_english_item, R.layout.include_floor_english_item, R.layout.include_floor_english_item});
        // Null means no view is located by id alone; every view used here is reached through its
        // slot in the bindings array.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 isLogin, 0x2 engInfo, 0x4 click, 0x8 static bindings
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout llTopBar;
    @NonNull
    private final TextView tvBookName;
    @NonNull
    private final LinearLayout llModifyPlan;
    @NonNull
    private final TextView tvModifyPlanIcon;
    @NonNull
    private final LinearLayout llNewWords;
    @NonNull
    private final TextView tvNewWordsIcon;
    /**
     * Each of the three stat items is its own child binding; this class sets their numerator,
     * denominator, title and def variables and forwards invalidation, pending checks and the
     * lifecycle owner to them.
     */
    @Nullable
    private final IncludeFloorEnglishItemBinding includeTodayLearned;
    @Nullable
    private final IncludeFloorEnglishItemBinding includeTotalLearned;
    @Nullable
    private final IncludeFloorEnglishItemBinding includeStudyDuration;
    @NonNull
    private final ShapeableImageView ivBookCover;
    @NonNull
    private final RoundLinearLayout llOptLexicon;
    @NonNull
    private final TextView tvExchangeIcon;
    // listeners
    @Nullable
    private final View.OnClickListener mOptLexiconListener;
    @Nullable
    private final View.OnClickListener mModifyPlanListener;
    @Nullable
    private final View.OnClickListener mLearnListener;
    @Nullable
    private final View.OnClickListener mNewWordsListener;
    @Nullable
    private final View.OnClickListener mExerciseListener;

    public ViewFloorEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewFloorEnglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at slots 6, 10 and 11 are passed to the base constructor; the 0 is the number
        // of observed local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RoundTextView) bindings[10]
            , (RoundTextView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings read, leaving the tags
        // free; setRootTag then ties the root view back to this binding.
        this.linContentItems.setTag(null);
        this.llTopBar = (LinearLayout) bindings[0];
        this.llTopBar.setTag(null);
        this.tvBookName = (TextView) bindings[1];
        this.tvBookName.setTag(null);
        this.llModifyPlan = (LinearLayout) bindings[2];
        this.llModifyPlan.setTag(null);
        this.tvModifyPlanIcon = (TextView) bindings[3];
        this.tvModifyPlanIcon.setTag(null);
        this.llNewWords = (LinearLayout) bindings[4];
        this.llNewWords.setTag(null);
        this.tvNewWordsIcon = (TextView) bindings[5];
        this.tvNewWordsIcon.setTag(null);
        // The included bindings arrive already created from mapBindings; setContainedBinding
        // registers each one as a child of this binding.
        this.includeTodayLearned = (IncludeFloorEnglishItemBinding) bindings[12];
        setContainedBinding(this.includeTodayLearned);
        this.includeTotalLearned = (IncludeFloorEnglishItemBinding) bindings[13];
        setContainedBinding(this.includeTotalLearned);
        this.includeStudyDuration = (IncludeFloorEnglishItemBinding) bindings[14];
        setContainedBinding(this.includeStudyDuration);
        this.ivBookCover = (ShapeableImageView) bindings[7];
        this.ivBookCover.setTag(null);
        this.llOptLexicon = (RoundLinearLayout) bindings[8];
        this.llOptLexicon.setTag(null);
        this.tvExchangeIcon = (TextView) bindings[9];
        this.tvExchangeIcon.setTag(null);
        this.rvTest.setTag(null);
        this.rvWords.setTag(null);
        setRootTag(root);
        // listeners
        mOptLexiconListener = new OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick, matching
        // the views that receive these listeners: 1 llModifyPlan, 2 llNewWords, 3 llOptLexicon, 4
        // rvTest, 5 rvWords; the ids and the switch cases must stay in step.
        mModifyPlanListener = new OnClickListener(this, 1);
        mLearnListener = new OnClickListener(this, 5);
        mNewWordsListener = new OnClickListener(this, 2);
        mExerciseListener = new OnClickListener(this, 4);
        // Starts the first bind pass, so every view gets its initial values and listeners even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 is enough for a full refresh because the engInfo mask 0xa and
                // the login mask 0x9 both contain 0x8, so every block in executeBindings runs; the
                // assignment also replaces any bits already pending.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated here as well.
        includeTodayLearned.invalidateAll();
        includeTotalLearned.invalidateAll();
        includeStudyDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or any of the three included
            // bindings still has pending bindings; the checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTodayLearned.hasPendingBindings()) {
            return true;
        }
        if (includeTotalLearned.hasPendingBindings()) {
            return true;
        }
        if (includeStudyDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled ones, so the caller can tell the
        // variable does not belong to this layout; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (85 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (43 == variableId) {
            setEngInfo((EnglishInfo) variable);
        }
        else if (17 == variableId) {
            setClick((FloorEnglishClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // Each setter follows the same order: store the field, OR in its bit under the lock,
        // notify listeners of the property id, then request a rebind that executeBindings later
        // carries out.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setEngInfo(@Nullable EnglishInfo EngInfo) {
        this.mEngInfo = EngInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable FloorEnglishClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x4, because the click proxy is read only when a
            // view is clicked; this bit just causes a pass that clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings do not take the owner from this one, so it is forwarded to each of
        // them.
        super.setLifecycleOwner(lifecycleOwner);
        includeTodayLearned.setLifecycleOwner(lifecycleOwner);
        includeTotalLearned.setLifecycleOwner(lifecycleOwner);
        includeStudyDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogin = mIsLogin;
        EnglishInfo engInfo = mEngInfo;
        boolean notLogin = false;
        // Runs when the login flag changes or on a full refresh; a null isLogin unboxes to false,
        // so notLogin becomes true.
        if ((dirtyFlags & 0x9L) != 0) {
            notLogin = !ViewDataBinding.safeUnbox(isLogin);
        }
        Boolean engInfoHasTest;
        String todayLearnedNumerator;
        String todayLearnedDenominator;
        String studyDurationNumerator;
        String engInfoBookCoverUrl;
        String totalLearnedNumerator;
        String totalLearnedDenominator;
        String engInfoBookName;
        // Everything in this block is derived from engInfo; when engInfo is null every getter
        // value stays null and the counts used in arithmetic unbox to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            Integer engInfoDuration;
            Integer engInfoTodayLearnedNum;
            Integer engInfoLearnedCount;
            Integer engInfoOldWordNum;
            Integer engInfoTotalCount;
            Integer engInfoNewWordNum;
            if (engInfo != null) {
                engInfoDuration = engInfo.getDuration();
                engInfoTodayLearnedNum = engInfo.getToday_learned_num();
                engInfoLearnedCount = engInfo.getLearned_count();
                engInfoOldWordNum = engInfo.getOld_word_num();
                engInfoTotalCount = engInfo.getTotal_count();
                engInfoHasTest = engInfo.getHas_test();
                engInfoBookCoverUrl = engInfo.getBook_cover_url();
                engInfoNewWordNum = engInfo.getNew_word_num();
                engInfoBookName = engInfo.getBook_name();
            }
            else {
                engInfoBookName = null;
                engInfoDuration = null;
                engInfoTodayLearnedNum = null;
                engInfoLearnedCount = null;
                engInfoOldWordNum = null;
                engInfoTotalCount = null;
                engInfoHasTest = null;
                engInfoBookCoverUrl = null;
                engInfoNewWordNum = null;
            }
            int duration = ViewDataBinding.safeUnbox(engInfoDuration);
            int oldWordNum = ViewDataBinding.safeUnbox(engInfoOldWordNum);
            // Example: a total count of 1200 gives the denominator "/1200".
            totalLearnedDenominator = "/" + engInfoTotalCount;
            int newWordNum = ViewDataBinding.safeUnbox(engInfoNewWordNum);
            // Numerators stay null when their count is null, while the counts that feed sums are
            // unboxed to 0 first.
            todayLearnedNumerator = engInfoTodayLearnedNum != null ? engInfoTodayLearnedNum.toString() : null;
            totalLearnedNumerator = engInfoLearnedCount != null ? engInfoLearnedCount.toString() : null;
            // duration rounded up to whole minutes
            duration += 59;
            // Example: 12 new and 30 old words give the today denominator "/42".
            int wordSum = newWordNum + oldWordNum;
            // Adding 59 before the integer division rounds up: 61 becomes 120 and then 2, 120
            // becomes 179 and then 2, and 0 becomes 59 and then 0.
            int durationMinutes = duration / 60;
            todayLearnedDenominator = "/" + wordSum;
            studyDurationNumerator = "" + durationMinutes;
        }
        else {
            // These nulls are never written to views, since the writes below are guarded by the
            // same 0xa mask.
            engInfoBookName = null;
            todayLearnedDenominator = null;
            todayLearnedNumerator = null;
            totalLearnedDenominator = null;
            totalLearnedNumerator = null;
            studyDurationNumerator = null;
            engInfoBookCoverUrl = null;
            engInfoHasTest = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvBookName, engInfoBookName);
            // The book name is also handed to llModifyPlan, llOptLexicon, rvTest and rvWords
            // through setViewPropPositionContent.
            ViewBindingKt.setViewPropPositionContent(this.llModifyPlan, engInfoBookName);
            this.includeTodayLearned.setDenominator(todayLearnedDenominator);
            this.includeTodayLearned.setNumerator(todayLearnedNumerator);
            this.includeTotalLearned.setDenominator(totalLearnedDenominator);
            this.includeTotalLearned.setNumerator(totalLearnedNumerator);
            this.includeStudyDuration.setNumerator(studyDurationNumerator);
            ImageViewBindingKt.display(this.ivBookCover, engInfoBookCoverUrl);
            ViewBindingKt.setViewPropPositionContent(this.llOptLexicon, engInfoBookName);
            // rvTest visibility follows the hasTest value through setGone, which receives null
            // when engInfo is null.
            ViewBindingKt.setGone(this.rvTest, engInfoHasTest);
            ViewBindingKt.setViewPropPositionContent(this.rvTest, engInfoBookName);
            ViewBindingKt.setViewPropPositionContent(this.rvWords, engInfoBookName);
        }
        // Listeners, icon fonts and fixed titles are applied only on a full refresh, since no
        // setter changes anything they use.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llModifyPlan.setOnClickListener(mModifyPlanListener);
            TextViewBindingKt.setIconFont(this.tvModifyPlanIcon, this.tvModifyPlanIcon.getResources().getString(R.string.icon_back));
            this.llNewWords.setOnClickListener(mNewWordsListener);
            TextViewBindingKt.setIconFont(this.tvNewWordsIcon, this.tvNewWordsIcon.getResources().getString(R.string.icon_back));
            this.includeTodayLearned.setTitle("今日已学");
            this.includeTotalLearned.setTitle("全部已学");
            // The duration item gets the fixed "min" denominator, while the other two items get
            // theirs from engInfo.
            this.includeStudyDuration.setDenominator("min");
            this.includeStudyDuration.setTitle("学习时长");
            this.llOptLexicon.setOnClickListener(mOptLexiconListener);
            TextViewBindingKt.setIconFont(this.tvExchangeIcon, this.tvExchangeIcon.getResources().getString(R.string.icon_exchange));
            this.rvTest.setOnClickListener(mExerciseListener);
            this.rvWords.setOnClickListener(mLearnListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All three items receive the same notLogin value as their def variable.
            this.includeTodayLearned.setDef(notLogin);
            this.includeTotalLearned.setDef(notLogin);
            this.includeStudyDuration.setDef(notLogin);
        }
        // Included bindings run last, so they apply the variables set above in this same pass.
        executeBindingsOn(includeTodayLearned);
        executeBindingsOn(includeTotalLearned);
        executeBindingsOn(includeStudyDuration);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the fields to locals first, so a setter on another thread cannot change
        // them between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // engInfo
                EnglishInfo engInfo = mEngInfo;
                // click
                FloorEnglishClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // engInfo != null
                boolean engInfoJavaLangObjectNull = false;
                // engInfo.updatePlanRoute
                String engInfoUpdatePlanRoute = null;



                clickJavaLangObjectNull = (click) != (null);
                engInfoJavaLangObjectNull = (engInfo) != (null);
                // The modify plan action needs both the proxy and engInfo because it passes the
                // route taken from engInfo; a click with either one missing does nothing.
                if (clickJavaLangObjectNull) {
                    if (engInfoJavaLangObjectNull) {



                        engInfoUpdatePlanRoute = engInfo.getUpdate_plan_route();

                        click.modifyPlan(engInfoUpdatePlanRoute);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                FloorEnglishClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // This action takes no data, so only the proxy has to be present.
                    click.optLexicon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // engInfo
                EnglishInfo engInfo = mEngInfo;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                FloorEnglishClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Here and in cases 5 and 4, engInfo is passed as it stands, so the proxy may
                    // receive null.
                    click.newWords(engInfo);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // engInfo
                EnglishInfo engInfo = mEngInfo;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                FloorEnglishClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.learn(engInfo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // engInfo
                EnglishInfo engInfo = mEngInfo;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                FloorEnglishClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.exercise(engInfo);
                }
                break;
            }
        }
    }
}
