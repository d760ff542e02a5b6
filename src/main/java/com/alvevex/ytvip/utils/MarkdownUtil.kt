package com.alvevex.ytvip.utils

object MarkdownUtil {
    /**
     * 将单个 $ 转换为 $$ ，并避免转义已有的 $$ 或 \$ 。
     */
    fun convertSingleDollarToDouble(input: String): String {
        val sb = StringBuilder()
        var i = 0
        val length = input.length
        var mathOpened = false

        while (i < length) {
            val c = input[i]

            if (c == '\\') {
                // 跳过转义符和下一个字符
                if (i + 1 < length) {
                    sb.append(c).append(input[i + 1])
                    i += 2
                    continue
                } else {
                    sb.append(c)
                    break
                }
            }

            if (c == '$') {
                val next = if (i + 1 < length) input[i + 1] else null

                if (next == '$') {
                    // 已经是两个连续的 $，原样保留
                    sb.append("\$\$")
                    i += 2
                    continue
                }

                // 是一个单独的 $
                if (!mathOpened) {
                    sb.append("\$\$")  // 开始数学表达式
                    mathOpened = true
                } else {
                    sb.append("\$\$")  // 结束数学表达式
                    mathOpened = false
                }
            } else {
                sb.append(c)
            }

            i++
        }

        return sb.toString()
    }
}
