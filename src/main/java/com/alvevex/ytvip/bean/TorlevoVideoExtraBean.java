/*
 * Serializable holder of one public field; serializing it also requires that field's value to be
 * serializable or null.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class TorlevoVideoExtraBean implements Serializable {

    public ExtraInfo plv_video_detail;

}
