/*
 * Shows, as an expandable list, the books already sent for the course chosen in the hosting
 * MyExpressageActivity, and opens a book's express details when one of its items is clicked. The
 * activity is captured in onAttach and later read for the course id and the badge helper, so the
 * fragment works only inside that activity. Each successful load copies the books into bookList
 * and installs a new adapter built from the same data, which keeps group positions aligned with
 * bookList indexes.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.HasSendBookBean;
import com.alvevex.ytvip.ui.mine.activity.ExpressageDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.ui.mine.adapter.HasSendExpandAdapter;
import com.alvevex.ytvip.ui.mine.contract.HasSendContract;
import com.alvevex.ytvip.ui.mine.model.HasSendModel;
import com.alvevex.ytvip.ui.mine.presenter.HasSendPresenter;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "已寄送")
public class HasSendFragment extends BaseAppFragment<HasSendPresenter, HasSendModel> implements HasSendContract.View, OnItemSubClickListener {

    @BindView(R.id.expand_list1)
    ExpandableListView mExpandList;
    @BindView(R.id.no_result)
    View mNoResultView;

    private List<HasSendBookBean> bookList = new ArrayList<>();
    private MyExpressageActivity expressageActivity;

    public static HasSendFragment newInstance() {
        return new HasSendFragment();
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_has_send_layout;
    }

    @Override
    protected void initView() {
        // Relies on onAttach having already run, since the course id is read from the activity
        // captured there.
        mPresenter.getHasSendBookList(expressageActivity.mCourseId);
    }

    public void notifyRefreshBadge() {
        // Does nothing until a successful load has installed a HasSendExpandAdapter.
        if (mExpandList != null && mExpandList.getExpandableListAdapter() instanceof HasSendExpandAdapter) {
            ((HasSendExpandAdapter) mExpandList.getExpandableListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        expressageActivity = (MyExpressageActivity) context;
    }


    @Override
    public void onGetHasSendBookListSuccess(List<HasSendBookBean> bookBeanList) {
        bookList.clear();
        bookList.addAll(bookBeanList);
        // An empty result only shows the no-result view, and an adapter from an earlier load stays
        // installed.
        if (bookBeanList.size() > 0) {
            mNoResultView.setVisibility(View.GONE);
            mExpandList.setDividerHeight(0);
            mExpandList.setGroupIndicator(null);
            HasSendExpandAdapter expandAdapter = new HasSendExpandAdapter(getActivity(), bookBeanList);
            expandAdapter.setBadgeHelper(expressageActivity.badgeHelper);
            expandAdapter.setOnItemSubClickListener(this);
            mExpandList.setAdapter(expandAdapter);
        } else {
            mNoResultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int groupPosition, int clickPosition) {
        // groupPosition indexes bookList directly. clickPosition is not used, so every item in a
        // group opens the same express info.
        HasSendBookBean bean=bookList.get(groupPosition);
        ExpressageDetailActivity.goExpressageDetailActivity(getActivity(), bean.getExpress_info());
    }
}
