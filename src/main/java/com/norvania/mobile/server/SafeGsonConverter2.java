package com.norvania.mobile.server;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * description: Gson转换器，JSON解析失败时返回null
 */
class SafeGsonConverter2 extends GsonConverter {
    private Gson gson;

    public SafeGsonConverter2(Gson gson) {
        super(gson);
        this.gson = gson;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        InputStreamReader isr = null;
        Object o = null;

        try {
            isr = new InputStreamReader(body.in(), "UTF-8");
            o = gson.fromJson(isr, type);
        } catch (IOException e) {
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            // 解析失败时返回null
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }

        return o;
    }
}
