package com.alvevex.ytvip.bean.body;

public class ModifySubjectBody {

    /**
     * parent : 2303f725-afdb-37c8-885b-012304d6bb70
     * subject : wx
     */

    public String parent;
    public String subject;
}
