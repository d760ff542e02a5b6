package com.alvevex.ytvip.bean

/**
 * 首页体验课对象（金刚区处理）
 * */
data class HomeExperienceCourseBean(
    val public_classify_id: String?,//一级分类id
    val name: String?,//一级分类名称
    val bg_image: String?,//背景图
    val courses: List<ExperienceChildBean>?,//能听的体验课
    var isSelect: Boolean//是否是第一个
) {
    //体验子对象
    data class ExperienceChildBean(
        val category: String?,//二级分类名
        var course_model: CourseBean?,//课程对象
        var section_model: ExperienceBean?//课时对象
    )
}
