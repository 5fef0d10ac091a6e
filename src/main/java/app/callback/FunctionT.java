/*
 * Marker type with no members of its own; it only extends BaseFunction.
 */
package app.callback;

import function.BaseFunction;

public interface FunctionT extends BaseFunction {

}
