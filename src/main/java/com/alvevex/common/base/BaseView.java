/*
 * Callbacks a presenter uses to show error tips and a titled loading indicator.
 */
package com.alvevex.common.base;

public interface BaseView {
    void showErrorTip(String msg);

    void showLoading(String title);

    void stopLoading();



}
