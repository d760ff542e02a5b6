package com.alvevex.ytvip.bean

import android.os.Looper
import com.alvevex.common.base.arch.data.BaseNetworkApi
import com.alvevex.common.base.arch.data.BasePageData
import com.alvevex.common.base.arch.ext.request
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
import retrofit2.http.Query
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ApiResponseTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private lateinit var service: WordService
    private val viewModel = BaseViewModel()

    interface WordService {
        @GET("v1/words")
        suspend fun words(@Query("page") page: Int): ApiResponse<PageBean<Word>>
    }

    class Word(val word: String)

    private val networkApi = object : BaseNetworkApi() {
        override fun setHttpClientBuilder(builder: OkHttpClient.Builder, needAuth: Boolean?, needToken: Boolean?) = builder

        override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder =
            builder.addConverterFactory(GsonConverterFactory.create(null))
    }

    @Before
    fun setUp() {
        TestApiProvider.answer(folder.root, "v1/words@page=0", """{"status":20000,"message":"ok",
            "data":{"count":1,"total_page":2,"current_page":1,"next_cursor":1,"has_next":true,"results":[{"word":"abandon"}]},
            "pagination":{"page":1,"pageSize":1,"totalPage":2,"total":1}}""")
        TestApiProvider.answer(folder.root, "v1/words@page=1",
            """{"status":20000,"message":"ok","data":{"count":0,"current_page":2,"has_next":false,"results":[]}}""")
        TestApiProvider.answer(folder.root, "v1/words@page=9", """{"status":40401,"message":"词书不存在"}""")
        backend = StandInBackend.start(folder.root)
        service = networkApi.getApi(WordService::class.java, backend.url())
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
    fun pagesLoadByNextCursorUntilAnEmptyPageSaysThereIsNoMore() {
        val words = mutableListOf<String>()
        var page: PageBean<Word>? = null
        var pagination: BasePageData? = null
        repeat(3) {
            if (page?.isHas_next == false) return@repeat
            finish(viewModel.request({ service.words(page?.next_cursor ?: 0).also { pagination = pagination ?: it.pagination } },
                { page = it; words += it.results.map(Word::word) }, { words += "error ${it.errCode}" }))
        }

        assertEquals(listOf("abandon"), words)
        assertEquals(2, page!!.current_page)
        assertTrue(page!!.results.isEmpty())
        assertEquals(BasePageData(1, 1, 2, 1), pagination)
        assertEquals(listOf("page=0", "page=1"), backend.requests().map { it.query })
    }

    @Test
    fun serverErrorCodeReachesTheErrorCallbackWithItsMessage() {
        val shown = mutableListOf<String>()

        finish(viewModel.request({ service.words(9) }, { shown += "words" }, { shown += "${it.errCode} ${it.message}" }))

        assertEquals(listOf("40401 词书不存在"), shown)
    }
}
