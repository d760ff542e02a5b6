/*
 * Callback for a long press on a list item, given its view and position.
 */
package com.alvevex.common.adapter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View v, int position);
}
