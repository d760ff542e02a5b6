package com.alvevex.ytvip.bean;

import java.util.List;

public class AnswerSheetNewBean {
    private String title;
    private float point;
    private List<SheetBean> sheetList;

    public List<SheetBean> getSheetList() {
        return sheetList;
    }

    public String getTitle() {
        return title;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setSheetList(List<SheetBean> sheetList) {
        this.sheetList = sheetList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
