/*
 * Callback contract taking four Object arguments and returning an Object result.
 */
package app.callback;

import function.BaseFunction;

public interface FourArgFunction extends BaseFunction {

    public abstract Object invoke(Object obj, Object obj2, Object obj3, Object obj4);

}
