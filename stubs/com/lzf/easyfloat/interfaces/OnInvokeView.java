// Stand-in for EasyFloat (com.lzf.easyfloat) OnInvokeView: receives the float's inflated layout to set it up.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
