package com.alvevex.ytvip.widget.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeUtils {

    /**
     * The nodes of a tree list that show, in order: roots and nodes whose ancestors are all open.
     */
    public static List<TreeNode> flatten(List<? extends Node> nodes) {
        List<TreeNode> result = new ArrayList<>();
        for (Node node : TreeHelper.filterVisibleNode(new ArrayList<>(nodes))) {
            result.add((TreeNode) node);
        }
        return result;
    }
}
