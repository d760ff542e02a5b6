package com.alvevex.ytvip.bean

/**
 * 公开班 - 未加入
 */
const val STAT_NO_JOIN = 1

/**
 * 公开班 - 已加入
 */
const val STAT_JOINED = 2

/**
 * 公开班 - 栏目下架
 */
const val STAT_OFF_SHELF = 3

/**
 * 平功班 - 已加入
 */
const val STAT_PGB_JOINED = 4

/**
 * 平功班 - 未加入
 */
const val STAT_PGB_NO_JOIN = 5

/**
 * 平功班 - 即将开课
 */
const val STAT_PGB_SOON_START = 6

/**
 * 平功班 - 售罄
 */
const val STAT_PGB_SOLD_OUT = 7

/**
 * 公开班，平功班 - 课程详情
 */
const val STAT_JOINT_INFO = 8
