/*
 * Shares one Gson, one OkHttpClient and two ServiceCache instances, all built once when the class
 * initializes; the caches are fed the fallback and secondary factories.
 */
package app.api;

import app.cache.ServiceCache;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.calendar.ui.ServiceFactory;

public abstract class AlternateApiClients {

    public static final Gson gson = new Gson();
    public static final OkHttpClient httpClient;
    public static final ServiceCache retrofit;
    public static final ServiceCache api;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Lets OkHttp retry certain connectivity failures before reporting an error.
        clientBuilder.retryOnConnectionFailure(true);
        httpClient = clientBuilder.build();
        retrofit = new ServiceCache(ServiceFactory.RETROFIT_FALLBACK);
        api = new ServiceCache(ServiceFactory.API_SERVICE_SECONDARY);
    }
}
