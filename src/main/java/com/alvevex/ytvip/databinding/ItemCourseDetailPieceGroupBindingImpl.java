package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemCourseDetailPieceGroupBindingImpl extends ItemCourseDetailPieceGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_go_detail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCourseDetailPieceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailPieceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (BR.pieceGroupItem == variableId) {
            setPieceGroupItem((com.alvevex.ytvip.bean.PieceGroupItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPieceGroupItem(@Nullable com.alvevex.ytvip.bean.PieceGroupItemBean PieceGroupItem) {
        this.mPieceGroupItem = PieceGroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pieceGroupItem);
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
        java.lang.String pieceGroupItemAvatar = null;
        int pieceGroupItemRemainNum = 0;
        java.lang.String pieceGroupItemLimitEndTime = null;
        java.lang.String mboundView2AndroidStringLeftSuccessPieceGroupItemRemainNum = null;
        com.alvevex.ytvip.bean.PieceGroupItemBean pieceGroupItem = mPieceGroupItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (pieceGroupItem != null) {
                    // read pieceGroupItem.avatar
                    pieceGroupItemAvatar = pieceGroupItem.getAvatar();
                    // read pieceGroupItem.remain_num
                    pieceGroupItemRemainNum = pieceGroupItem.getRemain_num();
                    // read pieceGroupItem.limit_end_time
                    pieceGroupItemLimitEndTime = pieceGroupItem.getLimit_end_time();
                }


                // read @string/left_success
                mboundView2AndroidStringLeftSuccessPieceGroupItemRemainNum = mboundView2.getResources().getString(R.string.left_success, pieceGroupItemRemainNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.displayRound(this.mboundView1, pieceGroupItemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringLeftSuccessPieceGroupItemRemainNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pieceGroupItemLimitEndTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pieceGroupItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
