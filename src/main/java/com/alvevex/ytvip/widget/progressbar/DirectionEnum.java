/*
 * Maps integer direction codes to canvas start angles in degrees. On a canvas, 0 points right and
 * angles grow clockwise, so TOP is 270 and BOTTOM is 90. A code with no match resolves to RIGHT,
 * so the 0 returned for null is the same angle RIGHT already has.
 */
package com.alvevex.ytvip.widget.progressbar;

/**
 * 进度条的起始位置
 */

public enum DirectionEnum {
    LEFT(0, 180),
    TOP(1, 270),
    RIGHT(2, 0),
    BOTTOM(3, 90);

    private final int direction;
    private final float degree;

    DirectionEnum(int direction, float degree) {
        this.direction = direction;
        this.degree = degree;
    }

    public boolean equalsDescription(int direction) {
        return this.direction == direction;
    }

    public float getDegree() {
        return degree;
    }

    public int getDirection() {
        return direction;
    }

    public static float getDegree(int direction) {
        DirectionEnum progressState = getDirection(direction);
        if (progressState == null) {
            return 0;
        }
        return progressState.getDegree();
    }

    /**
     * Scans every constant for a matching code and returns RIGHT when none matches.
     */
    public static DirectionEnum getDirection(int direction) {
        for (DirectionEnum type : DirectionEnum.values()) {
            if (type.equalsDescription(direction)) {
                return type;
            }
        }
        return RIGHT;
    }
}
