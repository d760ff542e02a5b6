// Stand-in for the Aliyun player: kinds of info event.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown,
    CurrentPosition,
    BufferedPosition
}
