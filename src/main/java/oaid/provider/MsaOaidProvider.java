/*
 * Fetches the OAID from the com.android.creator package. b() reports whether that package is
 * installed. a() hands m_2 an intent for the android.service.action.msa action in that package,
 * the callback and a reader that turns the binder into an IdsSupplier and asks it for the OAID.
 */
package oaid.provider;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import p1.f_2;
import p1.g_2;
import p1.h_2;
import p1.i_2;

import oaid.provider.m_2;

import repeackage.com.android.creator.IdsSupplier;

public class MsaOaidProvider implements g_2 {
    public final Context context;

    public MsaOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean b() {
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws for a missing package, so a false result comes from the catch
            // after logging.
            return context.getPackageManager().getPackageInfo("com.android.creator", 0) != null;
        } catch (Exception e) {
            i_2.a(e);
            return false;
        }
    }

    @Override
    public void a(f_2 callback) {
        // With a null context or callback nothing is bound and no callback is made.
        if (context != null && callback != null) {
            Intent intent = new Intent("android.service.action.msa");
            intent.setPackage("com.android.creator");
            m_2.a(context, intent, callback, new m_2.a_2() {
                @Override
                public String a(IBinder binder) throws RemoteException {
                    IdsSupplier supplier = IdsSupplier.Stub.asInterface(binder);
                    if (supplier == null) {
                        // A null supplier is thrown as h_2 instead of being dereferenced.
                        throw new h_2("IdsSupplier is null");
                    }
                    return supplier.getOAID();
                }
            });
        }
    }
}
