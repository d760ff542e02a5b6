package com.alvevex.ytvip.widget.files.base

/**
 * 树根结点
 */
class RootEntity
