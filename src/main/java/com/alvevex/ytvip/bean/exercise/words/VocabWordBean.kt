/*
 * Holds one word-study record as parsed from JSON through Gson's SerializedName keys, together
 * with nested beans for meanings, audio marks and result-page navigation. Nearly every field is
 * nullable, so each computed property below turns the raw lists into display text with its own
 * fallback rule, mostly preferring the core meaning list and then the other meaning list. The
 * ObservableBoolean fields and the mutable vars carry UI and study state that the code can change
 * after parsing. Every class here implements java.io.Serializable.
 */
package com.alvevex.ytvip.bean.exercise.words

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * fresh instance therefore starts with three unset ObservableBoolean flags and a studyStatus of 1,
 * and the JSON then overwrites only the keys it contains.
 */
data class VocabWordBean(
    //单词id
    @SerializedName("word_id")
    val wordId: Int? = null,

    //单词频率
    @SerializedName("word_frequency")
    val wordFrequency: String? = null,

    //修改时间
    @SerializedName("modified_time")
    val modifiedTime: String? = null,

    //来源
    @SerializedName("source")
    val source: List<String?>? = null,

    //单词
    @SerializedName("word")
    val word: String? = null,

    //音标信息
    @SerializedName("soundmark_info")
    val soundMarkInfo: SoundMarkInfo? = null,

    //英式音标
    @SerializedName("english_soundmark")
    val englishSoundmark: String? = null,

    //英式音标音频
    @SerializedName("english_soundmark_file")
    val englishSoundmarkFile: String? = null,

    //美式音标
    @SerializedName("american_soundmark")
    val americanSoundmark: String? = null,

    //美式发音文件
    @SerializedName("american_soundmark_file")
    val americanSoundmarkFile: String? = null,

    //视频解析文件
    @SerializedName("video_parse_file")
    val videoParseFile: String? = null,

    //视频封面图片
    @SerializedName("video_parse_file_cover_url")
    val videoParseFileCoverUrl: String? = null,

    //标签
    @SerializedName("tag_name")
    val tagName: String? = null,

    //核心词意
    @SerializedName("paraphrase")
    val paraphrase: List<ParaphraseBean>? = null,

    //其他词意
    @SerializedName("other_paraphrase")
    val otherParaphrase: List<ParaphraseBean>? = null,

    //短语
    @SerializedName("phrase")
    val phrase: List<ParaphraseBean>? = null,

    //例句
    @SerializedName("example_sentence")
    val exampleSentence: List<ParaphraseBean>? = null,

    //真题例句
    @SerializedName("real_example_sentence")
    val realExampleSentence: List<ParaphraseBean>? = null,

    //话题
    @SerializedName("topic")
    val topic: List<String?>? = null,

    //同义词
    @SerializedName("synonym")
    val synonym: List<String>? = null,

    //近义词
    @SerializedName("near_synonym")
    val nearSynonym: List<String>? = null,

    //反义词
    @SerializedName("antonym")
    val antonym: List<String>? = null,

    //是否属于生词
    @SerializedName("is_in_strange")
    var isInStrange: Int? = null,
    //是否属于轻松词
    @SerializedName("is_in_easy")

    var isInEasy: Int? = null,
    //练习的id
    @SerializedName("question_uuid")
    val questionUuid: String? = null,

    //助记法
    @SerializedName("help_memory")
    val helpMemory: List<String>? = null,

    //助记图片
    @SerializedName("help_memory_img")
    val helpMemoryImg: String? = null,

    @SerializedName("value_list")
    val valueList: List<ValueBean>? = null,

    //单词标签
    @SerializedName("word_tag")
    val wordTag: List<String>? = null,

    //单词练习的类型
    @SerializedName("question_type")
    val questionType: String? = null,

    @SerializedName("is_collect")
    var isCollect: Boolean? = null,

    @SerializedName("type")
    val type: Int? = null,

    //派生词
    @SerializedName("derivative")
    val derivative: List<String>? = null,

    @SerializedName("question_id")
    var questionId: Int? = null,

    //日期文案
    @SerializedName("date_text")
    var dateText: String? = null,

    //是否熟悉
    @SerializedName("is_familiar")
    var isFamiliar: Boolean? = null,

    //学习类型
    @SerializedName("study_type")
    val studyType: String? = null,
    //统计数据
    @SerializedName("add_up")
    val addUp: String? = null,

    //是否收藏 聚合
    @SerializedName("aggregation_collect")
    var aggregationCollect: Boolean? = null,

    //聚合来源
    @SerializedName("aggregation_source")
    val aggregationSource: String? = null,

    @SerializedName("sentence_id")
    val sentenceId: Int? = null,

    //语法
    @SerializedName("grammar")
    val grammar: List<String?>? = null,

    //主干
    @SerializedName("trunk")
    val trunk: List<String?>? = null,

    //修饰
    @SerializedName("modifier")
    val modifier: List<String?>? = null,

    //内容
    @SerializedName("content")
    val content: String? = null,

    //翻译
    @SerializedName("translation")
    val translation: String? = null,

    @SerializedName("collect_id")
    val collectId: Int? = null,

    //来源类型
    @SerializedName("source_type")
    val source_type: Int? = null,

    //来源参数
    @SerializedName("source_args")
    val source_args: String? = null, //是否显示遮罩

    val maskWords: ObservableBoolean = ObservableBoolean(false),

    val maskDesc: ObservableBoolean = ObservableBoolean(false),

    val select: ObservableBoolean = ObservableBoolean(false),

    var sortIndex: Int? = null,

    var studyStatus: Int = 1

) : Serializable {
    // This one shape serves core and other meanings, phrases, example sentences and real exam
    // sentences, so each use reads only some of its fields.
    data class ParaphraseBean(
        //词性
        @SerializedName("nature") val nature: String? = null,
        //内容
        @SerializedName("content") val content: String? = null,
        //释意
        @SerializedName("explain") val explain: String? = null,
        //年份
        @SerializedName("year") val year: String? = null,
        //地址
        @SerializedName("address") val address: String? = null,
        //美式发音MP3
        @SerializedName("walkman_audio") val walkmanAudio: String? = null,
        //英式发音MP3
        @SerializedName("en_walkman_audio") val enWalkmanAudio: String? = null,
        //词句的MP3音频
        @SerializedName("tutu_walkman_audio") val tutuWalkmanAudio: String? = null
    ) : Serializable {
        /**
         * The year goes into the string template unchanged, so a null year appears as the literal
         * text null after the label.
         */
        val sourceStr: String
            get() {
                return "来源：$year"
            }

        /**
         * Appends a dot only when a part of speech exists. For example, "n" becomes "n." and null
         * or "" becomes "".
         */
        val natureStr: String
            get() {
                return (if (nature.isNullOrEmpty()) "" else "$nature.")
            }
    }

    // Pairs a title with a list of strings.
    data class ExpandBean(
        val stringList: List<String>? = null, val title: String
    ) : Serializable {
        val helpMemoryStr: String
            get() {
                // Joins the entries with slashes, so ["a","b"] gives "a/b". A null list gives "",
                // and an empty list also gives "".
                return stringList?.joinToString("/") ?: ""
            }
    }

    // A type code paired with a display title.
    data class ValueBean(val type: Int, val title: String) : Serializable

    // Audio file references and phonetic spellings that arrive nested under soundmark_info,
    // separate from the top-level mark fields of the word.
    data class SoundMarkInfo(
        @SerializedName("soundmark_audio") val soundmarkAudio: String? = null,
        @SerializedName("en_soundmark_audio")
        //英式音标的音频
        val enSoundmarkAudio: String? = null,
        @SerializedName("tutu_soundmark_audio")
        //词句的音标音频
        val tutuSoundmarkAudio: String? = null,
        @SerializedName("american_soundmark") val americanSoundmark: String? = null,
        @SerializedName("english_soundmark") val englishSoundmark: String? = null
    ) : Serializable

    // A type code paired with a tag label.
    data class NewTagBean(val type: Int, val tagStr: String) : Serializable

    val aggregationSourceStr: String
        get() {
            // Plain concatenation, so a null aggregationSource shows as the text null after the
            // label.
            return "来源：" + aggregationSource
        }

    //跳转结果页面的参数
    data class GotoTestResultBean(
        val progressId: Int = 0,
        val courseSectionId: String = "",
        val wordPackageId: Int = 0,
        val taskDailyId: Int = 0,
        val taskId: Int = 0,
        val practiseId: Int = 0,
        val exerciseType: String = "",
        val dailyId: String = "",
        val spellTestId: Int = 0,
        val questionType: String = ""
    ) : Serializable

    val allPhraseList: MutableList<ParaphraseBean>
        get() {
            // Builds a new list on every access, with core meanings first and then other meanings.
            // Changing the result never alters this bean's lists.
            val combinedParaphraseList: MutableList<ParaphraseBean> = mutableListOf()

            // 合并两个列表
            combinedParaphraseList.addAll(paraphrase ?: emptyList())
            // A null list counts as empty, so the result is empty only when both lists are null or
            // empty.
            combinedParaphraseList.addAll(otherParaphrase ?: emptyList())
            return combinedParaphraseList
        }

    val lastPhraseList: List<ParaphraseBean>?
        //优先拿 核心词意 ，如果为空的话拿其他词意
        get() = if (paraphrase.isNullOrEmpty()) {
            // The fallback list is returned as it is, so the result can still be null or empty
            // when both lists lack entries.
            otherParaphrase
        } else {
            paraphrase
        }

    val paraphraseStr: String
        get() {

            // This local shadows the property and turns an empty list into null, so the elvis
            // operator below also falls through on an empty core list, not only on a null one.
            val paraphrase = if (paraphrase.isNullOrEmpty()) null else paraphrase
            //优先拿核心词意字段, 为空时再拿其他词意字段
            return (paraphrase ?: if (otherParaphrase.isNullOrEmpty()) null else otherParaphrase)
                ?.joinToString("\n") { words ->
                    if (words.nature.isNullOrEmpty()) {
                        ""
                    } else {
                        // An entry without a part of speech still adds a line, but that line is
                        // empty. For example, [(n, book), (null, x)] gives "n.book\n". If both
                        // lists are empty, the whole property is "".
                        words.nature + "." + words.explain.orEmpty()
                    }
                } ?: ""

        }

    // Uses only the first entry of the chosen list. This gives a single line, unlike
    // paraphraseStr.
    val paraphraseStrNotLine: String
        get() {
            return if (!paraphrase.isNullOrEmpty()) {
                // Unlike paraphraseStr, a missing part of speech still keeps the dot. For example,
                // nature null with explain "x" gives ".x".
                paraphrase!![0].nature.orEmpty() + "." + paraphrase!![0].explain.orEmpty()
            } else if (!otherParaphrase.isNullOrEmpty()) {
                otherParaphrase!![0].nature.orEmpty() + "." + otherParaphrase!![0].explain.orEmpty()
            } else {
                ""
            }
        }

    // 根据语音模式的变化来更改发音
    fun getPhonicsStr(markMode: String?): String? {
        // Only the exact string "USA" selects the American mark first. Any other value, including
        // null, prefers the British mark. Each branch falls back to the other mark, so the result
        // is null or empty only when the preferred mark is empty and the fallback mark is too.
        return if (markMode == "USA") {
            if (americanSoundmark.isNullOrEmpty()) {
                englishSoundmark
            } else {
                americanSoundmark
            }
        } else {
            if (englishSoundmark.isNullOrEmpty()) {
                americanSoundmark
            } else {
                englishSoundmark
            }
        }
    }

    val helpMemoryStr: String
        get() {
            // Puts each memory aid on its own line. A null list gives "".
            val joinToString = helpMemory?.joinToString("\n")
            return joinToString ?: ""
        }


    //取真题例句的第一句真题,如果没有真题则取 非真题的第一句
    val reminderContent: String?
        get() = realExampleSentence?.find {  !it.content.isNullOrBlank() }?.content
            ?: exampleSentence?.find { !it.content.isNullOrBlank() }?.content

    val sourceStr: String
        get() {
            // Joins the source names with spaces. A null list shows as the text null, and a null
            // entry inside the list also shows as null.
            return "来源：" + source?.joinToString(" ")
        }
}
