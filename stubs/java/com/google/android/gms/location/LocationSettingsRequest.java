// Stand-in for Play services' LocationSettingsRequest (needs Play services on the device); the stand-in check only asks whether GPS is on.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {

    final List<LocationRequest> requests;
    final boolean alwaysShow;

    private LocationSettingsRequest(Builder builder) {
        requests = builder.requests;
        alwaysShow = builder.alwaysShow;
    }

    public static class Builder {

        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            alwaysShow = show;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(this);
        }
    }
}
