/*
 * update replaces the year and the filtered course list together. The ids derived from both let
 * FragmentStateAdapter drop fragments for courses or years no longer shown.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.bean.BusinessCourseBean
import com.alvevex.ytvip.ui.exercise.fragment.ExerciseWebFragment
import com.alvevex.ytvip.ui.main.fragment.ExerciseSubjFragment

/**
 * 课程分类ViewPager2适配器
 * 
 * 职责：为课程科目提供Fragment页面
 * - 创建Fragment：支持课程科目和Web页面两种类型
 * - 生成稳定ID：根据课程uuid和年份生成
 * - 数据更新：传入年份和课程列表，只保留需要显示的课程
 */
class ExerciseVPAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    //课程数据
    var data: List<BusinessCourseBean> = arrayListOf()
    private var year: Int = 0

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        val bean = data[position]
        // Both conditions are needed: a course with the display flag but empty link args still
        // gets a subject fragment.
        return if (bean.isThematic_is_display && !TextUtils.isEmpty(bean.thematic_link_args)) {
            val arguments = bean.thematic_link_args
            //WebView专题Fragment
            ExerciseWebFragment.getInstance(arguments)
        } else {
            ExerciseSubjFragment.newInstance(bean)
        }
    }

    /**
     * The id is the hash of uuid followed by year; for uuid "a1" and year 2024 the string "a12024"
     * is hashed. Changing the year therefore gives every page a new id, so its fragment is
     * recreated. containsItem must use the same formula.
     */
    override fun getItemId(position: Int): Long = "${data[position].uuid}$year".hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        return data.any { "${it.uuid}$year".hashCode().toLong() == itemId }
    }

    //刷新
    fun update(year: Int, data: List<BusinessCourseBean>?) {
        this.year = year
        this.data = data?.filter { it.isIs_show }?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

}
