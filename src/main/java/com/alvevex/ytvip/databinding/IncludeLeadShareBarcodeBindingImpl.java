/*
 * Concrete binding for the barcode share card that writes the title into tvTitle. When the title
 * is null, it shows a fixed built-in text instead. setTitle and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the text. Bit 0x1 marks a new title and bit 0x2 a full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeLeadShareBarcodeBindingImpl extends IncludeLeadShareBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the QR image is found by its id, at slot 2. Slots 0 and 1, the root and the title
        // TextView, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 2);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundRelativeLayout rootLayout;
    @NonNull
    private final TextView tvTitle;

    public IncludeLeadShareBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeLeadShareBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Only the two views found through tags have their tags cleared here. ivQrCode keeps
        // whatever tag it has.
        this.rootLayout = (com.flyco.roundview.RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes tvTitle even without a setTitle call.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 187 is the only id accepted, and it matches the id that setTitle reports. Other ids
        // return false and change nothing.
        if (187 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Or-ing the bit keeps an earlier pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a concurrent setTitle is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String tvTitleAndroidStringLongClickForLineResultTitle = null;
        boolean titleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read title == null
                titleEmpty = (title == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only null switches to the fixed text. setTitle("") shows an empty line, while
                // setTitle(null) shows the built-in text.
                if (titleEmpty) {
                    tvTitleAndroidStringLongClickForLineResultTitle = "长按识别查看更多";
                }
                else {
                    tvTitleAndroidStringLongClickForLineResultTitle = title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new title or a full refresh. Otherwise tvTitle is left as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringLongClickForLineResultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
