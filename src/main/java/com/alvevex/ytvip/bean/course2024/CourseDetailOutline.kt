/*
 * Holds the course outline response as Gson-mapped classes and turns parts of it into node lists
 * for a BaseNode tree. Outlines.convertToNodes wraps each audition group in a CategoryNode.
 * CourseSubject.getExpandNodeData wraps each outline in an OutLineZeroNode.
 */
package com.alvevex.ytvip.bean.course2024

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.CategoryNode
import com.alvevex.ytvip.bean.OutLineZeroNode

/**课程大纲data*/
data class CourseDetailOutline(
  @SerializedName("outlines")
  val outlines: Outlines
) {
  data class Outlines(
    @SerializedName("auditions")
    val auditions: List<AuditionParent>,
    @SerializedName("unified_outlines")
    val unified_outlines: List<CourseSubject>
  ) {

    /**
     * Reads only auditions and ignores unified_outlines. Keeps the input order, and an empty
     * auditions list gives an empty result.
     */
    fun convertToNodes():List<BaseNode>
    {
      val node: MutableList<BaseNode> = mutableListOf()

      auditions.forEach {
        node.add(
          CategoryNode(it)
        )
      }

      return node
    }

    /**
     * These fields have no SerializedName, so Gson matches the JSON keys to the field names
     * exactly.
     */
    data class AuditionParent(
      val category_code: String?,
      val category_name: String?,
      val auditions: List<Audition>?,
      val is_switch: Boolean
    )


    data class Audition(
      val course_section_id: String,
      val name: String,
      val mold: String,
      val nature_status: String,
      val video: Video,
      val video_cover: String,
      val has_learned: Boolean,
      val stage_id: String?,
      val stage_name: String?,
      val unit_id: String?,
      val unit_name: String?,
      var audition_ing: Boolean? = false
    ){
      data class Video(
        val video_id: String,
        val duration: Int
      )
    }

    data class CourseSubject(
      @SerializedName("delivery_outline_id")
      val delivery_outline_id: String? = null,
      @SerializedName("name")
      val name: String? = null,
      //unified_outlines-->outline
      @SerializedName("outline")
      val children: List<Outline>?=null
    ) {

      /**
       * Returns null when children is null. Each node gets its list position (two outlines give
       * indexes 0 and 1), a null childNode and the size of the outline's own children, or null if
       * it has none.
       */
      fun getExpandNodeData(): List<BaseExpandNode>? {
        val expandList = children?.mapIndexed { index, outline ->
          val createChildNodeData: List<JsonObject>? = outline.children
          OutLineZeroNode(outline, childNode = null, index, createChildNodeData?.size)
        }
        return expandList
      }
    }
  }

}
