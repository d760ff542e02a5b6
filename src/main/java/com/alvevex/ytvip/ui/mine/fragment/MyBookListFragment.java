/*
 * Shows the book list for the course chosen in the hosting activity and tells that activity what
 * was loaded. onAttach uses the host both as the source of the course id and as the state
 * listener, so the host must be a MyExpressageActivity that implements OnShowStateListener.
 * initView then asks the presenter for the list, and onGetMyBookListSuccess renders it or shows
 * the empty view.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.ui.mine.adapter.NoSendExpandAdapter;
import com.alvevex.ytvip.ui.mine.contract.MyBookContract;
import com.alvevex.ytvip.ui.mine.model.MyBookModel;
import com.alvevex.ytvip.ui.mine.presenter.MyBookPresenter;
import com.alvevex.ytvip.widget.ListViewForScrollView;

import java.util.List;

@SensorsDataFragmentTitle(title = "我的书单")
public class MyBookListFragment extends BaseAppFragment<MyBookPresenter, MyBookModel> implements MyBookContract.View {

    @BindView(R.id.expand_list)
    ListViewForScrollView mExpandList;

    @BindView(R.id.no_result)
    View mNoResultView;

    @BindView(R.id.tv_result)
    TextView tv_result;

    private MyExpressageActivity expressageActivity;
    OnShowStateListener stateListener;

    public static MyBookListFragment newInstance() {
        return new MyBookListFragment();
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this.mModel);
    }


    @Override
    protected void initView() {
        mPresenter.getMyBookList(expressageActivity.mCourseId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_not_send_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host is of another type; initView relies on
        // expressageActivity being set here.
        expressageActivity = (MyExpressageActivity) context;
        stateListener = (OnShowStateListener) context;
    }

    @Override
    public void onGetMyBookListSuccess(List<MyBookBean> data) {
        // An empty list shows the no-result view and leaves any earlier adapter in place.
        if (data.size() > 0) {
            mNoResultView.setVisibility(View.GONE);
            // Zero divider height and a null group indicator remove the default separators and
            // expand arrows.
            mExpandList.setDividerHeight(0);
            mExpandList.setGroupIndicator(null);
            NoSendExpandAdapter adapter = new NoSendExpandAdapter(getActivity(), data);
            adapter.setShowDivider(false);
            mExpandList.setAdapter(adapter);
        } else {
            mNoResultView.setVisibility(View.VISIBLE);
        }
        // The listener gets the data in both the empty and the non-empty case.
        if (stateListener != null) {
            stateListener.showState(data);
        }
    }

    /**
     * Implemented by the host activity, which receives each loaded list.
     */
    public interface OnShowStateListener {
        void showState(List<MyBookBean> data);
    }

}
