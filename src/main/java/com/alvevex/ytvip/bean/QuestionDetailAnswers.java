/*
 * Follow-up thread data for a question, shaped to fit a BaseNode tree. The outer node lists its
 * answers as children. Each Answers entry is a leaf, and AnswerRecords pairs a duration with a
 * url.
 */
package com.alvevex.ytvip.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailAnswers extends BaseNode {
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        List<BaseNode> mDataList = new ArrayList<>();
        // A null answers list gives an empty list, never null. A new list is built on every call,
        // so editing it leaves answers unchanged.
        if (this.answers != null)
            mDataList.addAll(this.answers);
        return mDataList;
    }

    /**
     * 最大追问数
     */
    public int max_answer_num;
    /**
     * 追问次数
     */
    public int answer_num;

    /**
     * 追问内容列表
     */
    public List<Answers> answers;

    public static class Answers extends BaseNode {
        //追问时间
        public String answer_time_format;
        //追问内容
        public String content;
        //上传图片链接
        public List<String> images;
        public List<AnswerRecords> records;

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Returning null makes each answer a leaf with no children.
            return null;
        }
    }

    public static class AnswerRecords {
        private int duration;
        private String url;

        public int getDuration() {
            return duration;
        }

        public String getUrl() {
            return url;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
