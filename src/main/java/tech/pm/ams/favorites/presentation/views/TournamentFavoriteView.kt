/*
 * Shows a tournament's favorite checkbox row. bind shows or hides the header, the checkbox
 * container and the divider together, based on the model's enabled flag. It sets the checkbox from
 * the favorite flag and makes a tap on the container send the tournament key to
 * onFavoriteStateChanged.
 */
package tech.pm.ams.favorites.presentation.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import pm.tech.sport.codegen.TournamentKey

import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.TournamentFavoriteViewBinding
import tech.pm.ams.favorites.domain.providers.entity.SingleTournamentFavoriteUiModel

class TournamentFavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * This is read when the tap happens, so it can be set before or after bind. While it is null,
     * taps report nothing.
     */
    var onFavoriteStateChanged: ((TournamentKey) -> Unit)? = null

    private val binding: TournamentFavoriteViewBinding =
        TournamentFavoriteViewBinding.bind(inflate(context, R.layout.tournament_favorite_view, this))

    fun bind(entity: SingleTournamentFavoriteUiModel) = binding.run {
        tournamentFavoriteHeader.isVisible = entity.isEnabled
        tournamentFavoriteCheckBoxContainer.isVisible = entity.isEnabled
        tournamentFavoriteDivider.isVisible = entity.isEnabled
        // The checked state is set even when the row is hidden. Only visibility follows isEnabled.
        tournamentFavoriteCheckBox.isChecked = entity.isFavorite
        // Each bind replaces this listener, so a tap sends the key of the last bound model. The
        // checkbox is only reported here, not toggled.
        tournamentFavoriteCheckBoxContainer.setOnClickListener {
            onFavoriteStateChanged?.invoke(
                entity.tournamentKey
            )
        }
    }
}
