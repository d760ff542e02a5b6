/*
 * Request body holding a transfer id, a list of image URLs and remarks, which stays null unless
 * assigned.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

/**
 * 提交修改待审核转账单
 */
public class UploadTransferReq {

    public String transfer_id;
    public List<String> image_urls;
    public String remarks = null;
}
