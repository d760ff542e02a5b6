/*
 * Collects paging and status options and turns them into a request parameter map through buildMap.
 * The nopage flag decides whether size and page go into the map.
 */
package com.alvevex.ytvip.bean;

import java.util.HashMap;
import java.util.Map;

public class RequestPageBean {
    private int size;
    private int status;
    private int page;
    private boolean nopage;

    public RequestPageBean() {}

    public Map<String, Object> buildMap() {
        // A new HashMap is built on each call, so callers may add keys without affecting later
        // calls. Key order is not fixed.
        Map<String, Object> map = new HashMap<>();

        // With nopage true, only living_status and nopage are put, so new RequestPageBean(1, true)
        // gives {living_status=1, nopage=true}. Otherwise, size=20, status=1, page=2 gives
        // {size=20, page=2, living_status=1, nopage=false}.
        if (nopage) {
            map.put("living_status", status);
            map.put("nopage", nopage);
        } else {
            map.put("size", size);
            map.put("page", page);
            map.put("living_status", status);
            map.put("nopage", nopage);

        }

        return map;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public boolean isNopage() {
        return nopage;
    }

    public void setNopage(boolean nopage) {
        this.nopage = nopage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RequestPageBean(int size, int status, int page, boolean nopage) {
        this.size = size;
        this.status = status;
        this.page = page;
        this.nopage = nopage;
    }

    public RequestPageBean(int status, boolean nopage) {
        this.nopage = nopage;
        this.status = status;
    }
}
