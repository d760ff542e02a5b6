/*
 * Drives a screen that adds or edits one shipping address. initView reads the intent extras and
 * picks a mode: with no addressBean it adds, otherwise it edits and fills the form from the bean.
 * It then wires text and focus listeners. Those listeners recompute whether the submit button is
 * clickable and which clear icon shows. The location row opens a three-level picker whose
 * confirmed names go into province/city/area, and save validates the form and passes a JsonObject
 * (edit) or the reused AddressBody (add) to the presenter. The presenter's success callbacks post
 * refresh and selection events, may close AddressListActivity, and finish this screen.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.body.AddressBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.contract.AddressContract;
import com.alvevex.ytvip.ui.mine.model.AddressModel;
import com.alvevex.ytvip.ui.mine.presenter.AddressPresenter;
import com.alvevex.ytvip.widget.ModifyAddressView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.SwitchButton;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.pickerview.AddressProvider;
import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;
import com.alvevex.ytvip.widget.pickerview.view.LinkPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 编辑地址
 * <p>
 */
public class ModifyAddressActivity extends BaseAppActivity<AddressPresenter, AddressModel> implements AddressContract.View {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolBar;
    @BindView(R.id.ma_name)
    ModifyAddressView mModName;
    @BindView(R.id.ma_contact)
    ModifyAddressView mModPhone;
    @BindView(R.id.ma_location)
    ModifyAddressView mModLocation;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_add_address)
    TextView mTvBottomAddress;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.iv_address_clear)
    ImageView mIvAddressClear;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.switch_btn_default)
    SwitchButton mSwBtn;

    /**
     * Set only in initView; it also decides the analytics page name in initPageName.
     */
    private boolean isEditing = false;//是否处于编辑模式
    private boolean isDefault = false;//默认地址
    /**
     * These strings are what save actually sends. They are filled from addressBean in edit mode or
     * from the picker, and stay null while adding until a location is picked.
     */
    private String province, city, area;//省、市、区
    /**
     * Reused on every add-mode save; each field is overwritten before the presenter call.
     */
    private AddressBody addressBody = new AddressBody();
    /**
     * Defaults to 0. Any value other than 0 skips closing the list screen on success, and 1 also
     * labels the button "保存".
     */
    private int fromTag;
    /**
     * SharedPreferences flag; the tip shows while it is false and tip() sets it true.
     */
    private String tipKey = "address_tip";//显示提示
    /**
     * Kept so that reopening the picker preselects the last confirmed choice. They are null on the
     * first open, and also in edit mode, because fillFormFromAddress stores only the names.
     */
    private PickerEntity provincePicker, cityPicker, areaPicker;//用来获取根据省份城市显示的区域
    private InputMethodManager inputMethodManager;//隐藏软键盘
    private String tags = "";

    @Override
    public void initView() {
        // A missing extra yields 0, the default flow that closes the address list after saving.
        fromTag = getIntent().getIntExtra("fromTag", 0);
        mTvBottomAddress.setText(fromTag == 1 ? "保存" : "保存并使用");
        //首次进入显示小提示
        if (!SPUtils.getInstance().getBoolean(tipKey)) {
            mTvTip.setVisibility(View.VISIBLE);
        }
        // Starts unclickable; updateSubmitButton is the only place that enables it.
        mTvBottomAddress.setClickable(false);
        mModPhone.setInputType();

        addressBean = (AddressBean.ResultsBean) getIntent().getSerializableExtra("addressBean");
        // hasNoAddress and isNeedRefresh both default to false when the launcher did not set them.
        hasNoAddress = getIntent().getBooleanExtra("hasNoAddress", false);
        needRefresh = getIntent().getBooleanExtra("isNeedRefresh", false);
        tags = getIntent().getStringExtra("tags");
        // A null bean means add mode; a bean from the edit launcher means edit mode.
        if (addressBean == null) {//添加地址
            isEditing = false;
            mTvBottomAddress.setBackgroundResource(R.drawable.shape_solid_gray_r22);
            mToolBar.setRightTxtVisibility(false);
            // When the user has no address yet, the new one starts as the default.
            mSwBtn.setChecked(hasNoAddress);//第一次添加，设置为默认地址
            isDefault = hasNoAddress;
        } else {//编辑地址
            // Concatenates the loaded fields in the same order that save uses to build
            // addressInfo.
            initialAddressInfo = addressBean.getName() + addressBean.getMobile() + addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getLocation();
            isEditing = true;
            mTvBottomAddress.setBackgroundResource(R.drawable.selector_tvbutton_blue_r22_deprecated);
            mToolBar.setRightTxtVisibility(true);
            mToolBar.mTvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_text));
            mSwBtn.setChecked(addressBean.getIs_default() == 1);//编辑地址，根据实际情况赋值
            // The delete action hangs on the toolbar's right text, which is visible only in edit
            // mode.
            mToolBar.setRightClick(this::showDeleteDialog);
        }
        //应用模式
        if (isEditing) {
            mToolBar.setTitleTxt(getResources().getString(R.string.edit_address));
            // The text watchers are attached later in initListener, so filling the form fires none
            // of them; updateSubmitButton is therefore called explicitly to enable the button for
            // a complete loaded address.
            fillFormFromAddress();
            updateSubmitButton();
        } else {
            mToolBar.setTitleTxt(getResources().getString(R.string.add_goods_address));
        }
        // Must run before initListener, because the focus listeners iterate clearIcons.
        collectClearIcons();
        initListener();
    }

    /**
     * 输入、焦点及默认开关的监听
     */
    private void initListener() {
        mModName.addTextWatcher(new MyEtWatcher(mModName));
        mModPhone.addTextWatcher(new MyEtWatcher(mModPhone));
        mEtAddress.addTextChangedListener(new MyEtWatcher(mEtAddress));
        // Name is capped at 10 characters and phone at 11.
        mModName.setEtMaxLength(10);
        mModPhone.setEtMaxLength(11);
        mModName.addOnFocusChange(new MyEtFocusListener(mModName));
        mModPhone.addOnFocusChange(new MyEtFocusListener(mModPhone));
        mEtAddress.setOnFocusChangeListener(new MyEtFocusListener(mEtAddress));
        mSwBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Only records the choice; it reaches the server on the next save as is_default 1
                // or 0.
                isDefault = isChecked;
            }
        });
    }

    /**
     * 填充表单数据
     */
    private void fillFormFromAddress() {
        // The location row shows the three names joined without spaces, unlike the picker's
        // space-joined text; only its emptiness matters, since save sends the separate fields.
        province = addressBean.getProvince();
        city = addressBean.getCity();
        area = addressBean.getArea();
        isDefault = addressBean.getIs_default() == 1;
        mModName.setEdTxt(addressBean.getName());
        mModPhone.setEdTxt(addressBean.getMobile());
        mModLocation.setTextTxt(province + city + area);
        mEtAddress.setText(addressBean.getLocation());
    }

    /**
     * 检查所有必填字段是否已填写
     *
     * @return true 如果所有字段都已填写，否则返回 false
     */
    private boolean isFormValid() {
        // Name, phone and street address are trimmed, so whitespace-only input counts as empty;
        // the location text is not trimmed.
        return !TextUtils.isEmpty(mModName.getEditTextToSting().trim()) && !TextUtils.isEmpty(mModPhone.getEditTextToSting().trim()) && !TextUtils.isEmpty(mEtAddress.getText().toString().trim()) && !TextUtils.isEmpty(mModLocation.getTxtToString());
    }

    /**
     * 更新提交按钮的状态
     */
    private void updateSubmitButton() {
        // Gray and unclickable until every field is filled, then blue and clickable.
        if (isFormValid()) {
            mTvBottomAddress.setBackgroundResource(R.drawable.selector_tvbutton_blue_r22_deprecated);
            mTvBottomAddress.setClickable(true);
        } else {
            mTvBottomAddress.setBackgroundResource(R.drawable.shape_solid_gray_r22);
            mTvBottomAddress.setClickable(false);
        }
    }

    /**
     * 展示删除地址弹窗
     */
    @SensorsDataInstrumented
    private void showDeleteDialog(View v) {
        new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.delete_address_tip))
                .setConfirm(getResources().getString(R.string.delete_message))
                .setCancel(getResources().getString(R.string.dialog_cancel))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Runs only in edit mode, where addressBean is non-null; success arrives
                        // in onDeleteAddressSuccess.
                        mPresenter.deleteAddress(addressBean.getUuid());
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .show();
        // Reports the click to Sensors analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * ma_contact、et_address的清除按钮显隐
     *
     * @param content 内容
     * @param ivClear 清除按钮
     */
    private void setClearIconVisibility(String content, ImageView ivClear) {
        // TextUtils.isEmpty treats null like "", so either hides the icon.
        if (!TextUtils.isEmpty(content)) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    ////////////////////////////////////////////////////////////// et的焦点监听 ///////////////////////////////////////

    class MyEtFocusListener implements View.OnFocusChangeListener {

        private View view;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Checks the view captured at construction rather than v, and runs on both gaining and
            // losing focus. Phone and address show their own icon when non-empty and hide the
            // other one.
            if (view.getId() == R.id.ma_contact) {
                setClearIconVisibility(mModPhone.getEditTextToSting(), mIvPhoneClear);
                hideOtherClearIcons(mIvPhoneClear);
            } else if (view.getId() == R.id.et_address) {
                setClearIconVisibility(mEtAddress.getText().toString(), mIvAddressClear);
                hideOtherClearIcons(mIvAddressClear);
            } else if (view.getId() == R.id.ma_name) {
                // The name field matches neither icon id, so both icons are hidden.
                hideOtherClearIcons(view);
            }

        }

        private MyEtFocusListener(View view) {
            this.view = view;
        }
    }

    ////////////////////////////////////////////////////////////// et的输入监听 ///////////////////////////////////////

    class MyEtWatcher implements TextWatcher {

        private View view;

        public MyEtWatcher(View v) {
            this.view = v;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit recomputes button state; only phone and address have clear icons to
            // toggle.
            updateSubmitButton();
            //清除按钮显隐
            if(view.getId()==R.id.ma_contact)setClearIconVisibility(mModPhone.getEditTextToSting(), mIvPhoneClear);
            else if(view.getId()==R.id.et_address)setClearIconVisibility(mEtAddress.getText().toString(), mIvAddressClear);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


    }

    /////////////////////////////////////////////////////////////////////// ModifyAddressView的Listener ////////////////////////////////////////////////////////////////

    /**
     * 修改地址信息
     */
    @OnClick(R.id.ma_location)
    public void changeLocation() {
        // Hides the keyboard before the picker opens.
        hideKeyboard();
        LinkPickerView linkPickerView = new LinkPickerView(this, new AddressProvider(), new PickerCallBack<PickerEntity>() {
            @Override
            public void onConfirm(PickerEntity province, PickerEntity city, PickerEntity area) {
                provincePicker = province;
                cityPicker = city;
                areaPicker = area;
                // Display text joins the names with single spaces; the separate names are stored
                // below for save.
                mModLocation.setTextTxt(provincePicker.getName() + " " + cityPicker.getName() + " " + areaPicker.getName());
                ModifyAddressActivity.this.province = provincePicker.getName();
                ModifyAddressActivity.this.city = cityPicker.getName();
                ModifyAddressActivity.this.area = areaPicker.getName();
                // Picking a location may complete the form, so the button is recomputed here
                // because no text watcher covers this row.
                updateSubmitButton();
            }

            @Override
            public void onCancel() {
            }
        });
        // Passes the previous selection; all three are null on the first open.
        linkPickerView.select(provincePicker, cityPicker, areaPicker).show();
        // The location row's id matches neither icon, so both are hidden.
        hideOtherClearIcons(mModLocation);
    }

    /**
     * 清除值
     */
    @OnClick({R.id.iv_address_clear, R.id.iv_phone_clear})
    void clearTxt(View view) {
        int viewId = view.getId();
        // Setting "" on the address field fires its watcher, which hides the icon and disables the
        // button.
        if (viewId == R.id.iv_address_clear) mEtAddress.setText("");
        else if (viewId == R.id.iv_phone_clear) mModPhone.getEditText().setText("");
    }

    /**
     * 保存地址基础信息
     */
    @OnClick(R.id.tv_add_address)
    void save() {
        // 获取输入的姓名和电话
        String name = mModName.getEditTextToSting();
        String phone = mModPhone.getEditTextToSting();
        String location = mModLocation.getTxtToString();
        String address = mEtAddress.getText().toString();
        // Unlike isFormValid, these checks do not trim, so the order is name, phone format,
        // location, then street address.
        if (TextUtils.isEmpty(name)) {
            showShortToast(getResources().getString(R.string.please_input_receiver));
            return;
        }
        // 校验电话号码格式
        if (TextUtils.isEmpty(phone)) {
            showShortToast(getResources().getString(R.string.please_input_contact_phone));
            return;
        }
        // Format check via RegexUtils.isMobileSimple, after the emptiness check so each case gets
        // its own message.
        if (!RegexUtils.isMobileSimple(phone)) {
            showShortToast(getResources().getString(R.string.please_input_valid_phone));
            return;
        }
        // 校验地址信息
        if (TextUtils.isEmpty(location)) {
            showShortToast(getResources().getString(R.string.please_select_location));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showShortToast(getResources().getString(R.string.please_write_location));
            return;
        }
        // Four characters such as "1234" are rejected; five pass.
        if (address.length()<5 ) {
            showShortToast(getResources().getString(R.string.address_length_5));
            return;
        }

        if (isEditing) {//编辑
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("name", name);
            jsonObject.addProperty("mobile", phone);
            jsonObject.addProperty("province", province);
            jsonObject.addProperty("city", city);
            jsonObject.addProperty("area", area);
            jsonObject.addProperty("location", address);
            jsonObject.addProperty("is_default", isDefault ? 1 : 0);
            // The local bean is updated right after the request is sent, so onModifyAddressSuccess
            // posts the edited values.
            mPresenter.modifyAddress(addressBean.getUuid(), jsonObject);
            addressBean.setName(name);
            addressBean.setMobile(phone);
            addressBean.setProvince(province);
            addressBean.setCity(city);
            addressBean.setArea(area);
            addressBean.setLocation(address);
            addressBean.setIs_default(isDefault ? 1 : 0);
            // Posted with Event_Address_Statics when the modify call succeeds.
            addressInfo = name + phone + province + city + area + address;
        } else {//新增
            addressBody.name = name;
            addressBody.mobile = phone;
            addressBody.province = province;
            addressBody.city = city;
            addressBody.area = area;
            addressBody.location = address;
            addressBody.is_default = isDefault ? 1 : 0;
            // The new address comes back through onAddAddressSuccess.
            mPresenter.addAddress(addressBody);
        }
    }

    /**
     * 隐藏下排提示语
     */
    @OnClick(R.id.tv_tip)
    void tip() {
        mTvTip.setVisibility(View.GONE);
        // Persisted so later visits keep the tip hidden.
        SPUtils.getInstance().put(tipKey, true);
    }

    /////////////////////////////////////////////////////////////////////////清除按钮////////////////////////////////////////////////////////////////////
    private void hideOtherClearIcons(View currentView) {
        // Hides every icon whose id differs from currentView's; passing a non-icon view hides all
        // of them.
        for (ImageView clearIcon : clearIcons) {
            if (currentView.getId() != clearIcon.getId()) {
                clearIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty until collectClearIcons runs in initView.
     */
    private List<ImageView> clearIcons = new ArrayList<>();

    // 收集所有的 ImageView 到列表中
    private void collectClearIcons() {
        clearIcons.clear();
        clearIcons.add(mIvPhoneClear);
        clearIcons.add(mIvAddressClear);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Fetched lazily once and cached.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Without a focused view there is no window token to hide the keyboard from.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); // 隐藏输入法
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_address_layout;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public PageName initPageName() {
        // Depends on isEditing, which initView sets.
        return isEditing ? PageName.EDIT_ADDRESS : PageName.ADD_ADDRESS;
    }

    @Override
    public void onGetAddressListSuccess(AddressBean addressBean) {
    }

    @Override
    public void onAddAddressSuccess(AddressBean.ResultsBean addressBean) {
        // The list refresh is posted on every successful add.
        mRxManager.post(AppConstant.Event_Address_Refresh_List, "");
        // needRefresh posts the new address as the selection without closing the list. fromTag 0
        // closes AddressListActivity and posts the same selection. Any other fromTag without
        // needRefresh only refreshes.
        if (needRefresh) {
            LiveEventBus.get(AddressBean.ResultsBean.class).post(addressBean);
            mRxManager.post(AppConstant.Event_Item_Click_Address, addressBean);
        } else if (fromTag == 0) {
            ActivityUtils.finishActivity(AddressListActivity.class);
            LiveEventBus.get(AddressBean.ResultsBean.class).post(addressBean);
            mRxManager.post(AppConstant.Event_Item_Click_Address, addressBean);
        }
        ToastUitl.showCustomToast(getResources().getString(R.string.save_success));
        finish();
    }

    @Override
    public void onModifyAddressSuccess(BaseBean baseBean) {
        // Unlike add, no toast is shown on a successful modify.
        mRxManager.post(AppConstant.Event_Address_Statics, addressInfo);
        mRxManager.post(AppConstant.Event_Address_Refresh_List, "");
        if (fromTag == 0) {
            ActivityUtils.finishActivity(AddressListActivity.class);
            LiveEventBus.get(AddressBean.ResultsBean.class).post(addressBean);
            mRxManager.post(AppConstant.Event_Item_Click_Address, addressBean);
        }
        finish();
    }

    @Override
    public void onDeleteAddressSuccess(BaseBean baseBean) {
        mRxManager.post(AppConstant.Event_Address_Refresh_List, "");
        // The deleted bean goes out on both RxManager and LiveEventBus under the same event key.
        mRxManager.post(AppConstant.Event_Refresh_Order_Address, addressBean);
        LiveEventBus.get(AppConstant.Event_Refresh_Order_Address).post(addressBean);
        ToastUitl.showCustomToast(getResources().getString(R.string.delete_success));
        finish();
    }

    @Override
    public void needConfirmAddress(ConfirmAddressUrlBean urlBean) {
    }

    @Override
    public void onGetCourseAddressSuccess(AddressBean.ResultsBean resultsBean) {
    }

    @Override
    public void onModifyCourseAddressSuccess(BaseBean baseBean) {
    }

    /**
     * Null in add mode; set from the intent in initView.
     */
    private AddressBean.ResultsBean addressBean;

    /**
     * Opens edit mode for the given bean; hasNoAddress and isNeedRefresh stay false.
     */
    public static void goModifyAddressActivity(Context context, AddressBean.ResultsBean addressBean,
                                               int fromTag) {
        Intent intent = new Intent(context, ModifyAddressActivity.class);
        intent.putExtra("addressBean", addressBean);
        intent.putExtra("fromTag", fromTag);
        context.startActivity(intent);
    }

    /**
     * Opens add mode with the given fromTag.
     */
    public static void goModifyAddressActivity(Context context, int fromTag) {
        Intent intent = new Intent(context, ModifyAddressActivity.class);
        intent.putExtra("fromTag", fromTag);
        context.startActivity(intent);
    }

    /**
     * initialAddressInfo is set in edit mode and addressInfo on each edit save.
     */
    private String initialAddressInfo = "", addressInfo = "";

    /**
     * Opens add mode with fromTag 0; true presets the default switch on.
     */
    public static void goModifyAddressActivity(Context context, boolean hasNoAddress) {
        Intent intent = new Intent(context, ModifyAddressActivity.class);
        intent.putExtra("hasNoAddress", hasNoAddress);
        context.startActivity(intent);
    }

    private boolean hasNoAddress = false;

    /**
     * With isNeedRefresh true, a successful add posts the selection and leaves the list screen
     * open.
     */
    public static void goModifyAddressActivity(Context context, boolean hasNoAddress, boolean isNeedRefresh) {
        Intent intent = new Intent(context, ModifyAddressActivity.class);
        intent.putExtra("hasNoAddress", hasNoAddress);
        intent.putExtra("isNeedRefresh", isNeedRefresh);
        context.startActivity(intent);
    }

    private boolean needRefresh = false;

}
