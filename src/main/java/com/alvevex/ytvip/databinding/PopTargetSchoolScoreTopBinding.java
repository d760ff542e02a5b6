/*
 * Abstract data-binding type for the pop_target_school_score_top layout. It exposes three rounded
 * text views for school, department and direction plus a title text view, and keeps the bound
 * SchoolAndScoreViewModel. Its inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. All of them end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The subclass implements
 * setViewModel and decides how each view follows the view model.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;

public abstract class PopTargetSchoolScoreTopBinding extends ViewDataBinding {

   /**
    * The department, direction and school views are filled in by the subclass from bindings slots
    * 2, 3 and 1, and the title from slot 4; all stay fixed after construction.
    */
   @NonNull
   public final RoundTextView tvDepartment;

   @NonNull
   public final RoundTextView tvDirection;

   @NonNull
   public final RoundTextView tvSchool;

   @NonNull
   public final TextView tvTitle;

   /**
    * Set through the subclass's setViewModel and read on every rebind; null until a view model is
    * supplied.
    */
   @Bindable
   protected SchoolAndScoreViewModel mViewModel;

   /**
    * _localFieldCount is the number of LiveData slots the subclass observes; the top
    * implementation passes 5.
    */
   protected PopTargetSchoolScoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RoundTextView tvDepartment, RoundTextView tvDirection, RoundTextView tvSchool,
       TextView tvTitle) {
     super(_bindingComponent, _root, _localFieldCount);
     this.tvDepartment = tvDepartment;
     this.tvDirection = tvDirection;
     this.tvSchool = tvSchool;
     this.tvTitle = tvTitle;
   }

   public abstract void setViewModel(@Nullable SchoolAndScoreViewModel viewModel);

   @Nullable
   public SchoolAndScoreViewModel getViewModel() {
     return mViewModel;
   }

   @NonNull
   public static PopTargetSchoolScoreTopBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PopTargetSchoolScoreTopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     // Inflates detached from any parent, so the caller attaches the returned root itself.
     return ViewDataBinding.<PopTargetSchoolScoreTopBinding>inflateInternal(inflater, R.layout.pop_target_school_score_top, null, false, component);
   }

   @NonNull
   public static PopTargetSchoolScoreTopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PopTargetSchoolScoreTopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     return ViewDataBinding.<PopTargetSchoolScoreTopBinding>inflateInternal(inflater, R.layout.pop_target_school_score_top, root, attachToRoot, component);
   }

   public static PopTargetSchoolScoreTopBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PopTargetSchoolScoreTopBinding bind(@NonNull View view,
       @Nullable Object component) {
     // Returns the binding for this layout on the given view, cast to this type.
     return (PopTargetSchoolScoreTopBinding)bind(component, view, R.layout.pop_target_school_score_top);
   }
}
