/*
 * Fills the test-word item views from a QuestionListBean. setItem, or setVariable with id 101,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the
 * bean's exerciseType and exerciseTypeStr. An exerciseType equal to "TODAY" selects one header
 * drawable and one description text, while any other value or a null item selects the other pair.
 * The drawable becomes ivFloorBg's background, exerciseTypeStr goes to tvTitle and the description
 * goes to tvTitleDes. Dirty bits are read and written only under synchronized(this).
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemTestWordBindingImpl extends ItemTestWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RecyclerView is looked up by id, in slot 4. Slots 0 to 3 are the views whose
        // tags the constructor clears, so mapBindings is given five slots.
        sViewsWithIds.put(R.id.rcv_senior_ziliao, 4);
    }

    public ItemTestWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTestWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFloorBg.setTag(null);
        this.main.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests 0x3, so either this bit or the
                // item bit 0x1 makes it rewrite all three views.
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
        // 101 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (101 == variableId) {
            // Throws ClassCastException if variable is not a QuestionListBean. A null value passes
            // the cast and clears the item.
            setItem((com.alvevex.ytvip.bean.exercise.words.QuestionEnBean.QuestionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.QuestionEnBean.QuestionListBean Item) {
        // Only the dirty bit is set under the lock. The bind pass reads mItem after it has taken
        // the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first. The views change only on the later bind
        // pass, not in this call.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemExerciseTypeStr = null;
        int roteBg = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBackground = null;
        boolean itemExerciseTypeEqualsTODAY = false;
        java.lang.String itemExerciseType = null;
        java.lang.String titleDesText = null;

        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem during this pass
            // sets a new bit and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.QuestionEnBean.QuestionListBean item = mItem;

        // Example: right after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero. The
        // views are therefore filled even if setItem was never called, with null titles and the
        // non-TODAY drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.exerciseType
                    itemExerciseType = item.getExerciseType();
                    // read item.exerciseTypeStr
                    itemExerciseTypeStr = item.getExerciseTypeStr();
                }

                // A null item or null exerciseType leaves the flag false, so both cases take the
                // else branches below.
                if (itemExerciseType != null) {
                    // read item.exerciseType.equals("TODAY")
                    itemExerciseTypeEqualsTODAY = itemExerciseType.equals("TODAY");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExerciseTypeEqualsTODAY) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                if (itemExerciseTypeEqualsTODAY) {
                    roteBg = R.drawable.bg_comprehensive_result_head_5;
                } else {
                    roteBg = R.drawable.bg_comprehensive_result_head_6;
                }

            android.content.Context ivFloorBgContext = ivFloorBg.getContext();

            // The drawable is resolved with ivFloorBg's own context, so that view's theme applies.
            // AppCompatResources also inflates vector drawables on older API levels.
            mboundView1AndroidDrawableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFloorBgContext, roteBg);
                if (itemExerciseTypeEqualsTODAY) {
                    // Both description texts are fixed in code rather than loaded from string
                    // resources, and they are picked only by the TODAY test.
                    titleDesText = "\u62bd\u67e5\u6d4b\u9a8c\u5f53\u524d\u8bcd\u4e66\u4eca\u65e5\u5e94\u5b66\u5355\u8bcd/\u77ed\u8bed";
                } else {
                    titleDesText = "\u968f\u673a\u62bd\u67e5\u6d4b\u9a8c\u5f53\u524d\u8bcd\u4e66\u4e2d\u5355\u8bcd/\u77ed\u8bed";
                }
        }
        // The views are written only when bit 0x1 or 0x2 was set. A pass that starts with neither
        // leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFloorBg, mboundView1AndroidDrawableBackground);
            // For a null item, exerciseTypeStr is null and setText clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemExerciseTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes, titleDesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
