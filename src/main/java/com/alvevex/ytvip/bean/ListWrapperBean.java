package com.alvevex.ytvip.bean;

import java.util.List;

public class ListWrapperBean<T> {
    private List<T> results;

    public List<T> getResults() {
        return results;
    }
}
