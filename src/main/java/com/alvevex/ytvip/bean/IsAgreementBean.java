/*
 * Wraps a single nullable Integer flow, so an absent value stays null and is distinct from 0.
 */
package com.alvevex.ytvip.bean;

public class IsAgreementBean {
    private Integer flow;

    public Integer getFlow() {
        return flow;
    }

    public void setFlow(Integer flow) {
        this.flow = flow;
    }
}
