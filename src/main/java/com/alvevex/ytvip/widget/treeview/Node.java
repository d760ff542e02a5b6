package com.alvevex.ytvip.widget.treeview;

/**
 * One entry of a tree list: id and parent id link it to its parent, bean carries the row data.
 */
public class Node<T, B> extends TreeEntry {

    private T id;
    private T pId;
    private String name;
    public B bean;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public B getBean() {
        return bean;
    }

    public void setBean(B bean) {
        this.bean = bean;
    }
}
