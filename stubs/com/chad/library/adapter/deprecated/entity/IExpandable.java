// Stand-in for the app's copy of BRVAH 2.x IExpandable: an item whose sub items the adapter can show or hide.
package com.chad.library.adapter.deprecated.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
