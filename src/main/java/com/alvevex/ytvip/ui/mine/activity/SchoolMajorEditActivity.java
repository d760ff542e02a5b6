/*
 * Edits one of the user's target major and school pairs, named by the DataHolder passed in the
 * launch intent. Tapping the major or school row opens a picker for a result, and onActivityResult
 * turns the returned picks into an update map through modifyExamInfo. The presenter's reply in
 * returnGetUserExamInfo either closes the page or copies the saved major and schools for this
 * position back into dataHolder and redraws the rows. Any reply sets infoChanged, so leaving the
 * page posts EVENT_USER_INFO_CHANGED, which SchoolMajorSelectorActivity listens for and reloads
 * on.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity.DataHolder;
import com.alvevex.ytvip.ui.mine.contract.SchoolMajorSelectorAContract;
import com.alvevex.ytvip.ui.mine.model.SchoolMajorSelectorAModel;
import com.alvevex.ytvip.ui.mine.presenter.SchoolMajorSelectorAPresenter;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class SchoolMajorEditActivity extends BaseAppActivity<SchoolMajorSelectorAPresenter,SchoolMajorSelectorAModel> implements SchoolMajorSelectorAContract.View{
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.mine_major)
    MineItemView mineMajor;
    @BindView(R.id.mine_school)
    MineItemView mineSchool;

    /**
     * Which target this page edits, and its current values. It is read from the intent in initView
     * and refreshed after each save, and every click and result handler reads it.
     */
    private DataHolder dataHolder;
    /**
     * Request codes that tell onActivityResult which picker returned.
     */
    private static final int REQUEST_MAJOR = 0;
    private static final int REQUEST_SCHOOL = 1;

    /**
     * Intent extra key for the Serializable DataHolder; startAction writes it and initView reads
     * it.
     */
    public static final String ARG_MAJOR_SCHOOL = "arg_major_school";

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.ADD_TARGET_SCHOOL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_school_major_edit;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        dataHolder = (DataHolder) getIntent().getSerializableExtra(ARG_MAJOR_SCHOOL);

        refreshSubTexts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is applied; a cancelled picker leaves the target unchanged.
        if(requestCode == REQUEST_MAJOR){
            if(resultCode == RESULT_OK && data != null){
                BusinessMajorBean majorBean = (BusinessMajorBean) data.getSerializableExtra("key_major_selected");
                // With no school list, modifyExamInfo sends the new major together with an empty
                // school list for this position.
                modifyExamInfo(majorBean,null,false);
            }
        }else if(requestCode == REQUEST_SCHOOL){
            if(resultCode == RESULT_OK && data != null){
                // Each chosen item is rebuilt as a CodeBean that keeps its name, code and
                // full-time flag. An empty or missing choice list sends nothing.
                List<CustomBean> choiceList = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
                if(!CollectionUtils.isEmpty(choiceList)){
                    List<CodeBean> school_list = new ArrayList<>();
                    for (CustomBean customBean : choiceList) {
                        CodeBean codeBean = new CodeBean(customBean.getName(),customBean.getCode());
                        codeBean.setIs_full_time(customBean.getIs_full_time());
                        school_list.add(codeBean);
                    }
                    // The list is non-empty here, so modifyExamInfo sends only the school key and
                    // does not put the major argument in the map.
                    modifyExamInfo(dataHolder.target_major,school_list,false);
                }
            }
        }
    }


    @OnClick({R.id.mine_school, R.id.mine_major})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_major:
                // Opens the major picker seeded with the current major, under REQUEST_MAJOR.
                MajorSelectorActivity.startAction(this, dataHolder.target_major, REQUEST_MAJOR);
                break;
            case R.id.mine_school: {
                // Three parallel lists, one entry per current school at the same index, preselect
                // the school picker.
                ArrayList<String> items = new ArrayList<>();
                ArrayList<String> itemCodes = new ArrayList<>();
                ArrayList<Integer> itemFullTimes = new ArrayList<>();
                if (!CollectionUtils.isEmpty(dataHolder.target_school)) {
                    for (CodeBean item : dataHolder.target_school) {
                        itemCodes.add(item.getCode());
                        items.add(item.getName());
                        itemFullTimes.add(item.getIs_full_time());

                    }
                }
                // Passes the current major's second-level code, or an empty string when no major
                // is set.
                String majorCode = "";
                if (dataHolder.target_major != null) {
                    majorCode = dataHolder.target_major.getSecond_level();
                }
                SchoolSort1Activity.startAction(this, 1, 3, itemCodes, items, itemFullTimes,
                        5,majorCode);

            }
            break;
        }
        // Analytics click tracking, run after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Set when any presenter reply arrives; onPause reads it to notify the list page.
     */
    boolean infoChanged = false;

    /**
     * Redraws both rows and the title bar from dataHolder. The major row shows the first-level
     * code and name, a slash, then either the second-level code and name or a theme-coloured
     * placeholder. For example, first level "A" with name "Arts" and no second level reads
     * "AArts/" plus the placeholder. School names are joined by commas in list order.
     */
    private void refreshSubTexts(){
        BusinessMajorBean majorBean = dataHolder.target_major;
        if(majorBean != null && !TextUtils.isEmpty(majorBean.getFirst_level_name())){
            SpanUtils spanUtils = SpanUtils.with(mineMajor.getmTvSubTxt())
                    .append(majorBean.getFirst_level()+majorBean.getFirst_level_name())
                    .append("/");
            if(TextUtils.isEmpty(majorBean.getSecond_level_name())){
                spanUtils.append("请选择").setForegroundColor(ContextCompat.getColor(this,R.color.color_theme));
            }else{
                spanUtils.append(majorBean.getSecond_level()+majorBean.getSecond_level_name());
            }
            spanUtils.create();
        }else{
            mineMajor.setSubTxt("");
        }

        List<CodeBean> schoolList = dataHolder.target_school;
        if(CollectionUtils.isEmpty(schoolList)){
            mineSchool.setSubTxt("");
        }else{
            List<String> list = new ArrayList<>();
            for (CodeBean school : schoolList) list.add(school.getName());
            mineSchool.setSubTxt(StringUtils.join(list,","));
        }

        // The delete action appears only while this target has a major or at least one school, so
        // a fresh empty target shows no delete.
        if(dataHolder.target_major != null || !CollectionUtils.isEmpty(dataHolder.target_school)){
            titleBar.setRightTxtVisibility(true);
            titleBar.setRightTxt("删除");
            titleBar.mTvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
            titleBar.setRightClick(view -> showDeleteConfirm(view));
        }else titleBar.setRightTxtVisibility(false);
    }

    @SensorsDataInstrumented
    private void showDeleteConfirm(View view){
        // Confirming sends a null major and no schools with finish set, which clears this target;
        // cancel does nothing.
        new CommonDialog.Builder(this).setMessage("你确定要删除这个目标专业院校吗？")
                .setConfirm("确定").setCancel("取消").setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        modifyExamInfo(null,null,true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                }).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the update map for this position. A target_position of 1 writes target_school and
     * target_major; any other value writes target_school2 and target_major2. The school key is
     * always sent, as an empty list when schoolBeans is null or empty. The major key is added only
     * in that empty-schools case, and a null major is sent as a new Object(). A delete at position
     * 1 gives {target_school: [], target_major: Object}; a school pick at position 2 gives only
     * {target_school2: list}.
     */
    private void modifyExamInfo(BusinessMajorBean businessMajorBean, List<CodeBean> schoolBeans,boolean finish){
        HashMap<String,Object> hashMap = new HashMap<>();

        hashMap.put(dataHolder.target_position == 1 ? "target_school" : "target_school2",CollectionUtils.isEmpty(schoolBeans) ? Collections.emptyList() : schoolBeans);
        if(CollectionUtils.isEmpty(schoolBeans)){
            hashMap.put(dataHolder.target_position == 1 ? "target_major" : "target_major2",businessMajorBean == null ? new Object() : businessMajorBean);
        }
        mPresenter.modifyUserExamInfo(hashMap,finish);

    }

    @Override
    protected void onPause() {
        // Notifies listeners as the page leaves the foreground, but only if a save reply came in.
        if(infoChanged){
            mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED,null);
        }

        super.onPause();
    }

    /**
     * The caller must pass a non-null holder; its target_position decides which pair of fields the
     * edits write.
     */
    public static void startAction(Context context,@NotNull DataHolder dataHolder){
        Intent intent = new Intent(context,SchoolMajorEditActivity.class);
        intent.putExtra(ARG_MAJOR_SCHOOL,dataHolder);
        context.startActivity(intent);
    }

    @Override
    public void returnGetUserExamInfo(UserExamInfoBean examInfoBean, boolean b) {
        // Any reply marks the data as changed. When b is true the page closes, as after a delete.
        // Otherwise the saved values for this position replace dataHolder's major and schools
        // before the rows are redrawn.
        infoChanged = true;
        if(b){
            finish();
        }else{
            dataHolder.target_major = dataHolder.target_position == 1 ? examInfoBean.getTarget_major_display() : examInfoBean.getTarget_major2_display();
            dataHolder.target_school = dataHolder.target_position == 1 ? examInfoBean.getTarget_school_display() : examInfoBean.getTarget_school2_display();

            refreshSubTexts();
        }

    }
}
