package network;

/**
 * Request methods of app.http.HttpClient; the name is the method sent on the connection.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
