/*
 * Serializable pair of public double fields read and written directly, with no accessors and a
 * default of 0.0.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

//描述播放器属性
public class ExtraInfo implements Serializable {
    public double playerwidth;//播放器width
    public double playerheight;//播放器height
}
