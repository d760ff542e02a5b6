/*
 * Maps one boolean, has_oto, which reads false when it is absent.
 */
package com.alvevex.ytvip.bean;

public class CheckOtoBean {

    private boolean has_oto;

    public boolean isHas_oto() {
        return has_oto;
    }
}
