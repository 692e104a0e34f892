/*
 * Shares one Gson, one OkHttpClient and two ServiceCache instances, created once in the static
 * block on first use of the class; the caches are fed the primary factories.
 */
package app.api;

import app.calendar.ui.ServiceFactory;

import app.cache.ServiceCache;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public abstract class ApiClients
{
    public static final Gson gson = new Gson();
    public static final OkHttpClient httpClient;
    public static final ServiceCache retrofit;
    public static final ServiceCache api;

    static
    {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);

        httpClient = clientBuilder.build();
        // The setup matches AlternateApiClients except for the factory each cache receives.
        retrofit = new ServiceCache(ServiceFactory.RETROFIT_FACTORY);
        api = new ServiceCache(ServiceFactory.API_SERVICE_PRIMARY);
    }
}
