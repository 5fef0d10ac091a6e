/*
 * Callback contract taking no arguments and returning an Object result.
 */
package app.callback;

import function.BaseFunction;

public interface ZeroArgFunction extends BaseFunction {

    public abstract Object invoke();

}
