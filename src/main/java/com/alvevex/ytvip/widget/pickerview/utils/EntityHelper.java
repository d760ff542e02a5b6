/*
 * Static helpers that turn a flat PickerEntity list into a tree and query it. mergeData adds new
 * entries without repeating ids, convetData2Node links each child to its parent by comparing id
 * and pId, and getRootNodes collects the entries left without a parent; LinkPickerView runs them
 * in that order after every load. getMockData builds a fixed three-level sample with Integer ids.
 */
package com.alvevex.ytvip.widget.pickerview.utils;

import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class EntityHelper {


    /**
     * Compares every pair once (i < j) in both directions, so a child may sit before or after its
     * parent in the list; cost grows with the square of the list size. Running it again on an
     * extended list keeps earlier links, and the indexOf checks stop a child from being added
     * twice.
     */
    public static void convetData2Node(List<PickerEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            PickerEntity node = data.get(i);
            for (int j = i + 1; j < data.size(); j++) {
                PickerEntity tmp = data.get(j);
                // String ids are matched with equals; any other id type is matched by value as well.
                if (tmp.getpId() instanceof String) {
                    if (tmp.getpId().equals(node.getId())) {
                        if (node.getChildren().indexOf(tmp) < 0) {
                            node.getChildren().add(tmp);
                        }
                        tmp.setParent(node);

                    } else if (tmp.getId().equals(node.getpId())) {
                        if (tmp.getChildren().indexOf(node) < 0) {
                            tmp.getChildren().add(node);
                        }
                        node.setParent(tmp);
                    }
                } else {
                    // Value comparison: boxed ids such as 111 match even when they are different
                    // objects.
                    if (Objects.equals(tmp.getpId(), node.getId())) {
                        if (node.getChildren().indexOf(tmp) < 0) {
                            node.getChildren().add(tmp);
                        }
                        tmp.setParent(node);
                    } else if (Objects.equals(tmp.getId(), node.getpId())) {
                        if (tmp.getChildren().indexOf(node) < 0) {
                            tmp.getChildren().add(node);
                        }
                        node.setParent(tmp);
                    }
                }
            }
        }
    }

    /**
     * Three roots with parent id -1, three children under each (11–13, 21–23, 31–33) and one
     * grandchild under each child (111, 121, …), 21 entries in all; -1 matches no id, so the three
     * roots stay roots.
     */
    public static List<PickerEntity> getMockData() {
        List<PickerEntity> result = new ArrayList<>();

        Integer root1_id = 1;
        Integer root2_id = 2;
        Integer root3_id = 3;

        Integer parent_id = -1;

        result.add(new PickerEntity(root1_id, parent_id, "1-0-0"));
        result.add(new PickerEntity(root2_id, parent_id, "2-0-0"));
        result.add(new PickerEntity(root3_id, parent_id, "3-0-0"));

        Integer child1_id = 11;
        Integer child2_id = 12;
        Integer child3_id = 13;

        result.add(new PickerEntity(child1_id, root1_id, "1-1-0"));
        result.add(new PickerEntity(child2_id, root1_id, "1-2-0"));
        result.add(new PickerEntity(child3_id, root1_id, "1-3-0"));

        Integer child4_id = 21;
        Integer child5_id = 22;
        Integer child6_id = 23;

        result.add(new PickerEntity(child4_id, root2_id, "2-1-0"));
        result.add(new PickerEntity(child5_id, root2_id, "2-2-0"));
        result.add(new PickerEntity(child6_id, root2_id, "2-3-0"));

        Integer child7_id = 31;
        Integer child8_id = 32;
        Integer child9_id = 33;
        result.add(new PickerEntity(child7_id, root3_id, "3-1-0"));
        result.add(new PickerEntity(child8_id, root3_id, "3-2-0"));
        result.add(new PickerEntity(child9_id, root3_id, "3-3-0"));


        result.add(new PickerEntity(111, child1_id, "1-1-1"));
        result.add(new PickerEntity(121, child2_id, "1-2-1"));
        result.add(new PickerEntity(131, child3_id, "1-3-1"));

        result.add(new PickerEntity(211, child4_id, "2-1-1"));
        result.add(new PickerEntity(221, child5_id, "2-2-1"));
        result.add(new PickerEntity(231, child6_id, "2-3-1"));

        result.add(new PickerEntity(311, child7_id, "3-1-1"));
        result.add(new PickerEntity(321, child8_id, "3-2-1"));
        result.add(new PickerEntity(331, child9_id, "3-3-1"));

        return result;
    }


    /**
     * An entry is a root when no parent was linked, which includes entries whose pId names no
     * entry in the list, such as a top level with pId -1.
     */
    public static List<PickerEntity> getRootNodes(List<PickerEntity> allEntityss) {
        List<PickerEntity> result = new ArrayList<>();
        for (PickerEntity entity : allEntityss) {
            if (entity.isRoot()) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Existing entries win: any incoming entry whose id is already present is removed from
     * entitys, which is changed in place, and the rest are appended. E.g. existing [1, 2] and
     * incoming [2, 3] give [1, 2, 3] with the old 2 kept, so the links already made on it stay.
     */
    public static void mergeData(List<PickerEntity> allEntityss, List<PickerEntity> entitys) {
        for (PickerEntity item : allEntityss) {
            Iterator<PickerEntity> iterator = entitys.iterator();
            while (iterator.hasNext()) {
                if (item.equals(iterator.next())) {
                    iterator.remove();
                }
            }
        }
        allEntityss.addAll(entitys);
    }
}
