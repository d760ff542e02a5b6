/*
 * Holds one parsed API response: a status code, a message, an optional JSON object or JSON array
 * payload, and a compId.
 */
package cn.jalsavel.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ModelApi<T> {
    /**
     * isSuccess treats only this status code as success; any other value, including the 0 of a
     * statusCode never set, is a failure.
     */
    public static final int CODE_SUCCESS = 8;
    private int statusCode;
    private String msg;
    private JSONObject result;
    private JSONArray resultList;
    private String compId;

    public String getCompId() {
        return compId;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getResult() {
        return result;
    }

    public JSONArray getResultList() {
        return resultList;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess(){
        return statusCode==CODE_SUCCESS;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(JSONObject result) {
        this.result = result;
    }

    public void setResultList(JSONArray resultList) {
        this.resultList = resultList;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Prints result if present, else resultList, else only code and message; a response with
        // both payloads shows only result.
        if(result!=null) return "【code:"+statusCode+"  msg:"+msg+"  result:"+result+"】";
        else if(resultList!=null) return "【code:"+statusCode+"  msg:"+msg+"  resultList:"+resultList+"】";
        else  return "【code:"+statusCode+"  msg:"+msg;
    }


}
