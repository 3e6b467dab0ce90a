/*
 * Walks the sign-up path end to end through Robolectric, handing each activity the Intent its
 * predecessor started and using next() to wait for network answers. Registration uses a fresh
 * email, and then a new sign-in screen logs in. Location permission, an enabled GPS provider, a
 * geocoder answer and a simulated fix let the location screen move on. The run ends by printing
 * how many jobs the home list shows.
 */
package com.lorverex.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorverex.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, against the server that lorverex.base_url names (the stand-in
 * of stubs/server; see README): splash, sign-in (a new user registers, then logs in), location,
 * home. Not part of the test run: started by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * Up to 500 rounds of idling plus a 20 ms sleep, about ten seconds, before it gives up with a
     * hint that the server may be down.
     */
    private static Intent next(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                // Prints the short class name of each screen reached, as a trace of the run.
                System.out.println("opened " + intent.getComponent().getShortClassName());
                return intent;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("nothing opened; is the server running?");
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void run() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the main-looper work due within three seconds, so the splash can start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AuthrizationActivity auth = Robolectric.buildActivity(AuthrizationActivity.class, next(splash)).setup().get();
        // A timestamp in the address makes each run's email new, so registration does not collide
        // with an earlier run.
        String email = "user" + System.currentTimeMillis() + "@mail.test";
        auth.findViewById(R.id.showRegister_txt).performClick();
        type(auth, R.id.name_reg, "Run User");
        auth.findViewById(R.id.female_reg).performClick();
        type(auth, R.id.email_reg, email);
        type(auth, R.id.password_reg, "secret");
        type(auth, R.id.phone_reg, "9000000000");
        type(auth, R.id.city_reg, "Pune");
        type(auth, R.id.state_reg, "MH");
        auth.findViewById(R.id.register_btn).performClick();
        // Waits for the register answer and drops the screen it opened; login then starts from a
        // new AuthrizationActivity.
        next(auth);
        auth = Robolectric.buildActivity(AuthrizationActivity.class).setup().get();
        type(auth, R.id.email_login, email);
        type(auth, R.id.password_login, "secret");
        auth.findViewById(R.id.login_btn).performClick();

        Context app = RuntimeEnvironment.getApplication();
        // Permission and GPS are set up before LocationActivity is built, because setup() runs its
        // creation lifecycle at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationActivity locate = Robolectric.buildActivity(LocationActivity.class, next(auth)).setup().get();
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Pune");
        // Makes the geocoder return a single address whose first line is Pune.
        shadowOf(locate.geocoder).setFromLocation(Collections.singletonList(address));
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.86);
        // Delivers the fix through the enabled GPS provider.
        shadowOf(manager).simulateLocation(fix);
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, next(locate)).setup().get();
        RecyclerView jobs = home.findViewById(R.id.homeJobRecycler);
        // Polls for about ten seconds at most until the jobs list gets its adapter.
        for (int i = 0; i < 500 && jobs.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("home shows " + jobs.getAdapter().getItemCount() + " jobs");
    }
}
