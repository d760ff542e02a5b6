package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list. next_cursor is the page number to ask for next; has_next tells
 * whether there is one.
 */
public class PageBean<T> implements Serializable {
    private int count;
    private int total_page;
    private int current_page;
    private int next_cursor;
    private int previous_cursor;
    private boolean has_next;
    private boolean has_previous;
    private List<T> results;
    private int size;

    public int getCount() {
        return count;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getNext_cursor() {
        return next_cursor;
    }

    public int getPrevious_cursor() {
        return previous_cursor;
    }

    public List<T> getResults() {
        return results;
    }

    public int getTotal_page() {
        return total_page;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public boolean isHas_previous() {
        return has_previous;
    }

    /**
     * The page to request next, or 0 when there is none.
     */
    public int nextPage() {
        return has_next ? next_cursor : 0;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public void setHas_previous(boolean has_previous) {
        this.has_previous = has_previous;
    }

    public void setNext_cursor(int next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setPrevious_cursor(int previous_cursor) {
        this.previous_cursor = previous_cursor;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
