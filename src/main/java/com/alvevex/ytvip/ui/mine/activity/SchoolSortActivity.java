/*
 * Lets the user pick one or several options (schools, departments or majors) from a server-loaded
 * list that has a letter index and a search filter, and returns the picks to the caller as an
 * activity result. Callers start it through startAction or packageIntent, which pack the scene,
 * the maximum choice count, preselected codes and request arguments into the intent. initView
 * reads the count, wires the search box and, when more than one pick is allowed, the chip list and
 * save button, then getData picks the presenter request from the scene. The presenter answers
 * through returnGetOptions, which refills the shared dataList, rebuilds the adapter and index
 * decoration, and preselects defaults. A tap finishes at once in single-choice mode; in
 * multi-choice mode it adds a chip until the user saves.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.adapter.SchoolAdapter;
import com.alvevex.ytvip.ui.mine.contract.SchoolContract;
import com.alvevex.ytvip.ui.mine.model.SchoolModel;
import com.alvevex.ytvip.ui.mine.presenter.SchoolPresenter;
import com.alvevex.ytvip.widget.IndexBar;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.indexlib.suspension.SuspensionDecoration;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 复用选项Activity
 */
public class SchoolSortActivity extends BaseAppActivity<SchoolPresenter, SchoolModel> implements OnItemClickListener, SchoolContract.View {

    /**
     * Extra key under which the chosen CustomBean list comes back in the result intent; it is
     * public so callers can read the result.
     */
    public static final String KEY_CHOICE_SELECTED = "key_choice_selected";
    /**
     * These private keys are written only by packageIntent and read back in initView, getData and
     * returnGetOptions.
     */
    private static final String KEY_CHOICE_SCENE = "arg_choice_scene";
    private static final String KEY_CHOICE_COUNT = "arg_choice_count";
    private static final String KEY_CHOICE_DEFAULT = "arg_choice_default";
    private static final String KEY_REQUEST_ARGS = "arg_request_args";
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_et_close)
    ImageView mIvClose;
    @BindView(R.id.toolbar)
    NormalTitleBar mNormalTitleBar;
    @BindView(R.id.tv_multi_choice_title_1)
    TextView tvMultiChoiceTitle1;
    @BindView(R.id.tv_multi_choice_title_2)
    TextView tvMultiChoiceTitle2;
    @BindView(R.id.rcv_multi_choice)
    RecyclerView rcvMultiChoice;
    @BindView(R.id.const_multi_choice)
    ConstraintLayout constMultiChoice;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvHint;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_other)
    LinearLayout mOtherViw;

    private SchoolAdapter adapter;
    /**
     * Backing list shared by SchoolAdapter, IndexBar and SuspensionDecoration. It is cleared and
     * refilled in place, so all three keep pointing at the same instance.
     */
    private List<CustomBean> dataList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Maximum number of picks; 1 or less means single-choice mode.
     */
    private int choiceCount;

    /**
     * Single-choice shortcut with a count of 1 and no defaults.
     */
    public static void startAction(Activity activity, int requestCode, int scene, String... args) {
        startAction(activity, requestCode, 1, null, scene, args);
    }

    /**
     * Started for result, so the selection reaches the caller's onActivityResult under
     * requestCode.
     */
    public static void startAction(Activity activity, int requestCode, int choiceCount, ArrayList<String> defaultArray, int scene, String... args) {
        activity.startActivityForResult(packageIntent(activity, choiceCount, defaultArray, scene, args), requestCode);
    }

    public static void startAction(Fragment fragment, int requestCode, int choiceCount, ArrayList<String> defaultArray, int scene, String... args) {
        fragment.startActivityForResult(packageIntent(fragment.getContext(), choiceCount, defaultArray, scene, args), requestCode);
    }

    /**
     * getData reads args[0] for scenes 2, 3 and 5, and args[0] and args[1] for scenes 4 and 6, so
     * callers of those scenes must pass at least that many strings.
     */
    public static Intent packageIntent(Context context,  int choiceCount, ArrayList<String> defaultArray, int scene, String... args) {
        Intent intent = new Intent(context, SchoolSortActivity.class);
        intent.putExtra(KEY_CHOICE_SCENE, scene);
        intent.putExtra(KEY_CHOICE_COUNT, choiceCount);
        intent.putStringArrayListExtra(KEY_CHOICE_DEFAULT, defaultArray);
        intent.putExtra(KEY_REQUEST_ARGS, args);
        return intent;
    }

    /**
     * Runs on every returnGetOptions, so each load builds a fresh adapter over dataList and
     * registers this activity as its click listener.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SchoolAdapter(SchoolSortActivity.this, dataList, R.layout.item_school);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void refreshSuspensionDecoration() {
        mIndexBar.setmPressedShowTextView(mTvHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(dataList);//设置数据

        // 替换已有的悬浮分组装饰
        SuspensionDecoration decoration = new SuspensionDecoration(this, dataList);
        // Keeps a single decoration: dropping the one at index 0 before adding stops group headers
        // from stacking when this runs again after a load or a search result.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model so that its replies arrive through
        // returnGetOptions.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Defaults to 1, which is single-choice mode when the caller gave no count.
        choiceCount = getIntent().getIntExtra(KEY_CHOICE_COUNT, 1);
        mEtSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every keystroke refilters the adapter, and the clear icon shows only while there is
            // text. Before the first load the adapter is null, so typing then filters nothing.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mIvClose.setVisibility(View.GONE);
                    mTvTotal.setVisibility(View.GONE);
                } else {
                    mIvClose.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }
        });
        // Multi-choice mode adds a save button, a chip area and a limit hint.
        if (choiceCount > 1) {
            mNormalTitleBar.setRightTxt("保存");
            mNormalTitleBar.setRightTxtVisibility(true);
            mNormalTitleBar.mTvRight.setOnClickListener(this::onSaveClick);
            constMultiChoice.setVisibility(View.VISIBLE);
            // For example, a choiceCount of 3 shows "最多选3个".
            tvMultiChoiceTitle2.setText(String.format("最多选%d个", choiceCount));
            rcvMultiChoice.setLayoutManager(new FlexboxLayoutManager(this));
            rcvMultiChoice.setAdapter(new BaseQuickAdapter<CustomBean, BaseViewHolder>(R.layout.item_multi_choice) {
                {
                    // Tapping a chip removes it from the selection.
                    setOnItemClickListener((adapter, view, position) -> {
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                    });
                }

                @Override
                protected void convert(@NonNull BaseViewHolder helper, CustomBean item) {
                    helper.setText(R.id.tv_content, item.getName());
                }
            });
        }

        getData();
    }

    private void getData() {
        // A missing scene extra defaults to MODIFY_NOW_SCHOOL, and a scene value that no case
        // matches requests nothing.
        int scene = getIntent().getIntExtra(KEY_CHOICE_SCENE, SCENE.MODIFY_NOW_SCHOOL);
        String[] args = getIntent().getStringArrayExtra(KEY_REQUEST_ARGS);
        switch (scene) {
            // Scenes 0, 1, 4 and 6 share getSchool and differ only in the type string they pass.
            // Scenes 4 and 6 also forward two caller arguments.
            case SCENE.MODIFY_NOW_SCHOOL:
                mPresenter.getSchool("1", "", "");
                break;
            case SCENE.MODIFY_TARGET_SCHOOL:
                mPresenter.getSchool("2", "", "");
                break;
            case SCENE.MODIFY_TARGET_DEPARTMENT:
                mPresenter.getDepartment(args[0]);
                break;
            case SCENE.MODIFY_TARGET_MAJOR:
                mPresenter.getMajor(args[0]);
                break;
            case SCENE.MODIFY_DIRECT_SCHOOL:
                mPresenter.getSchool("3", args[0], args[1]);
                break;
            case SCENE.MODIFY_TARGET_SCHOOL_V2:
                mPresenter.getSchoolTarget(args[0]);
                break;
            case SCENE.MODIFY_DIRECT_SCHOOL_V2:
                mPresenter.getSchool("6", args[0], args[1]);
                break;
        }
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        // Returns whatever chips remain. If none remain, finishWithSelection shows a toast and the
        // screen stays open.
        List<CustomBean> data = ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).getData();
        finishWithSelection(data);
        // Reports the click to analytics after the result has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataList directly.
        onChoiceItem(dataList.get(position));
    }

    private void onChoiceItem(CustomBean customBean) {
        // In single-choice mode the first tap finishes the screen with a one-item list.
        if (choiceCount <= 1) {
            finishWithSelection(Collections.singletonList(customBean));
        } else {
            if (rcvMultiChoice.getAdapter() != null) {
                List<CustomBean> data = ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).getData();
                // Duplicate detection relies on CustomBean.contains equality. For example, with
                // choiceCount 3 and three chips already chosen, a fourth new tap shows the limit
                // tip instead of adding.
                if (data.contains(customBean)) {
                    showErrorTip("请勿重复选择");
                } else if (data.size() < choiceCount) {
                    // data is the adapter's own list, so the item is appended to it and setNewData
                    // redraws the chips.
                    data.add(customBean);
                    ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).setNewData(data);
                } else {
                    showErrorTip(String.format("最多选%d个", choiceCount));
                }
            }
        }
    }

    private void finishWithSelection(List<CustomBean> data){
        // A null or empty list keeps the activity open and shows a toast.
        if (CollectionUtils.isEmpty(data)) {
            showShortToast("请选择选项");
        } else {
            Intent intent = new Intent();
            // The caller receives RESULT_OK with the list stored under KEY_CHOICE_SELECTED.
            intent.putExtra(KEY_CHOICE_SELECTED, (Serializable) data);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void returnGetOptions(List<CustomBean> data) {
        // The loaded options are also stored in AppCache.
        AppCache.getInstance().setList(data);
        // Clearing and refilling in place keeps the same list instance that the index bar and the
        // decoration hold.
        dataList.clear();
        dataList.addAll(data);
        initRecyclerView();
        refreshSuspensionDecoration();
        // 设置默认选项
        if (choiceCount > 1) {
            // Defaults are matched by code. For example, defaults ["10","12"] turn the loaded
            // options with codes 10 and 12 into chips, in the order they appear in the loaded
            // list, replacing any existing chips.
            ArrayList<String> defaultArray = getIntent().getStringArrayListExtra(KEY_CHOICE_DEFAULT);
            if (!CollectionUtils.isEmpty(defaultArray)) {
                List<CustomBean> select = new ArrayList<>(data);
                CollectionUtils.filter(select, input -> defaultArray.contains(input.getCode()));
                ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).setNewData(select);
            }
        }
    }

    /**
     * Updates the result banner after a search. With an empty query it hides the banner and the
     * "other" row. Otherwise it shows the count, for example "为你找到5个结果，请点击选择" with 5 in the theme
     * colour. Zero results swap the index bar for the "other" entry.
     */
    public void setTotalResult(int result) {
        // Reapplies the index bar and group headers before the banner is updated.
        refreshSuspensionDecoration();
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            mTvTotal.setVisibility(View.GONE);
            mOtherViw.setVisibility(View.GONE);
            mIndexBar.setVisibility(View.VISIBLE);
        } else {
            mTvTotal.setVisibility(View.VISIBLE);
            SpanUtils.with(mTvTotal)
                    .append("为你找到").append(String.valueOf(result))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_theme))
                    .append("个结果，请点击选择").create();
            if ( result == 0) {
                mOtherViw.setVisibility(View.VISIBLE);
                mIndexBar.setVisibility(View.GONE);
            }else{
                mOtherViw.setVisibility(View.GONE);
                mIndexBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.iv_et_close)
    void close() {
        // Clearing the text fires onTextChanged, which resets the filter and hides the total.
        mEtSearch.setText("");
        mIvClose.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_other)
    void other() {
        // Builds a free-form option with an empty uuid and sends it through the same single- or
        // multi-choice path, so it counts against the limit.
        CustomBean customBean = new CustomBean();
        customBean.setName(getResources().getString(R.string.other_message));
        customBean.setUuid("");
        onChoiceItem(customBean);
    }

    /**
     * Int constants retained only in source for the scene extra; each value selects one request in
     * getData.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCENE {
        // 获取用户现在学校
        int MODIFY_NOW_SCHOOL = 0;
        // 获取用户意向学校
        int MODIFY_TARGET_SCHOOL = 1;
        // 获取用户意向学校-特定院系场景
        int MODIFY_TARGET_DEPARTMENT = 2;
        // 获取用户意向学校-特定专业场景
        int MODIFY_TARGET_MAJOR = 3;
        // 获取用户直升/留本 圈定范围场景
        int MODIFY_DIRECT_SCHOOL = 4;
        // 获取用户意向学校V2
        int MODIFY_TARGET_SCHOOL_V2 = 5;
        // 获取用户直升/留本 圈定范围场景V2
        int MODIFY_DIRECT_SCHOOL_V2 = 6;
    }
}
