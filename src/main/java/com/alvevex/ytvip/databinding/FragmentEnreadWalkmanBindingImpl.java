package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEnreadWalkmanBindingImpl extends FragmentEnreadWalkmanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_status, 1);
        sViewsWithIds.put(R.id.rv_article_list, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEnreadWalkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnreadWalkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.closeArticle == variableId) {
            setCloseArticle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloseArticle(@Nullable java.lang.Boolean CloseArticle) {
        this.mCloseArticle = CloseArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeArticle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean closeArticle = mCloseArticle;
        boolean androidxDatabindingViewDataBindingSafeUnboxCloseArticle = false;
        int closeArticleViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable closeArticleIvCloseStatusAndroidDrawableIcWalkmanEyesNoIvCloseStatusAndroidDrawableIcWalkmanEyes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(closeArticle)
                androidxDatabindingViewDataBindingSafeUnboxCloseArticle = androidx.databinding.ViewDataBinding.safeUnbox(closeArticle);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCloseArticle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? View.GONE : View.VISIBLE
                closeArticleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCloseArticle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? @drawable/ic_walkman_eyes_no : @drawable/ic_walkman_eyes
                closeArticleIvCloseStatusAndroidDrawableIcWalkmanEyesNoIvCloseStatusAndroidDrawableIcWalkmanEyes = ((androidxDatabindingViewDataBindingSafeUnboxCloseArticle) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCloseStatus.getContext(), R.drawable.ic_walkman_eyes_no)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCloseStatus.getContext(), R.drawable.ic_walkman_eyes)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloseStatus, closeArticleIvCloseStatusAndroidDrawableIcWalkmanEyesNoIvCloseStatusAndroidDrawableIcWalkmanEyes);
            this.rvArticleList.setVisibility(closeArticleViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeArticle
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? @drawable/ic_walkman_eyes_no : @drawable/ic_walkman_eyes
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(closeArticle) ? @drawable/ic_walkman_eyes_no : @drawable/ic_walkman_eyes
    flag mapping end*/
    //end
}
