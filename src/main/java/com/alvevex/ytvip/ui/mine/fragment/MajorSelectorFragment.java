/*
 * Lets the user pick a major by walking a three-column category tree and returns the choice to the
 * hosting activity. initView asks the presenter for the first-level list. returnCategoryList
 * receives it and builds all three columns in setupViews. Tapping a row in column 0 or 1 loads
 * that row's children into the next column, from categoryCache when present or through
 * reqSchoolMajor, whose answer arrives in returnReqSchoolMajor. A path passed to newInstance is
 * restored by selecting the first-level row and requesting the deeper levels with scrollToCurrent
 * set. Picking a third-level row ends the flow with an Intent result.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CategoryBean;
import com.alvevex.ytvip.ui.mine.contract.MajorSelectorAContract;
import com.alvevex.ytvip.ui.mine.model.MajorSelectorAModel;
import com.alvevex.ytvip.ui.mine.presenter.MajorSelectorAPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 专业分类选择器
 */
public class MajorSelectorFragment extends BaseFragment<MajorSelectorAPresenter, MajorSelectorAModel> implements MajorSelectorAContract.View {
    @BindView(R.id.rcv_lvl0)
    RecyclerView rcvLvl0;
    @BindView(R.id.rcv_lvl1)
    RecyclerView rcvLvl1;
    @BindView(R.id.rcv_lvl2)
    RecyclerView rcvLvl2;

    /**
     * Fallback first-level list of fourteen code and name pairs, parsed only when the presenter
     * returns no categories.
     */
    private static final String DEFAULT_CATEGORY_JSON = "[{category:\"01\",name:\"(01)哲学\"},{category:\"02\",name:\"(02)经济学\"},{category:\"03\",name:\"(03)法学\"},{category:\"04\",name:\"(04)" +
            "教育学\"},{category:\"05\",name:\"(05)文学\"},{category:\"06\",name:\"(06)历史学\"},{category:\"07\",name:\"(07)理学\"},{category:\"08\",name:\"(08)工学\"},{category:\"09\",name:\"(09)农学\"},{category:\"10\",name:\"(10)" +
            "医学\"},{category:\"11\",name:\"(11)军事学\"},{category:\"12\",name:\"(12)管理学\"},{category:\"13\",name:\"(13)艺术学\"},{category:\"14\",name:\"(14)交叉学科\"}]";
    private static final String KEY_MOLD = "mold";
    /**
     * Holds the ordered codes of the path to preselect: index 0 is the first-level code, 1 the
     * second-level code, 2 the third-level code.
     */
    private static final String KEY_CURRENT_SECTIONS = "arg_current_sections";

    private MajorRcvAdapter adapterLvl0, adapterLvl1, adapterLvl2;
    /**
     * Kept index-aligned with adapterLevels, so a level number from a response selects both the
     * list and its adapter.
     */
    private RecyclerView[] rcvLevels;
    private MajorRcvAdapter[] adapterLevels;
    /**
     * Passed unchanged into every presenter request and into the result bean; the value 2 also
     * hides three first-level codes.
     */
    private int mold;
    /**
     * Holds child lists keyed by parent category code and filled by every response, so revisiting
     * a parent skips the request unless its cached list is empty.
     */
    private final HashMap<String, List<CategoryBean>> categoryCache = new HashMap<>();
    private List<CategoryBean> categories = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_major_selector;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // mold stays 0 when no arguments were given.
        if (getArguments() != null) {
            mold = getArguments().getInt(KEY_MOLD);
        }
        // 开始获取各课程所有大分类
        mPresenter.getCategoryList(mold);
    }

    private void setupViews() {
        rcvLvl0.setLayoutManager(new LinearLayoutManager(getContext()));
        // With mold 2, rows coded 01, 07 and 14 are removed from categories before it becomes the
        // first column's data.
        if (mold == 2) {
            CollectionUtils.filter(categories, item -> !Arrays.asList("01", "07", "14").contains(item.getCategory()));
        }
        rcvLvl0.setAdapter(adapterLvl0 = new MajorRcvAdapter(R.layout.item_major_0, categories, this::onLevel0Selected, false));
        rcvLvl1.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second and third columns start empty and show the category code above the name.
        rcvLvl1.setAdapter(adapterLvl1 = new MajorRcvAdapter(R.layout.item_major_1, null, this::onLevel1Selected, true));
        rcvLvl2.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvLvl2.setAdapter(adapterLvl2 = new MajorRcvAdapter(R.layout.item_major_2, null, this::onLevel2Selected, true));
        rcvLevels = new RecyclerView[]{rcvLvl0, rcvLvl1, rcvLvl2};
        adapterLevels = new MajorRcvAdapter[]{adapterLvl0, adapterLvl1, adapterLvl2};

        if (getArguments() != null) {
            String[] currSections = getArguments().getStringArray(KEY_CURRENT_SECTIONS);
            // Restores a path such as {"08","0801","080101"}. At lvl 0 it selects and scrolls to
            // row 08. At lvl 1 it asks for the children of 08 at level 0; they fill column 1 with
            // 0801 selected. At lvl 2 it asks for the children of 0801 at level 1; they fill
            // column 2 with 080101 selected. An unmatched first code or an empty parent code stops
            // the walk there.
            for (int lvl = 0; lvl < currSections.length; ++lvl) {
                if (lvl == 0) {
                    // 一级分类立即滚动定位
                    adapterLvl0.selected = CollectionUtils.find(adapterLvl0.getData(), bean -> TextUtils.equals(bean.getCategory(), currSections[0]));
                    if (adapterLvl0.selected == null) {
                        break;
                    }
                    int pos = adapterLvl0.getData().indexOf(adapterLvl0.selected);
                    adapterLvl0.notifyItemChanged(pos);
                    // The scroll is posted so it runs after the list has been laid out with its
                    // new adapter.
                    rcvLvl0.post(() -> scrollLvl0ToPosition(pos));
                } else {
                    if (TextUtils.isEmpty(currSections[lvl - 1])) {
                        // 当前分类层级不存在 结束
                        break;
                    }
                    // 二/三级分类 通过接口获取
                    mPresenter.reqSchoolMajor(mold, currSections[lvl - 1], lvl - 1, true);
                }
            }
        }
    }

    private void onLevel0Selected(CategoryBean bean, int position) {
        showLevelData(adapterLvl1, bean, 0);
    }

    private void onLevel1Selected(CategoryBean bean, int position) {
        showLevelData(adapterLvl2, bean, 1);
    }

    private void onLevel2Selected(CategoryBean bean, int position) {
        if (getActivity() == null) {
            return;
        }
        // A result is produced only when every column has a selection; showLevelData clears the
        // next column's selection whenever its parent changes.
        CategoryBean itemLvl0 = adapterLvl0.selected, itemLvl1 = adapterLvl1.selected, itemLvl2 = bean;
        if (itemLvl0 == null || itemLvl1 == null || itemLvl2 == null) {
            return;
        }
        Intent intent = new Intent();
        BusinessMajorBean businessMajorBean = new BusinessMajorBean();
        businessMajorBean.setMold(String.valueOf(mold));
        businessMajorBean.setCategory(itemLvl0.getCategory());
        businessMajorBean.setFirst_level(itemLvl1.getCategory());
        businessMajorBean.setFirst_level_name(itemLvl1.getName());
        businessMajorBean.setSecond_level(itemLvl2.getCategory());
        businessMajorBean.setSecond_level_name(itemLvl2.getName());
        // The caller reads the chosen bean from this extra key.
        intent.putExtra("key_major_selected", businessMajorBean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void scrollLvl0ToPosition(int pos) {
        // The posted scroll may run after unbinding has nulled the view, hence the check.
        if (rcvLvl0 != null) {
            rcvLvl0.scrollToPosition(pos);
        }
    }

    private void scrollNextLevelToSelected(int lvl, MajorRcvAdapter target) {
        // lvl is the parent level, so lvl + 1 is the column that has just received its data.
        rcvLevels[lvl + 1].smoothScrollToPosition(target.getData().indexOf(target.selected));
    }

    /**
     * currSections may be omitted; an empty array is then stored and nothing is preselected.
     */
    public static MajorSelectorFragment newInstance(int mold, String... currSections) {
        MajorSelectorFragment fragment = new MajorSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MOLD, mold);
        bundle.putStringArray(KEY_CURRENT_SECTIONS, currSections);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showLevelData(MajorRcvAdapter target, CategoryBean categoryBean, int curLvl) {
        // The next column loses its selection at once. On a cache hit its rows are replaced
        // immediately; otherwise they are replaced when returnReqSchoolMajor runs.
        target.selected = null;
        List<CategoryBean> data = categoryCache.get(categoryBean.getCategory());
        if (!CollectionUtils.isEmpty(data)) {
            // 存在数据缓存 直接展示
            target.setNewData(data);
        } else {
            // 展示前请求接口 记录当前级数信息
            mPresenter.reqSchoolMajor(mold, categoryBean.getCategory(), curLvl, false);
        }
        // Changing the first level also empties column 2, whose rows belong to the old
        // second-level choice; changing the second level refills column 2 instead.
        if (curLvl == 0) {
            // 清空相关联的子级数据
            adapterLvl2.setNewData(null);
        }
    }

    @Override
    public void returnCategoryList(List<CategoryBean> data) {
        // Called by the presenter after initView's request; setupViews reads categories, so the
        // list must be filled first.
        categories.clear();
        if (CollectionUtils.isEmpty(data)) {
            categories = GsonUtils.fromJson(DEFAULT_CATEGORY_JSON, new TypeToken<ArrayList<CategoryBean>>() {
            }.getType());
        } else {
            categories.addAll(data);
        }
        setupViews();
    }

    @Override
    public void returnReqSchoolMajor(String key, List<CategoryBean> data, int lvl, boolean scrollToCurrent) {
        // 缓存查询过的数据
        categoryCache.put(key, data);
        // 下一级分类
        int nextLvl = lvl + 1;
        // The key is cached as given; in this class's calls lvl is 0 or 1, which selects column 1
        // or 2.
        MajorRcvAdapter target = adapterLevels[nextLvl];
        if (scrollToCurrent && getArguments() != null) {
            String[] currSections = getArguments().getStringArray(KEY_CURRENT_SECTIONS);
            // During restore, currSections[nextLvl] names the row to preselect; no match leaves
            // selected null and skips the scroll.
            target.selected = CollectionUtils.find(data, item -> TextUtils.equals(item.getCategory(), currSections[nextLvl]));
        }
        // selected is set before setNewData so convert already draws the row as checked.
        target.setNewData(data);
        if (scrollToCurrent && target.selected != null) {
            rcvLevels[nextLvl].post(() -> scrollNextLevelToSelected(lvl, target));
        }
    }

    @Override
    public void returnReqSearchSchoolMajor(List<BusinessMajorBean> data) {

    }

    /**
     * Single-selection list used by all three columns; it tracks the chosen row itself and reports
     * clicks through ICallback.
     */
    private static class MajorRcvAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        protected CategoryBean selected;
        private final ICallback callback;
        private final boolean showCategoryCode;

        public MajorRcvAdapter(int layoutRes, @Nullable List<CategoryBean> data, ICallback callback, boolean showCategoryCode) {
            super(layoutRes, data);
            this.callback = callback;
            this.showCategoryCode = showCategoryCode;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CategoryBean item) {
            // For example, code 0801 renders as the code, a space and a line break, followed by
            // the name.
            helper.setText(R.id.cb_content, showCategoryCode ? String.format("%s \n%s", item.getCategory(), item.getName()) : item.getName());
            // The check state follows selected through equals, not through row position.
            helper.setChecked(R.id.cb_content, item.equals(selected));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The old position is looked up before selected changes, so both the old and the new
            // row are redrawn; -1 means nothing was selected.
            int urPos = getData().indexOf(selected);
            selected = (CategoryBean) adapter.getData().get(position);
            if (urPos >= 0) {
                notifyItemChanged(urPos);
            }
            notifyItemChanged(position);
            // Fires on every click, including a repeat click on the row already selected.
            callback.itemClicked((CategoryBean) adapter.getData().get(position), position);
        }

        protected interface ICallback {
            void itemClicked(CategoryBean data, int position);
        }
    }
}
