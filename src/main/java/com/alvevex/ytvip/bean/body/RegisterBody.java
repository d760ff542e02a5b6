/*
 * Holds a mobile number, password and verification code for registration.
 */
package com.alvevex.ytvip.bean.body;

public class RegisterBody {

    /**
     * code : 1234
     */

    public String mobile;
    public String password;
    public String code;
}
