package backend;

/**
 * Part of the backend replacement. Answers one route: the returned object is written as the JSON
 * body (a bean, a list, a string, a number or a boolean, as DoctorApi declares the result).
 */
public interface Handler {
    Object handle(ApiRequest request);
}
