/*
 * Binds a book summary, a login flag and a click handler onto a floor view that shows book details
 * and three included stat items (review, new, time). Each setter stores its value, sets a dirty
 * bit (login 0x1, book 0x2, click 0x4; 0x8 stands for a full refresh) and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed, then runs the three included bindings. Clicks from four views arrive at one
 * callback method keyed by an id, which reads the current click handler and book at the moment of
 * the click.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.bean.exercise.words.BookBean;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ViewFloorEnglishNewBindingImpl extends ViewFloorEnglishNewBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 25 slots, matching the 25-element array from mapBindings. Slot 9
        // (the content container) holds three copies of the same item layout in slots 14, 15 and
        // 16, which become includeReview, includeNew and includeTime.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(9, 
            new String[] {"include_floor_english_item_new", "include_floor_english_item_new", "include_floor_english_item_new"},
            new int[] {14, 15, 16},
            new int[] {com.alvevex.ytvip.R.layout.include_floor_english_item_new,
                com.alvevex.ytvip.R.layout.include_floor_english_item_new,
                com.alvevex.ytvip.R.layout.include_floor_english_item_new});
        // Views that have ids but no binding expressions get slots 17–24, so mapBindings can still
        // locate them. They are passed up to the superclass, and this class never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fl_layout, 17);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_tags, 18);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.progressbar, 19);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_has_get, 20);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.line, 21);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_new, 22);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_words_layout, 23);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_words_no, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.ImageView ivDone;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivBookCover;
    @NonNull
    private final android.widget.TextView tvBookName;
    @NonNull
    private final android.widget.ImageView ivArrow;
    @NonNull
    private final android.widget.LinearLayout llNewWordsBtn;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding includeReview;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding includeNew;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding includeTime;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ViewFloorEnglishNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array indexed by slot number.
        // The private constructor then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewFloorEnglishNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundFrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[21]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundFrameLayout) bindings[23]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.linContentItems.setTag(null);
        this.llChangeBook.setTag(null);
        this.llHasData.setTag(null);
        this.llHasNoData.setTag(null);
        this.llWordList.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivDone = (android.widget.ImageView) bindings[11];
        this.ivDone.setTag(null);
        this.ivBookCover = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.ivBookCover.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[4];
        this.tvBookName.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[6];
        this.ivArrow.setTag(null);
        this.llNewWordsBtn = (android.widget.LinearLayout) bindings[7];
        this.llNewWordsBtn.setTag(null);
        this.includeReview = (com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding) bindings[14];
        // Each included binding is registered as a child of this binding right after it is taken
        // from its slot.
        setContainedBinding(this.includeReview);
        this.includeNew = (com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding) bindings[15];
        setContainedBinding(this.includeNew);
        this.includeTime = (com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBinding) bindings[16];
        setContainedBinding(this.includeTime);
        this.rvTest.setTag(null);
        this.rvWords.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        // Starts from a full refresh, so the first binding pass also attaches the listeners and
        // fixed titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to run every block. 0x8 & 0x9 and 0x8 & 0xa are both
                // non-zero, so the login block, the book block and the fixed block all run.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        includeReview.invalidateAll();
        includeNew.invalidateAll();
        includeTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work if its own flags are non-zero or if any of the
            // three included bindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReview.hasPendingBindings()) {
            return true;
        }
        if (includeNew.hasPendingBindings()) {
            return true;
        }
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers 85, 43 and 17 are the same variable ids later passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (85 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setEngInfo((com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        // The field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x1 makes the 0x9 mask match, so only the def flags of the included items are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setEngInfo(@Nullable com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean EngInfo) {
        this.mEngInfo = EngInfo;
        synchronized(this) {
            // Bit 0x2 makes the 0xa mask match, which recomputes every book-derived text,
            // visibility and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x4. The handler is read only when a click
            // happens, so a rebind caused by this setter alone updates no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReview.setLifecycleOwner(lifecycleOwner);
        includeNew.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        BookBean.BookListBean engInfo = mEngInfo;
        boolean isLoginNot = false;
        java.lang.String engInfoBookCoverUrl = null;
        java.lang.String engInfoBookName = null;
        java.lang.String engInfoRankStr = null;
        java.lang.String engInfoDenominatorReviewWords = null;
        java.lang.String engInfoDenominatorNewWords = null;
        java.lang.String engInfoReviewCurrentCountNumerator = null;
        java.lang.String engInfoNewCurrentCountNumerator = null;
        java.lang.String engInfoDurationMinStr = null;
        java.lang.String rvWordsText = null;
        boolean engInfoNotNull = false;
        boolean engInfoNull = false;
        boolean engInfoIsOverNot = false;
        boolean engInfoHasTestIsOne = false;
        boolean engInfoDurationGreaterThan59 = false;
        int engInfoDuration = 0;
        int engInfoDurationD60 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read !isLogin
            isLoginNot = !ViewDataBinding.safeUnbox(isLogin);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean engInfoIsOver = null;
            java.lang.Integer engInfoReviewCurrentCount = null;
            java.lang.Integer engInfoOldWordNum = null;
            java.lang.Integer engInfoDurationValue = null;
            java.lang.Integer engInfoNewCurrentCount = null;
            java.lang.Integer engInfoNewWordNum = null;
            java.lang.Integer engInfoHasTest = null;

            // When engInfo is null, every getter result stays null and falls to the defaults
            // below.
            if (engInfo != null) {
                engInfoIsOver = engInfo.isOver();
                engInfoBookCoverUrl = engInfo.getBookCoverUrl();
                engInfoReviewCurrentCount = engInfo.getReviewCurrentCount();
                engInfoOldWordNum = engInfo.getOldWordNum();
                engInfoBookName = engInfo.getBookName();
                engInfoDurationValue = engInfo.getDuration();
                engInfoNewCurrentCount = engInfo.getNewCurrentCount();
                engInfoNewWordNum = engInfo.getNewWordNum();
                engInfoHasTest = engInfo.getHasTest();
                engInfoRankStr = engInfo.getRankStr();
            }

            engInfoNotNull = engInfo != null;
            engInfoNull = engInfo == null;
            boolean engInfoIsOverUnboxed = ViewDataBinding.safeUnbox(engInfoIsOver);
            // String concatenation with an Integer gives, for example, "/30" for 30 old words. A
            // null count, including the case where engInfo is null, gives "/null".
            engInfoDenominatorReviewWords = "/" + engInfoOldWordNum;
            // A null duration unboxes to 0, which makes the duration not greater than 59.
            engInfoDuration = ViewDataBinding.safeUnbox(engInfoDurationValue);
            engInfoDenominatorNewWords = "/" + engInfoNewWordNum;
            int engInfoHasTestUnboxed = ViewDataBinding.safeUnbox(engInfoHasTest);
            // Unlike the denominators, a numerator stays null when its count is null.
            engInfoReviewCurrentCountNumerator = engInfoReviewCurrentCount != null ? engInfoReviewCurrentCount.toString() : null;
            engInfoNewCurrentCountNumerator = engInfoNewCurrentCount != null ? engInfoNewCurrentCount.toString() : null;
            engInfoIsOverNot = !engInfoIsOverUnboxed;
            engInfoDurationGreaterThan59 = engInfoDuration > 59;
            engInfoHasTestIsOne = engInfoHasTestUnboxed == 1;
            if (engInfoIsOverUnboxed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Bit 0x20 marks durations over 59 seconds, so the division below runs only then. Bit
            // 0x10 marks the other case.
            if (engInfoDurationGreaterThan59) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Chooses one of two fixed labels for rvWords depending on whether the book is over. A
            // null isOver counts as not over.
            rvWordsText = engInfoIsOverUnboxed ? "\u91cd\u5b66\u6b64\u4e66" : "\u53bb\u80cc\u8bcd";
        }
        // whole minutes are only computed when the duration exceeds 59 seconds
        if ((dirtyFlags & 0x20L) != 0) {
            // Integer division truncates: 125 seconds gives 2 and 60 gives 1.
            engInfoDurationD60 = engInfoDuration / 60;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Any duration from 0 to 59, or a null duration, shows "0". For example, 59 gives "0"
            // and 119 gives "1".
            engInfoDurationMinStr = "" + (engInfoDurationGreaterThan59 ? engInfoDurationD60 : 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingKt.setViewPropPositionContent(this.llChangeBook, engInfoBookName);
            // llHasData receives engInfo != null and llHasNoData receives the inverse, so exactly
            // one of the pair is passed true.
            ViewBindingKt.setGone(this.llHasData, engInfoNotNull);
            ViewBindingKt.setGone(this.llHasNoData, engInfoNull);
            // The double negation makes this equal to the unboxed isOver value.
            ViewBindingKt.setGone(this.ivDone, !engInfoIsOverNot);
            ImageViewBindingKt.display(this.ivBookCover, engInfoBookCoverUrl);
            TextViewBindingAdapter.setText(this.tvBookName, engInfoBookName);
            // The review item shows the current count over the old-word total, and the new item
            // shows its current count over the new-word total. The time item gets only a numerator
            // here; its denominator is fixed in the 0x8 block.
            this.includeReview.setDenominator(engInfoDenominatorReviewWords);
            this.includeReview.setNumerator(engInfoReviewCurrentCountNumerator);
            this.includeNew.setDenominator(engInfoDenominatorNewWords);
            this.includeNew.setNumerator(engInfoNewCurrentCountNumerator);
            this.includeTime.setNumerator(engInfoDurationMinStr);
            ViewBindingKt.setGone(this.rvTest, engInfoHasTestIsOne);
            TextViewBindingAdapter.setText(this.rvWords, rvWordsText);
            TextViewBindingAdapter.setText(this.tvRank, engInfoRankStr);
        }
        // Bit 0x8 is set only by invalidateAll (and by the initial all-ones value). Listeners,
        // titles and the time denominator are therefore written only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llWordList.setOnClickListener(mCallback44);
            this.ivArrow.setOnClickListener(mCallback48);
            this.llNewWordsBtn.setOnClickListener(mCallback46);
            this.includeReview.setTitle("\u4eca\u65e5\u590d\u4e60");
            this.includeNew.setTitle("\u4eca\u65e5\u65b0\u5b66");
            this.includeTime.setDenominator("/min");
            this.includeTime.setTitle("\u5b66\u4e60\u65f6\u957f");
            this.rvTest.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All three items receive the same inverted login flag.
            this.includeReview.setDef(isLoginNot);
            this.includeNew.setDef(isLoginNot);
            this.includeTime.setDef(isLoginNot);
        }
        // The children run after their variables are set, so they render this pass's values in the
        // same frame.
        executeBindingsOn(includeReview);
        executeBindingsOn(includeNew);
        executeBindingsOn(includeTime);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 and 3 (ivArrow and llWordList) both call wordsList with the current book.
            case 1: {
                // localize variables for thread safety
                boolean mClickJavaLangObjectNull = false;
                com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean mEngInfo = null;
                // The field is copied to a local before the null check. A null handler makes the
                // click do nothing, while a null book is passed through unchanged.
                com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew mClick = this.mClick;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mEngInfo = this.mEngInfo;

                    mClick.wordsList(mEngInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean mClickJavaLangObjectNull = false;
                com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean mEngInfo = null;
                com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew mClick = this.mClick;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mEngInfo = this.mEngInfo;

                    mClick.wordsList(mEngInfo);
                }
                break;
            }
            // Id 2 comes from llNewWordsBtn and calls newWords.
            case 2: {
                // localize variables for thread safety
                boolean mClickJavaLangObjectNull = false;
                com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean mEngInfo = null;
                com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew mClick = this.mClick;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mEngInfo = this.mEngInfo;

                    mClick.newWords(mEngInfo);
                }
                break;
            }
            // Id 4 comes from rvTest and calls exercise. The book is read before the null check
            // here, which gives the same result as the other cases.
            case 4: {
                // localize variables for thread safety
                boolean mClickJavaLangObjectNull = false;
                com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew mClick = this.mClick;
                com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean mEngInfo = this.mEngInfo;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mClick.exercise(mEngInfo);
                }
                break;
            }
        }
    }
    /**
     * This all-ones start value is replaced with 0x8 by invalidateAll in the constructor before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
