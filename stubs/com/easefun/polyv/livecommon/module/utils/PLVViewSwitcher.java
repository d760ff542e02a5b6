// Stand-in for the Polyv live-scenes view switcher: swaps the child views of two anchor layouts.
package com.easefun.polyv.livecommon.module.utils;

import android.view.View;
import android.view.ViewGroup;

import com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout;

import java.util.ArrayList;
import java.util.List;

public class PLVViewSwitcher {

    private PLVSwitchViewAnchorLayout first;
    private PLVSwitchViewAnchorLayout second;
    private boolean viewSwitched;

    public void registerSwitchView(PLVSwitchViewAnchorLayout first, PLVSwitchViewAnchorLayout second) {
        this.first = first;
        this.second = second;
        this.viewSwitched = false;
    }

    public boolean isViewSwitched() {
        return viewSwitched;
    }

    public void switchView() {
        if (first == null || second == null) {
            return;
        }
        List<View> firstChildren = detachChildren(first);
        List<View> secondChildren = detachChildren(second);
        attachChildren(first, secondChildren);
        attachChildren(second, firstChildren);
        viewSwitched = !viewSwitched;
    }

    private static List<View> detachChildren(ViewGroup parent) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            children.add(parent.getChildAt(i));
        }
        parent.removeAllViews();
        return children;
    }

    private static void attachChildren(ViewGroup parent, List<View> children) {
        for (View child : children) {
            parent.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
