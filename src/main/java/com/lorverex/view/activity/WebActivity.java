/*
 * Loads the page named by the url intent extra into a WebView and titles the toolbar with the
 * header extra. A register button appears only when the header is "Our Plans". A progress dialog
 * shows while each page loads, and back steps through the WebView's history before closing the
 * activity.
 */
package com.lorverex.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorverex.R;
import com.lorverex.view.dialogfragment.JobSeekerDialogFragment;

public class WebActivity extends AppCompatActivity {
    private String url;
    private String header;
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.webView)
    WebView webView;
    private Button registerbtn;
    /**
     * Copy of url used by loadWebViewLoad; it stays null when no extras were passed.
     */
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        registerbtn = findViewById(R.id.registerNowBtn);
        if(getIntent().getExtras() != null)
        {
            url = getIntent().getStringExtra("url");
            header = getIntent().getStringExtra("header");
            toolbarHeaderText.setText(header);
            webUrl = url;
        }
        // Comparing from the literal keeps this check null safe when no header was given.
        if("Our Plans".equals(header))
        {
            registerbtn.setVisibility(View.VISIBLE);
            registerbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping register opens JobSeekerDialogFragment over this screen, tagged with
                    // its class name.
                    JobSeekerDialogFragment jobSeekerDialog=new JobSeekerDialogFragment();
                    jobSeekerDialog.show(getSupportFragmentManager(),"JobSeekerDialogFragment");
                }
            });
        }
        loadWebViewLoad(webView);
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebViewLoad(WebView webView) {
        // Shown at once and cancelable, so the user can dismiss it if a page stalls.
        final ProgressDialog pd = ProgressDialog.show(this, "", "Please wait...", true);
        pd.setCancelable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The same dialog is shown again for each new page and dismissed when that page
                // finishes, so following a link also shows it.
                pd.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        webView.loadUrl(webUrl);
    }
    /**
     * The side menu button acts as back.
     */
    @OnClick(R.id.sideMenu)
    public void onBack()
    {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Steps back through pages first; the activity closes only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
           finish();
        }
    }
}
