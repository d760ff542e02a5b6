package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.bean.GiftSubmitResponse
import com.alvevex.ytvip.databinding.LayoutAnotherGotGiftMainNewBinding
import com.alvevex.ytvip.ui.main.adapter.GiftProductBranchAdapter

/**
 * 新人礼包领取结果：标题、礼包课程（点击展开重点内容）、活动图和顶部加微入口
 */
class AnotherGotGiftNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutAnotherGotGiftMainNewBinding =
        LayoutAnotherGotGiftMainNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val productAdapter = GiftProductBranchAdapter()

    init {
        binding.rcvGotGiftProduct.layoutManager = LinearLayoutManager(context)
        binding.rcvGotGiftProduct.adapter = productAdapter
        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position)
            item.isOpen = !item.isOpen
            productAdapter.notifyItemChanged(position)
        }
    }

    /**
     * @param onAddWechat 点击活动图（加微）时回调
     */
    fun bindResult(response: GiftSubmitResponse?, onAddWechat: () -> Unit) {
        binding.tvHeaderTitle.text = response?.headerTitle.orEmpty()
        binding.tvHeaderSubTitle.text = response?.headerSubTitle.orEmpty()
        binding.tvHeaderSubTitle.visibility = if (response?.headerSubTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        productAdapter.setList(response?.giftProduct?.products ?: emptyList())
        val adImage = response?.fisherGiftAd?.image
        if (adImage.isNullOrEmpty()) {
            binding.ivGotGiftTitle.visibility = View.GONE
            binding.ivGotGiftTitle.setOnClickListener(null)
        } else {
            binding.ivGotGiftTitle.visibility = View.VISIBLE
            ImageLoaderUtils.display(context, binding.ivGotGiftTitle, adImage)
            binding.ivGotGiftTitle.setOnClickListener { onAddWechat() }
        }
    }
}
