/*
 * Declares the presenter for MyLivingContract without adding any behaviour of its own.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.ytvip.ui.course.contract.MyLivingContract;

public class MyLivingPresenter extends MyLivingContract.Presenter {


}
