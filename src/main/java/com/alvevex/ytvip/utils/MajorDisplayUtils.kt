/*
 * Fills a TextView with a label for the business's default target major, or with a fixed
 * placeholder text when there is no business, no major list, or no usable level data. The default
 * entry is the major whose target equals default_target, otherwise the first major.
 */
package com.alvevex.ytvip.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.bean.BusinessBean
import com.alvevex.ytvip.bean.BusinessMajorBean

class MajorDisplayUtils {
    companion object {

        @SuppressLint("SetTextI18n")
        fun getMajorDisplayText(
            textView: TextView,
            business: BusinessBean?
        ) {
            if (business == null || business.major.isNullOrEmpty()) {
                textView.text = "暂无目标专业，以下为所有考试科目"
                return
            }

            val majors = business.major!!
            val defaultTarget = business.default_target
            // When no major matches, the first entry is used and its target is written back onto
            // the passed bean. For example, default_target 3 with majors of target 1 and 2 picks
            // target 1 and sets default_target to 1.
            val default = majors.find { it.target == defaultTarget }
                ?: majors.first().also { business.default_target = it.target }

            // Only a default_target of 1 gets the first-preference prefix; any other value, such
            // as 2 or 0, gets the second-preference one.
            val prefix = if (business.default_target == 1) "第一意向：" else "第二意向："

            when {
                // Second-level data wins over first-level data, and a level counts only when both
                // its code and its name are non-empty.
                !default.second_level.isNullOrEmpty() && !default.second_level_name.isNullOrEmpty() -> {
                    textView.text =
                        prefix + default.second_level + default.second_level_name
                }

                !default.first_level.isNullOrEmpty() && !default.first_level_name.isNullOrEmpty() -> {
                    // The grey, bold styling is set after the second append, so it applies to the
                    // "not yet decided" suffix.
                    SpanUtils.with(textView)
                        .append(prefix + default.first_level + default.first_level_name + " ")
                        .append("- 暂未确定")
                        .setForegroundColor(Color.parseColor("#8A8A8D"))
                        .setBold()
                        .create()
                }

                else -> {
                    textView.text = "暂无目标专业，以下为所有考试科目"
                }
            }
        }
    }
}
