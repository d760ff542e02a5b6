/*
 * Lets the user pick one school or several from two tabbed list pages, then hands the picks back
 * to the caller as an activity result. Callers open it through startAction, which packs into the
 * Intent the pick limit, any preselected codes, names and full-time flags, a scene value and a
 * request string. initView reads these back, wires the search box to the list pages and, for a
 * limit above 1, shows a chip list of current picks with a save button. Picks from a list page
 * (onClick) or the other entry go through selectBean, which either finishes at once with one item
 * or adds a chip within the limit. finishWithResult returns the list under KEY_CHOICE_SELECTED
 * with RESULT_OK, unless the list is empty.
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

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.course.adapter.StudyFragmentPageStateAdapter;
import com.alvevex.ytvip.ui.exercise.fragment.SchoolSortFragment;
import com.alvevex.ytvip.ui.mine.contract.SchoolContract;
import com.alvevex.ytvip.ui.mine.model.SchoolModel;
import com.alvevex.ytvip.ui.mine.presenter.SchoolPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * desc   : 学校选择页
 */
public class SchoolSort1Activity extends BaseAppActivity<SchoolPresenter, SchoolModel> implements OnItemClickListener, SchoolContract.View, SchoolSortFragment.OnItemClickListener {

    /**
     * Result extra key; its value is the chosen CustomBean items, put as a Serializable List in
     * finishWithResult.
     */
    public static final String KEY_CHOICE_SELECTED = "key_choice_selected";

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

    @BindView(R.id.tv_other)
    TextView tvOther;

    @BindView(R.id.ll_other)
    LinearLayout mOtherViw;

    /**
     * The two list pages built in addFragment; the search watcher and setTotalResult loop over
     * this list, so it has to be filled before either runs.
     */
    List<Fragment> fragments;

    @BindView(R.id.comm_tablayout)
    SlidingTabLayout tabs;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pick limit; initView defaults it to 1 when absent, which gives single-pick mode.
     */
    private static final String EXTRA_CHOICE_COUNT = "arg_choice_count";

    private static final String EXTRA_CHOICE_SCENE = "arg_choice_scene";

    //已选择的传递

    private static final String EXTRA_CHOICE_DEFAULT = "arg_choice_default";

    /**
     * Names and full-time flags run parallel to the default codes list, matched by index.
     */
    private static final String EXTRA_CHOICE_DEFAULT_NAME = "arg_choice_default_name";

    private static final String EXTRA_CHOICE_DEFAULT_WAY = "arg_choice_default_way";

    /**
     * Passed unchanged to both list pages when they are created.
     */
    private static final String EXTRA_REQUEST_ARGS = "arg_request_args";
    String requestArgs;

    /**
     * Above 1 turns on multi-pick with chips and a save button; at 1 or below, any pick finishes
     * the page at once.
     */
    private int choiceCount = 0;

    private int choiceScene = 0;

    /**
     * Builds two SchoolSortFragment pages with the same request string, "1" for the first tab and
     * "0" for the second. One titles array feeds both the adapter and the tab strip, so tab index
     * and page index match.
     */
    public void addFragment() {

        fragments = new ArrayList<>();

        String[] mTitles = {"全日制", "非全日制"};

        fragments.add(SchoolSortFragment.newInstance(requestArgs,"1"));
        fragments.add(SchoolSortFragment.newInstance(requestArgs,"0"));

        StudyFragmentPageStateAdapter mAdapter1 = new StudyFragmentPageStateAdapter(
                getSupportFragmentManager(),fragments, Arrays.asList(mTitles));
        // The limit equals the page count (2), so the pager keeps both pages loaded; the search
        // watcher and setTotalResult call into both pages, not only the visible one.
        viewPager.setOffscreenPageLimit(mAdapter1.getCount());
        viewPager.setAdapter(mAdapter1);
        tabs.setViewPager(viewPager, mTitles);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });

        // Starts on the first tab, then refreshes the tab strip so it shows the titles just set.
        tabs.setCurrentTab(0);

        tabs.notifyDataSetChanged();
    }

    /**
     * Setting empty text also fires the search watcher, which hides the clear button and the total
     * and passes the empty key to both pages.
     */
    @OnClick(R.id.iv_et_close)
    void close() {
        mEtSearch.setText("");
        mIvClose.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_layout1;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this activity as its view and to the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Count defaults to 1 and scene to 0; the request string stays null if the caller gave
        // none.
        choiceCount = getIntent().getIntExtra(EXTRA_CHOICE_COUNT, 1);
        choiceScene = getIntent().getIntExtra(EXTRA_CHOICE_SCENE, 0);
        requestArgs=getIntent().getStringExtra(EXTRA_REQUEST_ARGS);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides both the clear button and the total. Non-empty text only shows
                // the clear button and leaves the total's visibility as it was.
                if (TextUtils.isEmpty(s)) {
                    mIvClose.setVisibility(View.GONE);
                    mTvTotal.setVisibility(View.GONE);
                } else {
                    mIvClose.setVisibility(View.VISIBLE);
                }

                // Each change passes the whole current text, not only the edit, to every list
                // page.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SchoolSortFragment) {
                        SchoolSortFragment schoolSortFragment = (SchoolSortFragment) fragment;
                        schoolSortFragment.searchKey(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (choiceCount > 1) {
            mNormalTitleBar.setRightTxt("保存");
            mNormalTitleBar.mTvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            mNormalTitleBar.setRightTxtVisibility(true);
            // The listener is set on the title bar's right text only, so only a tap on the save
            // text saves.
            mNormalTitleBar.mTvRight.setOnClickListener(SchoolSort1Activity.this::onSaveClick);
            constMultiChoice.setVisibility(View.VISIBLE);
            // The subtitle carries the limit, so a count of 3 shows 3 as the maximum.
            tvMultiChoiceTitle2.setText(String.format("最多选%d个", choiceCount));

            // Flexbox layout wraps the chips onto new lines as they fill the width.
            rcvMultiChoice.setLayoutManager(new FlexboxLayoutManager(this));

            rcvMultiChoice.setAdapter(new BaseQuickAdapter<CustomBean, BaseViewHolder>(R.layout.item_multi_choice) {
                {
                    // Tapping a chip removes it from the adapter's list in place, which frees a
                    // slot for the limit check in selectBean.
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

        // Builds the preselected chips from three parallel lists indexed by the codes list. For
        // example, codes [A, B], names [x, y] and flags [1, 0] give two chips: A/x with flag 1 and
        // B/y with flag 0.
        if (choiceCount > 1) {
            ArrayList<String> selectedCode = getIntent().getStringArrayListExtra(EXTRA_CHOICE_DEFAULT);
            ArrayList<String> selectedName = getIntent().getStringArrayListExtra(EXTRA_CHOICE_DEFAULT_NAME);
            ArrayList<Integer> selectedWay = getIntent().getIntegerArrayListExtra(EXTRA_CHOICE_DEFAULT_WAY);
            List<CustomBean> options = new ArrayList<>();
            for (int i = 0; i < selectedCode.size(); i++) {
                CustomBean bean = new CustomBean();
                bean.setCode(selectedCode.get(i));
                bean.setName(selectedName.get(i));
                bean.setIs_full_time(selectedWay.get(i));
                options.add(bean);
            }
            ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).setNewData(options);
        }

        // Pages are built last, after requestArgs has been read, because each page receives it at
        // creation.
        addFragment();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * 学校信息回调
     *
     * @param options 学校信息列表
     */

    @Override
    public void returnGetOptions(List<CustomBean> options) {


    }

    /**
     * Called by a list page when a school is tapped.
     */
    @Override
    public void onClick(CustomBean bean) {
        selectBean(bean);
    }

    /**
     * Builds the other entry from a string resource with an empty uuid and no code. It takes the
     * same selectBean path, so in single-pick mode it ends the page.
     */
    @OnClick(R.id.tv_other)
    void other() {
        CustomBean bean = new CustomBean();
        bean.setName(getResources().getString(R.string.other_message));
        bean.setUuid("");
        selectBean(bean);
    }

    /**
     * Asks every list page to re-sort its entries by pinyin.
     */
    public void setTotalResult(int total) {

        for (Fragment fragment : fragments) {
            if (fragment instanceof SchoolSortFragment) {
                SchoolSortFragment schoolSortFragment = (SchoolSortFragment) fragment;
                schoolSortFragment.sortByPinyin();
            }
        }
    }

    /**
     * 选择回调
     *
     * @param bean 学校数据实体类
     */
    private void selectBean(CustomBean bean) {
        // Example with a limit of 2 and chips [A]: picking A shows the duplicate tip, picking B
        // adds it (size 1 < 2), and picking C once the chips are [A, B] shows the limit tip.
        if (choiceCount > 1) {
            if (rcvMultiChoice.getAdapter() != null) {
                List<CustomBean> list = ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).getData();
                List<String> codes = new ArrayList<>();
                for (CustomBean item : list) {
                    codes.add(item.getCode());
                }
                // Duplicates are judged by code alone, so two items with the same code but
                // different names count as one.
                if (codes.contains(bean.getCode())) {
                    showErrorTip("请勿重复选择");
                } else if (list.size() < choiceCount) {
                    // Adds to the adapter's own data list, then sets that list again so the chips
                    // redraw.
                    list.add(bean);
                    ((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).setNewData(list);
                } else {
                    showErrorTip(String.format("最多选%d个", choiceCount));
                }

            }
        } else {
            // Single-pick mode returns a one-element list without showing chips.
            finishWithResult(Collections.singletonList(bean));
        }
    }

    /**
     * Returns every chip currently shown; with none, finishWithResult shows a toast and the page
     * stays open.
     */
    private void onSaveClick(View view) {
        finishWithResult(((BaseQuickAdapter<CustomBean, BaseViewHolder>) rcvMultiChoice.getAdapter()).getData());
    }

    private void finishWithResult(List<CustomBean> options) {
        // An empty or null list keeps the page open and only shows a toast.
        if (CollectionUtils.isEmpty(options)) {
            showShortToast("请选择选项");
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_CHOICE_SELECTED, (Serializable) options);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Puts every argument under its extra key; initView reads each one back under the same key.
     */
    private static Intent createIntent(Context context, int choiceCount,
                                       ArrayList<String> selectedCode,
                                       ArrayList<String> selectedName,
                                       ArrayList<Integer> selectedWay,
                                       @SCENE int choiceScene,
                                       String requestArgs) {
        Intent intent = new Intent(context, SchoolSort1Activity.class);
        intent.putExtra(EXTRA_CHOICE_SCENE, choiceScene);
        intent.putExtra(EXTRA_CHOICE_COUNT, choiceCount);
        intent.putStringArrayListExtra(EXTRA_CHOICE_DEFAULT, selectedCode);
        intent.putStringArrayListExtra(EXTRA_CHOICE_DEFAULT_NAME, selectedName);
        intent.putIntegerArrayListExtra(EXTRA_CHOICE_DEFAULT_WAY, selectedWay);
        intent.putExtra(EXTRA_REQUEST_ARGS, requestArgs);
        return intent;
    }

    /**
     * Starts the page for a result; the picks come back to the activity with this requestCode
     * under KEY_CHOICE_SELECTED.
     */
    public static void startAction(Activity activity, int requestCode, int choiceCount,
                                   ArrayList<String> selectedCode,
                                   ArrayList<String> selectedName,
                                   ArrayList<Integer> selectedWay,
                                   @SCENE int choiceScene,
                                   String requestArgs) {
        activity.startActivityForResult(createIntent(activity, choiceCount, selectedCode, selectedName, selectedWay, choiceScene,requestArgs), requestCode);
    }

    /**
     * Same as the activity variant, but the fragment's context builds the Intent and the result
     * goes to the fragment.
     */
    public static void startAction(Fragment fragment, int requestCode, int choiceCount,
                                   ArrayList<String> selectedCode,
                                   ArrayList<String> selectedName,
                                   ArrayList<Integer> selectedWay,
                                   @SCENE int choiceScene,
                                   String requestArgs) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), choiceCount, selectedCode, selectedName, selectedWay, choiceScene,requestArgs), requestCode);
    }

    /**
     * Source-only IntDef: lint limits the scene arguments of startAction to these seven values, 0
     * to 6, and no trace of it is left at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {SCENE.MODIFY_NOW_SCHOOL, SCENE.MODIFY_TARGET_SCHOOL, SCENE.MODIFY_TARGET_DEPARTMENT, SCENE.MODIFY_TARGET_MAJOR, SCENE.MODIFY_DIRECT_SCHOOL, SCENE.MODIFY_TARGET_SCHOOL_V2, SCENE.MODIFY_REFERENCE_BOOK})
    public @interface SCENE {
        int MODIFY_NOW_SCHOOL = 0;
        int MODIFY_TARGET_SCHOOL = 1;
        int MODIFY_TARGET_DEPARTMENT = 2;
        int MODIFY_TARGET_MAJOR = 3;
        int MODIFY_DIRECT_SCHOOL = 4;
        int MODIFY_TARGET_SCHOOL_V2 = 5;
        int MODIFY_REFERENCE_BOOK = 6;
    }
}
