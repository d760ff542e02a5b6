/*
 * Adds nothing to CourseBean; it only gives the same data a distinct type.
 */
package com.alvevex.ytvip.bean;

public class CourseUpgradeBean extends CourseBean {
}
