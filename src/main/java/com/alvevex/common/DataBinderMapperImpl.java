/*
 * Maps layouts and binding ids for this module, and hands the rest to the base-adapters mapper
 * returned by collectDependencies. Both lookup tables are nearly empty, so getLayoutId yields 0
 * for any tag, getDataBinder yields null for any layout, and convertBrIdToString names only id 0.
 */
package com.alvevex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static final SparseIntArray viewTagFlags = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // viewTagFlags is created empty, so get returns its default of 0 and the tag check is skipped.
    if(viewTagFlags.get(layoutId) > 0) {
      if(view.getTag() == null) {throw new RuntimeException("view must have a tag");};
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards views[0] below; null or empty input gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    if(viewTagFlags.get(layoutId) > 0) {
      if(views[0].getTag() == null) {throw new RuntimeException("view must have a tag");};
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIds is empty, so any non-null tag maps to 0 through the null branch.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
