package com.easefun.polyvsdk.video;

public interface ITorlevoVideoView extends IPolyvVideoView {
}
