/*
 * Declares intercept, which receives a nested chain a_2 exposing the request and its call.
 */
package okhttp3;

public interface w_2 {
  D_2 intercept(a_2 chain);

  interface a_2 {
    B_2 request();

    D_2 a(B_2 request);

    j_2 b();

    e_2 call();
  }
}
