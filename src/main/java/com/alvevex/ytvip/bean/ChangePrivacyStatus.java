/*
 * Wraps a privacy on/off flag as an int status (1 on, 0 off), built from either a boolean or a raw
 * int.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class ChangePrivacyStatus implements Serializable {
    /**
     * Public and mutable, so any int can be written directly.
     */
    public int status;

    public ChangePrivacyStatus(boolean open) {
        changePrivacyStatus(open);
    }

    private void changePrivacyStatus(boolean open) {
        if(open) {
            this.status = 1;
        } else {
            this.status = 0;
        }
    }

    public boolean isOpen() {
        return this.status == 1;
    }

    /**
     * Stores the int unchecked; for example, new ChangePrivacyStatus(5).isOpen() returns false,
     * because only 1 counts as open.
     */
    public ChangePrivacyStatus(int status) {
        this.status = status;
    }
}
