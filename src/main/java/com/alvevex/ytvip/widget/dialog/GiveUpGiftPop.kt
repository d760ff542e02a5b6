/*
 * Shows a popup listing reasons for giving up a gift, and cannot be closed by tapping outside it.
 * The list is fetched through GiveUpGiftViewModel before the window appears. Tapping a reason
 * makes it the only selected item, switches the confirm label and color, and shows a free-text
 * field only for type 5. Confirming type 1 submits and dismisses, while any other type goes to
 * callBack; handleType then submits the chosen type and leaves through exitToMain, which may be
 * followed by a redirect for type 4.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.LayoutPopGiveUpGiftBinding
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.adapter.GiveUpReasonAdapter
import com.alvevex.ytvip.ui.main.model.GiveUpGiftViewModel
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

/**
 * @describe：放弃领取礼包 弹窗
 *
 */
@SuppressLint("NotifyDataSetChanged")
class GiveUpGiftPop(context: Context, val callBack: ICallBack1<Int>? = null) :
    BasePopupWindow(context) {
    private lateinit var binding: LayoutPopGiveUpGiftBinding
    var adapter: GiveUpReasonAdapter? = null

    /**
     * Uses a fresh ViewModelStore, so this view model is not shared with any activity, and it is
     * created on first use in showPopupWindow.
     */
    private val viewModel: GiveUpGiftViewModel by lazy {
        ViewModelProvider(
            ViewModelStore(), ViewModelProvider.NewInstanceFactory()
        ).get(GiveUpGiftViewModel::class.java)

    }

    /**
     * binding is lateinit, so the two init calls rely on onCreateContentView having already run;
     * otherwise binding access throws.
     */
    init {
        setAdjustInputMethod(false)
        setOutSideDismiss(false)
        initRecyclerView()
        initListener()
    }


    override fun onCreateContentView(): View {
        binding = DataBindingUtil.bind(
            createPopupById(R.layout.layout_pop_give_up_gift)
        )!!
        Log.d("GiveUpGiftPop", "onCreateContentView: ")
        return binding.root

    }

    /**
     * Showing is deferred until the reason list arrives; a null or empty list never shows the
     * popup and exits to main with type 0.
     */
    override fun showPopupWindow() {
        viewModel.getGiveUpList {
            if (it.isNullOrEmpty()) {
                exitToMain(0)
            } else {
                // Preselects the first item so getSelectedType has a selection before any tap,
                // although label and color are not updated for it.
                it[0].isSelect = true
                adapter?.setNewInstance(it.toMutableList())
                super.showPopupWindow()
            }
        }
    }

    fun initRecyclerView() {

        binding.rcvReason.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Clears isSelect on every item before marking the tapped one, which keeps at most one
        // item selected.
        adapter = GiveUpReasonAdapter(arrayListOf()) {
            adapter?.data?.forEach { item ->
                item.isSelect = false
            }
            it.isSelect = true
            // Type 1 gets one label and every other type gets the other.
            binding.tvConfirm.text = if (it.type == 1) {
                "继续领取权益"
            } else {
                "放弃所有权益"
            }

            // Only type 5 needs typed text, so its confirm color follows the text field instead of
            // always using the theme color.
            if (it.type == 5) {
                binding.etReason.visibility = View.VISIBLE
                binding.tvConfirm.delegate.backgroundColor = computeConfirmColor()
            } else {
                binding.etReason.visibility = View.GONE
                binding.tvConfirm.delegate.backgroundColor =
                    ContextCompat.getColor(context, R.color.color_theme)

            }
            // A full refresh is used because the tap can change the selection state of any item.
            adapter?.notifyDataSetChanged()
        }
        binding.rcvReason.adapter = adapter
    }

    fun initListener() {
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recolors the confirm button on every edit, so it tracks whether the reason text is
            // empty.
            override fun afterTextChanged(s: Editable?) {
                binding.tvConfirm.delegate.backgroundColor = computeConfirmColor()
            }
        })
        binding.tvConfirm.setOnClickListener {
            // Does nothing while the list is empty, since getSelectedType needs a selected item.
            if (adapter?.data.isNullOrEmpty()) return@setOnClickListener
            // Type 1 submits and only dismisses, without posting the back-to-main event.
            if (getSelectedType() == 1) {
                viewModel.submitGiveUpReason(1) {
                    dismiss()
                }
            } else {
                callBack?.todo(getSelectedType())
            }
        }
    }

    /**
     * Returns the border color for empty text and the theme color otherwise; for example, "" gives
     * color_border and "abc" gives color_theme.
     */
    private fun computeConfirmColor(): Int {
        return if (binding.etReason.text.isNullOrEmpty()) {
            ContextCompat.getColor(context, R.color.color_border)

        } else {
            ContextCompat.getColor(context, R.color.color_theme)
        }
    }


    /**
     * Opens the main activity only when the popup is not already on it, then posts confirmType and
     * dismisses.
     */
    private fun exitToMain(confirmType: Int) {
        if (context !is MainManagerActivity) {
            MainManagerActivity.goMainActivity(context)
        }
        LiveEventBus.get<Int>(AppConstant.EVENT_BACK_MAIN_PAGE).post(confirmType)
        dismiss()
    }

    /**
     * Returns the type of the first selected item, or 0 when the adapter is null.
     */
    private fun getSelectedType(): Int {
        return adapter?.data?.filter {
            it.isSelect
        }?.get(0)?.type ?: 0
    }

    /**
     * Type 2 exits with 2, while types 3, 4 and 5 exit with 0 once their submit completes.
     */
    fun handleType() {
        when (getSelectedType()) {
            2 -> viewModel.submitGiveUpReason(2) {
                exitToMain(2)
            }

            3 -> viewModel.submitGiveUpReason(3) {
                exitToMain(0)
            }

            4 -> viewModel.submitGiveUpReason(4) {
                // Reads redirect data from the item at index 3 of the list, not from the selected
                // item.
                val redirectType = adapter?.data?.get(3)?.redirect_type
                if (redirectType != null && redirectType >= 1) {
                    val link = adapter?.data?.get(3)?.redirect_args

                    // Exits to main first, so any redirect below starts from whatever activity is
                    // on top afterwards; an empty link stops here.
                    exitToMain(0)
                    if (link.isNullOrEmpty()) {
                        return@submitGiveUpReason
                    }
                    // redirect_type 1 opens with consult tracking, 11 launches a mini program, and
                    // any other value of 1 or more goes through RedirectBean.generate.
                    if (redirectType == 1) {
                        MyUtils.openKst(
                            ActivityUtils.getTopActivity(), link
                        ) {
                            SensorsDataUtil.tqTrackConsult(
                                "",
                                "新手引导表单挽留弹窗", "新手礼包"
                            )
                            SensorsDataUtil.clickConsult(
                                "新手引导表单挽留弹窗",
                                0,
                                "",
                                "", 0,
                                MyUtils.addParam(link, it.toString()), it.toString(), "IB",
                            )
                        }
                    } else if (redirectType == 11) {
                        val topActivity = ActivityUtils.getTopActivity()
                        HuiTuoKeHelper.launchMiniProgram(
                            topActivity,
                            null,
                            link,
                            true,
                            false,
                            {
                                // code_type is picked by whether codeForm equals "WW_AC_LINK".
                                SensorsDataUtil.ClickScanCode(
                                    "新人引导表单",
                                    "新手引导表单挽留弹窗",
                                    "公开课小程序加微",
                                    code = link,
                                    code_type = if (it?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                                )

                            }, null, "新手引导表单挽留弹窗", true
                        )

                    } else {
                        MyUtils.redirectTo(ActivityUtils.getTopActivity(), RedirectBean.generate(redirectType, link))
                    }

                } else {
                    exitToMain(0)
                }

            }

            5 -> {
                // Empty text returns without submitting, so the popup stays open.
                if (binding.etReason.text.isNullOrEmpty()) {
                    return
                }
                viewModel.submitGiveUpReason(5, binding.etReason.text.toString()) {
                    exitToMain(0)
                }
            }

            else -> {
                // Covers type 0 and any type without its own branch.
                exitToMain(0)
            }
        }
    }
}
