/*
 * Stores values of any type under int keys in a SparseArray and returns them cast to whatever type
 * the caller expects.
 */
package com.alvevex.ytvip.bean.entity;

import android.util.SparseArray;

public class Container {

    private SparseArray box = new SparseArray();

    public <T> T getValue(int key) {
        T value = null;
        try {
            // A key that was never put yields null.
            value = (T) box.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void putValue(int key, Object value) {
        box.put(key, value);
    }

}
