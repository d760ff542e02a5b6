/*
 * Declares no members, so the log-off screen uses only what its contract Presenter provides.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.ytvip.ui.mine.contract.LogOffAContract;

public class LogOffAPresenter extends LogOffAContract.Presenter {
}
