/*
 * Receives the entries a provider loaded, as one flat list.
 */
package com.alvevex.ytvip.widget.pickerview.utils;

import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;

import java.util.List;

public interface IProviderCallBack {

    void feed(List<PickerEntity> entities);

}
