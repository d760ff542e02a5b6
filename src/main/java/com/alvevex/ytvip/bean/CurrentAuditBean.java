/*
 * Holds an audit result as public, serializable fields and maps its status string to one of three
 * drawable resources.
 */
package com.alvevex.ytvip.bean;

import androidx.annotation.DrawableRes;

import com.alvevex.ytvip.R;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentAuditBean implements Serializable {

    public static final String STATUS_PASSED = "PASSED";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_PENDING = "PENDING";
    public String status;
    public String status_text;
    public String auditor_remarks;
    /**
     * ArrayList is Serializable, so this list keeps the whole bean serializable.
     */
    public ArrayList<String> voucher_images;

    @DrawableRes
    public int getStatusResId(){
        // Calling equals on the constant means a null status fails every match instead of
        // throwing; null or unknown status falls through to 0, which Android never uses as a
        // resource id.
        if (STATUS_PENDING.equals(status)){
            return R.mipmap.ic_transfer_status_wait;
        }else if (STATUS_REJECTED.equals(status)){
            return R.mipmap.ic_transfer_status_refused;
        }else if (STATUS_PASSED.equals(status)){
            return R.mipmap.ic_transfer_status_success;
        }
        return 0;
    }
}
