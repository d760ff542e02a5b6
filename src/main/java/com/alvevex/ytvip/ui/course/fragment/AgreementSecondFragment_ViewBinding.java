/*
 * Butter Knife binding for AgreementSecondFragment, run on the UI thread when the fragment's view
 * is inflated. The constructor looks up four input views and five clickable views, assigns all
 * nine to the fragment's fields, and gives each clickable view a debounced listener. Each listener
 * forwards the clicked view to the fragment's single onClick(View), which switches on the view's
 * id. References to the five clickable views are kept so unbind can detach their listeners. unbind
 * nulls every field it set, removes the listeners and clears target, so a second call throws
 * IllegalStateException. A missing view or a view of the wrong class makes construction throw,
 * with the field description in the message.
 */
package com.alvevex.ytvip.ui.course.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ModifyAddressView;

public class AgreementSecondFragment_ViewBinding<T extends AgreementSecondFragment> implements Unbinder {
    protected T target;

    /**
     * These five references exist only so unbind can remove the listeners it attached.
     */
    private View nameClearView;
    private View phoneClearView;
    private View idNumClearView;
    private View addressClearView;
    private View submitView;

    @UiThread
    public AgreementSecondFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The name, phone and ID fields are the custom ModifyAddressView; only the address is a
        // plain EditText, which is why the fragment reads it through getText.
        target.mModName = Utils.findRequiredViewAsType(source, R.id.ma_name, "field 'mModName'", ModifyAddressView.class);
        target.mModPhone = Utils.findRequiredViewAsType(source, R.id.ma_contact, "field 'mModPhone'", ModifyAddressView.class);
        target.mModIdNum = Utils.findRequiredViewAsType(source, R.id.ma_id_num, "field 'mModIdNum'", ModifyAddressView.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);

        // One local is reused for each clickable view in turn before it is stored in that view's
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_name_clear, "field 'mIvNameClear' and method 'onClick'");
        target.mIvNameClear = Utils.castView(view, R.id.iv_name_clear, "field 'mIvNameClear'", ImageView.class);
        nameClearView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap results in one
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0, the clicked view, lets the fragment's switch see iv_name_clear and
                // clear the name field.
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onClick'");
        target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
        phoneClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_id_num_clear, "field 'mIvIdNumClear' and method 'onClick'");
        target.mIvIdNumClear = Utils.castView(view, R.id.iv_id_num_clear, "field 'mIvIdNumClear'", ImageView.class);
        idNumClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_address_clear, "field 'mIvAddressClear' and method 'onClick'");
        target.mIvAddressClear = Utils.castView(view, R.id.iv_address_clear, "field 'mIvAddressClear'", ImageView.class);
        addressClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound like the clear icons, but the fragment toggles its clickability from isFormValid,
        // so taps reach onClick only while the form is valid.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so this guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the fragment's bound fields are null, so any fragment code reached later
        // must not use them unchecked.
        target.mModName = null;
        target.mModPhone = null;
        target.mModIdNum = null;
        target.mEtAddress = null;
        target.mIvNameClear = null;
        target.mIvPhoneClear = null;
        target.mIvIdNumClear = null;
        target.mIvAddressClear = null;
        target.mTvSubmit = null;

        // Detaching each listener drops the views' reference to the fragment through the anonymous
        // listener.
        nameClearView.setOnClickListener(null);
        nameClearView = null;

        phoneClearView.setOnClickListener(null);
        phoneClearView = null;

        idNumClearView.setOnClickListener(null);
        idNumClearView = null;

        addressClearView.setOnClickListener(null);
        addressClearView = null;

        submitView.setOnClickListener(null);
        submitView = null;


        // Cleared last; this null is what the guard at the top of unbind checks.
        this.target = null;
    }
}
