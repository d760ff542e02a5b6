/*
 * Holds a mobile number and its verification code.
 */
package com.alvevex.ytvip.bean.body;

public class ModifyPhoneBody {

    /**
     * code : 1234
     */

    public String mobile;
    public String code;
}
