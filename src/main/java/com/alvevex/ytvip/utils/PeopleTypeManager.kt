/*
 * Holds one process-wide Int, starting at 1, which setBData replaces and getBData reads.
 */
package com.alvevex.ytvip.utils

object PeopleTypeManager {

    private  var peopleType : Int = 1


    fun setBData(data : Int){
        peopleType = data
    }

    fun getBData() : Int{
        return peopleType
    }

}
