/*
 * Lists the user's target major and school pairs, at most two, and lets the user choose the
 * default one. initView subscribes to EVENT_USER_INFO_CHANGED and requests the exam info. Each
 * non-finishing reply rebuilds the DataHolder list for the adapter, and edits made in
 * SchoolMajorEditActivity come back through that event. Row taps reach the activity through an
 * ACTION callback: choosing a row enables confirm, and the edit icon opens the edit page. Confirm
 * saves default_target with finish set; that reply posts the event again and closes the page.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.contract.SchoolMajorSelectorAContract;
import com.alvevex.ytvip.ui.mine.model.SchoolMajorSelectorAModel;
import com.alvevex.ytvip.ui.mine.presenter.SchoolMajorSelectorAPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SchoolMajorSelectorActivity extends BaseAppActivity<SchoolMajorSelectorAPresenter,SchoolMajorSelectorAModel> implements SchoolMajorSelectorAContract.View{
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_addition)
    TextView tvAddition;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private SchoolMajorSelectorRcvAdapter adapter;

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.CHANGE_MAJOR_SCHOOL;
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_school_major_selector;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Fetches the list again whenever another page reports changed user info, such as after an
        // edit or delete.
        mRxManager.on(AppConstant.EVENT_USER_INFO_CHANGED, o -> onUserInfoChanged(o));

        titleBar.setTransparentBg();
        titleBar.setHeaderHeight();

        mPresenter.getUserExamInfo();

    }

    private void onUserInfoChanged(Object o) {
        mPresenter.getUserExamInfo();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_addition})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addition:
                // Adding is allowed while fewer than two targets are shown. The new target takes
                // position 2 if a position-1 target exists, else position 1; with only target 2
                // shown, the new one is position 1. Before the first reply the adapter is null, so
                // the limit tip shows instead.
                if(adapter != null && adapter.getData().size() < 2){
                    DataHolder otherHolder = CollectionUtils.find(adapter.getData(), dataHolder -> dataHolder.target_position == 1);
                    SchoolMajorEditActivity.startAction(this,new DataHolder(otherHolder != null ? 2 : 1,null,null));
                }else showErrorTip("最多可添加2个目标专业哦~");
                break;
            case R.id.tv_confirm: {
                if(adapter != null){
                    HashMap<String, Object> map = new HashMap<>();
                    // Sends the selected row's target_position, or 0 when nothing is selected.
                    map.put("default_target", adapter.selected == null ? 0 : adapter.selected.target_position);

                    mPresenter.modifyUserExamInfo(map, true);
                }
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * CHOICE_CHANGE only enables confirm; nothing is saved until confirm is tapped.
     */
    private void onAdapterAction(SchoolMajorSelectorRcvAdapter.ACTION action,DataHolder item){
        if(action == SchoolMajorSelectorRcvAdapter.ACTION.CHOICE_CHANGE){
            tvConfirm.setEnabled(true);
        }else if(action == SchoolMajorSelectorRcvAdapter.ACTION.GO_EDIT){
            SchoolMajorEditActivity.startAction(this,item);
        }
    }



    /**
     * One target slot passed between the two pages as a Serializable intent extra. target_position
     * is 1 or 2 in this code and picks which set of server fields the major and schools map to.
     * Both activities read and write the fields directly.
     */
    public static class DataHolder implements Serializable{
        protected int target_position;
        protected BusinessMajorBean target_major;
        protected List<CodeBean> target_school;

        public DataHolder(int target_position, BusinessMajorBean target_major, List<CodeBean> target_school) {
            this.target_position = target_position;
            this.target_major = target_major;
            this.target_school = target_school;
        }

        public BusinessMajorBean getTarget_major() {
            return target_major;
        }

        public int getTarget_position() {
            return target_position;
        }

        public List<CodeBean> getTarget_school() {
            return target_school;
        }

        public void setTarget_major(BusinessMajorBean target_major) {
            this.target_major = target_major;
        }

        public void setTarget_position(int target_position) {
            this.target_position = target_position;
        }

        public void setTarget_school(List<CodeBean> target_school) {
            this.target_school = target_school;
        }
    }


    @Override
    public void returnGetUserExamInfo(UserExamInfoBean examInfoBean, boolean b) {
        if(b){
            mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED,null);
            finish();
        }else{
            // Always builds both slots, then drops any whose major is null or has an empty first
            // level, so the adapter never gets a row without a major.
            List<DataHolder> dataSource = CollectionUtils.newArrayList(new DataHolder(1, examInfoBean.getTarget_major_display(), examInfoBean.getTarget_school_display())
                    ,new DataHolder(2, examInfoBean.getTarget_major2_display(), examInfoBean.getTarget_school2_display()));
            CollectionUtils.filter(dataSource,dataHolder -> !(dataHolder.target_major == null || TextUtils.isEmpty(dataHolder.target_major.getFirst_level())));

            // The adapter is created once and reused; later replies only swap its data.
            if(adapter == null){
                adapter = new SchoolMajorSelectorRcvAdapter(dataSource,(action, item) -> onAdapterAction(action, item));
            }
            // default_target counts from 1 and may exceed the remaining rows, so it is turned into
            // an index in the filtered list and capped at the last row. For example,
            // default_target 2 with one row left gives min(1, 0) = 0, which selects that row.
            // default_target 0 gives -1 and leaves selected as it was.
            int selectedPos = Math.min(examInfoBean.getDefault_target() - 1, dataSource.size() - 1);
            if(selectedPos >= 0){
                adapter.selected = dataSource.get(selectedPos);
            }
            // The first reply attaches the layout manager and the adapter; later replies call
            // setNewData, which redraws the rows with the new selection.
            if(rcvContent.getAdapter() == null){
                rcvContent.setLayoutManager(new LinearLayoutManager(this));
                rcvContent.setAdapter(adapter);
            }else adapter.setNewData(dataSource);

        }

    }

    public static void startAction(Context context){
        Intent intent = new Intent(context,SchoolMajorSelectorActivity.class);
        context.startActivity(intent);
    }




    /**
     * Renders each DataHolder as a row with a radio button, the major text and the comma-joined
     * school names, and reports edit and radio taps through the callback. selected holds the
     * chosen row by identity, so it must be one of the objects in the current data for its radio
     * to show as checked.
     */
    static class SchoolMajorSelectorRcvAdapter extends BaseQuickAdapter<DataHolder,BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener{

        private final ICallBack2<ACTION, DataHolder> callback;
        protected DataHolder selected;

        private void invokeCallback(ACTION action,DataHolder item){
            if(callback != null){
                callback.todo(action,item);
            }
        }

        public SchoolMajorSelectorRcvAdapter(@Nullable List<DataHolder> data,ICallBack2<ACTION,DataHolder> callBack2) {
            super(R.layout.item_school_major_selector, data);
            this.callback = callBack2;
            setOnItemChildClickListener(this);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataHolder item) {
            // Checked only for the very same object as selected, not for an equal one.
            holder.setChecked(R.id.rb_check,item == selected);

            SpanUtils spanUtils = SpanUtils.with(holder.getView(R.id.tv_major));
            // The major text is the first-level code plus name, a slash, then the second-level
            // code plus name or a placeholder in the normal text colour.
            spanUtils.append(item.target_major.getFirst_level()+item.target_major.getFirst_level_name()).append("/");
            if(TextUtils.isEmpty(item.target_major.getSecond_level_name())){
                spanUtils.append("请选择目标专业").setForegroundColor(ContextCompat.getColor(mContext,R.color.color_text));
            }else{
                spanUtils.append(item.target_major.getSecond_level()+item.target_major.getSecond_level_name());
            }
            spanUtils.create();

            List<String> schoolNames = new ArrayList<>();
            for (CodeBean codeBean : item.target_school) schoolNames.add(codeBean.getName());
            holder.setText(R.id.tv_school,StringUtils.join(schoolNames,","));

            // Registers the edit icon and the radio as child click targets, which go to
            // onItemChildClick.
            holder.addOnClickListener(R.id.iv_edit);
            holder.addOnClickListener(R.id.rb_check);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if(view.getId() == R.id.iv_edit){
                invokeCallback(ACTION.GO_EDIT,getData().get(position));
            }else if(view.getId() == R.id.rb_check && selected != getData().get(position)){
                selected = getData().get(position);
                invokeCallback(ACTION.CHOICE_CHANGE,selected);
                notifyDataSetChanged();
            }
        }

        /**
         * Actions reported to the activity: a new default choice, or a request to edit the row.
         */
        protected enum ACTION{
            CHOICE_CHANGE,GO_EDIT
        }
    }


}
