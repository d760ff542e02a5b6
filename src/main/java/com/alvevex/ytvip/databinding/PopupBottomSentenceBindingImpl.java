/*
 * Concrete binding for popup_bottom_sentence whose one job beyond view lookup is to style the
 * collect button from the bound item. Calling setItem, or setVariable with id 101, stores the item
 * and sets dirty bit 0. invalidateAll sets bit 1, and both request a rebind. executeBindings then
 * snapshots and clears the flags, reads the item's aggregationCollect flag, and chooses the
 * button's left drawable, label and text colour from it. Only tvCollect changes; the other views
 * are just resolved and handed to the parent.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public class PopupBottomSentenceBindingImpl extends PopupBottomSentenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four ids are mapped, to slots 2 to 5. Slot 0 (the FrameLayout root) and slot 1 (the
        // collect button) are found through their layout tags rather than this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.iv_expand_pop, 3);
        sViewsWithIds.put(R.id.view_bg_2, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public PopupBottomSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the collect button and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupBottomSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundFrameLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RoundTextView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Both views were located by their tags, and clearing those tags after mapping is finished
        // leaves them free.
        this.flLayout.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so the button is styled once even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because executeBindings tests the mask 0x3 and either bit
                // triggers the full update.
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
    public void setItem(@Nullable VocabWordBean item) {
        // The item is stored before the flag is set, so any pass started by the flag reads the new
        // value.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the item (id 101) changed before the rebind is queued.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the id of the "item" variable
        if (101 == variableId) {
            // The cast throws ClassCastException if id 101 is given a value that is not a
            // VocabWordBean.
            setItem((VocabWordBean) variable);
        }
        else {
            // Any other id is reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a setItem that arrives
            // during this pass sets a new bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VocabWordBean item = mItem;
        Boolean itemAggregationCollect = null;
        boolean itemAggregationCollectBoolean = false;
        Drawable collectDrawable = null;
        String collectText = null;
        int collectTextColor = 0;

        // Runs when the item changed or everything was invalidated. Example: after construction
        // mDirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the button gets styled.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item.aggregationCollect
                itemAggregationCollect = (item != null) ? item.getAggregationCollect() : null;


                // safeUnbox turns a null item or a null flag into false, so a missing item takes
                // the else branch: the ic_senetence_collecte drawable, the second label and white
                // text.
                itemAggregationCollectBoolean = ViewDataBinding.safeUnbox(itemAggregationCollect);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAggregationCollectBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // All three values are chosen from the same boolean. True gives
                // ic_senetence_has_collected with the color_text colour, and false gives
                // ic_senetence_collecte with white.
                collectDrawable = AppCompatResources.getDrawable(tvCollect.getContext(), itemAggregationCollectBoolean ? R.drawable.ic_senetence_has_collected : R.drawable.ic_senetence_collecte);
                collectText = itemAggregationCollectBoolean ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
                collectTextColor = ViewDataBinding.getColorFromResource(tvCollect, itemAggregationCollectBoolean ? R.color.color_text : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values are applied only under the same dirty mask, so a pass with neither bit
            // set leaves the button untouched.
            TextViewBindingAdapter.setDrawableLeft(this.tvCollect, collectDrawable);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
            this.tvCollect.setTextColor(collectTextColor);
        }
    }
    // pending rebind flags; bit 0: item changed, bit 1: everything is invalid
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
