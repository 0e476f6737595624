/*
 * Opens full screen with a single WebView and loads whatever URL the launching intent put under
 * "link"; nothing is kept or updated after onCreate.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;

/**
 * Shows a camera stream, passed as the "link" extra, in a WebView that fills the whole screen.
 */
public class FullScreenActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; set before the content view so the layout uses the full height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);

        webView = findViewById(R.id.fullWebView);
        // With its own WebViewClient set, pages the stream navigates to open inside this WebView
        // instead of being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // A WebChromeClient lets the page use browser features such as JavaScript dialogs and
        // progress updates.
        webView.setWebChromeClient(new WebChromeClient());
        // Same settings as the stream on CamDetailsActivity: the frame is zoomed out to fit.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
