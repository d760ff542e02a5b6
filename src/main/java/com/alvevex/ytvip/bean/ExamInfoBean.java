/*
 * Declares an empty class with no fields, methods or superclass beyond Object.
 */
package com.alvevex.ytvip.bean;

public class ExamInfoBean {
}
