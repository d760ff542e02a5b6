/*
 * Concrete binding for the reward item that turns its inputs into the text, colour and background
 * of a receive button, a position label and a description. Setters record which input changed as a
 * bit in mDirtyFlags and queue a rebind. executeBindings then snapshots and clears the mask and
 * adds further bits for the branches it takes, so later blocks compute only what the chosen branch
 * needs. A non-empty notFinishMsg decides the button on its own; otherwise the item's received
 * flag picks between two looks.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.alvevex.ytvip.R;

public class ItemClockRewordBindingImpl extends ItemClockRewordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, at slot 4; the other four slots are filled from the views'
    // mapping tags.
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  public ItemClockRewordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemClockRewordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the mapping tags on the four tag-mapped views; tvTitle was found by id and is left as
    // is.
    this.llParent.setTag(null);
    this.tvDes.setTag(null);
    this.tvPosition.setTag(null);
    this.tvReceive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside every mask tested in executeBindings (0x31, 0x22, 0x24), so a full
        // rebind refreshes all three output groups.
        mDirtyFlags = 0x20L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false and the value is dropped; a value of the wrong type fails with
    // ClassCastException at the cast.
    if (101 == variableId) {
      setItem((com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean) variable);
    }
    else if (131 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (141 == variableId) {
      setRewardDes((java.lang.String) variable);
    }
    else if (156 == variableId) {
      setShowLine((java.lang.Boolean) variable);
    }
    else if (117 == variableId) {
      setNotFinishMsg((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  public void setRewardDes(@Nullable String RewardDes) {
    this.mRewardDes = RewardDes;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
  }
  public void setNotFinishMsg(@Nullable String NotFinishMsg) {
    this.mNotFinishMsg = NotFinishMsg;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean Item) {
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
        boolean notFinish = false;
    com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean item = mItem;
    java.lang.Integer position = mPosition;
    java.lang.String rewardDes = mRewardDes;
    java.lang.String notFinishMsg = mNotFinishMsg;
    java.lang.String tvContent = null;
    int colorInt = 0;
    android.graphics.drawable.Drawable receivedBackground = null;
    android.graphics.drawable.Drawable receiveBackground = null;
    int receivedColor = 0;
    boolean received = false;
    java.lang.String receivedText = null;
    java.lang.String positionText = null;

    // Mask 0x31 covers item, notFinishMsg and full rebind, since the button depends on both
    // inputs; a change to position or description alone skips this section.
    if ((dirtyFlags & 0x31L) != 0) {


        // read !(notFinishMsg).empty
        notFinish = !StringUtils.isEmpty(notFinishMsg);
      // Without a message, bits 0x40, 0x100 and 0x1000 ask for the received-based colour,
      // background and text. With a message, 0x80, 0x200 and 0x2000 are set instead, and no later
      // mask tests them, since the grey look needs no item data.
      if((dirtyFlags & 0x31L) != 0) {
        if(notFinish) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
        }
      }
    }

        java.lang.Boolean itemReceived = null;
    // Example: setItem with an empty message gives 0x1, then 0x1141 after branching, which meets
    // 0x1140, so item.received is read. With a non-empty message the bits stay outside 0x1140 and
    // the bean is not read.
    if ((dirtyFlags & 0x1140L) != 0) {



        if (item != null) {
          // read item.received
          itemReceived = item.isReceived();
        }

        // safeUnbox turns a null Boolean into false, so a null item shows the unreceived look.
        received = androidx.databinding.ViewDataBinding.safeUnbox(itemReceived);
      if((dirtyFlags & 0x40L) != 0) {
        if(received) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x1000L) != 0) {
        if(received) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x100L) != 0) {
        if(received) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }



      if ((dirtyFlags & 0x40L) != 0) {
        if (received) {
            // A received item gets color_forbidden, shape_feedee_r22 and the first text literal
            // below; an unreceived one gets color_white, shape_reward_r22 and the second.
            receivedColor = getColorFromResource(tvReceive, R.color.color_forbidden);
        } else {
            receivedColor = getColorFromResource(tvReceive, R.color.color_white);
        }
      }


      if ((dirtyFlags & 0x1000L) != 0) {
        if (received) {
            receivedText = "查看奖励";
        } else {
            receivedText = "领取";
        }
      }


      if ((dirtyFlags & 0x100L) != 0) {
        if (received) {
            receivedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvReceive.getContext(), R.drawable.shape_feedee_r22);
        } else {
            receivedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvReceive.getContext(), R.drawable.shape_reward_r22);
        }
      }
    }
    // Example: position 3 gives the prefix followed by 3; a null position appends the text null.
    if ((dirtyFlags & 0x22L) != 0) {


            // read "福利"+(position)
            positionText = "福利"+position;
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // a non-empty notFinishMsg overrides the received/unreceived look of the button
            tvContent = notFinish ? "未满足条件" : receivedText;
            if (notFinish) {
                receiveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvReceive.getContext(), R.drawable.shape_grey_r22);
            } else {
                receiveBackground = receivedBackground;
            }
            if (notFinish) {
                colorInt = getColorFromResource(tvReceive, R.color.color_hint);
            } else {
                colorInt = receivedColor;
            }
    }
    if ((dirtyFlags & 0x24L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, rewardDes);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionText);
    }
    // Background, colour and text are written together, so all three come from the same branch.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvReceive, receiveBackground);
      this.tvReceive.setTextColor(colorInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, tvContent);
    }
  }
  /**
   * The all-ones start value is replaced by 0x20 in the constructor. Bits above 0x20 are set only
   * on the local copy in executeBindings, never on this field.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flag bits
      0x1L: item
      0x2L: position
      0x4L: rewardDes
      0x10L: notFinishMsg
      0x20L: full rebind
      0x40L and above: branches chosen while binding
  */
}
