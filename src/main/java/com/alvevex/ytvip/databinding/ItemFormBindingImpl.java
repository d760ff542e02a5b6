/*
 * Implements the form-row binding. setItem stores a subject, sets bit 1 in mDirtyFlags and
 * requests a rebind. executeBindings then writes the subject's target score, average score and
 * name into the value field, the average-score label and the title, and bit 2 from invalidateAll
 * forces the same work on the first pass. A missing average score is shown as a dash, and a null
 * subject clears the value and title.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse;

public class ItemFormBindingImpl extends ItemFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout linearLayout;

    @NonNull
    private final TextView tvAverageScore;

    public ItemFormBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings returns four views: 0 the root LinearLayout, 1 the title, 2 the
        // average-score label, 3 the value EditText.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemFormBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor receives the EditText and then the title, matching its etValue and
        // tvTitle fields.
        super(component, view, 0, (EditText) bindings[3], (TextView) bindings[1]);
        this.etValue.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.tvAverageScore = (TextView) bindings[2];
        this.tvAverageScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String averageScoreText;
        String subjectName;
        String averageScore;
        String targetScore;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingleNationLineResponse.Department.Direction.Subject subject = this.mItem;
        boolean hasAverageScore = false;
        targetScore = null;
        String averageScoreValue = null;
        // Mask 3 covers the item bit and the invalidate-all bit; when neither is set, this pass
        // leaves the views untouched.
        long itemDirtyFlags = dirtyFlags & 3;
        if (itemDirtyFlags != 0) {
            // With a null subject all three strings stay null, so the value and title are cleared
            // rather than left showing an old row.
            if (subject != null) {
                targetScore = subject.getTargetScore();
                averageScore = subject.getAverageScore();
                subjectName = subject.getSubject();
            } else {
                subjectName = null;
                averageScore = null;
            }
            if (averageScore != null) {
                hasAverageScore = true;
            }
            if (itemDirtyFlags != 0) {
                // Bits 8 and 4 live only in this local copy and pick the branch below: 8 means an
                // average score exists and will be formatted, 4 means the dash will be used.
                dirtyFlags = hasAverageScore ? dirtyFlags | 8 : dirtyFlags | 4;
            }
        } else {
            subjectName = null;
            averageScore = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // Example: an average of "85" gives the text "85"; String.valueOf only sees a non-null
            // value here because bit 8 is set only when averageScore is non-null.
            averageScoreText = String.valueOf(averageScore);
        } else {
            averageScoreText = null;
        }
        long bindDirtyFlags = dirtyFlags & 3;
        if (bindDirtyFlags != 0) {
            // Example: a subject with no average score leaves hasAverageScore false, so the label
            // gets "-" instead of null or the text "null".
            if (!hasAverageScore) {
                averageScoreText = "-";
            }
            averageScoreValue = averageScoreText;
        }
        if (bindDirtyFlags != 0) {
            // The EditText is overwritten with the target score on every item change, replacing
            // whatever the user typed.
            TextViewBindingAdapter.setText(this.etValue, targetScore);
            TextViewBindingAdapter.setText(this.tvAverageScore, averageScoreValue);
            TextViewBindingAdapter.setText(this.tvTitle, subjectName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than or-ing it in; bit 2 alone triggers the full update through
            // mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SingleNationLineResponse.Department.Direction.Subject subject) {
        this.mItem = subject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 101 is the one setVariable accepts for the item.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 101 is handled, and its value is cast to a subject; every other id returns
        // false.
        if (101 == variableId) {
            setItem((SingleNationLineResponse.Department.Direction.Subject) variable);
            return true;
        }
        return false;
    }
}
