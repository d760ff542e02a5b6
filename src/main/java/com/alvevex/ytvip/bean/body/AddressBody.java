package com.alvevex.ytvip.bean.body;

/**
 * 请求 地址实体
 */
public class AddressBody {
    /**
     * province : 北京市
     * city : 北京市
     * area : 昌平区
     * is_default : 1
     */

    public String name;
    public String mobile;
    public String province;
    public String city;
    public String area;
    public String location;
    public int is_default;
}
