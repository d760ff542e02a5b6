// Stand-in for Sensors A/B testing: receives an experiment's value.
package com.sensorsdata.abtest;

public interface OnABTestReceivedData<T> {
    void onResult(T result);
}
