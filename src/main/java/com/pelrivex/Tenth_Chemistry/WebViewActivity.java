/*
 * Shows a web page in a WebView with JavaScript enabled, loading the URL passed in the intent
 * extras or a fixed default page when there are no extras. Leaving goes through an exit dialog:
 * the back key and the back view both reach onBackPressed, which shows the rating dialog, and
 * onNegative finishes the activity.
 */
package com.pelrivex.Tenth_Chemistry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.rating.RatingCallback;
import app.rating.RatingDialog;

public class WebViewActivity extends Activity implements RatingCallback {
    public RatingDialog ratingDialog;

    /**
     * Shows the current dialog and then prepares a fresh one for the next press; onCreate builds
     * the first one, so ratingDialog is set before any press.
     */
    @Override
    public void onBackPressed() {
        ratingDialog.showRating(5.0F);
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView myWebView = (WebView) findViewById(R.id.webView1);
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");


        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cached pages are used even when stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        myWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        String url="https://www.quizapp.example/important-diagrams/";

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        myWebView.setWebViewClient(new WebViewClient());

        // The passed URL, or the default page without one; a recreation reads the same intent.
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            url="https://www.quizapp.example/important-diagrams/";
        } else {
            // When extras exist but hold no "URL" key, getString returns null.
            url=extras.getString("URL");
        }
        myWebView.loadUrl(url);

    }

    /**
     * The back view's listener is attached here, after onCreate has set the layout that contains
     * it.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final TextView menu= findViewById(R.id.back);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * Replaces the dialog so that the next back press uses a fresh one; the page stays open.
     */
    @Override
    public void onPositive() {
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");
    }

    @Override
    public void onNegative() {
        finish();
    }
}
