package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.app.AppConstant;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's reply envelope as the Rx services read it: the same "status", "message" and "data"
 * keys as BaseResponse, read here as code and msg. Code 20000 (AppConstant.ApiStatus.SUCCESS_CODE)
 * is success.
 */
public class BaseBean<T> implements Serializable {
    @SerializedName("status")
    private int code;
    @SerializedName("message")
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == AppConstant.ApiStatus.SUCCESS_CODE;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
