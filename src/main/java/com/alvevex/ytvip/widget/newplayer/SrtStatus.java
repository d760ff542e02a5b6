/*
 * A three-state value with no logic of its own.
 */
package com.alvevex.ytvip.widget.newplayer;

public enum SrtStatus {
    DISABLE,OFF,ON
}
