/*
 * Event payload naming a single course section and whether it was collected or uncollected.
 */
package com.alvevex.ytvip.bean;

/**
 * 知识点收藏和取消收藏通知视频，这个有点特殊只能传单个小节
 * */
public class NoticeCollectVideoBean {

    public NoticeCollectVideoBean(String courseSectionId, boolean collect) {
        this.courseSectionId = courseSectionId;
        this.collect = collect;
    }

    public String courseSectionId;
    public boolean collect;
}
