/*
 * Holds a mobile number and verification code as a request body.
 */
package com.alvevex.ytvip.bean.body;

public class ResetPwdBody {

    /**
     * code : 1234
     */

    public String mobile;
    public String code;
}
