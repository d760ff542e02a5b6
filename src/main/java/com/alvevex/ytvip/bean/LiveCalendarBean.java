package com.alvevex.ytvip.bean;

import com.alvevex.common.commonutils.TimeUtil;

import java.util.Date;
import java.util.List;

public class LiveCalendarBean {
    private String date;
    private List<LivingBean> livings;

    public String getDate() {
        return date;
    }

    /**
     * The day as a Date ("yyyy-MM-dd"); null when absent or unparsable.
     */
    public Date getDateFormat() {
        return TimeUtil.getDateByFormat(date, "yyyy-MM-dd");
    }

    public List<LivingBean> getLivings() {
        return livings;
    }
}
