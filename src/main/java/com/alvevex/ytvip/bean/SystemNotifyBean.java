/*
 * Adds no members of its own; everything is inherited from BaseBean.
 */
package com.alvevex.ytvip.bean;

public class SystemNotifyBean extends BaseBean {
}
