/*
 * Creates HttpRequest objects from a URL and optional query parameters.
 */
package net.jalvovia;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {

    public HttpRequestFactory() {}

    public HttpRequest newRequest(String url) {
        // The empty map adds no query, so the URL is requested as given.
        return createRequest(url, Collections.<String, String>emptyMap());
    }

    public HttpRequest createRequest(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }

    /**
     * The int argument is ignored.
     */
    public HttpRequestFactory(int i) {}

}
