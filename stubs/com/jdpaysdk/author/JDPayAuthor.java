// Stand-in for JD Pay's author entry: no JD Pay app is reachable here, so no payment is started and the
// calling screen gets no paid answer.
package com.jdpaysdk.author;

import android.app.Activity;

public class JDPayAuthor {

    public void author(Activity activity, String orderId, String merchant, String appId, String signData,
                       String extraInfo) {
    }
}
