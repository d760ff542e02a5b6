/*
 * Binds one score-summary layout to a ComprehensiveResultInfo and a
 * BandingComprehensiveResultClick handler. Callers pass values through setInfo, setClick or
 * setVariable; each setter raises a bit in mDirtyFlags and asks for a rebind, and executeBindings
 * later copies the assessment's exceed text, score text and HTML description into the text views.
 * The two description views get click listeners that read the current info and handler only when
 * tapped. They then open a popup titled 学习建议 ("study advice") holding the first description line.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.generated.callback.OnClickListener;

public class ViewBandingComprehensiveScoreBindingImpl extends ViewBandingComprehensiveScoreBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to slots 5–11 of the 12-slot array from mapBindings. Slots 0–4
     * have no id entry and are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_subject, 5);
        sViewsWithIds.put(R.id.ll_comprehensive_content, 6);
        sViewsWithIds.put(R.id.tv_comprehensive, 7);
        sViewsWithIds.put(R.id.iv_warning, 8);
        sViewsWithIds.put(R.id.radarChart, 9);
        sViewsWithIds.put(R.id.ll_title_left, 10);
        sViewsWithIds.put(R.id.rv_point, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvExceedProp;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mScoreDescClick;
    @Nullable
    private final android.view.View.OnClickListener mScoreDescMoreClick;
    // pending binding flags: 0x1 info, 0x2 click, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 12-slot array, one slot per index used
     * in the sViewsWithIds table and the casts below.
     */
    public ViewBandingComprehensiveScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base class fields, then clears the binding tags
     * with setTag(null). The listeners are built before invalidateAll, so the first full bind
     * already has them to attach.
     */
    private ViewBandingComprehensiveScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExceedProp = (android.widget.TextView) bindings[2];
        this.tvExceedProp.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreDesc.setTag(null);
        this.tvScoreDescMore.setTag(null);
        setRootTag(root);
        // listeners
        mScoreDescClick = new OnClickListener(this, 1);
        mScoreDescMoreClick = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with just 0x4, the invalidate-all bit. Both the text
     * block (mask 0x5) and the listener block (mask 0x4) in executeBindings test this bit, so the
     * next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, meaning a setter or invalidateAll
     * ran after the last executeBindings cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter: 66 goes to setInfo and 17 to setClick. Any
     * other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setInfo((com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls inside the 0x5 mask, so the next pass refreshes the three texts
     * but leaves the listeners alone.
     */
    @Override
    public void setInfo(@Nullable com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no block in executeBindings tests on its own. A new handler needs no
     * view update, because the click callbacks read mClick at tap time.
     */
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked; the constructor passed a local field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A setter that runs during this pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo info = mInfo;
        java.lang.String exceedPropTextStr = null;
        android.text.Spanned behindHtml = null;
        java.lang.String scoreText = null;
        com.alvevex.ytvip.bean.ComprehensiveEvaluationBean.Info.Assessment infoMAssessment = null;
        java.util.List<java.lang.String> mAssessmentDesc = null;
        boolean mAssessmentDescSize0 = false;
        // Walks info → assessment → desc, stopping at the first null, so any missing link leaves
        // the texts null and the description empty. For example, if desc is ["A","B"], then
        // mAssessmentDescSize0 is true and getDescHtml() is shown. If desc is an empty list or
        // null, the description becomes an empty Spanned.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.assessment
                    infoMAssessment = info.getAssessment();
                }


                if (infoMAssessment != null) {
                    // read info.assessment.exceedPropTextStr()
                    exceedPropTextStr = infoMAssessment.exceedPropTextStr();
                    // read info.assessment.desc
                    mAssessmentDesc = infoMAssessment.getDesc();
                    // read info.assessment.scoreText
                    scoreText = infoMAssessment.getScoreText();
                }


                if (mAssessmentDesc != null) {
                    // read info.assessment.desc.size() > 0
                    mAssessmentDescSize0 = mAssessmentDesc.size() > 0;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(mAssessmentDescSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // description html when there is a description, else empty text
                behindHtml = ((mAssessmentDescSize0) ? (infoMAssessment.getDescHtml()) : (android.text.Html.fromHtml("")));
        }
        // Null texts clear tvExceedProp and tvScore. TextViewBindingAdapter.setText skips the call
        // when the new text matches the current one.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvExceedProp, exceedPropTextStr);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            this.tvScoreDesc.setText(behindHtml);
        }
        // The listener fields are final, so attaching them only on a full invalidate is enough. In
        // practice that happens once, after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvScoreDesc.setOnClickListener(mScoreDescClick);
            this.tvScoreDescMore.setOnClickListener(mScoreDescMoreClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 run the same logic for tvScoreDesc and tvScoreDescMore.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info
                com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo info = mInfo;
                // click
                com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.assessment.desc.size()
                int infoMAssessmentDescSize0 = 0;
                // info.assessment.desc
                java.util.List<java.lang.String> infoMAssessmentDesc = null;
                // (info.assessment.desc) != (null)
                boolean clickJavaLangObjectNull1 = false;
                // info.assessment.desc.size()>0
                boolean infoMAssessmentDescSize0Int0 = false;
                // info.assessment.desc.get(0)
                java.lang.String infoMAssessmentDescGet0 = null;
                // info.assessment
                com.alvevex.ytvip.bean.ComprehensiveEvaluationBean.Info.Assessment infoMAssessment = null;
                // info.assessment != null
                boolean infoMAssessmentJavaLangObjectNull = false;



                // showPop is called only when click, info, assessment and desc are all non-null.
                // If any of them is null, the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                infoJavaLangObjectNull = (info) != (null);




                if (clickJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {


                        // read info.assessment
                        infoMAssessment = info.getAssessment();


                        // read info.assessment != null
                        infoMAssessmentJavaLangObjectNull = (infoMAssessment) != (null);
                        if (infoMAssessmentJavaLangObjectNull) {


                            // read info.assessment.desc
                            infoMAssessmentDesc = infoMAssessment.getDesc();

                            // read (info.assessment.desc) != (null)
                            clickJavaLangObjectNull1 = (infoMAssessmentDesc) != (null);
                        }
                    }
                }
                // The body text is desc.get(0) when the list has items and "" when it is empty.
                // For example, ["A","B"] shows "A", and [] still opens the popup with an empty
                // body.
                if (clickJavaLangObjectNull1) {


                    // read info.assessment.desc.size()
                    infoMAssessmentDescSize0 = infoMAssessmentDesc.size();


                    // read info.assessment.desc.size()>0
                    infoMAssessmentDescSize0Int0 = (infoMAssessmentDescSize0) > (0);
                    if (infoMAssessmentDescSize0Int0) {


                        // read info.assessment.desc.get(0)
                        infoMAssessmentDescGet0 = infoMAssessmentDesc.get(0);
                    }
                    // click.showPop("学习建议", first description or "", false)
                    click.showPop("学习建议", ((infoMAssessmentDescSize0Int0) ? (infoMAssessmentDescGet0) : ("")),false);
                }
                break;
            }
            // Same null chain and popup as case 1, triggered by tvScoreDescMore.
            case 2: {
                // localize variables for thread safety
                // info
                com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo info = mInfo;
                // click
                com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.assessment.desc.size()
                int infoMAssessmentDescSize0 = 0;
                // info.assessment.desc
                java.util.List<java.lang.String> infoMAssessmentDesc = null;
                // (info.assessment.desc) != (null)
                boolean clickJavaLangObjectNull1 = false;
                // info.assessment.desc.size()>0
                boolean infoMAssessmentDescSize0Int0 = false;
                // info.assessment.desc.get(0)
                java.lang.String infoMAssessmentDescGet0 = null;
                // info.assessment
                com.alvevex.ytvip.bean.ComprehensiveEvaluationBean.Info.Assessment infoMAssessment = null;
                // info.assessment != null
                boolean infoMAssessmentJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                infoJavaLangObjectNull = (info) != (null);




                if (clickJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {


                        // read info.assessment
                        infoMAssessment = info.getAssessment();


                        // read info.assessment != null
                        infoMAssessmentJavaLangObjectNull = (infoMAssessment) != (null);
                        if (infoMAssessmentJavaLangObjectNull) {


                            // read info.assessment.desc
                            infoMAssessmentDesc = infoMAssessment.getDesc();

                            // read (info.assessment.desc) != (null)
                            clickJavaLangObjectNull1 = (infoMAssessmentDesc) != (null);
                        }
                    }
                }
                if (clickJavaLangObjectNull1) {


                    // read info.assessment.desc.size()
                    infoMAssessmentDescSize0 = infoMAssessmentDesc.size();


                    // read info.assessment.desc.size()>0
                    infoMAssessmentDescSize0Int0 = (infoMAssessmentDescSize0) > (0);
                    if (infoMAssessmentDescSize0Int0) {


                        // read info.assessment.desc.get(0)
                        infoMAssessmentDescGet0 = infoMAssessmentDesc.get(0);
                    }
                    // click.showPop("学习建议", first description or "", false)
                    click.showPop("学习建议", ((infoMAssessmentDescSize0Int0) ? (infoMAssessmentDescGet0) : ("")),false);
                }
                break;
            }
        }
    }
}
