// Stand-in for PinnedSectionItemDecoration (com.oushangfeng) OnHeaderClickListener: taps on a pinned header.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    /**
     * view is the tapped child registered with setClickIds, or else the header itself; id is that
     * view's id and position the header's adapter position.
     */
    void onHeaderClick(View view, int id, int position);

    void onHeaderLongClick(View view, int id, int position);
}
