/*
 * Reads the advertising ID through Google Play services. b() treats the provider as available when
 * the com.android.vending package is installed. a() hands m_2 an intent for the ad-identifier
 * service in com.google.android.gms, the callback and a reader that turns the binder into the ID
 * string.
 */
package oaid.provider;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import p1.f_2;
import p1.g_2;
import p1.i_2;

import oaid.provider.m_2;

public class GmsOaidProvider implements g_2 {
    public final Context context;

    public GmsOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean b() {
        if (context == null) {
            return false;
        }
        try {
            // A missing package throws rather than returning null, so the catch supplies the false
            // result.
            return context.getPackageManager().getPackageInfo("com.android.vending", 0) != null;
        } catch (Exception e) {
            i_2.a(e);
            return false;
        }
    }

    @Override
    public void a(f_2 callback) {
        if (context != null && callback != null) {
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            m_2.a(context, intent, callback, new m_2.a_2() {
                @Override
                public String a(IBinder binder) throws RemoteException {
                    k4.a_2 adInfo = k4.a_2.a_3.c(binder);
                    // When adInfo.b(true) is true only a message is logged, and the ID is still
                    // returned.
                    if (adInfo.b(true)) {
                        i_2.a("User has disabled advertising identifier");
                    }
                    return adInfo.getId();
                }
            });
        }
    }
}
