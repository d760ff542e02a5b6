package com.alvevex.ytvip.bean.entity;

/**
 * Tags a result so one merged stream can hand different payloads to the right view method.
 */
public class TagEntity {
    private String tag;
    private Object entity;
    private Object entity1;
    private Object entity2;

    public TagEntity(String tag, Object entity) {
        this.tag = tag;
        this.entity = entity;
    }

    public TagEntity(String tag, Object entity, Object entity1, Object entity2) {
        this.tag = tag;
        this.entity = entity;
        this.entity1 = entity1;
        this.entity2 = entity2;
    }

    public Object getEntity() {
        return entity;
    }

    public Object getEntity2() {
        return entity2;
    }

    public String getTag() {
        return tag;
    }
}
