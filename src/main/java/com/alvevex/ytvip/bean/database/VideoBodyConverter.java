package com.alvevex.ytvip.bean.database;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a VideoBody as its JSON text.
 */
public class VideoBodyConverter implements PropertyConverter<VideoBody, String> {
    private final Gson gson = new Gson();

    @Override
    public VideoBody convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : gson.fromJson(databaseValue, VideoBody.class);
    }

    @Override
    public String convertToDatabaseValue(VideoBody entityProperty) {
        return entityProperty == null ? null : gson.toJson(entityProperty);
    }
}
