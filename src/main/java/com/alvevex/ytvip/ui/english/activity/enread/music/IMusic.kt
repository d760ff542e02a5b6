/*
 * One playable track, described by its id, title, description and url.
 */
package com.alvevex.ytvip.ui.english.activity.enread.music

interface IMusic {
    fun id():String
    fun title(): String
    fun desc(): String
    fun url():String
}
