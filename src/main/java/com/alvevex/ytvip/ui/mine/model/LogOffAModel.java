/*
 * Model for the log-off screen; it holds no state and makes no requests.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.ytvip.ui.mine.contract.LogOffAContract;

public class LogOffAModel implements LogOffAContract.Model {

    public LogOffAModel() {
    }


}
