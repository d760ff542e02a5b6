/*
 * Lists how a homework question is answered: by picture or by text.
 */
package com.alvevex.ytvip.bean.exercise.homework

enum class AnswerMethod {
    picture,
    text
}
