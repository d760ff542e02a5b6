/*
 * Holds a paper's start and end times, its uuid and per-question answers.
 */
package com.alvevex.ytvip.bean.body;

import java.util.List;

public class QuestionBody {
    public String start_time;
    public String end_time;
    public String testpaper_uuid;
    public List<QuestionItemBody> questions;
}
