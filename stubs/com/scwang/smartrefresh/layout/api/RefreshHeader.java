// Stand-in for SmartRefreshLayout 1.x RefreshHeader: a child view the layout shows above its content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
