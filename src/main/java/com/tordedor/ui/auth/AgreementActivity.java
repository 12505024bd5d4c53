/*
 * Shows the agreement page from a bundled HTML asset in a WebView, under a toolbar whose
 * navigation button acts as back.
 */
package com.tordedor.ui.auth;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;

public class AgreementActivity extends BaseActivity {
    public static final String TAG = AgreementActivity.class.getSimpleName();

    /**
     * Set by AgreementActivity_ViewBinding, which assigns it directly, so it cannot be private.
     */
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected final Toolbar setupActionBar() {
        Toolbar toolbar = super.setupActionBar();
        // The toolbar's navigation icon routes to onBackPressed, the same path as the system back
        // button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);
        setTitle(R.string.contract_offer);

        // The page comes from the app's assets folder, so no network is needed to show it.
        webView.loadUrl("file:///android_asset/agreement.html");
    }
}
