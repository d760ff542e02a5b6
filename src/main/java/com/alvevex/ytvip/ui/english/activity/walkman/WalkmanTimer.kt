/*
 * Sleep-timer choices that pair a display label with a minute count; OFF has no minutes, so its
 * value is null.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

enum class WalkmanTimer(val desc:String,val minutes:Int? = null) {
   LIMIT_15("15分钟",15), //15minutes
   LIMIT_30("30分钟",30), //30minutes
   LIMIT_45("45分钟",45), //45minutes
   LIMIT_60("60分钟",60), //60minutes
   OFF("不开启"),
}
