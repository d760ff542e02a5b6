package com.alvevex.ytvip.bean.entity;

import java.util.HashMap;

/**
 * Map of string keys to string values whose subclasses seed entries in init(); a failing init is
 * printed, leaving the map partly filled.
 */
public class SafeHashMap extends HashMap<String, String> {

    public SafeHashMap() {
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook for subclasses to fill in initial entries.
     */
    protected void init() {

    }
}
