/*
 * Collects the user's name, phone, ID number and address to sign the course agreement. Fields are
 * prefilled from the host activity's courseAgreement user. Text watchers keep the submit button
 * enabled only while all four fields have content and toggle each field's clear icon. Focus
 * handlers show only the focused field's icon. Submit validates the phone, ID number and address
 * length, fills an AgreementBody with the agreement's link, name and uuid, and posts it through
 * the presenter. On success it broadcasts AGREEMENT_SUBMITTED and finishes the host activity.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.util.PhoneUtils;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.bean.body.AgreementBody;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.ui.course.contract.AgreementContract;
import com.alvevex.ytvip.ui.course.activity.AgreementActivity;
import com.alvevex.ytvip.ui.course.presenter.AgreementPresenter;
import com.alvevex.ytvip.ui.course.model.AgreementModel;
import com.alvevex.ytvip.widget.ModifyAddressView;

import java.util.ArrayList;
import java.util.List;

public class AgreementSecondFragment extends BaseFragment<AgreementPresenter, AgreementModel> implements AgreementContract.View {
    @BindView(R.id.ma_name)
    ModifyAddressView mModName;
    @BindView(R.id.ma_contact)
    ModifyAddressView mModPhone;
    @BindView(R.id.ma_id_num)
    ModifyAddressView mModIdNum;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.iv_name_clear)
    ImageView mIvNameClear;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.iv_id_num_clear)
    ImageView mIvIdNumClear;
    @BindView(R.id.iv_address_clear)
    ImageView mIvAddressClear;


    private AgreementActivity activity;

    /**
     * Read only in initView to prefill the form.
     */
    private CourseAgreementBean.UserBean user;

    private boolean submitted = false;

    public static AgreementSecondFragment newInstance() {
        AgreementSecondFragment fragment = new AgreementSecondFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.activity = (AgreementActivity) activity;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_agreement_second_layout;
    }

    @Override
    protected void initView() {
        // Prefill runs before setupListeners, so these setText calls fire no watchers;
        // updateSubmitButton at the end of setupListeners sets the initial state.
        if (activity.courseAgreement != null) {
            user = activity.courseAgreement.getUser();
            if (user != null) {
                mModName.setEdTxt(user.getName());
                mModPhone.setEdTxt(user.getMobile());
                mModIdNum.setEdTxt(user.getId_number());
                mEtAddress.setText(user.getAddress());
            }
        }


        // Must run before setupListeners, because requestEtFocus there can trigger a focus handler
        // that iterates clearIcons.
        initClearIcons();
        setupListeners();
    }

    private void setupListeners() {
        mModPhone.setInputType();
        mModName.addTextWatcher(new TextChangeWatcher(mModName));
        mModPhone.addTextWatcher(new TextChangeWatcher(mModPhone));
        mModIdNum.addTextWatcher(new TextChangeWatcher(mModIdNum));
        mEtAddress.addTextChangedListener(new TextChangeWatcher(mEtAddress));

        mModName.addOnFocusChange(new FocusChangeHandler(mModName));
        mModPhone.addOnFocusChange(new FocusChangeHandler(mModPhone));
        mModIdNum.addOnFocusChange(new FocusChangeHandler(mModIdNum));
        mEtAddress.setOnFocusChangeListener(new FocusChangeHandler(mEtAddress));

        mModName.setEtMaxLength(20);
        mModPhone.setEtMaxLength(11);
        mModIdNum.setEtMaxLength(18);

        // If this moves focus, the name field's handler runs and hides the other three clear
        // icons.
        mModName.requestEtFocus();

        // Watchers fire only on later edits, so this call sets the button's state for the
        // prefilled values.
        updateSubmitButton();
    }

    /**
     * Cleared and refilled in initClearIcons, so a repeated initView does not duplicate entries.
     */
    private List<ImageView> clearIcons = new ArrayList<>();

    /**
     * Matches by id. Callers pass the clear icon itself, so that icon keeps whatever
     * updateClearIcon set and the other three are hidden.
     */
    private void hideClearIconsExcept(View view) {
        for (ImageView clearIcon : clearIcons) {
            if (view.getId() != clearIcon.getId()) {
                clearIcon.setVisibility(View.GONE);
            }
        }
    }

    private void initClearIcons() {
        clearIcons.clear();
        clearIcons.add(mIvNameClear);
        clearIcons.add(mIvPhoneClear);
        clearIcons.add(mIvIdNumClear);
        clearIcons.add(mIvAddressClear);
    }

    /**
     * Whitespace counts as content here, unlike in isFormValid, which trims. For example, a name
     * of "  " shows the icon but keeps submit disabled.
     */
    private void updateClearIcon(String context, ImageView iv) {
        if (!TextUtils.isEmpty(context)) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * The drawable and the clickability both follow isFormValid, so a gray button also ignores
     * taps.
     */
    private void updateSubmitButton() {
        if (isFormValid()) {
            mTvSubmit.setBackgroundResource(R.drawable.selector_tvbutton_blue_r22);
            mTvSubmit.setClickable(true);
        } else {
            mTvSubmit.setBackgroundResource(R.drawable.shape_solid_gray_r22);
            mTvSubmit.setClickable(false);
        }
    }

    /**
     * One instance per field, and it runs on every edit, including the setText("") done by the
     * clear icons. Clearing therefore hides that field's icon and re-checks the submit button.
     */
    class TextChangeWatcher implements TextWatcher {
        private View boundView;

        public TextChangeWatcher(View view) {
            this.boundView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateSubmitButton();

            // The three ModifyAddressView fields are matched by container id and the address by
            // its EditText id, matching the views passed in setupListeners.
            if (boundView.getId() == R.id.ma_name) {
                updateClearIcon(mModName.getEditTextToSting(), mIvNameClear);
            } else if (boundView.getId() == R.id.ma_contact) {
                updateClearIcon(mModPhone.getEditTextToSting(), mIvPhoneClear);
            } else if (boundView.getId() == R.id.ma_id_num) {
                updateClearIcon(mModIdNum.getEditTextToSting(), mIvIdNumClear);
            } else if (boundView.getId() == R.id.et_address) {
                updateClearIcon(mEtAddress.getText().toString(), mIvAddressClear);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Runs on both gaining and losing focus; the focus flag itself is not consulted.
     */
    class FocusChangeHandler implements View.OnFocusChangeListener {

        private View boundView;

        private FocusChangeHandler(View view) {
            this.boundView = view;
        }

        @Override
        public void onFocusChange(View view, boolean focus) {
            // While the fragment is paused, focus changes do not touch the icons. The flag is
            // reset in onResume.
            if (submitted) {
                return;
            }

            if (boundView.getId() == R.id.ma_name) {
                updateClearIcon(mModName.getEditTextToSting(), mIvNameClear);
                hideClearIconsExcept(mIvNameClear);
            } else if (boundView.getId() == R.id.ma_contact) {
                updateClearIcon(mModPhone.getEditTextToSting(), mIvPhoneClear);
                hideClearIconsExcept(mIvPhoneClear);
            } else if (boundView.getId() == R.id.ma_id_num) {
                updateClearIcon(mModIdNum.getEditTextToSting(), mIvIdNumClear);
                hideClearIconsExcept(mIvIdNumClear);
            } else if (boundView.getId() == R.id.et_address) {
                updateClearIcon(mEtAddress.getText().toString(), mIvAddressClear);
                hideClearIconsExcept(mIvAddressClear);
            }
        }
    }

    /**
     * Name, phone and address are trimmed before the empty check; the ID number is not. Format
     * checks happen only at submit.
     */
    private boolean isFormValid() {
        return !TextUtils.isEmpty(mModName.getEditTextToSting().trim())
                && !TextUtils.isEmpty(mModPhone.getEditTextToSting().trim())
                && !TextUtils.isEmpty(mEtAddress.getText().toString().trim())
                && !TextUtils.isEmpty(mModIdNum.getEditTextToSting());
    }

    @Override
    public void onGetCourseAgreementSuccess(CourseAgreementBean agreement) {

    }

    @OnClick({R.id.tv_submit,
            R.id.iv_name_clear, R.id.iv_phone_clear,
            R.id.iv_id_num_clear, R.id.iv_address_clear
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String name = mModName.getEditTextToSting();
                String phone = mModPhone.getEditTextToSting();
                String idNum = mModIdNum.getEditTextToSting();
                String address = mEtAddress.getText().toString();
                // Checks run in the order phone, ID number, address; the first failure shows its
                // toast and returns, so only one message appears per tap.
                if (!PhoneUtils.isMobile(phone)) {
                    showShortToast(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }

                if (!ValidateUtil.isIDCard(idNum)) {
                    showShortToast(getResources().getString(R.string.please_input_id_card));
                    return;
                }

                // Counts untrimmed characters, so "ab cd" (length 5) passes and "abcd" fails.
                if (address.length() < 5) {
                    showShortToast(getResources().getString(R.string.address_length_5));
                    return;
                }

                AgreementBody body = new AgreementBody();
                body.name = name;
                body.mobile = phone;
                body.id_number = idNum;
                body.address = address;

                // If the agreement data is absent, the three agreement fields are left at the
                // body's defaults and the request is still posted.
                if (activity.courseAgreement != null) {
                    CourseAgreementBean.AgreementBean agreement = activity.courseAgreement.getAgreement();
                    if (agreement != null) {
                        body.agreement_link = agreement.getLink();
                        body.agreement_name = agreement.getName();
                        body.agreement_uuid = agreement.getUuid();
                    }
                }

                // The result arrives in onPostCourseAgreementSuccess.
                mPresenter.postCourseAgreement(activity.courseUuid, body);

                break;

            // The clear actions go through setText, so TextChangeWatcher updates the icon and the
            // submit button afterwards.
            case R.id.iv_name_clear:
                mModName.getEditText().setText("");
                break;
            case R.id.iv_phone_clear:
                mModPhone.getEditText().setText("");
                break;
            case R.id.iv_id_num_clear:
                mModIdNum.getEditText().setText("");
                break;
            case R.id.iv_address_clear:
                mEtAddress.setText("");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停后不再响应焦点变化
        submitted = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        submitted = false;
    }

    @Override
    public void onPostCourseAgreementSuccess(BaseBean bean) {
        // The event is posted before finishing so subscribers learn of the submission; the payload
        // is an empty string.
        mRxManager.post(AppConfig.AGREEMENT_SUBMITTED, "");
        activity.finish();
    }
}
