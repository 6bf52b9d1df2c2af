package com.norrivik.client.hrcabsemployee.my_library;

import d.C;
import d.D;
import d.F;
import d.M;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    public static D.b_2 createFilePart(String partName, String filePath) {
        File file = new File(filePath);
        M requestFile = M.create(C.a("image/*"), file);
        return D.b_2.a(partName, file.getName(), requestFile);
    }

    public static M createTextBody(String data) {
        return M.create(C.a("text/plain"), data);
    }

    public static Retrofit createRetrofit(String apiBaseUrl) {
        F.a_2 httpClientBuilder = new F.a_2();

        // Each of the three builder settings gets one minute.
        httpClientBuilder.a(1L, TimeUnit.MINUTES);
        httpClientBuilder.b(1L, TimeUnit.MINUTES);
        httpClientBuilder.c(1L, TimeUnit.MINUTES);

        // Retrofit requires apiBaseUrl to end with a slash; bodies are converted with Gson.
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.a())
                .build();
    }
}
