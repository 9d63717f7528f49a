package com.fenvenor.api.converter;

import retrofit2.Converter;

/**
 * Gson converter for Retrofit, from converter-gson.
 */
public final class GsonConverterFactory {
    public static Converter.Factory create() {
        return retrofit2.converter.gson.GsonConverterFactory.create();
    }
}
