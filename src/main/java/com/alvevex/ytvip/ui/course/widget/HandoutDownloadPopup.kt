package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.widget.files.LoaderContext
import razerdp.basepopup.BasePopupWindow

/**
 * 讲义下载：列出一节课（或一份奖励）的资料，未下载的点一下下载，已下载的点一下打开
 */
class HandoutDownloadPopup @JvmOverloads constructor(
    context: Context,
    deliveryId: String?,
    materials: List<ResourcesBean>?,
    title: String = "讲义下载",
    courseName: String = ""
) : BasePopupWindow(context) {

    private val loader = LoaderContext(fileType = AppConstant.FileType.HANDOUTS, courseName = courseName, courseId = deliveryId)
    private val listeners = HashMap<ResourcesBean, ICallBack1<MediaProg>>()

    private val adapter = object : BaseQuickAdapter<ResourcesBean, BaseViewHolder>(R.layout.item_handout_download) {
        override fun convert(holder: BaseViewHolder, item: ResourcesBean) {
            holder.setText(R.id.tv_name, item.title ?: "")
            holder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(item.bytes_size, 1))
            holder.setText(R.id.tv_action, actionText(loader.getMediaProg(item)))
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_handout_download)

    init {
        setPopupGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(materials?.toMutableList())
        adapter.setOnItemClickListener { _, _, position -> onItemClick(adapter.getItem(position), position) }
    }

    private fun onItemClick(item: ResourcesBean, position: Int) {
        when (loader.getMediaProg(item)?.status) {
            MediaProg.Status.FINISH -> loader.openFile(item)
            MediaProg.Status.LOADING -> loader.pause(item)
            else -> {
                val listener = listeners.getOrPut(item) {
                    ICallBack1 { adapter.notifyItemChanged(position) }
                }
                if (loader.downloadResources(listOf(item), listener, false)) {
                    loader.register(item, listener)
                }
            }
        }
        adapter.notifyItemChanged(position)
    }

    private fun actionText(prog: MediaProg?): String = when (prog?.status) {
        MediaProg.Status.FINISH -> "打开"
        MediaProg.Status.LOADING -> "下载中"
        MediaProg.Status.PAUSE -> "继续"
        else -> "下载"
    }

    override fun onDismiss() {
        listeners.forEach { (item, listener) -> loader.unRegister(item, listener) }
        listeners.clear()
        super.onDismiss()
    }
}
