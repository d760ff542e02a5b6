/*
 * Mutable holder for one selection's half-open character range, cursor layout positions, line tops
 * and text copy.
 */
package com.alvevex.ytvip.widget.markview;

import android.text.Spannable;

public class SelectedTextInfo {
    public int start;
    public int end;
    public int[] startPosition = new int[2];
    public int[] endPosition = new int[2];
    public Spannable spannable;
    public int startLineTop;
    public int endLineTop;

    public int markType;
}
