/*
 * Moves the wrapped banner to the page position that it receives, whenever the callback is
 * invoked.
 */
package com.alvevex.ytvip.ui.course.activity

import com.youth.banner.Banner

class BannerPageCallback(private val banner: Banner<*, *>) : (Int) -> Unit {
    override fun invoke(position: Int) {
        banner.setCurrentItem(position)
    }
}
