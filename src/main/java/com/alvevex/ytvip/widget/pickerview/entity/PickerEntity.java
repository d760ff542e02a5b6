/*
 * Node of the picker's selection tree: an id and a parent id of the same type, a display name, an
 * optional source bean, and parent and children links that EntityHelper.convetData2Node fills in.
 * Equality and hashing use the id alone.
 */
package com.alvevex.ytvip.widget.pickerview.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class PickerEntity<T, B> implements IPickerViewData {

    private T id;
    private T pId;
    private String name;
    /**
     * Starts empty, so a node counts as a leaf until its children are linked in.
     */
    private List<PickerEntity> children = new ArrayList<>();
    /**
     * Null until a parent is linked; isRoot relies on this.
     */
    private PickerEntity parent;
    public B bean;


    public PickerEntity(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public PickerEntity(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public List<PickerEntity> getChildren() {
        return children;
    }

    public T getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PickerEntity getParent() {
        return parent;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public T getpId() {
        return pId;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public void setChildren(List<PickerEntity> children) {
        this.children = children;
    }

    public void setId(T id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(PickerEntity parent) {
        this.parent = parent;
    }

    public void setpId(T pId) {
        this.pId = pId;
    }

    /**
     * Two entries with the same id are equal whatever their names, which lets mergeData and the
     * indexOf checks drop duplicates; id must not be null here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PickerEntity that = (PickerEntity) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
