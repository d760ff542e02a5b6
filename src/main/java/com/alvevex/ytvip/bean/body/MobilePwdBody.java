/*
 * Holds a mobile number and password as a request body.
 */
package com.alvevex.ytvip.bean.body;

public class MobilePwdBody {

    public String mobile;
    public String password;
}
