// Stand-in for SmartRefreshLayout 1.x RefreshKernel: handed to a header when the layout sets it up.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
