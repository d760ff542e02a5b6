/*
 * Maps the two screen orientations to integer codes 3 and 4 and back, and flips one orientation to
 * the other.
 */
package com.alvevex.ytvip.widget.newplayer;

public enum ScreenDirection {
    LAND_SCAPE(3),
    PORTRAIT(4);

    private final int code;

    ScreenDirection(int code) {
        this.code = code;
    }

    /**
     * Any code other than 3 or 4 returns null, so callers must check the result before using it.
     */
    public static ScreenDirection getPlayMode(int code) {
        switch (code) {
            case 3:
                return LAND_SCAPE;
            case 4:
                return PORTRAIT;
            default:
                return null;
        }
    }

    /**
     * A null argument throws NullPointerException when the switch reads it.
     */
    public static ScreenDirection revert(ScreenDirection currentDirection) {
        switch (currentDirection) {
            case LAND_SCAPE:
                return PORTRAIT;
            case PORTRAIT:
                return LAND_SCAPE;
            default:
                return null;
        }
    }

    public int getCode() {
        return code;
    }
}
