// Stand-in for Matisse (com.zhihu.matisse) Filter: a rule that may refuse picked items of some types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    /**
     * Returns why the item is refused, or null to accept it.
     */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        if (item == null) {
            return false;
        }
        for (MimeType type : constraintTypes()) {
            if (type.getMimeTypeName().equals(item.mimeType)
                    || type.checkType(context == null ? null : context.getContentResolver(), item.uri)) {
                return true;
            }
        }
        return false;
    }
}
