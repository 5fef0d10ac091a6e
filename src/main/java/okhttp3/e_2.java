/*
 * Declares a cloneable, cancellable call on a B_2 request; the nested a_2 creates such calls.
 */
package okhttp3;

public interface e_2 extends Cloneable {
  B_2 request();

  D_2 execute();

  void a(f_2 callback);

  void cancel();

  boolean isCanceled();

  X3.B_2 timeout();

  interface a_2 {
    e_2 b(B_2 request);
  }
}
