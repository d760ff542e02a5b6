package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class AttachToBean implements Serializable {
    private String order_number;
    private String sku_name;

    public String getOrder_number() {
        return order_number;
    }

    public String getSku_name() {
        return sku_name;
    }
}
