/*
 * Builds the Retrofit interface for the app's web calls. It shares one OkHttpClient whose connect,
 * read and write timeouts all use NetworkConstants.TIMEOUT in milliseconds, and Gson converts the
 * bodies.
 */
package com.app.annoucement.sunbonn.annoucementapp.network.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    // One client for every call, so that its connections and threads are shared.
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(NetworkConstants.TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(NetworkConstants.TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(NetworkConstants.TIMEOUT, TimeUnit.MILLISECONDS)
            .build();

    /**
     * The web calls on NetworkConstants.BASE_URL as it is now; callbacks run on the main thread.
     */
    public static WebCalls getRestAdapter() {
        // Built anew on each call, so a BASE_URL changed later, as the tests do before launching,
        // applies to the next call. Callbacks reach the main thread by being posted to a
        // main-looper Handler.
        return new Retrofit.Builder()
                .baseUrl(NetworkConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(WebCalls.class);
    }
}
