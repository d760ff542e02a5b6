/*
 * Shows the user's message notification settings as rows with on/off switches, plus a banner when
 * system notification permission is off. initView builds the adapter and requests the list.
 * createObserver then routes settingList into the adapter and permissionState into the banner.
 * onResume re-reads the system permission, so returning from system settings updates the banner.
 * Tapping a switch sends the flipped value through reqSwitchSetting, with a confirmation popup
 * before turning off an enabled type 1 row.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SettingMsgBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActSettingMsgBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.mine.vm.SettingMsgViewModel
import com.alvevex.ytvip.utils.NotificationUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.CommonPopup

class SettingMsgActivity : BaseAppVMActivity<SettingMsgViewModel, ActSettingMsgBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SettingMsgActivity::class.java))
        }
    }

    /**
     * Assigned only in initView; submitSettingList uses it, so settingList must not emit before
     * initView has run.
     */
    private lateinit var adapter: BaseMultiItemQuickAdapter<SettingMsgBean, BaseViewHolder>

    override fun initPageName(): PageName = PageName.SETTING_MSG

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.wxOfficial.registerSensor {
            subscribeOfficialAccount(it)
        }
        // Rows with itemType 1 use the main layout and itemType 0 rows use the plain one. The
        // adapter starts with no data until submitSettingList fills it.
        adapter = object : BaseMultiItemQuickAdapter<SettingMsgBean, BaseViewHolder>(null) {
            init {
                addItemType(1, R.layout.item_setting_msg_main)
                addItemType(0, R.layout.item_setting_msg)
            }

            override fun convert(holder: BaseViewHolder, item: SettingMsgBean) {
                // TextUtils.isEmpty treats null and "" alike, so a row without a group name hides
                // the header instead of showing an empty one.
                if (TextUtils.isEmpty(item.group_name)) {
                    holder.setGone(R.id.tv_group_name, true)
                } else {
                    holder.setGone(R.id.tv_group_name, false)
                    holder.setText(R.id.tv_group_name, item.group_name)
                }
                holder.setText(R.id.tv_title, item.title)
                if (TextUtils.isEmpty(item.sub_title)) {
                    holder.setGone(R.id.tv_sub_title, true)
                } else {
                    holder.setGone(R.id.tv_sub_title, false)
                    holder.setText(R.id.tv_sub_title, item.sub_title)
                }
                // The switch image only mirrors item.isEnabled at bind time; it changes on screen
                // only when the row is bound again.
                holder.setImageDrawable(
                    R.id.iv_switcher,
                    ContextCompat.getDrawable(this@SettingMsgActivity, if (item.isEnabled) R.mipmap.ic_switcher_on else R.mipmap.ic_switcher_off)
                )

                // Only itemType 0 rows show the divider line.
                holder.setVisible(R.id.view_line, item.itemType == 0)

                // The listener is set again on each bind so it captures the item now shown in this
                // recycled holder. Rapid repeat taps are dropped by isFastDoubleClick.
                holder.getView<View>(R.id.iv_switcher).setOnClickListener {
                    if (!ValidateUtil.isFastDoubleClick()) {
                        //只有全局消息开关才需要二次弹窗提示
                        switchPermission(item)
                    }
                }
            }
        }
        mDatabind.rcvContent.adapter = adapter

        mViewModel.reqSettingsList()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.permissionState.observe(this, Observer {
            observePermissionState(it)
        })
        mViewModel.settingList.observe(this, Observer {
            submitSettingList(it)
        })
    }


    override fun onResume() {
        super.onResume()
        // 刷新时，更新当前权限状态
        mViewModel.permissionState.value = NotificationUtils.isPermissionOpen(this)
    }

    private fun switchPermission(bean: SettingMsgBean) {
        // Only turning off an enabled type 1 row asks for confirmation; every other tap toggles at
        // once in the else branch.
        if (bean.type == 1 && bean.isEnabled) {
            //启用全局消息开关，并要关闭的情况下，需要二次提示
            CommonPopup(this)
                .layout(R.layout.popup_common_3)
                .title("关闭消息通知")
                .textContent("为了不影响您在知行的学习和使用体验，建议保留学习任务和物流消息等重要通知")
                .action("保留重要通知") {
                    it.dismiss()
                    // The "keep" choice dismisses the popup and sends type 101 with true, without
                    // changing the type 1 row.
                    mViewModel.reqSwitchSetting(101, true) {

                    }
                }
                .cancel("关闭通知") {
                    // The cancel button is the path that actually turns the type 1 row off.
                    mViewModel.reqSwitchSetting(bean.type, false) {
                        ToastUtils.showShort("全部消息通知已关启")
                    }
                }
                .show()
        } else {
            mViewModel.reqSwitchSetting(bean.type, !bean.isEnabled) {
                // bean still holds the state from before the toggle. For example, isEnabled true
                // here means the row was just switched off, so the "closed" message is shown.
                if (bean.type == 1 && !bean.isEnabled) {
                    ToastUtils.showShort("全部消息通知已开启")
                } else {
                    ToastUtils.showShort(if (bean.isEnabled) "已关闭消息通知" else "已开启消息通知")
                }
            }
        }
    }

    /**
     * Both click listeners are set again each time permission is reported off.
     */
    private fun observePermissionState(isEnabled: Boolean) {
        if (isEnabled) {
            mDatabind.flNoPermission.gone()
        } else {
            //展示权限提示部分
            //权限是否未开启，展示未开启的文案内容
            mDatabind.flNoPermission.visible()
            mDatabind.flNoPermission.setOnClickListener(this::onNoPermissionClick)
            mDatabind.tvGoPermission.setOnClickListener(this::onGoPermissionClick)
        }
    }

    /**
     * Having a listener makes the banner clickable, so taps on it are consumed instead of reaching
     * the list beneath.
     */
    private fun onNoPermissionClick(view: View) {
        // 点击不做任何处理
    }

    private fun onGoPermissionClick(view: View) {
        NotificationUtils.openPermissionSetting(this)
    }

    private fun submitSettingList(list: List<SettingMsgBean>?) {
        // A null list leaves setNewInstance with null. Otherwise a mutable copy is handed to the
        // adapter.
        adapter.setNewInstance(list?.toMutableList())
    }

    private fun subscribeOfficialAccount(imageURL: String) {
        SensorsDataUtil.SubscribeMessage("关注公众号", "设置消息通知设置", "", "")
    }
}
