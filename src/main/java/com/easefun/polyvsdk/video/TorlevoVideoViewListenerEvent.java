package com.easefun.polyvsdk.video;

public interface TorlevoVideoViewListenerEvent extends IPolyvVideoViewListenerEvent {
}
