package backend;

/**
 * Part of the backend replacement. The endpoints of one area of DoctorApi: register adds a route
 * for each of them. BackendServer lists the areas; a new area is one class and one entry there.
 */
public interface Area {
    void register(Router router, Store store);
}
