package com.alvevex.ytvip.bean;

public class AuditionUpdateBean {
    private Boolean has_learned;

    public Boolean getHas_learned() {
        return has_learned;
    }
}
