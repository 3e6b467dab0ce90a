/*
 * Shows the splash layout full screen for three seconds, then opens LocationActivity when a user
 * id is stored or AuthrizationActivity otherwise, and closes itself. Crash reporting is started
 * first thing in onCreate.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds: 3000 is three seconds.
     */
    private static int SPLASH_TIME_OUT=3000;
    /**
     * Created on the main thread along with the activity, so the posted runnable runs on that
     * thread too.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_splash_screen);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                if(UserInfo.getUserId(SplashScreenActivity.this) != 0)
                {
                    Intent i = new Intent(SplashScreenActivity.this, LocationActivity.class);
                    startActivity(i);
                }
                else
                {
                    Intent i = new Intent(SplashScreenActivity.this, AuthrizationActivity.class);
                    startActivity(i);
                }

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A splash left before its delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
