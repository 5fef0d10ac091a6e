/*
 * Obtains the OAID on devices that have the com.coolpad.deviceidsupport package. b() reports
 * whether that package is installed. a() builds an explicit intent for its DeviceIdService and
 * passes it, the f_2 callback and a reader to m_2; the reader turns the service binder into an
 * IDeviceIdManager and asks it for the OAID of this app's package.
 */
package oaid.provider;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import p1.f_2;
import p1.g_2;
import p1.h_2;
import p1.i_2;

import oaid.provider.m_2;

import repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

public class CoolpadOaidProvider implements g_2 {
    public final Context appContext;

    public CoolpadOaidProvider(Context context) {
        // Only the application context is kept, so the provider does not hold on to an activity;
        // an Application passed in is used as it is.
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public boolean b() {
        if (appContext == null) {
            return false;
        }
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which the catch
            // turns into false after logging.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
            if (packageInfo == null) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            i_2.a(e);
            return false;
        }
    }

    @Override
    public void a(f_2 callback) {
        // With a null context or callback the call does nothing, so no callback hears of the
        // failure.
        if (appContext != null && callback != null) {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService");
            intent.setComponent(componentName);
            m_2.a(appContext, intent, callback, new m_2.a_2() {
                @Override
                public String a(IBinder binder) throws RemoteException {
                    IDeviceIdManager manager = IDeviceIdManager.Stub.asInterface(binder);
                    if (manager == null) {
                        // A null manager is thrown as h_2 instead of being called through a null
                        // reference.
                        throw new h_2("IDeviceIdManager is null");
                    }
                    return manager.getOAID(appContext.getPackageName());
                }
            });
        }
    }
}
