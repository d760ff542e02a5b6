package com.alvevex.ytvip.utils;

import java.util.List;

import rx.functions.Func1;

public final /* synthetic */ class BadgeListMerger implements Func1 {
    public final List firstList;
    public final List secondList;

    public BadgeListMerger(List list, List list2) {
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public final Object call(Object obj) {
        List list = this.firstList;
        BadgeHelper.readNotifiedBadges(list, this.secondList, (List) obj);
        return list;
    }
}
