/*
 * A centred popup form for adding a postal address or editing one, submitted through the
 * activity-scoped MyPostAddressViewModel. If the view model already holds confirmAddress, the
 * fields are prefilled from it. One shared TextWatcher on all four inputs recomputes whether the
 * add button is enabled. Tapping the area field swaps this popup for a three-level LinkPickerView;
 * confirming or cancelling there shows the popup again, and confirming stores the picked entities.
 * On submit the popup builds an AddressBody and calls addAddress when there is no confirmAddress
 * or its uuid is empty, otherwise modifyAddress, and it dismisses only in the view model's
 * callback.
 */
package com.alvevex.ytvip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.commonutils.KeyBordUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.body.AddressBody
import com.alvevex.ytvip.databinding.PopPostAddressAddBinding
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.pickerview.AddressProvider
import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.LinkPickerView
import razerdp.basepopup.BasePopupWindow

class PostAddressAddPopup(context: Context) : BasePopupWindow(context) {
    private var binding: PopPostAddressAddBinding? = null
    /**
     * These hold the last confirmed picker choice so the picker reopens on it. They stay null
     * until the user confirms a pick, and the submit handler reads that null as "keep the edited
     * address's area".
     */
    private var provinceEntity: PickerEntity<*, *>? = null
    private var cityEntity: PickerEntity<*, *>? = null
    private var areaEntity: PickerEntity<*, *>? = null

    // Enables the add button only when every field is filled and the phone number is valid
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        // The check runs on a change in any watched view and tests all four fields each time. For
        // example, filling name, area and address with an invalid phone still leaves the button
        // disabled.
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.rtvAdd?.apply {
                isEnabled = !TextUtils.isEmpty(binding?.etName?.text.toString())
                        && ValidateUtil.isPhone(binding?.etPhone?.text.toString())
                        && !TextUtils.isEmpty(binding?.tvArea?.text.toString())
                        && !TextUtils.isEmpty(binding?.etAddress?.text.toString())
                // Both colours follow the enabled flag just set, so the button's look always
                // matches its state.
                delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (isEnabled) R.color.color_theme else R.color.color_background
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isEnabled) R.color.white else R.color.color_hint
                    )
                )
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    init {
        // Outside taps do not close the popup. It closes through the close icon, back press, a
        // finished submit, or opening the area picker.
        setOutSideDismiss(false)
        isBackPressEnable = true
        popupGravity = Gravity.CENTER
        // This binds the views under rl_parent of the layout returned by onCreateContentView.
        binding = DataBindingUtil.bind(contentView.findViewById(R.id.rl_parent))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // The context must be an AppCompatActivity, or this cast throws. Scoping the view model to
        // the activity means the popup shares its confirmAddress with the screen that opened it.
        val viewModel = ViewModelProvider(context as AppCompatActivity)[MyPostAddressViewModel::class.java]

        // Prefilling happens before the watchers are attached below, so these setText calls do not
        // run the enable check.
        if (viewModel.confirmAddress.value != null) {
            binding?.tvTitle?.text = "编辑收货地址"
            binding?.etName?.setText(viewModel.confirmAddress.value?.name)
            binding?.etPhone?.setText(viewModel.confirmAddress.value?.mobile)
            binding?.tvArea?.text = viewModel.confirmAddress.value?.simpleDesc
            binding?.etAddress?.setText(viewModel.confirmAddress.value?.location)

        }

        // tvArea changes only through code (the prefill or a picker confirm), and watching it
        // re-checks the button after a pick.
        binding?.tvArea?.addTextChangedListener(textWatcher)
        binding?.etName?.addTextChangedListener(textWatcher)
        binding?.etAddress?.addTextChangedListener(textWatcher)
        binding?.etPhone?.addTextChangedListener(textWatcher)

        binding?.tvArea?.setOnClickListener { view ->
            KeyBordUtil.hideSoftKeyboard(binding?.etAddress)
            // The picker is shown in place of this popup, which is dismissed just below. Both
            // picker callbacks call showPopupWindow to bring the form back.
            LinkPickerView(
                context,
                AddressProvider(),
                object : PickerCallBack<PickerEntity<*, *>> {
                    override fun onCancel() {
                        showPopupWindow()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onConfirm(
                        optionsPicker1: PickerEntity<*, *>?,
                        optionsPicker2: PickerEntity<*, *>?,
                        optionsPicker3: PickerEntity<*, *>?
                    ) {
                        provinceEntity = optionsPicker1
                        cityEntity = optionsPicker2
                        areaEntity = optionsPicker3
                        binding?.tvArea?.text = "${optionsPicker1?.name} ${optionsPicker2?.name} ${optionsPicker3?.name}"
                        showPopupWindow()
                    }
                })
                .select(provinceEntity, cityEntity, areaEntity)
                .show()
            dismiss()
        }

        binding?.rtvAdd?.setOnClickListener { view ->
            val body = AddressBody()
            body.name = binding?.etName?.text.toString()
            body.mobile = binding?.etPhone?.text.toString()
            // Without a newly picked area, keep the area of the address being edited
            if (provinceEntity == null) {
                body.province = viewModel.confirmAddress.value?.province
                body.city = viewModel.confirmAddress.value?.city
                body.area = viewModel.confirmAddress.value?.area
            } else {
                body.province = provinceEntity?.name
                body.city = cityEntity?.name
                body.area = areaEntity?.name
            }
            // Every address saved from this form is sent as non-default.
            body.is_default = 0
            body.location = binding?.etAddress?.text.toString()

            // A confirmAddress with an empty uuid is treated as a new address, not an edit.
            if (viewModel.confirmAddress.value == null || TextUtils.isEmpty(viewModel.confirmAddress.value?.uuid)) {
                // The popup stays open until the view model invokes this callback.
                viewModel.addAddress(body) {
                    dismiss()
                }
            } else {
                viewModel.modifyAddress(viewModel.confirmAddress.value?.uuid, body) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_post_address_add)
    }


}
