/*
 * Lists the outline children passed in through arguments. Tapping an entry of outline type 3 or 4
 * opens the one-to-one course screen. The course id, name and deadline come from the host
 * activity's `mParamsInfoBean`, which ties this fragment to `CourseHomeNoStageActivity`.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OutlineBean;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseOneToOneActivity;
import com.alvevex.ytvip.ui.course.adapter.FragmentOne2OneAdapter;

import java.io.Serializable;
import java.util.List;

public class OutlineOneToOneFragment extends BaseFragment implements OnItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    public CourseHomeNoStageActivity mContext;
    private List<OutlineBean.ChildrenBean> children;

    /**
     * The list is cast to `Serializable` before it is stored, so the list passed in must be a
     * serializable implementation.
     */
    public static OutlineOneToOneFragment newInstance(List<OutlineBean.ChildrenBean> children) {
        OutlineOneToOneFragment fragment = new OutlineOneToOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) children);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_outline_one_to_one_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Assumes the fragment was built with `newInstance`, so that arguments exist.
        children = (List<OutlineBean.ChildrenBean>) getArguments().getSerializable("list");
        // A null or empty list leaves the recycler view with no adapter, so nothing is shown and
        // no clicks arrive.
        if (children != null && children.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);

            FragmentOne2OneAdapter adapter = new FragmentOne2OneAdapter(getActivity(), children, R.layout.item_fragment_o2o);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs a `CourseHomeNoStageActivity` host; any other host fails with
        // `ClassCastException` at attach.
        mContext = (CourseHomeNoStageActivity) context;
    }

    @Override
    public void onItemClick(View view, int position) {
        OutlineBean.ChildrenBean childrenBean = children.get(position);
        // The outline type is passed on as the third argument. Types other than 3 and 4 do nothing
        // when tapped.
        if (3 == childrenBean.getOutline_tp()) {
            CourseOneToOneActivity.goCourseOneToOneActivity(getActivity(), mContext.mParamsInfoBean.getCourseId(),
                    3, mContext.mParamsInfoBean.getCourseName(), mContext.mParamsInfoBean.getDeadlineStamp(),0, false);
        } else if (4 == childrenBean.getOutline_tp()) {
            CourseOneToOneActivity.goCourseOneToOneActivity(getActivity(), mContext.mParamsInfoBean.getCourseId(),
                    4, mContext.mParamsInfoBean.getCourseName(), mContext.mParamsInfoBean.getDeadlineStamp(), 0,false);
        }
    }
}
