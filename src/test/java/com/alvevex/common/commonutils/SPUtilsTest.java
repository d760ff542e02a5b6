package com.alvevex.common.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alvevex.common.baseapp.BaseApplication;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SPUtilsTest {

    static class Address {
        String city;
    }

    @Test
    public void valuesAreKeptInTheirFileAndTheDefaultFileIsSharedWithUtilcode() {
        Context context = BaseApplication.getAppContext();
        com.blankj.utilcode.util.Utils.init((BaseApplication) context);
        Address address = new Address();
        address.city = "杭州";
        SPUtils.getInstance("user-1").put("home_selected_year", 2026);
        SPUtils.getInstance("").put("protocol_user_privacy", true);
        SPUtils.getInstance().putJson(context, "address", address);
        SPUtils.putList(context, "SPKEY_OFFLINE_PROGRESS", List.of(3, 5));
        SPUtils.getInstance().put("broken", "{not json");

        assertEquals(2026, context.getSharedPreferences("user-1", Context.MODE_PRIVATE).getInt("home_selected_year", 0));
        assertEquals(-1, SPUtils.getInstance("user-2").getInt("home_selected_year"));
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("protocol_user_privacy"));
        assertEquals("杭州", SPUtils.getInstance().getJson(context, "address", Address.class).city);
        assertEquals(List.of(3, 5), SPUtils.getList(context, "SPKEY_OFFLINE_PROGRESS", new TypeToken<List<Integer>>() {}.getType()));
        assertNull(SPUtils.getInstance().getJson(context, "broken", Address.class));
    }
}
