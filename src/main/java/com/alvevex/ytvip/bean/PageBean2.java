package com.alvevex.ytvip.bean;

import java.util.List;

/**
 * A page of a cursor-paged list: the cursors are opaque strings from the server.
 */
public class PageBean2<T> {
    private String next_cursor;
    private String previous_cursor;
    private boolean has_next;
    private boolean has_previous;
    private List<T> results;

    public String getNext_cursor() {
        return next_cursor;
    }

    public String getPrevious_cursor() {
        return previous_cursor;
    }

    public List<T> getResults() {
        return results;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public boolean isHas_previous() {
        return has_previous;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public void setHas_previous(boolean has_previous) {
        this.has_previous = has_previous;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setPrevious_cursor(String previous_cursor) {
        this.previous_cursor = previous_cursor;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }
}
