package com.alvevex.ytvip;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ItemLeadListTitleBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveBasicBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveQuizResulBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveResultBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveTargetBindingImpl;
import com.alvevex.ytvip.databinding.WidgetFreeVipReceiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ONE = 1;
  private static final int LAYOUT_TWO = 2;
  private static final int LAYOUT_THREE = 3;
  private static final int LAYOUT_FOUR = 4;
  private static final int LAYOUT_FIVE = 5;
  private static final int LAYOUT_SIX = 6;
  private static final int LAYOUT_SEVEN = 7;
  private static final int LAYOUT_EIGHT = 8;
  private static final int LAYOUT_TEN = 10;
  private static final int LAYOUT_ELEVEN = 11;
  private static final int LAYOUT_TWELVE = 12;
  private static final int LAYOUT_THIRTEEN = 13;
  private static final int LAYOUT_FOURTEEN = 14;
  private static final int LAYOUT_FIFTEEN = 15;
  private static final int LAYOUT_SIXTEEN = 16;
  private static final int LAYOUT_ITEM_LEAD_LIST_TITLE = 410;
  private static final int LAYOUT_MERGECOMPREHENSIVEBASIC = 561;
  private static final int LAYOUT_MERGECOMPREHENSIVEQUIZRESUL = 562;
  private static final int LAYOUT_MERGECOMPREHENSIVERESULT = 563;
  private static final int LAYOUT_MERGECOMPREHENSIVETARGET = 564;
  private static final int LAYOUT_WIDGETFREEVIPRECEIVE = 749;
  /**
   * This maps resource layout ids to local indices from 1 upward. The capacity is only a size
   * hint, and 0 is reserved to mean "absent".
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(784);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers for library modules are returned so the framework can search them for layouts
    // and BR ids that this module does not define.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alvevex.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName;
    // Gives null for a BR id that has no recorded name.
    tmpBrName = InnerBrLookup.brNames.get(localId);
    return tmpBrName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an unregistered layout id, so the check below treats an unknown
    // layout as "not ours" and returns null. The other mappers listed in collectDependencies can
    // then try it.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated from a data-binding layout. That is treated as
      // a hard error, not as "not ours".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because layout index is 1 based while methods are 0 based
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding6(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBinding5(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag reports 0, the same value as an unknown tag, so callers need only one not-found
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no view to read a tag from, so null is returned before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It identifies the layout for the whole group.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose root is a merge or multiple views can be inflated as a View array. Any
      // other known index falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEM_LEAD_LIST_TITLE: {
          // The tag must name both the layout and the root index. A view tagged for a different
          // layout throws instead of being bound with the wrong class.
          if ("layout/item_lead_list_title_0".equals(tag)) {
            return new ItemLeadListTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_lead_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFREEVIPRECEIVE: {
          if ("layout/widget_free_vip_receive_0".equals(tag)) {
            return new WidgetFreeVipReceiveBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_free_vip_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOMPREHENSIVEBASIC: {
          if ("layout/merge_comprehensive_basic_0".equals(tag)) {
            return new MergeComprehensiveBasicBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOMPREHENSIVEQUIZRESUL: {
          if ("layout/merge_comprehensive_quiz_resul_0".equals(tag)) {
            return new MergeComprehensiveQuizResulBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_quiz_resul is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOMPREHENSIVERESULT: {
          if ("layout/merge_comprehensive_result_0".equals(tag)) {
            return new MergeComprehensiveResultBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOMPREHENSIVETARGET: {
          if ("layout/merge_comprehensive_target_0".equals(tag)) {
            return new MergeComprehensiveTargetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_target is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The lookup map is built on first access, when this holder class loads, not when the outer
     * mapper is created.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(785);

    static {
      // Both populate steps must run before sKeys is read. Otherwise layouts added by the second
      // step would resolve to 0.
      populateLayoutKeys();
      populateMoreLayoutKeys();
    }
  }
}
