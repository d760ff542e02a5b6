/*
 * A callback that receives a list of QuizRatingBean ratings.
 */
package com.alvevex.ytvip.widget.dialog;

import com.alvevex.ytvip.bean.QuizRatingBean;

import java.util.ArrayList;

public interface IRatingCallBack {
    /**
     * 提供评分
     * @param list 评分列表
     */
    void setRatingList(ArrayList<QuizRatingBean> list);
}
