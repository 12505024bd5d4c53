/*
 * Shows one sport event's details in an EventDetailsView, keyed by a RichEventKey read from the
 * arguments. onViewCreated first initialises the event-details component for that key with this
 * fragment. It then gives the view the key and navigation place and wires its back and tooltip
 * callbacks to the activity and the global navigator. The factories that take an EventKey wrap
 * key.id in a RichEventKey. Portrait is locked while resumed and full-sensor rotation is restored
 * on pause.
 */
package com.tordedor.presentation.sport

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.common.GeneralDialogContentModel
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.EventDetailsView

class EventDetailsFragment : NewBaseFragment(R.layout.fragment_event_details) {

    /**
     * Read first in onViewCreated. It throws IllegalArgumentException when the arguments are
     * missing or hold no RichEventKey, for example when the fragment was built without one of the
     * newInstance overloads.
     */
    private val key: RichEventKey by lazy {
        arguments?.getSerializable(RICH_EVENT_KEY_EXTRA) as? RichEventKey
            ?: throw IllegalArgumentException("Rich event key must be initialized!")
    }

    /**
     * A non-blank external tag wins; otherwise the tag is just the simple class name,
     * "EventDetailsFragment", so untagged instances all share it.
     */
    override val navigationTag: String
        get() = if (externalNavigationTag.isNotBlank()) externalNavigationTag
        else buildString { append(javaClass.simpleName) }

    /**
     * The empty body means base-class calls leave the status bar colour unchanged for this screen.
     */
    override fun setStatusBarColor(colorId: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The component for this key is bound to the fragment before the view's init receives the
        // same key.
        SportComponent.viewComponents.eventDetailsComponent.componentFor(key).initComponent(this)
        // Falls back to UNKNOWN for instances built by overloads that store no place.
        val place = arguments?.getSerializable(PLACE_EXTRA) as? OutcomeNavigationPlace ?:
            OutcomeNavigationPlace.UNKNOWN
        requireView()
            .findViewById<EventDetailsView>(R.id.eventDetailsView)
            .init(key, place)
        requireView()
            .findViewById<EventDetailsView>(R.id.eventDetailsView)
            .onBackClicked = { activity?.onBackPressed() }
        // Tapping a tooltip shows a general dialog with that tooltip's title and content and a
        // single OK button.
        requireView()
            .findViewById<EventDetailsView>(R.id.eventDetailsView)
            .onTooltipClick = {
                globalNavigatorFactory.navigator.showDialog(
                    GeneralDialogContentModel(
                        title = it.title,
                        content = it.content,
                        positiveText = resources.getString(R.string.dialog_ok)
                    )
                )
            }
    }

    companion object {
        private const val RICH_EVENT_KEY_EXTRA = "RICH_EVENT_KEY_EXTRA"
        private const val PLACE_EXTRA = "PLACE_EXTRA"

        /**
         * Only key.id is carried over into the new RichEventKey, and no place is stored.
         */
        fun newInstance(key: EventKey): EventDetailsFragment = EventDetailsFragment().also {
            it.arguments = Bundle().apply { putSerializable(RICH_EVENT_KEY_EXTRA, RichEventKey(key.id)) }
        }

        fun newInstance(key: RichEventKey): EventDetailsFragment = EventDetailsFragment().also {
            it.arguments = Bundle().apply { putSerializable(RICH_EVENT_KEY_EXTRA, key) }
        }

        /**
         * The place stored here is what onViewCreated passes to the view instead of UNKNOWN.
         */
        fun newInstance(key: EventKey, place: OutcomeNavigationPlace): EventDetailsFragment = EventDetailsFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(RICH_EVENT_KEY_EXTRA, RichEventKey(key.id))
                putSerializable(PLACE_EXTRA, place)
            }
        }
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

}
