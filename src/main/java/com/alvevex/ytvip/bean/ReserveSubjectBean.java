package com.alvevex.ytvip.bean;

/**
 * Plain holder for a subject's uuid, name and two int counts, total and remain. The setters store
 * values as given, with no check that remain stays within total.
 */
public class ReserveSubjectBean {

    private String uuid;
    private String name;
    private int total;
    private int remain;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
