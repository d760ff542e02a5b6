/*
 * Applies a fixed background color to a range of a TextView's editable text: setPos stores the
 * range, setListenerForImageView hands it to the inherited applyStyle, and newSpan supplies a
 * BackgroundTextSpan in the stored color.
 */
package com.alvevex.ytvip.widget.markview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BackgroundStyle extends ARE_ABS_Style<BackgroundTextSpan> {

  private View view;
  private int  color;

  private boolean  checked;
  private TextView textView;

  /**
   * Both stay -1 until setPos is called, so setPos must run before setListenerForImageView.
   */
  private int posX = -1;
  private int posY = -1;

  public BackgroundStyle(View view, int color, TextView textView) {
    super(textView.getContext());

    this.view = view;
    this.color = color;

    this.textView = textView;
  }

  @Override public boolean getIsChecked() {
    return checked;
  }

  @Override public void setChecked(boolean checked) {
    this.checked = checked;
  }

  @Override public ImageView getImageView() {
    return null;
  }

  @Override public void setListenerForImageView() {
    if (textView != null) {
      applyStyle(textView.getEditableText(), posX, posY);
    }
  }

  public void setPos(int posX, int posY) {
    this.posX = posX;
    this.posY = posY;
  }

  @Override public BackgroundTextSpan newSpan() {
    return new BackgroundTextSpan(color);
  }
}
