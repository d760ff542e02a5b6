package com.pelrinex.livescenes.chatroom.event;

import com.google.gson.Gson;

public class PLVEventHelper {

    public static final Gson gson = new Gson();
}
