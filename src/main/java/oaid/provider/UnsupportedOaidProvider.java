package oaid.provider;

import p1.f_2;
import p1.g_2;
import p1.h_2;

/**
 * Fallback provider that reports itself unavailable and answers each request with an Unsupported
 * error, unless the callback is null.
 */
public class UnsupportedOaidProvider implements g_2 {
    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void a(f_2 callback) {
        if (callback == null) {
            return;
        }
        callback.onOAIDGetError(new h_2("Unsupported"));
    }
}
