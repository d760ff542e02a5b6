/*
 * Maps node levels to constants; each value is one above its constant's number.
 */
package com.alvevex.ytvip.bean.course2024.passexam

enum class KnowledgeGraphLevel(val value: Int) {
    LVL0(1),
    LVL1(2),
    LVL2(3),
    LVL3(4),
    LVL4(5)
}
