package com.alvevex.ytvip.bean.body;

public class OneKeyBody {
    public String token;
}
