package com.alvevex.ytvip.widget.treeview;

/**
 * A tree entry whose bean is read as its data.
 */
public class TreeNode<T, B> extends Node<T, B> {

    public TreeNode(T id, T pId, String name, B data) {
        super(id, pId, name, data);
    }

    public B getData() {
        return getBean();
    }

    @Override
    public TreeNode getParent() {
        return (TreeNode) super.getParent();
    }
}
