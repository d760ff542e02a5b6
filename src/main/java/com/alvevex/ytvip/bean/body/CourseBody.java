/*
 * Wraps a single course uuid as a request body field.
 */
package com.alvevex.ytvip.bean.body;

public class CourseBody {


    /**
     * uuid : 1a4fba99-5ac3-3434-9804-3a67503921ae
     */

    public String uuid;
}
