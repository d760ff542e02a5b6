/*
 * Closes the floating audio player by setting its close flag to true when the list scrolls.
 */
package com.alvevex.ytvip.ui.course.fragment

import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel

class ScrollCloseAudioListener(val model: AudioPlayerFloatViewModel):RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a flag that is exactly false triggers; a null value is left as it is.
        if ((dx != 0 || dy != 0) && model.isClose.value == false){
            model.isClose.postValue(true)
        }
    }
}
