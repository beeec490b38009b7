/*
 * Gson response converter for Retrofit that tells read failures from parse failures: I/O errors
 * still fail the call, while malformed JSON yields a null body.
 */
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
class SilentGsonConverter extends GsonConverter {
    private Gson gson;

    public SilentGsonConverter(Gson gson) {
        super(gson);
        this.gson = gson;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        InputStreamReader reader = null;
        Object object = null;

        try {
            reader = new InputStreamReader(body.in(), "UTF-8");
            object = gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            // 解析失败时返回null
        } finally {
            if (reader != null) {
                try {
                    // Close errors are swallowed so they never replace the parsed result or the
                    // exception already thrown.
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Stays null when parsing failed, so callers have to treat a null result as a bad response
        // rather than a failed call.
        return object;
    }
}
