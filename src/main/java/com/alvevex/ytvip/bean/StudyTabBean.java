/*
 * Holds two course-availability flags and reports emptiness when neither is set.
 */
package com.alvevex.ytvip.bean;

public class StudyTabBean {
    private boolean has_formal;//是否有正式课程
    private boolean has_not_formal;//是否有非正式课

    /**
     * True only when both flags are false; e.g. has_formal=false, has_not_formal=true gives
     * !(false||true) = false.
     */
    public boolean isEmpty(){
        return !(isHas_formal()||isHas_not_formal());
    }
    public boolean isHas_formal() {
        return has_formal;
    }

    public boolean isHas_not_formal() {
        return has_not_formal;
    }

    public void setHas_formal(boolean has_formal) {
        this.has_formal = has_formal;
    }

    public void setHas_not_formal(boolean has_not_formal) {
        this.has_not_formal = has_not_formal;
    }
}
