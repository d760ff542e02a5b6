package com.alvevex.ytvip.bean;

import java.util.List;

public class OTOResBean {
    private String uuid;
    private String name;
    private List<ResourcesBean> resources;

    public String getName() {
        return name;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public String getUuid() {
        return uuid;
    }
}
