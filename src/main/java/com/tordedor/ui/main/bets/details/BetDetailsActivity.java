/*
 * Shows the details screen for one bet history entry. It reads the serialized BetHistory from the
 * launching intent, uses its bet kind as the screen title, and places a BetDetailsFragment holding
 * that same object in the container of the base layout.
 */
package com.tordedor.ui.main.bets.details;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.mvp.model.history.enums.BetKind;

public class BetDetailsActivity extends BaseActivity {

	@Override
	protected final Toolbar setupActionBar() {
		Toolbar toolbar = super.setupActionBar();
		// The navigation arrow takes the same path as the system back button.
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		return toolbar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		final Bundle args = getIntent().getExtras();
		if (args != null) {
			BetHistory games = (BetHistory) args.getSerializable("bet_model");
			if (games != null) {
				// valueOf throws IllegalArgumentException when the kind string names no BetKind
				// constant. For a valid kind, name() returns the very same string.
				setTitle(BetKind.valueOf(games.getBetKind()).name());
			}

			// The fragment is added only on first creation. After recreation the fragment manager
			// restores it, so adding it again would stack a second copy.
			if (savedInstanceState == null) {
				getSupportFragmentManager().beginTransaction()
						.add(R.id.container, BetDetailsFragment.newInstance(games))
						.commit();
			}
		}
	}
}
