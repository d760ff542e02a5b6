/*
 * Pairs course location parameters with the paper's answers in one request.
 */
package com.alvevex.ytvip.bean.body;

public class CourseTestBody {
    public CourseParamsBody course_params;
    public QuestionBody paper_params;
}
