/*
 * Pairs an address URL bean with one address result; the constructor stores both references as
 * given.
 */
package com.alvevex.ytvip.bean;

public class ConfirmAddressBean {
    public ConfirmAddressUrlBean url;
    /**
     * 地址信息
     */
    public AddressBean.ResultsBean resultsBean;

    public ConfirmAddressBean(ConfirmAddressUrlBean url, AddressBean.ResultsBean resultsBean){
        this.url=url;
        this.resultsBean=resultsBean;
    }
}
