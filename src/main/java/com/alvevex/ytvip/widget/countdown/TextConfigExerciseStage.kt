/*
 * Shows an exam countdown as plain text: layout styles tv_content once, and each tick rewrites its
 * text at the interval inherited from TextConfig.
 */
package com.alvevex.ytvip.widget.countdown

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alvevex.ytvip.R

class TextConfigExerciseStage : TextConfig() {

    override fun layout(context: Context, root: CountdownView): View {
        // Lets TextConfig inflate the base view first, then only recolors its text and sets it to
        // 12sp; the same view is returned.
        val layout = super.layout(context, root)
        val tvContent = layout.findViewById<TextView>(R.id.tv_content)
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_text))
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        return layout
    }

    override fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int) {
        // Millis is ignored; day=2, hour=3, min=4, sec=5 gives 距开考: 2天3时4分5秒.
        root.findViewById<TextView>(R.id.tv_content)?.text = "距开考: ${day}天${hour}时${min}分${sec}秒"
    }

}
