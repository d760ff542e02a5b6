/*
 * Implements MyLivingContract.Model and declares no members of its own.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.ytvip.ui.course.contract.MyLivingContract;

public class MyLivingModel implements MyLivingContract.Model {
}
