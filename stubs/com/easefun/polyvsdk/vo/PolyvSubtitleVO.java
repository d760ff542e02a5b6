// Stand-in for the subtitle style config (position, font, colours) of newer Polyv VOD players; player 2.15.2 has none.
package com.easefun.polyvsdk.vo;

public class PolyvSubtitleVO {
    private String position;
    private String fontColor;
    private int fontSize;
    private String backgroundColor;
    private boolean fontBold;
    private boolean fontItalics;

    public String getPosition() {
        return position;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isFontBold() {
        return fontBold;
    }

    public boolean isFontItalics() {
        return fontItalics;
    }
}
