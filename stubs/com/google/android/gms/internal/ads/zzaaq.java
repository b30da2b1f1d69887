// Stand-in for Google Mobile Ads (not served by any registry): a native ad loader builder: collects the ad listeners, then builds the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzaaq extends zzadh {

    public void zzm(zzatv listener) throws RemoteException {
        zza.add(listener.zza);
    }

    public zzadg zze() throws RemoteException {
        return new zzadg(this);
    }
}
