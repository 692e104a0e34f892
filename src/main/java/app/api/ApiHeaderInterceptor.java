/*
 * OkHttp interceptor that copies each outgoing request with extra headers chosen by the kind given
 * at construction, then passes the copy down the chain. Method, body, URL and tags carry over
 * unchanged, and the existing headers are kept.
 */
package app.api;

import app.collections.Maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.config.ApiConstants;

public final class ApiHeaderInterceptor implements Interceptor
{
    /**
     * Fixed at construction, so one instance always adds the same headers; for example, kind 1 and
     * kind -1 both take the User-Agent branch.
     */
    public final int kind;

    public ApiHeaderInterceptor(int type)
    {
        this.kind = type;
    }

    // Rebuilds the request with extra headers: kind 0 adds the RapidAPI headers, any other kind a User-Agent.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException
    {
        Map<Class<?>, Object> emptyTags = Maps.emptyMap;
        Request request = chain.request();
        String method = request.method();
        RequestBody body = request.body();
        Map<Class<?>, Object> requestTags = request.getTags$okhttp();
        Map<Class<?>, Object> map;
        if (requestTags.isEmpty())
        {
            map = new LinkedHashMap<>();
        }
        else
        {
            map = new LinkedHashMap<>(requestTags);
        }

        // Starts from the request's own headers, and add appends, so any header already present
        // under the same name stays alongside the new one.
        Headers.Builder headers = request.headers().newBuilder();
        switch (this.kind)
        {
            case 0:
                headers.add("x-rapidapi-host", "https://v1.formula-1.api-sports.io/");
                headers.add("x-rapidapi-key", ApiConstants.apiKey);
                break;
            default:
                headers.add("User-Agent", ApiConstants.userAgent);
        }
        HttpUrl url = request.url();
        if (url == null)
        {
            throw new IllegalStateException("url == null");
        }
        else
        {
            Headers builtHeaders = headers.build();
            // Tags become an unmodifiable copy, or the shared empty map when there are none,
            // before the new request is built.
            if (!map.isEmpty())
            {
                map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            else
            {
                map = emptyTags;
            }

            request = new Request(url, method, builtHeaders, body, map);
            return chain.proceed(request);
        }
    }
}
