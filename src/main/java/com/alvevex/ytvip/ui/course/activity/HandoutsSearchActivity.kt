package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.KeyboardUtils
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityHandoutsSearchBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.widget.files.FileBrowserCustomFileAdapter
import com.alvevex.ytvip.widget.files.LoaderContext

/**
 * 课程资料搜索：按关键词搜索当前课程的资料并可直接下载
 */
class HandoutsSearchActivity : BaseAppVMActivity<HandoutsViewModel, ActivityHandoutsSearchBinding>() {

    companion object {
        private const val EXT_DELIVERY_ID_KEY = "ext_delivery_id"
        private const val EXT_DELIVERY_NAME_KEY = "ext_delivery_name"
        private const val EXT_IS_EXPERIENCE_KEY = "ext_is_experience"

        fun start(context: Context, deliveryId: String?, deliveryName: String?, isExperience: Boolean) {
            val intent = Intent(context, HandoutsSearchActivity::class.java)
            intent.putExtra(EXT_DELIVERY_ID_KEY, deliveryId)
            intent.putExtra(EXT_DELIVERY_NAME_KEY, deliveryName)
            intent.putExtra(EXT_IS_EXPERIENCE_KEY, isExperience)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: FileBrowserCustomFileAdapter

    private var isExperience = false

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.deliveryId = intent.getStringExtra(EXT_DELIVERY_ID_KEY)
        mViewModel.deliveryName = intent.getStringExtra(EXT_DELIVERY_NAME_KEY)
        isExperience = intent.getBooleanExtra(EXT_IS_EXPERIENCE_KEY, false)

        val loader = LoaderContext(
            fileType = AppConstant.FileType.HANDOUTS,
            courseName = mViewModel.deliveryName,
            courseId = mViewModel.deliveryId
        )
        mAdapter = FileBrowserCustomFileAdapter(this, loader)
        mDatabind.rcvContent.adapter = mAdapter

        mDatabind.viewSearch.apply {
            tvCancel.setOnClickListener { finish() }
            ivDeleteContent.gone()
            ivDeleteContent.setOnClickListener { etContent.setText("") }
            etContent.addTextChangedListener {
                if (it.isNullOrEmpty()) ivDeleteContent.gone() else ivDeleteContent.visible()
            }
            etContent.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    search(etContent.text?.toString()?.trim())
                    true
                } else {
                    false
                }
            }
            etContent.requestFocus()
        }
    }

    private fun search(keywords: String?) {
        if (keywords.isNullOrEmpty()) return
        KeyboardUtils.hideSoftInput(mDatabind.viewSearch.etContent)
        mViewModel.getCourseMaterialsSearch(keywords, isExperience) { rootFolder ->
            mAdapter.setNewInstance(rootFolder)
        }
    }

    override fun initPageName(): PageName = PageName.HANDOUTS_SEARCH
}
