/*
 * Two sender roles: the user or the AI.
 */
package com.alvevex.ytvip.bean.ai

enum class Sender {
    user,
    AI
}
