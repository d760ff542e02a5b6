/*
 * Binds the fragment's three view fields from the inflated root and clears them again on unbind.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, and the quoted field
 * name goes into that error message.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.DragView;

import wendu.dsbridge.DWebView;

public class AnalyzeTestFragment_ViewBinding implements Unbinder {
  private AnalyzeTestFragment target;

  @UiThread
  public AnalyzeTestFragment_ViewBinding(AnalyzeTestFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", DWebView.class);
    target.mDragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mDragView'", DragView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeTestFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mDragView = null;
    target.mContainer = null;
  }
}
