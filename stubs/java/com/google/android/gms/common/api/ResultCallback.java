// Stand-in for Play services' ResultCallback (needs Play services on the device).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {

    void onResult(R result);
}
