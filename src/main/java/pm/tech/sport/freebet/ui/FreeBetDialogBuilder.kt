/*
 * Builds two kinds of free-bet dialogs: an info dialog with an add-event action, and a select
 * dialog that reports the chosen item's ID and then closes. Both inflate the same layout and go
 * through initBaseFreeBetDialog, which shows the free bets that have not expired. Both then start
 * a one-second coroutine loop that recomputes remaining times and resubmits the list to the
 * adapter. Dismissing the dialog cancels that loop. Callers must pass a live CoroutineScope and
 * show the returned dialog themselves.
 */
package pm.tech.sport.freebet.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.freebet.ui.mapper.FreeBetTimeMapper
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import java.util.concurrent.TimeUnit

internal object FreeBetDialogBuilder {

    /**
     * Created once, when the object is first used, from BetsComponent.resourcesRepository.
     */
    private val freeBetTimeMapper = FreeBetTimeMapper(BetsComponent.resourcesRepository)

    private fun initBaseFreeBetDialog(
        context: Context,
        freeBets: List<FreeBetItemUIModel>,
        view: View,
        adapter: FreeBetDialogAdapter
    ): AlertDialog.Builder {
        with(view) {
            val freeBetRecycler = findViewById<RecyclerView>(R.id.freeBetRecycler)
            freeBetRecycler.adapter = adapter
            // Times are refreshed before filtering, so a bet whose expiry has already passed is
            // never shown. For example, three bets with one expired show two rows with a divider,
            // while a single remaining bet shows no divider.
            val freeBetUpdatedList = freeBets.map { updateTime(it) }.filter { !it.timeFreeBetUIModel.isExpired }
            adapter.submitList(freeBetUpdatedList)
            if (freeBetUpdatedList.size > 1) {
                freeBetRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }

        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setView(view)
    }

    // Refreshes the remaining time every second and drops expired free bets from the list
    private fun startTimer(
        coroutineScope: CoroutineScope,
        dialog: AlertDialog,
        freeBetAdapter: FreeBetDialogAdapter,
        freeBetList: List<FreeBetItemUIModel>
    ) {
        // The loop never exits on its own and stops when the dialog is dismissed or coroutineScope
        // is cancelled. Each tick recomputes from the list passed in, not from the adapter's
        // current list.
        val timer = coroutineScope.launch(Dispatchers.IO) {
            // The first tick waits a second because initBaseFreeBetDialog has just submitted fresh
            // times.
            delay(TimeUnit.SECONDS.toMillis(1))
            while (true) {
                val updatedFreeBetList = freeBetList
                    .map { updateTime(it) }
                    .filter { !it.timeFreeBetUIModel.isExpired}

                // Comparing with the adapter's list skips a resubmit when no displayed value
                // changed. This relies on the model's data-class equality.
                if (freeBetAdapter.currentList != updatedFreeBetList) {
                    // The adapter is updated on the main thread, while the time computation runs
                    // on IO.
                    launch(Dispatchers.Main) {
                        freeBetAdapter.submitList(updatedFreeBetList)
                    }
                }
                delay(TimeUnit.SECONDS.toMillis(1))
            }
        }
        // This is the only link between the dialog and the loop. A later setOnDismissListener call
        // on the returned dialog would replace it and leave the loop running.
        dialog.setOnDismissListener { timer.cancel() }
    }

    private fun updateTime(freeBetModel: FreeBetItemUIModel): FreeBetItemUIModel {
        // copy keeps every other field and only replaces the time model, which is derived from
        // expireDate.
        return freeBetModel.copy(
            timeFreeBetUIModel = freeBetTimeMapper.mapToTimeModel(freeBetModel.expireDate)
        )
    }

    fun buildFreeBetInfoDialog(
        context: Context,
        coroutineScope: CoroutineScope,
        freeBets: List<FreeBetItemUIModel>,
        onAddEventClick: () -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_freebet, null)
        val freeBetAdapter = FreeBetDialogAdapter()

        // The negative button has an empty handler because AlertDialog buttons already dismiss the
        // dialog on click.
        val dialog = initBaseFreeBetDialog(context, freeBets, view, freeBetAdapter)
            .setPositiveButton(R.string.add_event) { _, _ ->
                onAddEventClick()
            }
            .setNegativeButton(R.string.dialog_ok) { _, _ -> }
            .create()

        // The timer starts after create() so that its dismiss listener is attached to this exact
        // dialog instance.
        startTimer(coroutineScope, dialog, freeBetAdapter, freeBets)
        return dialog
    }

    fun buildFreeBetSelectDialog(
        context: Context,
        coroutineScope: CoroutineScope,
        freeBets: List<FreeBetItemUIModel>,
        onItemSelected: (String) -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_freebet, null)
        // This is a nullable var because the adapter's callback must refer to the dialog, and the
        // dialog is built only after the adapter.
        var freeBetDialog: AlertDialog? = null

        // After the ID is reported, the dialog is dismissed, and that dismissal also cancels the
        // timer loop.
        val freeBetAdapter = FreeBetDialogAdapter(onItemSelected = { autoBetId ->
            onItemSelected(autoBetId)
            freeBetDialog?.dismiss()
        })
        freeBetDialog = initBaseFreeBetDialog(context, freeBets, view, freeBetAdapter)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> }
            .create()

        startTimer(coroutineScope, freeBetDialog, freeBetAdapter, freeBets)
        return freeBetDialog
    }
}
