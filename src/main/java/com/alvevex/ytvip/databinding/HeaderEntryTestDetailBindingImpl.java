/*
 * Copies the summary and timer values into three text views of the entry-test header. Each setter
 * records which value changed as a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the same lock and updates only the text views whose inputs
 * changed. Bit 1 tracks the timer, bit 2 the summary and bit 4 a full refresh. The constructor
 * requests a full refresh, so the first pass fills every view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EntryTestSummary;

public class HeaderEntryTestDetailBindingImpl extends HeaderEntryTestDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits; they are read and reset only inside synchronized blocks, so a setter
     * that overlaps a rebind pass cannot lose its bit.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.iv_tips, 4);
        sViewsWithIds.put(R.id.cl_content_desc, 5);
        sViewsWithIds.put(R.id.ll_middle, 6);
    }

    public HeaderEntryTestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 covers the four expression-bound views (0 to 3) plus the three
        // id-only views (4 to 6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HeaderEntryTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[6]);
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with the
        // full-refresh bit 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for the binding scan, now that the view is held in
        // a field.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet it matches both masks in executeBindings (4 & 6 and 4 & 5 are
            // nonzero), so all three text views are refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // com.alvevex.ytvip.databinding.HeaderEntryTestDetailBinding
    public void setSummary(@Nullable EntryTestSummary Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            // Bit 2 makes executeBindings rewrite the title and count while leaving the timer text
            // alone.
            this.mDirtyFlags |= 2;
        }
        // Notifies property listeners with the same id that setVariable maps to the summary.
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override // com.alvevex.ytvip.databinding.HeaderEntryTestDetailBinding
    public void setTimer(@Nullable String Timer) {
        this.mTimer = Timer;
        synchronized (this) {
            // Bit 1 alone gives 1 & 6 = 0, so only the timer view is rewritten on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets a variable by id for generic callers; any other id returns false and nothing is
        // stored.
        if (186 == variableId) {
            setTimer((String) variable);
        } else if (174 == variableId) {
            setSummary((EntryTestSummary) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so a setter that fires during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String timer = this.mTimer;
        EntryTestSummary summary = this.mSummary;
        String titleString = null;
        String countString = null;
        // Runs on a summary change or a full refresh; if summary, paper or subject is null, each
        // later lookup yields null.
        if ((dirtyFlags & 6) != 0) {
            EntryTestSummary.Paper paper = null;
            EntryTestSummary.Subject subject = null;
            if (summary != null) {
                paper = summary.getPaper();
                subject = summary.getSubject();
            }
            Integer count = paper != null ? paper.getCnt() : null;
            String subjectName = subject != null ? subject.getName() : null;
            // A null count leaves countString null, so the count view is given null text.
            if (count != null) {
                countString = count.toString();
            }
            // The subject name is concatenated with a fixed suffix; this step runs even when
            // summary is null.
            titleString = subjectName + "入学测";
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleString);
            TextViewBindingAdapter.setText(this.mboundView2, countString);
        }
        // Mask 5 is the timer bit plus the full-refresh bit; for example, flags of 2 give 2 & 5 =
        // 0, so the timer view keeps its text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, timer);
        }
    }
}
