/*
 * Static placeholder page that only inflates an empty-state layout, with no view setup, no
 * presenter and no arguments.
 */
package com.alvevex.ytvip.ui.course.fragment;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;

/**
 * 暂无数据空白页
 */
public class PoliticsBrushEmptyFragment extends BaseFragment {

    public static PoliticsBrushEmptyFragment newInstance() {
        return new PoliticsBrushEmptyFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fragment_brush_empty_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initPresenter() {

    }
}
