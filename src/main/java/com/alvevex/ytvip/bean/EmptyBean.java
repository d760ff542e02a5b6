/*
 * Adds no fields or methods to BaseBean and inherits all of its behavior.
 */
package com.alvevex.ytvip.bean;

public class EmptyBean extends BaseBean {

}
