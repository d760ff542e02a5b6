/*
 * Abstract data-binding type for the pop_target_school_score_tab layout. It exposes the two tab
 * containers as public view fields, keeps the bound SchoolAndScoreViewModel for its subclass to
 * read, and offers static inflate and bind factories. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those
 * overloads reach ViewDataBinding.inflateInternal or bind with this layout's id. The subclass
 * implements setViewModel and turns view-model changes into view updates.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;

public abstract class PopTargetSchoolScoreTabBinding extends ViewDataBinding {

   /**
    * Assigned once in the constructor from the view the subclass finds for the first tab id, so it
    * cannot be swapped later.
    */
   @NonNull
   public final LinearLayout llTab1;

   @NonNull
   public final LinearLayout llTab2;

   /**
    * Written by the subclass's setViewModel and read by getViewModel and by the subclass each time
    * it rebinds; may be null before a view model is set.
    */
   @Bindable
   protected SchoolAndScoreViewModel mViewModel;

   /**
    * _localFieldCount is the number of observable slots the subclass registers; the tab
    * implementation passes 1 for its single LiveData.
    */
   protected PopTargetSchoolScoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
       LinearLayout llTab1, LinearLayout llTab2) {
     super(_bindingComponent, _root, _localFieldCount);
     this.llTab1 = llTab1;
     this.llTab2 = llTab2;
   }

   public abstract void setViewModel(@Nullable SchoolAndScoreViewModel viewModel);

   @Nullable
   public SchoolAndScoreViewModel getViewModel() {
     return mViewModel;
   }

   @NonNull
   public static PopTargetSchoolScoreTabBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PopTargetSchoolScoreTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     // With a null root and attachToRoot false, the inflated view comes back detached and the
     // caller must add it to a parent.
     return ViewDataBinding.<PopTargetSchoolScoreTabBinding>inflateInternal(inflater, R.layout.pop_target_school_score_tab, null, false, component);
   }

   @NonNull
   public static PopTargetSchoolScoreTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PopTargetSchoolScoreTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     return ViewDataBinding.<PopTargetSchoolScoreTabBinding>inflateInternal(inflater, R.layout.pop_target_school_score_tab, root, attachToRoot, component);
   }

   public static PopTargetSchoolScoreTabBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PopTargetSchoolScoreTabBinding bind(@NonNull View view,
       @Nullable Object component) {
     // Looks up or creates the binding for this layout id on the given view and casts it to this
     // type.
     return (PopTargetSchoolScoreTabBinding)bind(component, view, R.layout.pop_target_school_score_tab);
   }
}
