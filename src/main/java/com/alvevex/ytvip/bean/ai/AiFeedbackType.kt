/*
 * Three feedback states whose lowercase names are exactly what name() and valueOf() use.
 */
package com.alvevex.ytvip.bean.ai

enum class AiFeedbackType {
    like,
    dislike,
    cancel
}
