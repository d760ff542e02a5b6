/*
 * Keeps the parameter string passed to the playback screen, in key=value pairs joined by &,
 * together with the Scene it belongs to. The string constructor reads the scene key to pick the
 * Scene, while the private constructor takes it as given; the Scene never changes afterwards.
 * getSceneObject parses the stored string again on each call and fills a new object of the nested
 * class for that scene, and videoSceneParam turns that object back into a string. Each nested
 * class writes its own scene name first, so its output can be fed back to the string constructor.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.google.gson.annotations.SerializedName

/**
 * 播放界面所传递参数的辅助类
 */
class PlayerParametersHelper {
    /**
     * Raw query string, replaced only by update and only for the OUTLINE and NOT_BUY scenes, so
     * every scene object read later reflects the last string stored here.
     */
    private var parameters: String
    val scene: Scene

    /**
     * Takes the scene as given, without checking it against the scene key inside parameters.
     */
    private constructor(scene: Scene, parameters: String) {
        this.scene = scene
        this.parameters = parameters
    }

    // 根据参数中的 scene 字段确定播放场景，未匹配时视为 TASK
    constructor(parameters: String) : this(
        when (parseParameters(parameters)["scene"]) {
            Scene.OUTLINE.sceneName -> Scene.OUTLINE
            Scene.COLLECTION.sceneName -> Scene.COLLECTION
            Scene.PASS_EXAM.sceneName -> Scene.PASS_EXAM
            Scene.NOT_BUY.sceneName -> Scene.NOT_BUY
            Scene.CLOCK_IN.sceneName -> Scene.CLOCK_IN
            else -> Scene.TASK
        },
        parameters
    )

    /**
     * 播放场景枚举
     */
    enum class Scene(val sceneName: String? = null) {
        OUTLINE("outline"),
        PASS_EXAM("kg_point_question"),
        TASK("daixue"),
        COLLECTION("collection"),
        NOT_BUY("not_buy"),
        CLOCK_IN("clock_in")
    }


    companion object {
        /**
         * Splits on & and then on =, keeping only pieces that split into exactly two parts:
         * "a=1&flag&b=2=3" yields {a=1}. A repeated key keeps its last value. Nothing is
         * URL-decoded, so a value that contains & or = is broken apart.
         */
        private fun parseParameters(query: String): Map<String, String> {
            val params: MutableMap<String, String> = LinkedHashMap()
            val pairs: List<String> = query.split("&")
            for (pair in pairs) {
                val keyValue: List<String> = pair.split("=")
                if (keyValue.size == 2) {
                    val key = keyValue[0]
                    val value = keyValue[1]
                    params[key] = value
                }
            }
            return params
        }

        /**
         * Use this overload when the scene is known and should not be taken from the string.
         */
        fun getInstance(scene: Scene, parameters: String): PlayerParametersHelper {
            return PlayerParametersHelper(scene, parameters)
        }

        fun getInstance(parameters: String): PlayerParametersHelper {
            return PlayerParametersHelper(parameters)
        }
    }

    // 大纲的播放场景所需要的参数
    class OutLine {
        /**
         * The Gson names match the query keys that getOutLine looks up.
         */
        @SerializedName("my_delivery_id")
        var myDeliveryId: String? = null

        @SerializedName("delivery_outline_id")
        var deliveryOutlineId: String? = null

        @SerializedName("stage_id")
        var stageId: String? = null

        @SerializedName("course_section")
        var courseSection: String? = null


        /**
         * Built fresh on each read. A null field is appended as the text null, so a later parse
         * returns the string "null" for that key rather than a missing value.
         */
        val parameters: String
            get() {
                val sb = StringBuilder()
                sb.append("scene=")
                    .append(Scene.OUTLINE.sceneName)
                    .append("&my_delivery_id=")
                    .append(myDeliveryId)
                    .append("&delivery_outline_id=")
                    .append(deliveryOutlineId)
                    .append("&stage_id=")
                    .append(stageId)
                    .append("&course_section=")
                    .append(courseSection)
                return sb.toString()
            }
    }

    // 任务的播放场景所需要的参数
    class Task {
        @SerializedName("my_delivery_id")
        var myDeliveryId: String? = null

        @SerializedName("plan_id")
        var planId: String? = null

        @SerializedName("task_id")
        var taskId: String? = null
        val parameters: String
            get() {
                val sb = StringBuilder()
                sb.append("scene=")
                    .append(Scene.TASK.sceneName)
                    .append("&my_delivery_id=")
                    .append(myDeliveryId)
                    .append("&plan_id=")
                    .append(planId)
                    .append("&task_id=")
                    .append(taskId)
                return sb.toString()
            }
    }

    // 考试的播放场景所需要的参数
    class PassExam {
        @SerializedName("my_delivery_id")
        var myDeliveryId: String? = null

        @SerializedName("delivery_outline_id")
        var deliveryOutlineId: String? = null

        @SerializedName("outline_number")
        var outlineNumber: String? = null

        @SerializedName("course_section")
        var courseSection: String? = null

        val parameters: String
            get() {
                val sb = StringBuilder()
                sb.append("scene=")
                    .append(Scene.PASS_EXAM.sceneName)
                    .append("&my_delivery_id=")
                    .append(myDeliveryId)
                    .append("&delivery_outline_id=")
                    .append(deliveryOutlineId)
                    .append("&outline_number=")
                    .append(outlineNumber)
                    .append("&course_section=")
                    .append(courseSection)
                return sb.toString()
            }
    }

    /**
     * Parameters for the NOT_BUY scene. Unlike the other scene classes, it is keyed by
     * delivery_number instead of my_delivery_id.
     */
    class NotBuy {
        @SerializedName("delivery_number")
        var deliveryNumber: String? = null

        @SerializedName("outline_number")
        var outlineNumber: String? = null

        @SerializedName("course_section")
        var courseSection: String? = null


        @SerializedName("stage_id")
        var stageId: String? = null
        val parameters: String
            get() {
                val sb = StringBuilder()
                sb.append("scene=")
                    .append(Scene.NOT_BUY.sceneName)
                    .append("&delivery_number=")
                    .append(deliveryNumber)
                    .append("&outline_number=")
                    .append(outlineNumber)
                    .append("&stage_id=")
                    .append(stageId)
                    .append("&course_section=")
                    .append(courseSection)
                return sb.toString()
            }
    }

    // 每日打卡的课程播放需要的参数
    class ClockIn {
        @SerializedName("daily_id")
        var dailyId: String? = null

        @SerializedName("course_section")
        var courseSection: String? = null
        @SerializedName("task_id")
        var taskId: String? = null

        val parameters: String
            get() {
                val sb = StringBuilder()
                // The key order differs from the field order, which does no harm because
                // parseParameters looks keys up by name.
                sb.append("scene=")
                    .append(Scene.CLOCK_IN.sceneName)
                    .append("&course_section=")
                    .append(courseSection)
                    .append("&daily_id=")
                    .append(dailyId)
                    .append("&task_id=")
                    .append(taskId)
                return sb.toString()
            }
    }

    /**
     * Untyped view of getSceneObject, for callers that check the type themselves.
     */
    val sceneObject: Any? get() = getSceneObject<Any>()

    @JvmName("getTypedSceneObject")
    fun <T> getSceneObject(): T? {
        // The cast to T is unchecked, so asking for the wrong class does not fail here; it fails
        // with a ClassCastException where the result is used. COLLECTION shares the OutLine shape.
        return when (scene) {
            Scene.OUTLINE -> getOutLine() as T
            Scene.TASK -> getTask() as T
            Scene.COLLECTION -> getOutLine() as T
            Scene.PASS_EXAM -> getPassExam() as T
            Scene.NOT_BUY -> getNotBuy() as T
            Scene.CLOCK_IN -> getClockIn() as T
        }
    }

    /**
     * 返回当前保存的参数字符串
     */
    val videoSceneParam: String get() {
        // COLLECTION also produces an OutLine string, which begins with scene=outline, so passing
        // this result to the string constructor gives OUTLINE, not COLLECTION.
        return when (scene) {
            Scene.OUTLINE -> getSceneObject<OutLine>()?.parameters.toString()
            Scene.TASK -> getSceneObject<Task>()?.parameters.toString()
            Scene.COLLECTION -> getSceneObject<OutLine>()?.parameters.toString()
            Scene.PASS_EXAM -> getSceneObject<PassExam>()?.parameters.toString()
            Scene.NOT_BUY -> getSceneObject<NotBuy>()?.parameters.toString()
            Scene.CLOCK_IN -> getSceneObject<ClockIn>()?.parameters.toString()
            else -> ""
        }
    }

    /**
     * Only the OUTLINE scene stores the new string, and other scenes ignore the call. A null
     * argument is stored as the text null, which parses to no pairs.
     */
    fun update(videoSceneParam: String?) {
        when (scene) {
            Scene.OUTLINE -> this.parameters = videoSceneParam.toString()
            else -> {}
        }
    }

    /**
     * For OUTLINE and NOT_BUY the stored string is replaced by videoSceneParam. The scene stays as
     * it was, even if the new string names another one.
     */
    fun update(stageId: String, videoSceneParam: String?) {
        when (scene) {
            Scene.OUTLINE -> {
                getSceneObject<OutLine>()?.stageId = stageId
                this.parameters = videoSceneParam.toString()
            }

            Scene.NOT_BUY -> {
                val notBuy = getSceneObject<NotBuy>()
                notBuy?.stageId = stageId
                notBuy?.courseSection = null
                this.parameters = videoSceneParam.toString()
            }

            else -> {}
        }
    }

    // 将播放参数封装到我们的实体类中
    private fun getOutLine(): OutLine {
        // A key missing from the string leaves the matching field null.
        val pm: Map<String, String> = parseParameters(parameters)
        val outLine = OutLine()
        outLine.myDeliveryId = pm["my_delivery_id"]
        outLine.deliveryOutlineId = pm["delivery_outline_id"]
        outLine.stageId = pm["stage_id"]
        outLine.courseSection = pm["course_section"]
        return outLine
    }

    // 将播放参数封装到我们的实体类中
    private fun getTask(): Task {
        val pm: Map<String, String> = parseParameters(parameters)
        val task = Task()
        task.myDeliveryId = pm["my_delivery_id"]
        task.planId = pm["plan_id"]
        task.taskId = pm["task_id"]
        return task
    }

    private fun getPassExam(): PassExam {
        val pm = parseParameters(parameters)
        val passExam = PassExam()
        passExam.myDeliveryId = pm["my_delivery_id"]
        passExam.deliveryOutlineId = pm["delivery_outline_id"]
        passExam.outlineNumber = pm["outline_number"]
        passExam.courseSection = pm["course_section"]
        return passExam
    }

    private fun getNotBuy(): NotBuy {
        val pm = parseParameters(parameters)
        val notBuy = NotBuy()
        notBuy.deliveryNumber = pm["delivery_number"]
        notBuy.outlineNumber = pm["outline_number"]
        notBuy.courseSection = pm["course_section"]
        notBuy.stageId = pm["stage_id"]
        return notBuy
    }

    private fun getClockIn(): ClockIn {
        val pm = parseParameters(parameters)
        val clockIn = ClockIn()
        clockIn.courseSection = pm["course_section"]
        clockIn.dailyId = pm["daily_id"]
        clockIn.taskId = pm["task_id"]
        return clockIn
    }

}
