/*
 * Contract between file nodes and a download backend, generic over the listener type T. Callers
 * look up progress, open or pause a resource and start batch downloads. They turn a plain lambda
 * into T through progressListener before passing it to register, unRegister or downloadResources.
 */
package com.alvevex.ytvip.widget.files.base

import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.entity.MediaProg

interface ILoader<T> {

    /**
     * 根据ResourcesBean获取下载进度
     */
    fun getMediaProg(resource: ResourcesBean?): MediaProg?

    /**
     * 是否已经下载完成
     */
    fun isDownloaded(resource: ResourcesBean?): Boolean

    /**
     * 打开资料详情
     */
    fun openDetail(resource: ResourcesBean?)

    /**
     * 打开文件
     */
    fun openFile(resource: ResourcesBean?)

    /**
     * 手动停止下载
     */
    fun pause(resource: ResourcesBean?)

    /**
     * 下载资源
     */
    fun downloadResources(
        resources: List<ResourcesBean?>?,
        listener: T?,
        isExperience: Boolean = false
    ): Boolean

    /**
     * 生成进度监听器
     */
    fun progressListener(listener: (MediaProg) -> Unit): T?

    /**
     * 注册监听器
     */
    fun register(resource: ResourcesBean?, listener: T)

    /**
     * 卸载进度监听器
     */
    fun unRegister(resource: ResourcesBean?, listener: T)
}
