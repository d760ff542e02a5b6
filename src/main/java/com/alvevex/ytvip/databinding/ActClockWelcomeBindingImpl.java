package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActClockWelcomeBindingImpl extends ActClockWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_number, 1);
        sViewsWithIds.put(R.id.ic_head, 2);
        sViewsWithIds.put(R.id.iv_blue_view, 3);
        sViewsWithIds.put(R.id.iv_current_day, 4);
        sViewsWithIds.put(R.id.iv_current_day2, 5);
        sViewsWithIds.put(R.id.iv_day, 6);
        sViewsWithIds.put(R.id.iv_left_line, 7);
        sViewsWithIds.put(R.id.iv_white_view, 8);
        sViewsWithIds.put(R.id.second_number, 9);
        sViewsWithIds.put(R.id.tv_do_task, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActClockWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActClockWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.currentDays == variableId) {
            setCurrentDays((java.lang.Integer) variable);
        }
        else if (BR.totalDay == variableId) {
            setTotalDay((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentDays(@Nullable java.lang.Integer CurrentDays) {
        this.mCurrentDays = CurrentDays;
    }
    public void setTotalDay(@Nullable java.lang.Integer TotalDay) {
        this.mTotalDay = TotalDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalDay);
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
        java.lang.Integer totalDay = mTotalDay;
        java.lang.String javaLangStringTotalDay = null;
        java.lang.String javaLangStringTotalDayJavaLangString = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read ("共") + (totalDay)
                javaLangStringTotalDay = ("\u5171") + (totalDay);


                // read (("共") + (totalDay)) + ("天")
                javaLangStringTotalDayJavaLangString = (javaLangStringTotalDay) + ("\u5929");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, javaLangStringTotalDayJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentDays
        flag 1 (0x2L): totalDay
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
