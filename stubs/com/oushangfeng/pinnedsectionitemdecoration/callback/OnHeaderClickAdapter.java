// Stand-in for PinnedSectionItemDecoration (com.oushangfeng) OnHeaderClickAdapter: an OnHeaderClickListener that does
// nothing, to override in part.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public class OnHeaderClickAdapter implements OnHeaderClickListener {
    @Override
    public void onHeaderClick(View view, int id, int position) {
    }

    @Override
    public void onHeaderLongClick(View view, int id, int position) {
    }
}
