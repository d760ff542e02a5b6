package com.alvevex.ytvip.ui.english

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lzf.easyfloat.EasyFloat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppApplication
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.event.AppViewModel
import com.alvevex.ytvip.ui.mine.activity.VideoActivity
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

private const val DATE_PATTERN = "yyyy-MM-dd"
private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
private const val MARK_MODE_USA = "USA"

/** Spacing used by the clock progress bar of YcylClockMainActivity, in dp. */
private const val PROGRESS_INSET_DP = 32
private const val PROGRESS_GAP_DP = 12
private const val PROGRESS_EDGE_EXTRA_DP = 10
private const val PAGE_MARGIN_DP = 16

// ======================== 音标设置 ========================

fun getAppViewModel(app: Application): AppViewModel = (app as AppApplication).getAppViewModel()

@JvmName("getAppViewModelOf")
fun Application.getAppViewModel(): AppViewModel = getAppViewModel(this)

@get:JvmName("appViewModelOf")
val Application.appViewModel: AppViewModel
    get() = getAppViewModel(this)

/** The phonetics chosen by the user, "UK" or "USA"; empty before the mode is loaded. */
fun getAppViewModelMarkMode(app: Application): String =
    getAppViewModel(app).markModeResult.value?.phonetics ?: ""

@JvmName("getAppViewModelMarkModeOf")
fun Application.getAppViewModelMarkMode(): String = getAppViewModelMarkMode(this)

// ======================== 音频 ========================

/** The sound-mark audio url of the chosen accent, the other accent's when it has none. */
private fun soundmarkUrl(phonetics: String, bean: VocabWordBean?): String? {
    if (bean == null) return null
    return if (phonetics == MARK_MODE_USA) {
        bean.americanSoundmarkFile ?: bean.englishSoundmarkFile
    } else {
        bean.englishSoundmarkFile ?: bean.americanSoundmarkFile
    }
}

/**
 * The downloaded audio file of the word in the chosen accent (see WordAudioDownloadManager), or an
 * empty string while it is not on disk.
 */
fun getAudioFile(phonetics: String, bean: VocabWordBean?): String {
    val url = soundmarkUrl(phonetics, bean)
    if (url.isNullOrEmpty()) return ""
    val file = File(FileUtil.getCachePath(Utils.getApp()) + "/alvevex/" + url.substring(url.lastIndexOf("/") + 1))
    return if (file.exists()) file.absolutePath else ""
}

/** Plays the word in the chosen accent, animating the speaker icon. */
fun playAuto(context: Context, phonetics: String, bean: VocabWordBean?, imageView: ImageView) {
    val url = soundmarkUrl(phonetics, bean)
    if (url.isNullOrEmpty()) return
    PlayAudioHelper.getInstance().playAudio(context, url, imageView)
}

/** Plays a bundled sound effect once. */
fun playAudioResId(context: Context, resId: Int) {
    val player = MediaPlayer.create(context.applicationContext, resId) ?: return
    player.setOnCompletionListener { it.release() }
    player.start()
}

// ======================== 单词展示 ========================

@JvmName("showPhTextOn")
fun TextView.showPhText(phonetics: String, bean: VocabWordBean?) {
    text = if (phonetics == MARK_MODE_USA) bean?.americanSoundmark else bean?.englishSoundmark
}

fun showPhText(textView: TextView, phonetics: String, bean: VocabWordBean?) {
    textView.showPhText(phonetics, bean)
}

/** The accent switch is shown only for words that have a sound mark. */
fun View.showChangeMarkIcon(bean: VocabWordBean?) {
    val hasMark = !StringUtils.isEmpty(bean?.americanSoundmark) || !StringUtils.isEmpty(bean?.englishSoundmark)
    visibility = if (hasMark) View.VISIBLE else View.GONE
}

/** One line per meaning: the part of speech in natureColor, then the meaning in contentColor. */
fun showParaphrase(context: Context, bean: VocabWordBean?, layout: LinearLayout, natureColor: Int, contentColor: Int) {
    layout.removeAllViews()
    bean?.lastPhraseList?.forEach { phrase ->
        val textView = TextView(context)
        textView.textSize = 13f
        textView.createSpanText(context) {
            if (!phrase.nature.isNullOrEmpty()) append(phrase.natureStr + " ", 13, natureColor)
            append(phrase.content ?: "", 13, contentColor)
        }
        layout.addView(textView)
    }
}

/** Marks every occurrence of the word in the reminder text with the theme colour. */
fun highlightText(content: String?, word: String): CharSequence {
    val text = content ?: ""
    val spannable = SpannableString(text)
    if (word.isEmpty()) return spannable
    val color = ContextCompat.getColor(Utils.getApp(), R.color.color_theme)
    var start = text.indexOf(word, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(word, start + word.length, ignoreCase = true)
    }
    return spannable
}

fun VocabWordBean.showTag(layout: LinearLayout, context: Context) {
    initTag(wordTag, layout, context)
}

fun initTag(tags: List<String>?, layout: LinearLayout, context: Context) {
    addTags(tags, layout, context, R.color.color_theme, R.color.color_theme_trans_6)
}

fun initBookTag(tags: List<String>?, layout: LinearLayout, context: Context) {
    addTags(tags, layout, context, R.color.color_subtitle, R.color.color_background)
}

private fun addTags(tags: List<String>?, layout: LinearLayout, context: Context, textColor: Int, bgColor: Int) {
    layout.removeAllViews()
    layout.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
    tags?.filter { it.isNotBlank() }?.forEach { tag ->
        val textView = TextView(context)
        textView.text = tag
        textView.textSize = 10f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView.setPadding(4.toPx(), 1.toPx(), 4.toPx(), 1.toPx())
        textView.background = GradientDrawable().apply {
            cornerRadius = 2.toPx().toFloat()
            setColor(ContextCompat.getColor(context, bgColor))
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = 4.toPx()
        layout.addView(textView, params)
    }
}

/** Floating button over the page that opens the word's video explanation. */
fun showFloatView(activity: AppCompatActivity, word: VocabWordBean, bookName: String) {
    val tag = activity.localClassName
    if (EasyFloat.isShow(tag)) EasyFloat.dismiss(tag, true)
    EasyFloat.with(activity)
        .setTag(tag)
        .setGravity(Gravity.END or Gravity.BOTTOM, 0, (-130).toPx())
        .setLayout(R.layout.float_word_video) { view ->
            view.findViewById<ImageView>(R.id.iv_cover)?.let {
                Glide.with(activity).load(word.videoParseFileCoverUrl).into(it)
            }
            view.findViewById<TextView>(R.id.tv_title)?.text = bookName
            view.setOnClickListener {
                VideoActivity.start(activity, word.videoParseFile ?: "")
            }
        }
        .show()
}

// ======================== 文字样式 ========================

@JvmName("createSpanTextFor")
fun createSpanText(textView: TextView, context: Context, config: SpanConfig.() -> Unit) {
    textView.createSpanText(context, config)
}

/** A count followed by its suffix, in the style of the word-count cards. */
fun setSpanWithText(context: Context, textView: TextView, text: String, suffix: String) {
    textView.createSpanText(context) {
        append(text, 18, R.color.color_subtitle, true)
        append(suffix, 13, R.color.color_text)
    }
}

/** Like setSpanWithText with the sizes and colours given, the first part in the number font. */
fun setSpanFontFamilyText(
    context: Context,
    textView: TextView,
    text: String,
    suffix: String,
    textSize: Int,
    suffixSize: Int,
    textColor: Int,
    suffixColor: Int
) {
    textView.createSpanText(context) {
        append(text, textSize, textColor, true)
        append(suffix, suffixSize, suffixColor)
    }
    val font: Typeface? = ResourcesCompat.getFont(context, R.font.bebas_regular)
    if (font != null) textView.typeface = font
}

/** Study time, given in seconds, shown in whole minutes (at least 1). */
fun setTimeText(context: Context, textView: TextView, seconds: Int) {
    val minutes = maxOf(1, ceil(seconds / 60.0).toInt())
    setSpanWithText(context, textView, minutes.toString(), " 分钟")
}

/** Length of a clock-in video task, given in seconds. */
fun setTimeTextClock(textView: TextView, totalTime: Int) {
    textView.text = "时长" + formatSeconds(totalTime)
}

private fun formatSeconds(total: Int): String {
    val seconds = maxOf(total, 0)
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    return if (hours > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.CHINA, "%02d:%02d", minutes, secs)
}

/** Time left until the end of the clock-in, e.g. "距结束还有 2天 03:04:05". */
fun convertSecondsToFormattedTime(context: Context, seconds: Int, textView: TextView) {
    val days = seconds / 86400
    val rest = seconds % 86400
    textView.createSpanText(context) {
        append("距结束还有 ", 12, R.color.color_text)
        if (days > 0) append("${days}天 ", 12, R.color.color_theme, true)
        append(formatSeconds(rest), 12, R.color.color_theme, true)
    }
}

fun RecyclerView.addItemVerticalDecoration(spaceDp: Int) {
    val space = spaceDp.toPx()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}

@JvmName("addItemVerticalDecorationTo")
fun addItemVerticalDecoration(recyclerView: RecyclerView, spaceDp: Int) {
    recyclerView.addItemVerticalDecoration(spaceDp)
}

// ======================== 打卡进度 ========================

/** Width available to the clock progress bar: the screen less the page margins. */
fun getMaxWidth(context: Context): Int =
    context.resources.displayMetrics.widthPixels - 2 * PAGE_MARGIN_DP.toPx()

/**
 * Filled length of the clock progress bar for currentDays, laid out like the bar itself: an edge
 * before the first node and, between two nodes, two edges and a gap.
 */
fun calculateDynamicWidth(context: Context, seqList: List<Int>, currentDays: Int): Double {
    if (seqList.isEmpty()) return 0.0
    val edge = ((getMaxWidth(context) / seqList.size - PROGRESS_INSET_DP.toPx()) / 2).toDouble() +
            PROGRESS_EDGE_EXTRA_DP.toPx()
    val step = 2 * edge + PROGRESS_GAP_DP.toPx()
    val first = seqList.first()
    if (currentDays <= first) {
        return if (first <= 0) edge else edge * currentDays / first
    }
    for (i in 0 until seqList.size - 1) {
        val from = seqList[i]
        val to = seqList[i + 1]
        if (currentDays in from until to) {
            return edge + i * step + step * (currentDays - from) / (to - from)
        }
    }
    return edge + (seqList.size - 1) * step
}

/** Digit images of the day count, one per digit; the animated set when anim is true. */
fun getNumberImageResources(days: Int, anim: Boolean): IntArray {
    val images = if (anim) intArrayOf(
        R.mipmap.ic_clock_num_anim_0, R.mipmap.ic_clock_num_anim_1, R.mipmap.ic_clock_num_anim_2,
        R.mipmap.ic_clock_num_anim_3, R.mipmap.ic_clock_num_anim_4, R.mipmap.ic_clock_num_anim_5,
        R.mipmap.ic_clock_num_anim_6, R.mipmap.ic_clock_num_anim_7, R.mipmap.ic_clock_num_anim_8,
        R.mipmap.ic_clock_num_anim_9
    ) else intArrayOf(
        R.mipmap.ic_clock_num_0, R.mipmap.ic_clock_num_1, R.mipmap.ic_clock_num_2,
        R.mipmap.ic_clock_num_3, R.mipmap.ic_clock_num_4, R.mipmap.ic_clock_num_5,
        R.mipmap.ic_clock_num_6, R.mipmap.ic_clock_num_7, R.mipmap.ic_clock_num_8,
        R.mipmap.ic_clock_num_9
    )
    return maxOf(days, 0).toString().map { images[it - '0'] }.toIntArray()
}

// ======================== 日期 ========================

private fun parseDate(date: String, pattern: String = DATE_PATTERN): Date? = try {
    SimpleDateFormat(pattern, Locale.CHINA).parse(date)
} catch (e: ParseException) {
    null
}

private fun startOfToday(): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun isDateAfterToday(date: String): Boolean {
    val day = parseDate(date) ?: return false
    return day.time > startOfToday().timeInMillis
}

/** Whole days from today to the date; negative for past days, 0 for an unreadable date. */
fun daysBetween(date: String): Long {
    val day = parseDate(date) ?: return 0
    return TimeUnit.MILLISECONDS.toDays(day.time - startOfToday().timeInMillis)
}

/** Whether the date lies in the clock-in period, both ends included. */
fun dateInClock(startDate: String, endDate: String, date: String): Boolean {
    val start = parseDate(startDate) ?: return false
    val end = parseDate(endDate) ?: return false
    val day = parseDate(date) ?: return false
    return !day.before(start) && !day.after(end)
}

/** Seconds from now to the deadline ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"), never negative. */
fun dateStringToSeconds(date: String?): Long? {
    if (date.isNullOrEmpty()) return null
    val deadline = parseDate(date, DATE_TIME_PATTERN) ?: parseDate(date) ?: return null
    return maxOf(0L, (deadline.time - System.currentTimeMillis()) / 1000)
}

/** Day of the month, e.g. "2024-03-05" gives "5". */
fun formatDate(date: String): String {
    val day = parseDate(date) ?: return date
    return SimpleDateFormat("d", Locale.CHINA).format(day)
}

/** e.g. "2024-03-05" gives "3月5日". */
fun formatDateMonth(date: String): String {
    val day = parseDate(date) ?: return date
    return SimpleDateFormat("M月d日", Locale.CHINA).format(day)
}

/** Week day name, e.g. "周一". */
fun getWeekNumber(date: String): String {
    val day = parseDate(date) ?: return ""
    val calendar = Calendar.getInstance().apply { time = day }
    val names = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    return names[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}

/** The calendar days in the Monday-to-Sunday week of the selected date, with it marked selected. */
fun getWeekDates(selectedDate: String, calendar: List<YcylDataBean.CalendarBean>): List<YcylDataBean.CalendarBean> {
    val selected = parseDate(selectedDate) ?: return calendar
    val monday = Calendar.getInstance().apply {
        time = selected
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    }
    val weekStart = monday.time
    monday.add(Calendar.DAY_OF_MONTH, 6)
    val weekEnd = monday.time
    return calendar.filter { bean ->
        val day = parseDate(bean.date ?: "") ?: return@filter false
        !day.before(weekStart) && !day.after(weekEnd)
    }.onEach { it.isSelected = it.date == selectedDate }
}

/** The current time rounded up to the next ten minutes, as the hour and the "%02d" minute. */
fun getRoundedTimeBy10Minute(): Pair<Int, String> {
    val now = Calendar.getInstance()
    var hour = now.get(Calendar.HOUR_OF_DAY)
    var minute = (now.get(Calendar.MINUTE) + 9) / 10 * 10
    if (minute == 60) {
        minute = 0
        hour = (hour + 1) % 24
    }
    return hour to String.format(Locale.CHINA, "%02d", minute)
}

// ======================== 其他 ========================

fun String?.safeParseInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/** Opens the community mini program and reports the scan-code click. */
fun goToHuiTuoKeMiniProgram(context: Context, code: String, module: String, activityName: String) {
    MyUtils.goToHuiTuoKeMiniProgram(context, code)
    SensorsDataUtil.ClickScanCode(activityName, module, code = code)
}
