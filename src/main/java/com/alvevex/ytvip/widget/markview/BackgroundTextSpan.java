/*
 * A BackgroundColorSpan under its own type, built from a color int.
 */
package com.alvevex.ytvip.widget.markview;

import android.text.style.BackgroundColorSpan;

public class BackgroundTextSpan extends BackgroundColorSpan {

    public BackgroundTextSpan(int i) {
            super(i);
    }

}
