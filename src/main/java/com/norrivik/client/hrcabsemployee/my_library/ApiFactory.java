/*
 * Builds Retrofit request pieces: multipart file parts for uploads, plain-text request bodies, and
 * a Retrofit instance that uses Gson conversion and one-minute timeouts. The three static methods
 * share no state. The parts and bodies they return are used independently of any Retrofit instance
 * created here.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    public static MultipartBody.Part createFilePart(String partName, String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public static RequestBody createTextBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    public static Retrofit createRetrofit(String apiBaseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // The connect, read and write limits are each one minute, so a stalled call fails after 60
        // seconds in each phase.
        httpClientBuilder.connectTimeout(1L, TimeUnit.MINUTES);
        httpClientBuilder.readTimeout(1L, TimeUnit.MINUTES);
        httpClientBuilder.writeTimeout(1L, TimeUnit.MINUTES);

        // A JVM system property api.base.url, when set, replaces the passed base URL. Retrofit
        // rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", apiBaseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }
}
