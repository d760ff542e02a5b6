package com.alvevex.ytvip.bean;

import java.util.List;

public class FaceBean {
    private List<String> faces;

    public List<String> getFaces() {
        return faces;
    }
}
