/*
 * Hosts a major picker that shows two tabbed lists of majors, each backed by a
 * MajorSelectorFragment, plus a keyword search box that swaps the tabs for a results list. The
 * major passed in through startAction picks the opening tab and is passed to that tab's fragment.
 * Typed text goes to the presenter, which answers through returnReqSearchSchoolMajor to fill the
 * results list. Tapping a result ends the activity and hands the chosen BusinessMajorBean back to
 * the caller as a RESULT_OK extra.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CategoryBean;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.mine.contract.MajorSelectorAContract;
import com.alvevex.ytvip.ui.mine.fragment.MajorSelectorFragment;
import com.alvevex.ytvip.ui.mine.model.MajorSelectorAModel;
import com.alvevex.ytvip.ui.mine.presenter.MajorSelectorAPresenter;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorSelectorActivity extends BaseActivity<MajorSelectorAPresenter, MajorSelectorAModel> implements MajorSelectorAContract.View {

    /**
     * Extra key under which the picked BusinessMajorBean is returned to the caller in the result
     * Intent.
     */
    public static final String KEY_MAJOR_SELECTED = "key_major_selected";

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_delete_content)
    ImageView mIvDeleteContent;
    @BindView(R.id.rcv_search_content)
    RecyclerView rcvSearchContent;
    @BindView(R.id.group_normal_content)
    Group groupNormalContent;

    /**
     * Created on the first search result and reused afterwards, so a null value means no search
     * has answered yet.
     */
    private BaseQuickAdapter<BusinessMajorBean, BaseViewHolder> majorAdapter;

    /**
     * Extra key for the major handed in by startAction; it is read back in initView.
     */
    private static final String currentMajorArg = "arg_cur_major";

    @Override
    public int getLayoutId() {
        return R.layout.act_major_selector;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity("学硕", 0, 0));
        tabList.add(new TabEntity("专硕", 0, 0));
        // Arrays.asList gives a fixed-size list that still allows set, which the preselection
        // below relies on; tab i shows fragment i.
        List<Fragment> fragmentInstance = Arrays.asList(
                MajorSelectorFragment.newInstance(1),
                MajorSelectorFragment.newInstance(2)
        );
        BusinessMajorBean currentMajor = (BusinessMajorBean) getIntent().getSerializableExtra(currentMajorArg);
        int defaultIndex = 0;
        if (currentMajor != null) {
            // Stays 0 when the mold text is not a number, so neither tab gets a preselection and
            // the first tab opens.
            int mold = 0;
            try {
                mold = Integer.parseInt(currentMajor.getMold());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Only molds 1 and 2 map to a tab: a mold of "2" gives index 1, and the second
            // fragment is rebuilt with the current category and levels.
            if (mold == 1 || mold == 2) {
                defaultIndex = mold - 1;
                fragmentInstance.set(defaultIndex, MajorSelectorFragment.newInstance(mold, currentMajor.getCategory(), currentMajor.getFirst_level(), currentMajor.getSecond_level()));
            }
        }
        MyUtils.setCommonTabLayout(getSupportFragmentManager(), tabLayout, viewpager, fragmentInstance, tabList, defaultIndex);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box is empty the results list and clear icon are hidden and the tabs
                // come back; otherwise the results take their place.
                rcvSearchContent.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                groupNormalContent.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
                mIvDeleteContent.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(s)) {
                    if (majorAdapter != null) {
                        // Clears old results so they are not shown when the next search starts.
                        majorAdapter.setNewData(null);
                    }
                    rcvSearchContent.setVisibility(View.GONE);
                    groupNormalContent.setVisibility(View.VISIBLE);
                    mIvDeleteContent.setVisibility(View.GONE);
                } else {
                    rcvSearchContent.setVisibility(View.VISIBLE);
                    groupNormalContent.setVisibility(View.GONE);
                    mIvDeleteContent.setVisibility(View.VISIBLE);
                    // Text made only of spaces still shows the results area but sends no request;
                    // the text is sent with its spaces kept, unlike the editor action.
                    if (!TextUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
                        mPresenter.reqSearchSchoolMajor(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtContent.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        mIvDeleteContent.setOnClickListener(v -> onClearClick(v));
    }

    /**
     * Sends a second, space-stripped request on the search key or enter; it returns false after
     * sending, so the event is not marked as consumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // A soft-keyboard search action may come with a null event; an enter key is handled on key
        // down, as its key up reaches the listener only when key down was taken.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            String keyword = v.getText().toString().replaceAll(" ", "");
            if (TextUtils.isEmpty(keyword)) {
                showShortToast("请输入关键词");
                // Consumes the action so an empty keyword only shows the prompt.
                return true;
            }
            mPresenter.reqSearchSchoolMajor(keyword);
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onClearClick(View v) {
        // Setting empty text fires onTextChanged, which hides the results and shows the tabs
        // again.
        mEtContent.setText("");
        // Passes the click to the analytics tracker after the box is cleared.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void returnReqSchoolMajor(String key, List<CategoryBean> categoryList, int total, boolean isLoadMore) {

    }

    @Override
    public void returnCategoryList(List<CategoryBean> categories) {

    }

    @Override
    public void returnReqSearchSchoolMajor(List<BusinessMajorBean> list) {
        // On the first answer, sets up the layout manager, item layout, click handler and empty
        // view, and then attaches the adapter; later answers only replace the data.
        if (majorAdapter == null) {
            rcvSearchContent.setLayoutManager(new LinearLayoutManager(this));
            majorAdapter = new BaseQuickAdapter<BusinessMajorBean, BaseViewHolder>(R.layout.item_major_search, list) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, BusinessMajorBean item) {
                    // A row reads as the second-level code in brackets followed by its name.
                    helper.setText(R.id.tv_content, String.format("(%s) %s", item.getSecond_level(), item.getSecond_level_name()));
                }
            };
            majorAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
            View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_layout, null);
            TextView tvContent = emptyView.findViewById(R.id.tv_content);
            tvContent.setText("暂无搜索结果");
            // Shown when a search returns no majors, so an empty answer gives a message instead of
            // a blank list.
            majorAdapter.setEmptyView(emptyView);
            rcvSearchContent.setAdapter(majorAdapter);
        } else {
            majorAdapter.setNewData(list);
        }
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // Reads from the adapter's current data, so the position matches the list as last replaced
        // by setNewData.
        BusinessMajorBean businessMajorBean = (BusinessMajorBean) adapter.getData().get(position);
        data.putExtra(KEY_MAJOR_SELECTED, businessMajorBean);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The caller gets the picked major in onActivityResult under reqCode; a null currentMajor
     * opens the first tab with no preselection.
     */
    public static void startAction(Activity activity, BusinessMajorBean currentMajor, int reqCode) {
        Intent intent = new Intent(activity, MajorSelectorActivity.class);
        intent.putExtra(currentMajorArg, currentMajor);
        activity.startActivityForResult(intent, reqCode);
    }
}
