/*
 * Shows the schools returned for one major code and study way, with an alphabet index bar and
 * sticky section headers over the list. initView reads both values from the arguments set by
 * newInstance and asks the presenter to load them. The presenter answers through returnGetOptions,
 * which caches the list in AppCache, refills beans, rebuilds the adapter and then sets up the
 * index bar and the decoration. A tapped school goes to the host through the OnItemClickListener
 * the host must implement, and searchKey narrows the list once an adapter exists.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.adapter.SchoolAdapter1;
import com.alvevex.ytvip.ui.mine.contract.SchoolSortContract;
import com.alvevex.ytvip.ui.mine.model.SchoolSortModel;
import com.alvevex.ytvip.ui.mine.presenter.SchoolSortPresenter;
import com.alvevex.ytvip.widget.IndexBar;
import com.alvevex.ytvip.widget.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchoolSortFragment extends BaseFragment<SchoolSortPresenter, SchoolSortModel> implements com.alvevex.common.adapter.OnItemClickListener,SchoolSortContract.View{
    private static final String argRequestArgs = "arg_request_args";
    private static final String argChoiceScene  = "arg_choice_scene";

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvHint;
    private LinearLayoutManager layoutManager;

    /**
     * Backing list for the adapter, the index bar and the header decoration; returnGetOptions
     * refills it in place rather than replacing it.
     */
    private List<CustomBean> beans = new ArrayList<>();

    private String majorCode;
    /**
     * Study way as a string: "1" selects the AppCache list written by setList and gives picked
     * schools is_full_time 1; any other value selects setList1 and is_full_time 0.
     */
    private String way;
    private SchoolAdapter1 adapter;

    /**
     * Builds a new layout manager and adapter each time it runs, so every result from
     * returnGetOptions replaces the previous adapter.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SchoolAdapter1(getContext(), beans, R.layout.item_school, way);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the values under "major_code" and "way", the keys initView reads back.
     */
    public static SchoolSortFragment newInstance(String majorCode, String way) {
        SchoolSortFragment fragment = new SchoolSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("major_code", majorCode);
        bundle.putString("way", way);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_school_sort;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            majorCode = getArguments().getString("major_code");
            way = getArguments().getString("way");
            // A missing or empty major code or way shows the empty view and skips loading; with no
            // arguments at all neither happens.
            if(TextUtils.isEmpty(majorCode) || TextUtils.isEmpty(way)){
                ll_empty_view.setVisibility(View.VISIBLE);
            }else{
                mPresenter.getSchool(majorCode, way);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement this fragment's OnItemClickListener, or this cast throws
        // ClassCastException on attach.
        itemClickListener = (OnItemClickListener) context;
    }

    OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onClick(CustomBean bean);
    }


    @Override
    public void onItemClick(View view, int pos) {
        final CustomBean customBean = beans.get(pos);
        // For way "1" the picked bean gets is_full_time 1, for any other way 0, before it is
        // handed to the host.
        customBean.setIs_full_time(way.equals("1")?1:0);
        itemClickListener.onClick(customBean);
    }

    @Override
    public void returnGetOptions(List<CustomBean> options) {
        // The two ways are cached separately, through setList and setList1.
        if(way.equals("1")){
            AppCache.getInstance().setList(options);
        }else{
            AppCache.getInstance().setList1(options);
        }
        beans.clear();
        beans.addAll(options);
        // Zero schools shows the empty view; one or more hides it.
        if(beans.size()<=0){
            ll_empty_view.setVisibility(View.VISIBLE);
        }else{
            ll_empty_view.setVisibility(View.GONE);
        }
        // The layout manager is created here, so sortByPinyin must follow this call to hand it to
        // the index bar.
        setupRecyclerView();
        sortByPinyin();
    }

    /**
     * Does nothing until the first result has created an adapter; after that the key goes to the
     * adapter's filter and the list is redrawn.
     */
    public void searchKey(CharSequence key){
        if(adapter!=null){
            adapter.getFilter().filter(key);
            adapter.notifyDataSetChanged();
        }
    }

    public void sortByPinyin() {
        mIndexBar.setmPressedShowTextView(mTvHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(beans);//设置数据

        SuspensionDecoration mDecoration = new SuspensionDecoration(getContext(), beans);
        //如果add两个，那么按照先后顺序，依次渲染。
        if(mRecyclerView.getItemDecorationCount() > 0){
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(mDecoration);
    }
}
