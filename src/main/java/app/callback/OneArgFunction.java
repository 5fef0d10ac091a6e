/*
 * Callback contract taking one Object argument and returning an Object result.
 */
package app.callback;

import function.BaseFunction;

public interface OneArgFunction extends BaseFunction {

    public abstract Object invoke(Object obj);

}
