/*
 * Finds the device position, writes it into the static fields Constants.latitude and
 * Constants.longitude, and opens DashBoardActivity once the position resolves to an address.
 * onCreate builds and connects a GoogleApiClient, and onConnected runs checkPermissions. That
 * method either asks for fine location permission, with the answer arriving in
 * onRequestPermissionsResult, or goes straight to getMyLocation. getMyLocation requests location
 * updates and checks the device location settings; if a settings dialog is shown, a positive
 * answer comes back through onActivityResult and runs getMyLocation again. Each update reaches
 * onLocationChanged, which reverse-geocodes it, moves on and finishes on the first success, and
 * otherwise stays on this screen.
 */
package com.lorverex.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lorverex.R;
import com.lorverex.model.constants.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("ALL")
public class LocationActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * These request codes tell the settings dialog result (1) apart from the permission request
     * (2).
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 1;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    private GoogleApiClient googleApiClient;
    //Our Location
    private Location mylocation;
    @BindView(R.id.pinImage)
    ImageView pinImage;

    //Geocoder for getting placeName using latitude & longitude.
    Geocoder geocoder;
    /**
     * Result of the last reverse lookup; it holds at most one entry because a maximum of 1 is
     * requested.
     */
    List<Address> addresses;
    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);

        //Geocoder For Reverse GeoLocation
        geocoder = new Geocoder(this, Locale.getDefault());

        //GoogleApiClient is used to automatically open the GPS intent
        setUpGClient();

        //Move the pin ImageView up and down repeatedly.
        slideView(pinImage);

    }

    /**
     * animation for imageView.
     *
     * @param view ImageView
     */
    private void slideView(View view) {

        // Moves the view vertically only, from 50 px above its place to 100 px below it. The X
        // offsets stay 0.
        TranslateAnimation slideAnimation = new TranslateAnimation(
                0, 0, -50, 100);
        slideAnimation.setDuration(600);
        // Reverse mode with infinite repeats makes the pin bob down and back up, with 600 ms each
        // way, or a 1200 ms full cycle.
        slideAnimation.setRepeatCount(Animation.INFINITE);
        slideAnimation.setRepeatMode(Animation.REVERSE);
        // setAnimation attaches the animation without starting it, so it begins when the view is
        // next drawn.
        view.setAnimation(slideAnimation);

    }

    /**
     * build and connect the GoogleApiClient here.
     */
    private synchronized void setUpGClient() {
        // enableAutoManage uses client id 0 and lets the library tie the client's connection to
        // this activity's lifecycle. The connection callbacks lead to onConnected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // connect returns at once; the location flow continues only when onConnected is called.
        googleApiClient.connect();
    }

    /**
     * @param location Latest Updated Location
     */
    @Override
    public void onLocationChanged(Location location) {

        mylocation = location;
        if (mylocation != null) {
            //Get our Location here with Latitude and Longitude.
            double latitude = mylocation.getLatitude();
            double longitude = mylocation.getLongitude();
            // The static fields are written before geocoding, so other screens see the newest
            // coordinates even if the lookup below fails.
            Constants.latitude =mylocation.getLatitude();
            Constants.longitude=mylocation.getLongitude();


            try {
                //Reverse Geolocation
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                // If no address is found, the user gets a toast and stays on this screen. The next
                // update, about 3 s later, tries again, so the toast can repeat.
                if (addresses == null || addresses.isEmpty()) {
                    Toast.makeText(LocationActivity.this, "Location Not Found !", Toast.LENGTH_SHORT).show();
                    return;
                }
                address = addresses.get(0).getAddressLine(0);
                // The first update that resolves to an address moves on to the dashboard. finish
                // keeps back navigation from returning here.
                startActivity(new Intent(LocationActivity.this, DashBoardActivity.class));
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(LocationActivity.this, "Location Not Found !", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * used to call Functions of GoogleApiClient
     *
     * @param bundle It is a mapping from String values to various Parcelable types
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // This is the only entry into the permission and location flow after the client connects.
        checkPermissions();
    }


    /**
     * @param connectionResult result of the failed GoogleApiClient connection
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * get our Location with the use of GoogleApiClient
     */
    @SuppressLint("MissingPermission")
    private void getMyLocation() {
        // Returns without doing anything if the client is missing, not yet connected, or the
        // permission is not granted.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                    // The last known location may be null. Only onLocationChanged moves the screen
                    // forward.
                    mylocation = LocationServices.FusedLocationApi
                            .getLastLocation(googleApiClient);
                    LocationRequest locationRequest = new LocationRequest();
                    // Asks for high-accuracy fixes every 3000 ms; the fastest rate is set to the
                    // same 3000 ms.
                    locationRequest.setInterval(3000);
                    locationRequest.setFastestInterval(3000);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);
                    builder.setAlwaysShow(true);
                    // Updates are registered before the settings check, and this activity receives
                    // them in onLocationChanged.
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApiClient, locationRequest, this);
                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi
                                    .checkLocationSettings(googleApiClient, builder.build());
                    // The settings check is asynchronous, and its outcome is handled in this
                    // callback.
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                // Settings are already suitable. Permission is checked again
                                // before reading the last location, because the callback runs
                                // later.
                                case LocationSettingsStatusCodes.SUCCESS:
                                    int permissionLocation = ContextCompat
                                            .checkSelfPermission(LocationActivity.this,
                                                    Manifest.permission.ACCESS_FINE_LOCATION);
                                    if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                                        mylocation = LocationServices.FusedLocationApi
                                                .getLastLocation(googleApiClient);
                                    }
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Shows the system dialog for turning location on; the
                                        // user's answer comes back to onActivityResult with
                                        // REQUEST_CHECK_SETTINGS_GPS.
                                        status.startResolutionForResult(LocationActivity.this, REQUEST_CHECK_SETTINGS_GPS);
                                    } catch (IntentSender.SendIntentException e) {
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * @param requestCode REQUEST_CHECK_SETTINGS_GPS
     * @param resultCode  result of the location settings dialog
     * @param data        result data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, getMyLocation runs again, which registers updates and checks the settings
        // a second time. On cancel, a toast is shown and the screen keeps waiting.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS_GPS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getMyLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(this, "Please Switch ON GPS for using this application", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    /**
     * check Permissions at runtime
     */
    private void checkPermissions() {
        // The request array only ever holds fine location, and only when that permission is not
        // yet granted. Otherwise location fetching starts at once.
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else
            getMyLocation();
    }

    /**
     * called with the result of the permission request; fetches the location once it is granted.
     *
     * @param permsRequestCode REQUEST_ID_MULTIPLE_PERMISSIONS
     * @param permissions      permissions required for the app
     * @param grantResults     grant results for the requested permissions
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Ignores grantResults and the request code and checks the permission state directly. A
        // denial does nothing, and the screen stays as it is.
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
            getMyLocation();
        }
    }




    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the same task, so back
        // leaves the app instead of going to a previous screen.
        finishAffinity();
    }


}
