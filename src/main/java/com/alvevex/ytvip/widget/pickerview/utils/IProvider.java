/*
 * Loads the children of the given entries and reports them through back.
 */
package com.alvevex.ytvip.widget.pickerview.utils;

import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;

public interface IProvider {

    void callFeed(IProviderCallBack back, PickerEntity... entitys);

}
