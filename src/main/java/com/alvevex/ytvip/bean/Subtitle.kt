/*
 * Mutable holder of subtitle text, empty by default, and a nullable, changeable page list.
 */
package com.alvevex.ytvip.bean

data class Subtitle(
    var subtitle: String = "",
    var pages: MutableList<Page>?
)
