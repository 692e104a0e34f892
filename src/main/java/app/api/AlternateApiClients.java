package app.api;

import app.cache.ServiceCache;

import app.http.HttpClient;
import app.http.HttpClientBuilder;

import app.calendar.ui.ServiceFactory;

/**
 * Same setup as ApiClients, but with the fallback Retrofit factory and the secondary service.
 */
public abstract class AlternateApiClients {

    public static final HttpClient httpClient;
    public static final ServiceCache primaryCache;
    public static final ServiceCache fallbackCache;

    static {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        // Set before build() so the built client retries.
        clientBuilder.retryOnFailure = true;
        httpClient = clientBuilder.build();
        primaryCache = new ServiceCache(ServiceFactory.RETROFIT_FALLBACK);
        fallbackCache = new ServiceCache(ServiceFactory.API_SERVICE_SECONDARY);
    }
}
