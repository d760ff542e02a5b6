/*
 * Pushes content, expanded and hint into the text view and two image views of the
 * include_collection_filter layout. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under a lock and writes only the views whose
 * inputs changed, with bit 0x8 from invalidateAll forcing everything. Null or empty content makes
 * the text fall back to the hint, the same emptiness picks the text color and the values handed to
 * setGone, and expanded sets both images' rotation.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeCollectionFilterBindingImpl extends IncludeCollectionFilterBinding {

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
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTextView;
    @NonNull
    private final android.widget.ImageView mImageViewFirst;
    @NonNull
    private final android.widget.ImageView mImageViewSecond;

    public IncludeCollectionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four tagged views into positions 0 to 3, and the private
        // constructor casts them in that order, so the view types must match those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCollectionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[1];
        this.mTextView.setTag(null);
        this.mImageViewFirst = (android.widget.ImageView) bindings[2];
        this.mImageViewFirst.setTag(null);
        this.mImageViewSecond = (android.widget.ImageView) bindings[3];
        this.mImageViewSecond.setTag(null);
        setRootTag(root);
        // Marks every binding pending, so the first frame is fully populated even without any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0x9 and 0xa), so this single
                // bit reruns all view updates.
                mDirtyFlags = 0x8L;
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
        // Ids 24, 46 and 62 are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (24 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The content bit, 0x1, is set under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock keeps a concurrent setter's bit for
            // the next pass instead of erasing it.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String hint = mHint;

        boolean contentIsEmpty = false;
        boolean expandedSafeUnbox = false;
        boolean contentNotEmpty = false;
        int textColor = 0;
        int rotation = 0;
        java.lang.String displayText = null;


        // The emptiness of content is computed once under mask 0xd and reused twice: for the
        // displayed text (which also depends on the hint) and, under 0x9, for the color and image
        // toggles, which ignore the hint.
        if ((dirtyFlags & 0xdL) != 0) {


                // read TextUtils.isEmpty(content)
                contentIsEmpty = android.text.TextUtils.isEmpty(content);
            if((dirtyFlags & 0x9L) != 0) {
                if(contentIsEmpty) {
                        // Branch bits 0x10 and up live only in this local copy, recording which
                        // side each condition took.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(contentIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // read TextUtils.isEmpty(content) ? @color/color_title : @color/color_theme
                textColor = ((contentIsEmpty) ? (getColorFromResource(mTextView, R.color.color_title)) : (getColorFromResource(mTextView, R.color.color_theme)));
                // read !TextUtils.isEmpty(content)
                contentNotEmpty = !contentIsEmpty;
            }
        }
        // safeUnbox maps a null expanded to false, which gives rotation 180; true gives 0.
        if ((dirtyFlags & 0xaL) != 0) {


                // read safeUnbox(expanded)
                expandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(expandedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !safeUnbox(expanded) ? 180 : 0
                rotation = ((!expandedSafeUnbox) ? (180) : (0));
        }

        // TextUtils.isEmpty is true for both null and "", so either shows the hint, while content
        // "Yoga" shows "Yoga" in color_theme.
        if ((dirtyFlags & 0xdL) != 0) {
            // read TextUtils.isEmpty(content) ? hint : content
            displayText = ((contentIsEmpty)) ? (hint) : (content);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, displayText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mTextView.setTextColor(textColor);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mImageViewFirst, contentIsEmpty);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mImageViewSecond, contentNotEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setRotation needs API 11 or later.
            if(getBuildSdkInt() >= 11) {

                    this.mImageViewFirst.setRotation(rotation);
                    this.mImageViewSecond.setRotation(rotation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
