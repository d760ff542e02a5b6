/*
 * Names the two player commands, pause and play.
 */
package com.alvevex.ytvip.ui.course.vm

enum class PlayerAction(){
    PAUSE,PLAY
}
