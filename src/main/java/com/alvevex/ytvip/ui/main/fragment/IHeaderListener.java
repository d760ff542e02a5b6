/*
 * Callback interface with one method that receives a float header rate.
 */
package com.alvevex.ytvip.ui.main.fragment;

public interface IHeaderListener {

  void headRate(float rate);

}
