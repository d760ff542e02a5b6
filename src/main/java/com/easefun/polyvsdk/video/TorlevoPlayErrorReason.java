package com.easefun.polyvsdk.video;

public class TorlevoPlayErrorReason extends PolyvPlayErrorReason {
}
