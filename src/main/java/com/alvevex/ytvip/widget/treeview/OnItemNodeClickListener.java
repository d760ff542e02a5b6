package com.alvevex.ytvip.widget.treeview;

import android.view.View;

public interface OnItemNodeClickListener {

    void onItemClick(View view, Node node);
}
