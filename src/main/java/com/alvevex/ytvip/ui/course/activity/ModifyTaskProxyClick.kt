/*
 * Click callbacks that the modify-task layout invokes and ModifyTaskActivity implements.
 */
package com.alvevex.ytvip.ui.course.activity

interface ModifyTaskProxyClick  {
    fun reTest()
    fun submit()
    fun exit()
}
