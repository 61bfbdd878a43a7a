/*
 * Loads the privacy page URL from EUGeneralHelper into the layout's WebView. Both the on-screen
 * back control and system back leave through BackScreen, which sets the app-open ad flag, finishes
 * and plays the exit slide.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;

/**
 * Shows the app's privacy policy page in a WebView.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        EUGeneralHelper.is_show_open_ad = true;

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        webView.loadUrl(EUGeneralHelper.privacy_policy_url);
    }

    @Override
    public void onBackPressed() {
        BackScreen();
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionExit(this);
    }
}
