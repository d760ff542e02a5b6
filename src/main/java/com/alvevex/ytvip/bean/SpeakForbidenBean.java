/*
 * Holds a single flag saying whether speaking is forbidden, false until set.
 */
package com.alvevex.ytvip.bean;

public class SpeakForbidenBean {

    private boolean speak_forbidden;

    public boolean isSpeak_forbidden() {
        return speak_forbidden;
    }

    public void setSpeak_forbidden(boolean speak_forbidden) {
        this.speak_forbidden = speak_forbidden;
    }
}
