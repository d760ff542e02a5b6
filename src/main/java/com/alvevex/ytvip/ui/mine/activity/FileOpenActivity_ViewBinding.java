/*
 * Binds the title bar and PDF view fields of a FileOpenActivity to views looked up by id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * unbind may run only once, because it nulls the target and throws if it is called again.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.artifex.mupdf.mini.MuPDFView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class FileOpenActivity_ViewBinding implements Unbinder {
  private FileOpenActivity target;

  @UiThread
  public FileOpenActivity_ViewBinding(FileOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileOpenActivity_ViewBinding(FileOpenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must hold both views.
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.muPdf = Utils.findRequiredViewAsType(source, R.id.muPdf, "field 'muPdf'", MuPDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalTitleBar = null;
    target.muPdf = null;
  }
}
