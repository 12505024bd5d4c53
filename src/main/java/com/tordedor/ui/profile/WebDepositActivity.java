/*
 * Shows a deposit page in a WebView by POSTing the deposit data passed in the starting intent.
 * onCreate inflates the layout, sets and left-aligns the toolbar title and reads the
 * DepositPostData extra. onResume enables JavaScript, reports page progress and installs a client
 * that hides the progress bar, then posts the form. Both the toolbar arrow and the back key end in
 * onBackPressed, which hands a result back to the caller before closing.
 */
package com.tordedor.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;
import com.renbelor.mvp.model.account.DepositPostData;

import org.apache.http.util.EncodingUtils;

public class WebDepositActivity extends BaseActivity {

    @BindView(R.id.main_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.webViewProgressBar)
    ProgressBar progressBar;

    private DepositPostData depositPostData;

    private boolean depositPosted;

    @Override
    protected Toolbar setupActionBar() {
        Toolbar toolbar = super.setupActionBar();
        // Routes the toolbar's navigation arrow through onBackPressed so both ways out return the
        // same result.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        return toolbar;
    }


    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        String text = "bitches";
        data.putExtra("result", text);
        // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result carrying
        // the "result" extra.
        setResult(-1, data);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_web_deposit);
        tvToolbarTitle.setText(R.string.deposit);
        RelativeLayout.LayoutParams titleLayoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                RelativeLayout.TRUE);
        tvToolbarTitle.setLayoutParams(titleLayoutParams);
        // Requires the intent to carry a Serializable under "deposit_post_data", because
        // getExtras() is used without a null check and onResume later calls toString() on this
        // value.
        depositPostData = (DepositPostData) getIntent().getExtras().getSerializable("deposit_post_data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setup runs on every resume; the deposit form is posted only on the first one.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress from 0 to 100 while Activity.setProgress takes 0 to
                // 10000, so 45 percent becomes 4500.
                WebDepositActivity.this.setProgress(newProgress * 100);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing here makes the bar visible again, so it stays hidden once the first page
                // finishes.
                progressBar.setVisibility(View.GONE);
            }
        });
        if (!depositPosted) {
            depositPosted = true;
            // The request body is the UTF-8 bytes of depositPostData.toString(), which postUrl
            // sends as an HTTP POST.
            byte[] data = EncodingUtils.getBytes(depositPostData.toString(), "UTF-8");
            webView.postUrl("https://www.sportsbook.example/ru/w1LiqPay_mobile.html", data);
        }
    }
}
