/*
 * Binds three values, a content string, an expanded flag and a hint, onto a text view and two
 * image views inflated from one layout. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. The hint is shown only when content is null,
 * content emptiness picks the text color and what is passed to setGone for both images, and the
 * expanded flag sets both images' rotation.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeCollectionFilter2BindingImpl extends IncludeCollectionFilter2Binding {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no views by id, only the
     * four tagged views.
     */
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

    public IncludeCollectionFilter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views of the layout, and the private
        // constructor casts slots 0 to 3 by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCollectionFilter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound, which is why
        // onFieldChange has nothing to handle.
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
        // Marks everything pending, so the first executeBindings writes all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: every mask tested in
                // executeBindings (0xd, 0x9 and 0xa) contains it.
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false.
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
            // Bit 0x1 marks content; the lock pairs with executeBindings, which reads and clears
            // the flags under the same monitor.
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit afresh for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = mContent;
        java.lang.Boolean Expanded = mExpanded;
        java.lang.String Hint = mHint;
        boolean contentIsNull = false;
        boolean expandedSafeUnbox = false;
        java.lang.String displayText = null;
        boolean contentIsEmpty = false;
        boolean contentNotEmpty = false;
        int textColor = 0;
        int rotation = 0;

        // Mask 0xd is content, hint or a full refresh, because the displayed text depends on both
        // strings; color and image toggles (mask 0x9) depend on content alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {

                    // read TextUtils.isEmpty(content)
                    contentIsEmpty = android.text.TextUtils.isEmpty(Content);
                    if(contentIsEmpty) {
                            // Bits 0x10 and up are written only to this local copy, recording
                            // which branch each condition took; they never reach mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                // read TextUtils.isEmpty(content) ? @color/color_title : @color/color_theme
                textColor = ((contentIsEmpty) ? (getColorFromResource(mTextView, R.color.color_title)) : (getColorFromResource(mTextView, R.color.color_theme)));
                // read !TextUtils.isEmpty(content)
                contentNotEmpty = !contentIsEmpty;
            }

            // read content == null
            contentIsNull = (Content) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(contentIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Mask 0xa is expanded or a full refresh. safeUnbox turns a null Boolean into false, so a
        // null flag gives rotation 180, and true gives 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(expanded)
                expandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Expanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(expandedSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !safeUnbox(expanded) ? 180 : 0
                rotation = ((!expandedSafeUnbox) ? (180) : (0));
        }

        // Only a null content falls back to the hint, and an empty string is shown as is. For
        // example, content "" with hint "Pick" displays nothing, yet the text still gets
        // color_title because isEmpty is true.
        if ((dirtyFlags & 0xdL) != 0) {
            // read content == null ? hint : content
            displayText = ((contentIsNull) ? (Hint) : (Content));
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
            // View.setRotation exists only from API 11, hence the guard on the build SDK level.
            if(getBuildSdkInt() >= 11) {

                    this.mImageViewFirst.setRotation(rotation);
                    this.mImageViewSecond.setRotation(rotation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
