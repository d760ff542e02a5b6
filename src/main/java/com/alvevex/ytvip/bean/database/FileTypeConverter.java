package com.alvevex.ytvip.bean.database;

import com.alvevex.ytvip.app.AppConstant;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores AppConstant.FileType by its name, so reordering the enum keeps stored rows readable.
 */
public class FileTypeConverter implements PropertyConverter<AppConstant.FileType, String> {

    @Override
    public AppConstant.FileType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        for (AppConstant.FileType type : AppConstant.FileType.values()) {
            if (type.name().equals(databaseValue)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(AppConstant.FileType entityProperty) {
        return entityProperty == null ? null : entityProperty.name();
    }
}
