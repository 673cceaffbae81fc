// Stand-in for the REST client library's ApiClient. There is no HTTP here: the client holds the
// stand-in server's whole state (StandInServer), and every XxxApi built on this client reads and
// writes that same state.
package com.telderix;

import com.telderix.model.DatasourceCleanUpInputV1;

import javax.ws.rs.core.GenericType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiClient {
    private static final Pattern CLEANUP_PATH = Pattern.compile("/datasources/([^/]+)/cleanup");

    private final StandInServer server = new StandInServer();

    /** Kept for callers that raise and restore it; calls in memory never time out. */
    private int readTimeout = 0;

    /** The stand-in server's state, and the hooks a test or example uses to give it data. */
    public StandInServer getServer() {
        return server;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public ApiClient setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public String selectHeaderAccept(String[] accepts) {
        return selectJson(accepts);
    }

    public String selectHeaderContentType(String[] contentTypes) {
        return selectJson(contentTypes);
    }

    /** The first JSON media type offered (plain or vendor "+json"), else the first one. */
    private static String selectJson(String[] mediaTypes) {
        return Arrays.stream(mediaTypes).filter(mime -> mime.matches("(?i)application/(json|[^;/ ]+\\+json)(;.*)?"))
                .findFirst().orElse(mediaTypes.length == 0 ? null : mediaTypes[0]);
    }

    /**
     * Calls an endpoint that has no XxxApi method. The stand-in serves one:
     * POST /datasources/{id}/cleanup, with the request id in the x-sq-request-id header.
     */
    @SuppressWarnings("unchecked")
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body,
                           Map<String, String> headerParams, Map<String, Object> formParams, String accept,
                           String contentType, String[] authNames, GenericType<T> returnType) throws ApiException {
        Matcher cleanup = CLEANUP_PATH.matcher(path);
        if ("POST".equals(method) && cleanup.matches()) {
            return (T) server.cleanUpDatasource(cleanup.group(1), (DatasourceCleanUpInputV1) body,
                    headerParams.get("x-sq-request-id"));
        }
        // Any other path or method answers 404 here, where the library's client would send the
        // request to the server over HTTP.
        throw new ApiException(404, "No endpoint " + method + " " + path);
    }
}
