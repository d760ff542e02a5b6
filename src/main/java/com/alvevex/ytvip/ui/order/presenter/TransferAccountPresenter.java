/*
 * Presenter for the transfer-account contract; it declares no members of its own.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.ytvip.ui.order.contract.TransferAccountContract;

public class TransferAccountPresenter extends TransferAccountContract.Presenter {
}
