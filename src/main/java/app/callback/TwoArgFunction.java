/*
 * Callback contract taking two Object arguments and returning an Object result.
 */
package app.callback;

import function.BaseFunction;

public interface TwoArgFunction extends BaseFunction {

    public abstract Object invoke(Object obj, Object obj2);

}
