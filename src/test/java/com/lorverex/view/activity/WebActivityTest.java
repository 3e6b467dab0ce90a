package com.lorverex.view.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.view.dialogfragment.JobSeekerDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends AppTest {

    private WebActivity open(String url, String header) {
        Intent intent = new Intent(app(), WebActivity.class).putExtra("url", url).putExtra("header", header);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(header, ((TextView) activity.findViewById(R.id.toolbarHeaderText)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        return activity;
    }

    @Test
    public void plansPageOffersRegistrationForm() {
        WebActivity activity = open("http://localhost/plans", "Our Plans");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.registerNowBtn).getVisibility());
        click(activity, R.id.registerNowBtn);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("JobSeekerDialogFragment")
                instanceof JobSeekerDialogFragment);
    }

    @Test
    public void otherPagesHideRegisterButton() {
        WebActivity activity = open("http://localhost/about", "About Us");
        assertEquals(View.GONE, activity.findViewById(R.id.registerNowBtn).getVisibility());
    }

    @Test
    public void withoutExtrasThePageOpensWithoutRegistration() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.registerNowBtn).getVisibility());
    }
}
