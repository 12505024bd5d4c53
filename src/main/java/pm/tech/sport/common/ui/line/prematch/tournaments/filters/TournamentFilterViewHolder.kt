/*
 * Shows a tournament filter row's title and checkbox from its model, and on a row click flips the
 * checkbox and reports the tournament key to the callback.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import pm.tech.sport.codegen.TournamentKey

internal class TournamentFilterViewHolder(
    itemView: View,
    private val onFilterClicked: (tournamentKey: TournamentKey) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(tournamentFilterUiModel: TournamentFilterUiModel) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = tournamentFilterUiModel.title
        itemView.findViewById<CheckBox>(R.id.cbSelect).isChecked = tournamentFilterUiModel.isSelected

        itemView.setOnClickListener {
            // Toggles from the checkbox's current state, not the model, so repeated clicks
            // alternate without a rebind.
            itemView.findViewById<CheckBox>(R.id.cbSelect).isChecked =
                !itemView.findViewById<CheckBox>(R.id.cbSelect).isChecked
            // Passes only the tournament part of the key.
            onFilterClicked(tournamentFilterUiModel.key.tournamentKey)
        }
    }

}
