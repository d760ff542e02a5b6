/*
 * Callback for a tap inside an item, giving item and sub-item positions.
 */
package com.alvevex.common.adapter;

import android.view.View;

public interface OnItemSubClickListener {
    void onItemClick(View v, int position, int subPosition);
}
