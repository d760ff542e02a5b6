package com.alvevex.ytvip.event;

/**
 * Where a video was left, as a position string.
 */
public class VideoEvent {
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
