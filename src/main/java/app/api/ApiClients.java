package app.api;

import app.calendar.ui.ServiceFactory;

import app.cache.ServiceCache;

import app.http.HttpClient;
import app.http.HttpClientBuilder;

public abstract class ApiClients
{
    public static final HttpClient httpClient;
    public static final ServiceCache primaryCache;
    public static final ServiceCache fallbackCache;

    /**
     * Runs once at class load, so every caller shares this one client and its two caches.
     */
    static
    {
        app.lambdas.LambdaGroup _unused = new app.lambdas.LambdaGroup(22, 0);

        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        // Set before build() so the built client carries the retry setting.
        clientBuilder.retryOnFailure = true;

        httpClient = clientBuilder.build();
        primaryCache = new ServiceCache(ServiceFactory.RETROFIT_FACTORY);
        fallbackCache = new ServiceCache(ServiceFactory.API_SERVICE_PRIMARY);
    }


}
