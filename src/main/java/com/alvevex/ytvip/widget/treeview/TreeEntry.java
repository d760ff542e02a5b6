package com.alvevex.ytvip.widget.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree links and view state of a Node, kept apart from its type parameters so that code using
 * a raw Node still sees typed children and parent.
 */
public abstract class TreeEntry {

    private int level;
    private boolean isExpand;
    private boolean isChecked;
    private int icon = -1;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isParentExpand() {
        return parent == null || parent.isExpand() && parent.isParentExpand();
    }
}
