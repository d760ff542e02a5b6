/*
 * Holds a list of ExpressBean entries with name, address, time, number, mobile and company
 * strings, exposed through getters only; nothing in the class assigns the private fields, so they
 * stay null unless filled by reflection or Java deserialization.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressParentBean implements Serializable {

    /**
     * Java serialization of this object also writes this list, which needs every ExpressBean in it
     * to be serializable.
     */
    private List<ExpressBean> data;
    private String name;
    private String address;
    private String express_time;
    private String express_no;
    private String mobile;
    private String express_company;

    public List<ExpressBean> getData() {
        return data;
    }

    public String getAddress() {
        return address;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getExpress_time() {
        return express_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }
}
