/*
 * Wraps a list of LiveReserveBodyBean under the single field periods.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class PeriodsBody {

    public List<LiveReserveBodyBean> periods;
}
