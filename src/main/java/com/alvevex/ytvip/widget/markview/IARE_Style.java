/*
 * Contract for a text style that can be toggled and applied to a range of editable text.
 */
package com.alvevex.ytvip.widget.markview;

import android.text.Editable;
import android.widget.ImageView;

public interface IARE_Style {
  ImageView getImageView();
  void setListenerForImageView();
  boolean getIsChecked();
  void setChecked(boolean b);

  void applyStyle(Editable editable, int startPos, int endPos);
}
