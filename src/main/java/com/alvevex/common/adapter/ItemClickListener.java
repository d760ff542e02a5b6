package com.alvevex.common.adapter;

import android.view.View;

public interface ItemClickListener extends OnItemClickListener {
    /**
     * Receives the clicked view and its item position.
     */
    void onItemClick(View view, int position);
}
