/*
 * Holds the URL of a single picture as a request body.
 */
package com.alvevex.ytvip.bean.body;

public class OcrPicBody {

    public String picture_url;
}
