/*
 * Copies a GroupBean's text fields and a selected flag into the two rounded text views of a sku
 * item. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1 for group, 0x2 for
 * selected) and requests a rebind; invalidateAll sets 0x4 to mean everything. When the rebind
 * runs, executeBindings takes and clears the flags under the lock and computes only the values the
 * set bits need. It then writes badge text and visibility, content text, colors and the partial
 * text coloring.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.extentions.TextViewExtKt;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ItemSelectSkuTxtBindingImpl extends ItemSelectSkuTxtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only lookups: mapBindings finds all three views through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; it is read
   * and changed only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemSelectSkuTxtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is tvContent and 2 is
    // rvTags, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectSkuTxtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[2]
        , (RoundTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find each view; setRootTag then ties this binding to the
    // root, and invalidateAll makes the first pass write every view.
    this.mboundView0.setTag(null);
    this.rvTags.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because 0x4 is included in every mask executeBindings tests (0x5,
      // 0x6, 0x7), so it alone refreshes everything.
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
    // The ids are the ones the setters pass to notifyPropertyChanged, 53 for group and 146 for
    // selected; any other id returns false, and a value of the wrong type fails at the cast.
    if (53 == variableId) {
      setGroup((CourseDetailBean.GroupBean) variable);
    }
    else if (146 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGroup(@Nullable CourseDetailBean.GroupBean Group) {
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and there is nothing
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a setter running at the same time either
      // lands before the snapshot or leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String groupBadgeContent = null;
    String groupShorter = null;
    String groupSaleContent = null;
    int selectedTvContentColorColorThemeAndroidColorColorSubtitleAndroidColor = 0;
    boolean groupShowBadge = false;
    CourseDetailBean.GroupBean group = mGroup;
    int groupShowBadgeViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusBackgroundColorColorBackgroundAndroidColorColorThemeTrans6AndroidColorColorBackground = 0;
    Boolean selected = mSelected;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusStrokeColorColorThemeAndroidColorColorTheme = 0;

    // Example: setSelected(true) alone gives 0x2. The masks 0x7 and 0x6 match but 0x5 does not, so
    // the colors are recomputed and applied while the badge and the tvContent text stay as they
    // were. setPartTextColor still runs with the group's current shorter and sale_content.
    if ((dirtyFlags & 0x7L) != 0) {

        if (group != null) {
          // read group.shorter
          groupShorter = group.getShorter();
          // read group.sale_content
          groupSaleContent = group.getSale_content();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
        androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);

        if((dirtyFlags & 0x6L) != 0) {
          // Bits 0x8 to 0x400 only record, in the local copy, which branch each condition took;
          // they never reach mDirtyFlags.
          if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
              dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
          if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }

        if((dirtyFlags & 0x6L) != 0) {
          // selected ? R.color.color_theme : R.color.color_subtitle
          selectedTvContentColorColorThemeAndroidColorColorSubtitleAndroidColor = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(tvContent, R.color.color_theme)) : (getColorFromResource(tvContent, R.color.color_subtitle)));
          // selected ? R.color.color_theme : R.color.color_background
          androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusStrokeColorColorThemeAndroidColorColorTheme = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(tvContent, R.color.color_theme)) : (getColorFromResource(tvContent, R.color.color_background)));
          // selected ? R.color.color_theme_trans_6 : R.color.color_background
          androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusBackgroundColorColorBackgroundAndroidColorColorThemeTrans6AndroidColorColorBackground = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(tvContent, R.color.color_theme_trans_6)) : (getColorFromResource(tvContent, R.color.color_background)));
        }

      if((dirtyFlags & 0x5L) != 0) {
        if (group != null) {
          // read group.badge_content
          groupBadgeContent = group.getBadge_content();
          // read group.show_badge
          groupShowBadge = group.isShow_badge();
        }
        // A null group leaves groupShowBadge false, so rvTags gets View.GONE and null text.
        if(groupShowBadge) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
          // read group.show_badge ? View.VISIBLE : View.GONE
          groupShowBadgeViewVISIBLEViewGONE = ((groupShowBadge) ? (View.VISIBLE): (View.GONE));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.rvTags, groupBadgeContent);
        this.rvTags.setVisibility(groupShowBadgeViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.tvContent, groupShorter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        RoundViewBindingKt.setRvBackgroundColor(this.tvContent, androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusBackgroundColorColorBackgroundAndroidColorColorThemeTrans6AndroidColorColorBackground);
        RoundViewBindingKt.setRvStrokeColor(this.tvContent, androidxDatabindingViewDataBindingSafeUnboxSelectedSelectedTvContentStatusStrokeColorColorThemeAndroidColorColorTheme);
        this.tvContent.setTextColor(selectedTvContentColorColorThemeAndroidColorColorSubtitleAndroidColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs last, after setText and the color setters, on any dirty bit. It receives both text
        // fields, three colors, the unboxed flag and two font sizes in pixels from getDimension.
        TextViewExtKt.setPartTextColor(this.tvContent, groupShorter, groupSaleContent, getColorFromResource(tvContent, R.color.color_theme), getColorFromResource(tvContent, R.color.color_subtitle), getColorFromResource(tvContent, R.color.color_warning_dark), androidxDatabindingViewDataBindingSafeUnboxSelected, this.tvContent.getResources().getDimension(R.dimen.font_tiny), this.tvContent.getResources().getDimension(R.dimen.font_normal));
    }
  }
}
