// Stand-in for the Polyv live-scenes SDK: the older channel type, matched by name to the newer PLVLiveChannelType.
package com.easefun.polyv.livescenes.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public enum PolyvLiveChannelType {
    PPT,
    ALONE,
    SEMINAR;

    public static PolyvLiveChannelType mapFromNewType(PLVLiveChannelType newType) {
        if (newType == null) {
            return null;
        }
        Object value = newType;
        String name = value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        for (PolyvLiveChannelType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
