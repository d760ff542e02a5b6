/*
 * Callback for a tap on a list item, given its view and position.
 */
package com.alvevex.common.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
