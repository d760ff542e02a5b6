/*
 * Holds one search keyword as a request body.
 */
package com.alvevex.ytvip.bean.body;

public class StudySearchBody {

    public String keyword;
}
