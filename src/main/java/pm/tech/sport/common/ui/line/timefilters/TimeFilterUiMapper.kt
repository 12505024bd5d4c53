/*
 * Converts a configured time filter into its UI model, using the name translated for the app's
 * language.
 */
package pm.tech.sport.common.ui.line.timefilters

import java.util.Locale
import pm.tech.sport.config.settings.config.markets.TimeFilter

class TimeFilterUiMapper(private val language: String) {
	fun map(configFilter: TimeFilter): TimeFilterUiModel{
		return TimeFilterUiModel(
			id = configFilter.id,
			name = configFilter.translation[language]
				?: configFilter.translation[DEFAULT_LANGUAGE]!!
		)
	}

	private companion object {
		private val DEFAULT_LANGUAGE = Locale.ENGLISH.language
	}
}
