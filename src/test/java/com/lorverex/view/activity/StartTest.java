/*
 * Tests for the launch flow. openedAfterSplash() runs the splash screen and checks which screen it
 * starts after a delay: sign-in without a saved user, location with one. locate() grants fine
 * location, enables GPS, starts LocationActivity, stubs its geocoder with the given addresses and
 * delivers a fix. It checks that the coordinates land in Constants. With an address the activity
 * opens home; with none it stays and toasts.
 */
package com.lorverex.view.activity;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lorverex.AppTest;
import com.lorverex.model.constants.Constants;
import com.lorverex.model.sharedpreference.UserInfo;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private String openedAfterSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling 2900 ms with nothing started, then 100 ms more, places the splash delay between
        // 2.9 and 3.0 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void splashOpensSignInWithoutSavedUserAndLocationWithOne() {
        assertEquals(AuthrizationActivity.class.getName(), openedAfterSplash());
        // The second run, after saving user id 7, must choose LocationActivity instead of sign-in.
        UserInfo.setUserId(app(), 7);
        assertEquals(LocationActivity.class.getName(), openedAfterSplash());
    }

    private LocationActivity locate(Address... addresses) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // geocoder is read directly from the activity; calling with no addresses gives an empty
        // list.
        shadowOf(activity.geocoder).setFromLocation(java.util.Arrays.asList(addresses));
        // Idling lets the activity register for updates before the simulated fix arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.61);
        fix.setLongitude(77.21);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // A tolerance of 1e-9 compares the doubles 28.61 and 77.21 without requiring exact
        // equality.
        assertEquals(28.61, Constants.latitude, 1e-9);
        assertEquals(77.21, Constants.longitude, 1e-9);
        return activity;
    }

    @Test
    public void locationFixThatGeocodesOpensHome() {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Connaught Place, New Delhi");
        LocationActivity activity = locate(address);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void locationFixWithoutAddressStaysAndSaysSo() {
        LocationActivity activity = locate();
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
        assertEquals("Location Not Found !", ShadowToast.getTextOfLatestToast());
    }
}
