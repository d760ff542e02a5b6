/*
 * Shows the English vocabulary floor and serves as its own click proxy. fetchData binds the
 * requested info, sizes and labels the main button, and records the login state. Every action
 * first passes judgeLogin. Every action except newWords then opens a path in the floor's applet,
 * chosen from the info's flags and counts, and newWords opens the words activity.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.EnglishInfo
import com.alvevex.ytvip.databinding.ViewFloorEnglishBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.english.activity.UnknownAndSimpleWordsActivity
import com.alvevex.ytvip.utils.MyUtils

class FloorEnglishWidget(context: Context, attrs: AttributeSet? = null) : AbsFloorWidget<ViewFloorEnglishBinding>(context, attrs), FloorEnglishClickProxy {

    override fun getLayoutRes() = R.layout.view_floor_english

    override fun fetchData(resume: Boolean) {
        // Inside the callback, this is the widget, so the layout's clicks come back to the methods
        // below.
        viewModel.reqEnglish {
            binding.engInfo = it
            binding.click = this

            // Only an explicit has_test == false gets the 230x44 dp size. A null info or a null
            // flag gets 135x45 dp.
            if (it?.has_test == false) {
                val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dip2px(230f), DisplayUtil.dip2px(44f))
                binding.rvWords.layoutParams = layoutParams
            } else {
                val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dip2px(135f), DisplayUtil.dip2px(45f))
                binding.rvWords.layoutParams = layoutParams
            }

            // The relearn label needs both is_new and is_over to be true. Every other case, null
            // info included, shows the default label.
            if (it?.is_new == true) {
                binding.rvWords.text = if (it.is_over == true) "重学此书" else "去背词"
            } else {
                binding.rvWords.text = "去背词"
            }
        }

        // This runs at once, not in the callback, so it records the login state when the fetch is
        // made.
        binding.isLogin = MyUtils.isLogin()
    }

    override fun exercise(info: EnglishInfo?) {

        judgeLogin {
            val app_id = floor?.h5_tool_info?.app_id

            // A new plan adds is_new=1 and the daily id to the query. Otherwise is_new=0 is sent
            // without a daily id.
            val path = if (info != null && info.is_new == true) {
                "/pages/test-directory/test-directory?book_id=${info.book_id}&book_name=${info.book_name}&is_new=1&daily_id=${info.daily_id}"
            } else {
                "/pages/test-directory/test-directory?book_id=${info?.book_id}&book_name=${info?.book_name}&is_new=0"
            }

            FinClipInitial.startApplet(context, app_id, path)
        }
    }

    override fun learn(info: EnglishInfo?) {
        judgeLogin {
            // A new plan goes to the book list with the relearn modal once it is over, otherwise
            // to the new recite mode for its group and daily id.
            if (info?.is_new == true) {
                FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, if (info.is_over == true) {
                    "/pages/index/index?show_book_list=1&modal_relearn_book=true"
                } else {
                    "/newReciteWord/pages/new-recite-mode/new-recite-mode?group_id=${info?.group_id}&daily_id=${info?.daily_id}"
                })
            } else {
                // Missing counts count as 0. For example, new 10 and old 5 with 15 learned today
                // opens the book detail, 14 opens recite mode, and a null info always opens recite
                // mode.
                FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, if ((info?.today_learned_num == ((info?.new_word_num ?: 0) + (info?.old_word_num
                            ?: 0)))) {
                    "/pages/index/index?show_book_detail=1"
                } else {
                    "/pages/recite-mode/recite-mode"
                })
            }
        }
    }

    override fun modifyPlan(update_plan_route: String) {
        judgeLogin {
            // The route is passed as given, including any slashes and query characters it holds.
            FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, update_plan_route)
        }
    }

    override fun newWords(info: EnglishInfo?) {
        judgeLogin {
            // Only the book id is passed, and it may be null.
            UnknownAndSimpleWordsActivity.start(context, info?.book_id)
        }
    }

    override fun optLexicon() {
        judgeLogin {
            // Opens the applet's index with the book list shown, so the user can pick a lexicon.
            FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, "/pages/index/index?show_book_list=1")
        }
    }
}
