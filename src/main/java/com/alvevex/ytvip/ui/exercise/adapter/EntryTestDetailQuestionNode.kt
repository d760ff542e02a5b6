/*
 * Tree node that carries its sibling index and count, its entity, its parent, and the set of
 * checked child ids.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import com.chad.library.adapter.base.entity.node.BaseNode

data class EntryTestDetailQuestionNode<T>(val type:Int, val subIndex:Int, val subCount:Int, val entity:T?, val parent:BaseNode? = null, val checkedChildIds:MutableSet<String> = mutableSetOf(), override val childNode:MutableList<BaseNode>? = null):BaseNode()
