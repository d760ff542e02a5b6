/*
 * Lets the user pick subjects from a common list and a major list, and returns their codes to the
 * caller. The starter passes the already-selected CodeBeans as JSON under the "data" extra.
 * initView caps the major list and asks the presenter for both lists, and the success callback
 * fills both tag views with the passed names pre-marked. Saving maps the selected names back to
 * codes and returns them as JSON under the same "data" key, while the back button just closes.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.alvevex.common.commonutils.JsonUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.FocusClassBean;
import com.alvevex.ytvip.ui.mine.contract.FocusClassContract;
import com.alvevex.ytvip.ui.mine.model.FocusClassModel;
import com.alvevex.ytvip.ui.mine.presenter.FocusClassPresenter;
import com.alvevex.ytvip.widget.MultiTagView;

import java.util.ArrayList;
import java.util.List;

public class FocusClassSelectActivity extends BaseAppActivity<FocusClassPresenter, FocusClassModel> implements FocusClassContract.View {

    /**
     * This cap is applied only to the major tag view; the public list gets no limit here.
     */
    private final static int MAX_SELECT_COUNT = 2;

    @BindView(R.id.tg_public_class)
    MultiTagView publicClassTagView;
    @BindView(R.id.tg_major_class)
    MultiTagView majorClassTagView;

    FocusClassBean focusClassBean;

    /**
     * The caller gets the result in onActivityResult under pRequestCode, as a JSON list of code
     * strings rather than CodeBeans.
     */
    public static void goFocusClassSelectActivity(Activity pActivity , List<CodeBean> pFocusClassBeans, int pRequestCode) {
        Intent intent = new Intent(pActivity, FocusClassSelectActivity.class);
        intent.putExtra("data", JsonUtils.toJson(pFocusClassBeans));
        pActivity.startActivityForResult(intent, pRequestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_focus_class;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        majorClassTagView.setMaxCount(MAX_SELECT_COUNT);
        mPresenter.getFocusClassList();
    }

    public void onBackButtonClick(View pView) {
        finish();
    }

    @Override
    public void onGetFocusClassListSuccess(FocusClassBean pFocusClassBean) {

        // Selection is matched by name, so a passed-in name found in both lists is pre-selected in
        // both tag views.
        List<CodeBean> selectedFocusClassList = (List<CodeBean>) JsonUtils.fromJson(getIntent().getStringExtra("data"), new TypeToken<ArrayList<CodeBean>>() {
        }.getType());
        focusClassBean = pFocusClassBean;

        ArrayList<String> selectedNameList = extractNames(selectedFocusClassList);
        ArrayList<String> commonNameList = extractNames(focusClassBean.getCommon());
        ArrayList<String> majorNameList = extractNames(focusClassBean.getMajor());

        publicClassTagView.addTags(commonNameList, selectedNameList);
        majorClassTagView.addTags(majorNameList, selectedNameList);
    }

    public void onSaveButtonClick(View pView) {

        // This stays null until the presenter's list arrives, so a save tapped before then does
        // nothing.
        if (null == focusClassBean) {
            return;
        }
        List<String> resultCodeList = new ArrayList<>();
        resultCodeList.addAll(filterCodesByName(focusClassBean.getCommon(), publicClassTagView.getSelected()));
        resultCodeList.addAll(filterCodesByName(focusClassBean.getMajor(), majorClassTagView.getSelected()));
        // An empty pick is refused with a toast, and the activity stays open.
        if (resultCodeList.size() == 0) {
            showShortToast("请至少选择一个学科");
            return;
        }

        Intent data = new Intent();
        data.putExtra("data", JsonUtils.toJson(resultCodeList));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Returns an empty list for null or empty input, so addTags never receives null from here.
     */
    private ArrayList<String> extractNames(List<CodeBean> pCodeBeanList) {
        ArrayList<String> result = new ArrayList<>();
        if (null != pCodeBeanList && pCodeBeanList.size() > 0) {
            for (CodeBean codeBean : pCodeBeanList) {
                result.add(codeBean.getName());
            }
        }
        return result;
    }

    /**
     * Uses a nested loop over both lists, so a name matching two beans yields both codes, and a
     * name listed twice yields its code twice. For example, beans (Math, 01) and (Art, 02) with
     * selection [Art] give [02]. Unlike extractNames, this method does not check pCodeBeanList for
     * null.
     */
    private ArrayList<String> filterCodesByName(List<CodeBean> pCodeBeanList, List<String> pNameList) {
        ArrayList<String> focusClassCodeList = new ArrayList<>();
        for (CodeBean codeBean : pCodeBeanList) {
            for (String codeName : pNameList) {
                if (codeBean.getName().equals(codeName)) {
                    focusClassCodeList.add(codeBean.getCode());
                }
            }
        }
        return focusClassCodeList;
    }
}
