/*
 * Concrete binding for item_exercise_stage that turns a QuizItem into text and visibility updates
 * on its views. setItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll,
 * which the constructor also runs, sets bit 0x2. executeBindings snapshots and clears the flags,
 * then derives strings and live-status booleans from the item when either bit is set. It pushes
 * those values to the views and loads the animated drawable only when bit 0x2 is set. Visibility
 * and action content go through the app's own ViewBindingKt and ImageViewBindingKt helpers.
 */
package com.alvevex.ytvip.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.QuizItem;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public class ItemExerciseStageBindingImpl extends ItemExerciseStageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views in this table are located by id and fill slots 16 to 20 of the 21-slot array. The
    // remaining slots come from binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_poster, 16);
    sViewsWithIds.put(R.id.tv_exam_time, 17);
    sViewsWithIds.put(R.id.tv_live_time, 18);
    sViewsWithIds.put(R.id.countdown_view, 19);
    sViewsWithIds.put(R.id.iv_status, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemExerciseStageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the total slot count: sixteen tagged views plus the five id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemExerciseStageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CountdownView) bindings[19]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RoundTextView) bindings[15]
        , (TextView) bindings[12]
        , (RoundTextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Slot numbers follow the layout, not the field names: mboundView1 is slot 4 while tvLabel is
    // slot 1. The indices here and in the super call therefore have to change together with the
    // layout.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[4];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[5];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[6];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[7];
    this.mboundView4.setTag(null);
    // Tags are cleared only on tagged views; the five views found by id are not touched.
    this.tvActionMakeUp.setTag(null);
    this.tvActionMark.setTag(null);
    this.tvActionPay.setTag(null);
    this.tvActionRemind.setTag(null);
    this.tvActionReview.setTag(null);
    this.tvActionStart.setTag(null);
    this.tvActionWait.setTag(null);
    this.tvLabel.setTag(null);
    this.tvMemberCount.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough to refresh everything, because both item-derived blocks test
        // mask 0x3.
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
    if (101 == variableId) {
      setItem((QuizItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QuizItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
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
      mDirtyFlags = 0;
    }
    QuizItem item = mItem;

    java.lang.String itemTitle = null;
    java.lang.String itemSubjectLabel = null;
    java.lang.String itemSubTitle = null;
    java.lang.String memberCountText = null;
    boolean hasLive = false;
    boolean hasSubTitle = false;
    boolean liveStatusIs2 = false;
    boolean liveStatusIs3 = false;
    // Mask 0x3 means either a new item or a full invalidation recomputes every derived value.
    long dirtyFlagsLocal = dirtyFlags & 0x3L;
    if (dirtyFlagsLocal != 0) {
      QuizItem.Live itemLive = null;
      java.lang.Integer itemParticipantCnt = null;

      // With a null item, the title, label and subtitle stay null and hasLive stays false. These
      // values are still pushed to the views below.
      if (item != null) {
        // read item.live
        itemLive = item.getLive();
        // read item.title
        itemTitle = item.getTitle();
        // read item.subjectLabel
        itemSubjectLabel = item.getSubjectLabel();
        // read item.participantCnt
        itemParticipantCnt = item.getParticipantCnt();
        // read item.subTitle
        itemSubTitle = item.getSubTitle();
      }

      // read item.live.status
      java.lang.Integer itemLiveStatus = itemLive != null ? itemLive.getStatus() : null;
      hasLive = itemLive != null;
      // Concatenation renders the count; for example, 12 gives 已有12人参与.
      memberCountText = "已有" + itemParticipantCnt + "人参与";
      hasSubTitle = !TextUtils.isEmpty(itemSubTitle);
      // a missing status unboxes to 0
      int itemLiveStatusValue = safeUnbox(itemLiveStatus);
      // Example: status 3 gives liveStatusIs3 true and liveStatusIs2 false. Status 1, or no live
      // object, gives both false.
      liveStatusIs3 = itemLiveStatusValue == 3;
      liveStatusIs2 = itemLiveStatusValue == 2;
    }
    if (dirtyFlagsLocal != 0) {
      // Different booleans drive different views: hasLive drives the first container, status 2 the
      // second, and status 3 the text view in slot 7.
      ViewBindingKt.setGone(this.mboundView1, hasLive);
      ViewBindingKt.setGone(this.mboundView2, liveStatusIs2);
      ViewBindingKt.setGone(this.mboundView4, liveStatusIs3);
      // All seven action views receive the title through the same helper.
      ViewBindingKt.setViewPropPositionContent(this.tvActionMakeUp, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionMark, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionPay, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionRemind, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionReview, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionStart, itemTitle);
      ViewBindingKt.setViewPropPositionContent(this.tvActionWait, itemTitle);
      TextViewBindingAdapter.setText(this.tvLabel, itemSubjectLabel);
      TextViewBindingAdapter.setText(this.tvMemberCount, memberCountText);
      ViewBindingKt.setGone(this.tvSubtitle, hasSubTitle);
      TextViewBindingAdapter.setText(this.tvSubtitle, itemSubTitle);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
    // This is tested apart from mask 0x3, so setItem alone does not reload the drawable: its flags
    // are 0x1, and 0x1 & 0x2 = 0. Only invalidateAll reloads it, including the call made in the
    // constructor.
    if ((dirtyFlags & 0x2L) != 0) {
      ImageViewBindingKt.displayGif(this.mboundView3,
          AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_gif_living_25));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
