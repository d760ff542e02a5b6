package com.alvevex.ytvip.widget.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeHelper {

    /**
     * Links each node to its parent by id, then lists the nodes depth first from the roots, with
     * the levels below defaultExpandLevel expanded.
     */
    public static List<Node> getSortedNodes(List<Node> nodes, int defaultExpandLevel) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node n = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                Node m = nodes.get(j);
                if (m.getpId() != null && m.getpId().equals(n.getId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (n.getpId() != null && n.getpId().equals(m.getId())) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel, 0);
            }
        }
        return result;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel, int level) {
        result.add(node);
        node.setLevel(level);
        if (defaultExpandLevel > level) {
            node.setExpand(true);
        }
        List<Node> children = node.getChildren();
        for (Node child : children) {
            addNode(result, child, defaultExpandLevel, level + 1);
        }
    }

    /**
     * The nodes that show: roots, and nodes whose ancestors are all expanded.
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        for (Node node : nodes) {
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
