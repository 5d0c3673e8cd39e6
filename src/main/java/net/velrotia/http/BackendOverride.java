package net.velrotia.http;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * The one setting that points the app at another backend: when the system property
 * velrotia.backend holds a base URL such as http://127.0.0.1:8080, every request of the clients
 * that add this interceptor goes there, with its path and query kept. Unset, nothing changes.
 */
public class BackendOverride implements Interceptor {
    public static final String PROPERTY = "velrotia.backend";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty(PROPERTY);
        HttpUrl base = backend == null ? null : HttpUrl.parse(backend);
        if (base == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.httpUrl().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
