package app.api;

import app.cache.ServiceCache;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.calendar.ui.ServiceFactory;

/**
 * Same setup as ApiClients, but with the fallback Retrofit factory and the secondary service.
 */
public abstract class AlternateApiClients {

    public static final Gson gson = new Gson();
    public static final OkHttpClient httpClient;
    public static final ServiceCache primaryCache;
    public static final ServiceCache fallbackCache;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Set before build() so the built client retries.
        clientBuilder.retryOnConnectionFailure(true);
        httpClient = clientBuilder.build();
        primaryCache = new ServiceCache(ServiceFactory.RETROFIT_FALLBACK);
        fallbackCache = new ServiceCache(ServiceFactory.API_SERVICE_SECONDARY);
    }
}
