/*
 * Sets the shared base layout and the title, and adds one PaymentHistoryFragment to its container.
 */
package com.tordedor.ui.history;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;

/**
 * The account's payment history: hosts PaymentHistoryFragment under a toolbar with a back button.
 */
public class PaymentHistoryActivity extends BaseActivity {

    @Override
    protected final Toolbar setupActionBar() {
        Toolbar toolbar = super.setupActionBar();
        // The toolbar's back arrow acts like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        setTitle(R.string.payment_history);
        // After recreation the fragment manager restores the fragment that was already added, so
        // adding one only on a fresh start keeps a single instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PaymentHistoryFragment())
                    .commit();
        }
    }
}
