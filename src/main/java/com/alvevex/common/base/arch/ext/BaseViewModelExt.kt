/*
 * Wraps ViewModel coroutine requests so that screens get results either as ResultState values in
 * LiveData or through success and error callbacks. Every request runs in viewModelScope. The
 * callback form of request passes each BaseResponse through executeResponse, which either hands on
 * the data or throws BizException. Failures are logged, shown as toasts, uploaded and converted by
 * ExceptionHandler before they reach error. requestWithLock keeps an AtomicBoolean per ViewModel
 * and per name in a shared weak map, so a repeat call with the same name is dropped while the
 * first is running. parseState lets activities and fragments react to a ResultState.
 */
package com.alvevex.common.base.arch.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.base.arch.data.ExceptionHandler
import com.alvevex.common.base.arch.data.ResultState
import com.alvevex.common.base.arch.data.paresException
import com.alvevex.common.base.arch.data.paresResult
import com.alvevex.common.base.arch.fragment.BaseVmFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.baserx.ServerException
import com.alvevex.common.exception.ExceptionUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

// 对协程做一些封装

// 每个 ViewModel 按 lockName 保存的请求锁
private val requestLocks = WeakHashMap<BaseViewModel, MutableMap<String, AtomicBoolean>>()


/**
 * Returns the same AtomicBoolean for the same model and lockName, creating it unlocked on first
 * use. compareAndSet in requestWithLock only works because every caller shares one instance. The
 * outer map and each inner map are locked separately, so different ViewModels never contend on the
 * same inner lock.
 */
private fun getRequestLock(model: BaseViewModel, lockName: String): AtomicBoolean {
    val locks = getLockMap(model)
    return synchronized(locks) {
        locks.getOrPut(lockName) { AtomicBoolean(false) }
    }
}

/**
 * requestLocks is a WeakHashMap and is not thread-safe, so every read and insert goes through this
 * synchronized block. Its values hold no reference to the ViewModel key, so an entry can be
 * dropped once the ViewModel is no longer strongly reachable.
 */
private fun getLockMap(model: BaseViewModel): MutableMap<String, AtomicBoolean> {
    return synchronized(requestLocks) {
        requestLocks.getOrPut(model) { mutableMapOf() }
    }
}

/**
 * 清除所有请求锁
 */
fun BaseViewModel.clearAllRequestLocks() {
    // Drops every named lock of this ViewModel. A request that is still running keeps its own
    // AtomicBoolean, so the next requestWithLock call gets a fresh unlocked instance and can start
    // alongside it.
    val locks = getLockMap(this)
    synchronized(locks) {
        locks.clear()
    }
}

/**
 * 清除指定 lockName 的锁
 */
fun BaseViewModel.clearRequestLock(lockName: String) {
    // After removal, getRequestLock creates a new unlocked AtomicBoolean for this name. A request
    // already running will later reset only the old, detached instance.
    val locks = getLockMap(this)
    synchronized(locks) {
        locks.remove(lockName)
    }
}


/**
 * 不过滤请求结果
 * @param block 请求体
 * @param resultState 请求回调的封装对象
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中..."
): Job {

    // viewModelScope runs on the main dispatcher, so the loading value can be set directly. Any
    // exception from block, including one thrown while setting that value, ends up in
    // paresException.
    return viewModelScope.launch {
        runCatching {
            //如果需要弹窗 通知Activity/fragment弹窗
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            resultState.paresResult(it)
        }.onFailure { e ->
            LogUtils.e(e.message)
            resultState.paresException(e)
        }
    }
}

/**
 * 通过 ResultState 回调请求结果
 * @param block 请求体 返回 BaseResponse<T>
 * @param resultState 请求回调的封装对象
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中..."
): Job {
    // Hands the whole BaseResponse to paresResult without checking it here. Only exceptions thrown
    // by block or by the loading update reach paresException.
    return viewModelScope.launch {
        runCatching {
            //如果需要弹窗 通知Activity/fragment弹窗
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            //请求体
            block()
        }.onSuccess {
            //网络请求成功
            resultState.paresResult(it)
        }.onFailure { e ->
            //打印错误消息
            LogUtils.e(e.message)
            //网络请求异常
            resultState.paresException(e)
        }
    }
}

//withContext(Dispatchers.IO)是一个协程调度函数，用于将当前协程切换到指定的调度器上运行。
// 在这里，我们将代码块调度到IO线程池上进行执行，以避免阻塞主线程
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    // block runs on the IO dispatcher, and its result or exception comes back to viewModelScope's
    // main dispatcher before success or error runs. Because of this, the callbacks can touch the
    // UI but block must not.
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}


/**
 * 请求时携带了交验 是否请求成功。成功就返回业务数据 否则就返回异常
 * 统一处理了网络请求接口返回的错误
 *
 * block 请求体 返回的是BaseResponse<T>对象
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (BizException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中...",
    interceptMsg: Boolean = false//是否阻止自动打印错误信息
): Job {
    // Two layers of runCatching. The outer one catches failures of block itself, such as network
    // errors. The inner one catches the BizException that executeResponse throws for an
    // unsuccessful response, as well as anything thrown inside success.
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess {
            // The dialog is dismissed before the response is checked, so it closes for both
            // business success and business failure.
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            runCatching {
                executeResponse(it) { success(it) }
            }.onFailure {
                it.printStackTrace()
                LogUtils.e(it.message)
                // On the business-failure path the toast depends on interceptMsg, but the upload
                // and the error callback always happen.
                if (!interceptMsg) {
                    ToastUtils.showShort(it.message)
                }
                ExceptionUploader.uploadException(it)
                error(ExceptionHandler.handleException(it))
            }
        }.onFailure { e ->
            //打印错误信息
            e.printStackTrace()
            //网络请求异常 关闭弹窗
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            // When interceptMsg is true, this path shows no toast and uploads nothing; the error
            // callback is still invoked below.
            if (!interceptMsg) {
                //统一的异常接收失败信息提示
                when (e) {
                    //http请求异常
                    is HttpException -> {
                        // The error body is parsed as a BaseResponse to show its responseMsg. If
                        // parsing throws, or the body is empty and data ends up null, the catch
                        // falls back to the HTTP message. The upload is skipped in that case
                        // because it comes after parsing.
                        try {
                            //拿出真正的http body中的字符
                            val error = e.response()?.errorBody()?.string()
                            //如果有换成简单json 进行解析 变成baseResponse对象
                            val data = GsonUtils.fromJson(error, BaseResponse::class.java)
                            //取出其中消息
                            ExceptionUploader.uploadException(e)
                            ToastUtils.showShort(data.responseMsg)
                        } catch (ex: Exception) {
                            //解析失败时提示http异常信息
                            ToastUtils.showShort(e.message())
                        }
                    }
                    is ServerException -> {
                        ToastUtils.showShort(e.message)
                        ExceptionUploader.uploadException(e)
                    }
                    else -> {
                        ExceptionUploader.uploadException(e)
                    }
                }
            }

            // error always receives a BizException, whatever type was caught.
            error(ExceptionHandler.handleException(e))
        }
    }
}

/**
 * 带锁的网络请求，同一 lockName 下只允许一个请求执行
 * @param lockName 锁的名称，建议用业务标识如 "getDeviceInfo"、"startDetect" 等
 * @param block 挂起请求方法
 * @param success 成功回调
 * @param error 失败回调
 * @param isShowDialog 是否显示加载框（默认关闭）
 * @param loadingMessage 加载框提示语
 * @param interceptMsg 是否关闭自动错误提示
 */
fun <T> BaseViewModel.requestWithLock(
    lockName: String,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (BizException) -> Unit = { },
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中...",
    interceptMsg: Boolean = false
) {
    // Only guards getting the lock and launching the request. Exceptions inside the launched
    // coroutine are handled by request and are not caught here.
    try {
        val lockRef = getRequestLock(this, lockName)
        // If another request with the same name still holds the flag, this call returns without
        // launching anything. For example, the first call flips false to true and runs, and a
        // second call made before it finishes sees true and is dropped.
        if (!lockRef.compareAndSet(false, true)) return

        // The flag is reset in both callbacks. If success itself throws, request routes that
        // exception to error, which still resets the flag.
        request(
            block = block,
            success = { result ->
                success(result)
                // 成功：释放锁
                lockRef.set(false)
            },
            error = { exception ->
                error(exception)
                // 失败：也释放锁
                lockRef.set(false)
            },
            isShowDialog = isShowDialog,
            loadingMessage = loadingMessage,
            interceptMsg = interceptMsg
        )
    } catch (e: Exception) {
        ExceptionUploader.uploadException(e)
    }
}


/**
 * 过滤请求结果，其他全抛异常
 * @param block 请求体 必须要suspend关键字
 * @param success 成功回调
 * @param error 失败回调 可不传
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (BizException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中..."
): Job {
    // The dialog is posted before launch, so it shows even if the coroutine is cancelled before it
    // runs. It is dismissed on both outcomes when isShowDialog is set.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

    // block's result is passed to success without any BaseResponse check. Every exception is
    // converted to a BizException for error.
    return viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure { e ->
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            LogUtils.e(e.message)
            //网络请求异常，给出相应提示
            error(ExceptionHandler.handleException(e))
        }
    }
}

/**
 * Only the awaited value's failure is caught, and it is printed but not reported, so onSuccess is
 * simply not called. An exception thrown by onSuccess itself is outside runCatching and propagates
 * to the caller.
 */
suspend fun <T> Deferred<BaseResponse<T>>.safeAwait(
    onSuccess: (T) -> Unit,
) {
    runCatching {
        this.await().responseData
    }.onSuccess {
        onSuccess(it)
    }.onFailure {
        it.printStackTrace()
    }
}


/**
 * 请求结果过滤，判断请求服务器请求接口是否成功，如果失败则抛出 BizException
 *不仅校验了成功失败，又返回了请求体实体对象
 */
suspend fun <T> executeResponse(
    response: BaseResponse<T>,
    block: (suspend CoroutineScope.(T) -> Unit)
) {
    // coroutineScope gives block a CoroutineScope receiver and waits for any children it launches
    // before returning.
    coroutineScope {
        when {
            response.isSuccess -> {
                block(this, response.responseData)
            }
            else -> {
                // Some codes show an alert dialog first, and 50009 deliberately shows nothing.
                // Every unsuccessful response, listed here or not, then throws BizException.
                when (response.responseCode) {
                    50022 -> {
                        RxSubscriber.showAltert("登录提醒", response.responseMsg)
                    }
                    50015, 50021 -> {
                        RxSubscriber.showAltert("登录状态过期", response.responseMsg)
                    }
                    50009 -> {
                        // 该状态码不弹提示
                    }
                }
                throw BizException(
                    response.responseCode, response.responseMsg, response.responseMsg
                )
            }
        }
    }
}

/**
 * 类描述 :基类 Activity 用于封装 请求的结果
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((BizException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Loading shows the default dialog with the message. Error dismisses it and calls onError only
    // when one was given.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        //网络请求错误 关闭弹窗
        is ResultState.Error -> {
            dismissLoading()
            onError?.let { it(resultState.error) }
        }
    }
}

/**
 * 类描述 :Fragment 用于封装 请求的结果
 */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((BizException) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // A non-null onLoading replaces the default loading dialog and receives the message.
            // Success and Error still call dismissLoading either way.
            if (onLoading == null) {
                showLoading(resultState.loadingMessage)
            } else {
                onLoading(resultState.loadingMessage)
            }
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        //网络请求错误 关闭弹窗
        is ResultState.Error -> {
            dismissLoading()
            onError?.let { it(resultState.error) }
        }
    }
}
