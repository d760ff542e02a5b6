/*
 * Adapts BadgeHelper.readNotifiedBadges to an Rx Func1: call passes both stored lists and the
 * incoming read results to it, then returns firstList as the mapped value.
 */
package com.alvevex.ytvip.utils;

import java.util.List;

import rx.functions.Func1;

public final class BadgeListMerger implements Func1 {
    public final List firstList;
    public final List secondList;

    public BadgeListMerger(List firstList, List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object call(Object readResults) {
        List list = this.firstList;
        BadgeHelper.readNotifiedBadges(list, this.secondList, (List) readResults);
        return list;
    }
}
