// Stand-in for Play services' location listener (needs Play services on the device).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
