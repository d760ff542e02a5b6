/*
 * The study-record helper calls this after a successful insert or update.
 */
package com.alvevex.ytvip.ui.english;

/**
 * @desc: 单词学习实体类插入回调
 */
public interface InsertCallback {
    void onSuccess();
}
