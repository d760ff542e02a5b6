/*
 * Makes a teacher live bean usable as a multi-type list item, with its status serving as the view
 * type.
 */
package com.alvevex.ytvip.ui.course.adapter;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.alvevex.ytvip.bean.TeacherLiveBean;

public class TeacherLiveItem extends TeacherLiveBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return this.getStatus();
    }
}
