/*
 * Shows a screen with an expandable list, which starts with an empty adapter, and a bottom
 * container that initView fills with reason views. Each reason view gets a reason line and the
 * same two fixed text entries. The presenter hook does nothing.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.ViewGroup;

import butterknife.BindView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.ui.mine.adapter.NoSendExpandAdapter;
import com.alvevex.ytvip.widget.ChildMultiTxtView;
import com.alvevex.ytvip.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class NoSendFragment extends BaseAppFragment {
    @BindView(R.id.expand_list)
    ListViewForScrollView mExpandList;
    @BindView(R.id.ll_not_send)
    ViewGroup mBottomViewGroup;

    public static NoSendFragment newInstance() {
        return new NoSendFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_not_send_layout;
    }

    @Override
    protected void initView() {
        // A divider height of zero and a null group indicator remove the list's default separators
        // and expand arrows.
        mExpandList.setDividerHeight(0);
        mExpandList.setGroupIndicator(null);

        NoSendExpandAdapter expandAdapter = new NoSendExpandAdapter(getActivity(), new ArrayList<>());
        mExpandList.setAdapter(expandAdapter);

        List<String> reasonTxts = new ArrayList<>();
        reasonTxts.add("2020考研第一钙粉1");
        reasonTxts.add("2020考研第一钙粉2");


        // Runs exactly once, so one reason view is added, with index 0 appended to its reason
        // text.
        for (int i = 0; i < 1; i++) {
            ChildMultiTxtView childMultiTxtView = new ChildMultiTxtView(getActivity());
            childMultiTxtView.setReasonTxt("原因：科目更改后，不重复寄送" + i);

            childMultiTxtView.setTexts(reasonTxts);
            mBottomViewGroup.addView(childMultiTxtView);
        }

    }

    @Override
    public void initPresenter() {

    }

}
