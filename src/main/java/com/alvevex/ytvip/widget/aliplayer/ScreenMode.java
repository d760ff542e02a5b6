package com.alvevex.ytvip.widget.aliplayer;

public enum ScreenMode {
    Small, Full
}
