// Stand-in for the Polyv live-scenes SDK: a callback for a changed value.
package com.easefun.polyv.livecommon.module.utils.listener;

public interface IPLVOnDataChangedListener<T> {
    void onChanged(T value);
}
