package com.alvevex.common.base.arch.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.data.BaseNetworkApi
import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.common.base.arch.data.ResultState
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.common.http.GsonConverterFactory
import com.alvevex.common.http.TestApiProvider
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.http.GET
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseViewModelExtTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private val viewModel = BaseViewModel()

    interface WalletService {
        @GET("v1/wallet")
        suspend fun wallet(): BaseResponse<Wallet>

        @GET("v1/pay")
        suspend fun pay(): BaseResponse<Wallet>
    }

    class Wallet(val balance: Int)

    private val networkApi = object : BaseNetworkApi() {
        override fun setHttpClientBuilder(builder: OkHttpClient.Builder, needAuth: Boolean?, needToken: Boolean?) = builder

        override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder =
            builder.addConverterFactory(GsonConverterFactory.create(null))
    }

    @Before
    fun setUp() {
        TestApiProvider.answer(folder.root, "v1/wallet", """{"status":20000,"message":"ok","data":{"balance":7}}""")
        TestApiProvider.answer(folder.root, "v1/pay", """{"status":40001,"message":"余额不足"}""")
        backend = StandInBackend.start(folder.root)
    }

    @After
    fun tearDown() = backend.stop()

    private fun finish(job: Job) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
    }

    @Test
    fun requestDeliversDataServerCodeAndNetworkFailureToTheScreenCallbacks() {
        val shown = mutableListOf<String>()
        val service = networkApi.getApi(WalletService::class.java, backend.url())
        val dead = networkApi.getApi(WalletService::class.java, TestApiProvider.deadUrl())

        finish(viewModel.request({ service.wallet() }, { shown += "balance ${it.balance}" }, { shown += "error" }))
        finish(viewModel.request({ service.pay() }, { shown += "paid" }, { shown += "${it.errCode} ${it.message}" }))
        finish(viewModel.request({ dead.wallet() }, { shown += "paid" }, { shown += "${it.errCode} ${it.message}" }))

        assertEquals(listOf("balance 7", "40001 余额不足", "-999 网络连接错误，请稍后重试"), shown)
    }

    @Test
    fun requestIntoResultStateShowsLoadingThenTheServerError() {
        val states = mutableListOf<ResultState<Wallet>>()
        val result = MutableLiveData<ResultState<Wallet>>()
        result.observeForever { states += it }
        val service = networkApi.getApi(WalletService::class.java, backend.url())

        finish(viewModel.request({ service.pay() }, result, isShowDialog = true, loadingMessage = "支付中"))

        assertEquals(ResultState.Loading("支付中"), states[0])
        val error = (states[1] as ResultState.Error).error
        assertEquals(listOf(40001, "余额不足"), listOf(error.errCode, error.message))
        assertEquals(2, states.size)
    }
}
