package com.renbelor.data.entity.converter;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.List;

/**
 * Stores a list column as one TEXT value, the list's JSON array, and reads it back. A null list is
 * stored as NULL and a NULL column reads back as null.
 */
public class StringListConverter extends TypeConverter<String, List> {
    private final Gson gson = new Gson();

    @Override
    public String getDBValue(List model) {
        return model == null ? null : gson.toJson(model);
    }

    @Override
    public List getModelValue(String data) {
        return data == null ? null : gson.fromJson(data, List.class);
    }
}
