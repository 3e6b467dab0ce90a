// Stand-in for Play services' settings API (needs Play services on the device): asks LocationManager whether GPS is on.
package com.google.android.gms.location;

import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        boolean gpsOn = FusedLocationProviderApi.locationManager(client).isProviderEnabled(LocationManager.GPS_PROVIDER);
        return new PendingResult<>(new LocationSettingsResult(new Status(gpsOn
                ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
    }
}
