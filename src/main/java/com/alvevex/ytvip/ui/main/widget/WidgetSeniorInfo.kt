package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.databinding.WidgetSeniorInfoBinding

/**
 * 学长学姐信息：头像、昵称、院校、专业与年份、标签
 */
class WidgetSeniorInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSeniorInfoBinding =
        WidgetSeniorInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(bean: SeniorDetailBean?) {
        ImageLoaderUtils.displayRound(context, binding.ivAvatar, bean?.avatar_url)
        binding.tvName.text = bean?.name.orEmpty()
        binding.tvSchool.text = listOfNotNull(bean?.school_name, bean?.school_level_name)
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
        binding.tvMajor.text = listOfNotNull(bean?.major_name, bean?.entrance_year)
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
        val tag = bean?.tag_name
        binding.tvTag.text = tag.orEmpty()
        binding.tvTag.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
