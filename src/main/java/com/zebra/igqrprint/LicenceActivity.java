/*
 * Loads into licenceWebView whatever URI the starting intent carries in its "uri" extra;
 * MainActivity and PreviewActivity open it with bundled android_asset HTML pages.
 */
package com.zebra.igqrprint;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class LicenceActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licence);

        String uri = getIntent().getStringExtra("uri");

        WebView licenceWebView = findViewById(R.id.licenceWebView);
        licenceWebView.loadUrl(uri);
    }
}
