package function;

/**
 * Common super-type of the function interfaces in app.callback; it declares nothing.
 */
public interface BaseFunction {
}
