/*
 * Declares the click actions a result screen hands to its host, including a titled pop-up.
 */
package com.alvevex.ytvip.ui.exercise.activity

interface BandingComprehensiveResultClick {
    fun continueLearning()//继续学习

    fun selectSchool()//选择学校

    fun showPop(title:String,desc:String,hasHeightLimit:Boolean)//提示弹窗

    fun studyNewCourse()//学习新课程

    fun testAnalysis()
}
