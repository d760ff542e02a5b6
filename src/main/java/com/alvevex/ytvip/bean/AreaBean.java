package com.alvevex.ytvip.bean;

import java.util.List;

public class AreaBean {
    private String uuid;
    private String name;
    private List<AreaBean> sub;

    public String getName() {
        return name;
    }

    public List<AreaBean> getSub() {
        return sub;
    }

    public String getUuid() {
        return uuid;
    }
}
