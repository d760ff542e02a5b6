/*
 * Shows one order type's group orders as a pull-to-refresh list that pages with a server cursor. A
 * refresh or load-more gesture asks the presenter for a page. The presenter's answer comes back
 * through returnGetGroupOrderList, which clears or extends mGroupOrderList, the same list the
 * adapter draws. A row action either opens a detail screen or asks the presenter to reload that
 * one item, and the answer replaces the row only if it still holds the same group. The adapter's
 * countdown is stopped when the view is destroyed.
 */
package com.alvevex.ytvip.ui.order.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.adapter.PieceGroupRcvAdapter;
import com.alvevex.ytvip.ui.order.contract.PieceGroupFContract;
import com.alvevex.ytvip.ui.order.model.PieceGroupFModel;
import com.alvevex.ytvip.ui.order.presenter.PieceGroupFPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;

import java.util.ArrayList;
import java.util.List;

public class PieceGroupFragment extends BaseAppLazyFragment<PieceGroupFPresenter, PieceGroupFModel> implements PieceGroupFContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Read from the arguments in initView and sent with every list request and item request.
     */
    private String orderType;

    /**
     * Shared by refresh and load-more: hideLoading ends both the refresh and the load-more
     * indicator, so whichever gesture started the request stops. showLoading does nothing.
     */
    private RxSubscriber.LoadingCallBack mLoadingCallBack=new RxSubscriber.LoadingCallBack() {
        @Override public void showLoading() {}
        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    };

    /**
     * Cursor of the next page to request. It starts at 1, is reset to 1 on refresh, and is
     * replaced by the server's next_cursor after each page.
     */
    private int mNextCursor = 1;
    /**
     * Handed to the adapter by reference and changed in place, then the adapter is notified.
     * Assigning a new list to this field would leave the adapter drawing the old one.
     */
    private List<GroupOrderBean> mGroupOrderList = new ArrayList<>();

    /**
     * Stores the order type under key "a", the key initView reads back.
     */
    public static PieceGroupFragment newInstance(String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("a", orderType);
        PieceGroupFragment fragment = new PieceGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isFirstVisable) {
        // Only the first time the fragment becomes visible starts a refresh; later visits keep the
        // list already loaded.
        if(isFirstVisable){
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    protected int getLayoutResource() {return R.layout.fra_piece_group;}

    @Override
    protected void initView() {

        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        orderType= getArguments().getString("a");

        // Load-more stays off until a page reports has_next.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getGroupOrderList(orderType, mNextCursor, mLoadingCallBack);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The assignment resets the cursor to 1 before passing it, so a refresh always
                // asks for the first page.
                mPresenter.getGroupOrderList(orderType, mNextCursor = 1, mLoadingCallBack);
            }
        });

        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The empty-state view gets no spacing. Every other row gets 15dp below, and the
                // row at adapter position 0 also gets 15dp above, so rows are evenly spaced from
                // the top.
                int size = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(15);
                outRect.bottom = size;
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? size :0;
            }
        });
        mRcvContent.setAdapter(new PieceGroupRcvAdapter(getContext(), mGroupOrderList, new ICallBack2<String, GroupOrderBean>(){
            @Override
            public void todo(String type, GroupOrderBean groupOrderBean) {
                // Both "invite" and "group_detail" open the group detail for the item's uuid, with
                // two empty extras. "order_detail" opens the order by its number, and any other
                // type does nothing.
                if(TextUtils.equals(type,"invite")||TextUtils.equals(type,"group_detail")){
                    PieceGroupDetailActivity.goPieceGroupDetailActivity(getActivity(),groupOrderBean.getPgb_item_uuid(),"","");
                }
                else if (TextUtils.equals(type,"order_detail"))
                    OrderDetailActivity.startAction(getContext(), groupOrderBean.getOrder_number());
            }
        }, new ICallBack2<Integer, GroupOrderBean>(){
            @Override
            public void todo(Integer position, GroupOrderBean groupOrderBean) {
                // Reloads the page that holds this row, counting pages of 20 from 1: position 45
                // gives 45 / 20 + 1 = 3. The position and the old bean travel with the request so
                // the answer can be matched to its row.
                mPresenter.getGroupOrderListForItemRefresh(orderType, position / 20 + 1, position, groupOrderBean);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Stops the adapter's countdown before the views go away; the type check skips this if
        // another adapter is set.
        if (mRcvContent.getAdapter() instanceof PieceGroupRcvAdapter)
            ((PieceGroupRcvAdapter) mRcvContent.getAdapter()).cancelCountDown();
        super.onDestroyView();
    }

    @Override
    public void returnGetGroupOrderList(PageBean<GroupOrderBean> pageBean) {
        // The server's has_next decides whether another load-more gesture is allowed.
        mSmartRefresh.setEnableLoadMore(pageBean.isHas_next());
        mNextCursor = pageBean.getNext_cursor();

        // A page with no previous page is the first one, so the old rows are dropped and this page
        // replaces them; later pages are appended.
        if(!pageBean.isHas_previous()) mGroupOrderList.clear();

        mGroupOrderList.addAll(pageBean.getResults());
        mRcvContent.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void returnGetGroupOrderListForItemRefresh(int position, GroupOrderBean groupOrderBean) {
        // The size check and uuid match ignore an answer whose row has moved or vanished, for
        // example after a refresh while the request was running. Remove then add puts the new bean
        // at the same index, and only that row is redrawn.
        if (mGroupOrderList.size()>position
                &&TextUtils.equals(mGroupOrderList.get(position).getPgb_uuid(), groupOrderBean.getPgb_uuid())) {
            mGroupOrderList.remove(position);
            mGroupOrderList.add(position, groupOrderBean);
            mRcvContent.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void returnGetPieceGroupDetailBean(PieceGroupDetailBean pieceGroupDetailBean) {
        // Turns the group detail into share data and opens the share popup with it.
        ShareBean shareBean = ShareBean.generate(pieceGroupDetailBean);
        //分享
        new ShareCoursePopup(getContext(),shareBean).showPopupWindow();
    }
}
