/*
 * Builds and runs a single HTTPS GET request. The constructor stores the URL and query parameters,
 * addHeader fills the header map, and execute appends the encoded query to the URL, opens the
 * connection with the stored headers and timeouts, and reads the whole body into an HttpResponse.
 * Headers must be added before execute, since they are applied only inside it.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import n8.AnimationCallback;

public class HttpRequest {

    /**
     * Used for both the connect and read timeouts, in milliseconds.
     */
    public static final int TIMEOUT_MS = 10000;
    /**
     * Number of chars read from the body per read call.
     */
    public static final int BUFFER_SIZE = 8192;

    public static final String METHOD_GET = "GET";

    public final String url;
    public final Map<String, String> params;

    /**
     * Filled through addHeader and sent on each later execute; a key added twice keeps its last
     * value.
     */
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Keys are appended as given and values are URL-encoded as UTF-8, with a null value giving an
     * empty one. Pairs follow the map's iteration order, so {a="x y", b=null} yields "a=x+y&b=",
     * and an empty map yields "".
     */
    public final String buildQuery(Map<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        Map.Entry<String, String> param = iterator.next();

        query.append(param.getKey()).append("=");
        query.append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            param = iterator.next();
            query.append("&").append(param.getKey()).append("=")
                    .append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }

        return query.toString();
    }

    public final String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        if (query.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            return url + (url.endsWith("&") ? query : "&" + query);
        } else {
            return url + "?" + query;
        }
    }

    /**
     * The cast requires an https URL, because openConnection returns an HttpsURLConnection only
     * for that scheme. For an error status getInputStream throws, so the IOException propagates
     * instead of an HttpResponse. The finally block closes the stream and disconnects whether or
     * not the request succeeds.
     */
    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String url = appendQuery(this.url, params);
            AnimationCallback.INSTANCE.log("GET Request URL: " + url);
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setRequestMethod(METHOD_GET);

            // Headers have to be set before connect, because HttpURLConnection rejects request
            // properties once connected.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            int resCode = connection.getResponseCode();
            String responseBody = null;
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                responseBody = readBody(inputStream);
            }
            return new HttpResponse(resCode, responseBody);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Putting a key that already exists replaces its value; the method returns this so calls can
     * be chained.
     */
    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpRequest addHeaderEntry(Map.Entry<String, String> entry) {
        return addHeader(entry.getKey(), entry.getValue());
    }

    /**
     * Decodes the stream as UTF-8 until read returns -1. The caller stays responsible for closing
     * the stream, which execute does in its finally block.
     */
    public final String readBody(InputStream inputStream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        int n;
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder out = new StringBuilder();
        while ((n = reader.read(buffer)) != -1) {
            out.append(buffer, 0, n);
        }
        return out.toString();
    }

}
