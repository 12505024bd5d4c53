/*
 * Hosts a content page screen. The start helpers pack a URL and an optional style into the intent,
 * and onCreate reads them back, initialises ContentPageComponent with them and an output callback,
 * then adds ContentPageFragment. The component is set up in onCreate and torn down in onDestroy,
 * so its lifetime follows the activity. Transitions are suppressed both when launching and in
 * finish.
 */
package com.tordedor.presentation.contentpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import tech.pm.ams.contentpage.ui.ContentPageFragment
import tech.pm.ams.contentpage.ui.di.ContentPageComponent
import tech.pm.ams.contentpage.ui.di.ContentPageEvent
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle

class ContentPageContainerActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        // Passing 0, 0 after super.finish() removes the exit animation, which matches the launch
        // that has no animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_page_container_activity)
        // A missing URL fails fast with IllegalArgumentException; both start helpers put the
        // extra, so this can only trigger for an intent built elsewhere.
        val contentPageUrl = intent.getStringExtra(ContentPageUrlExtra) ?: throw IllegalArgumentException(
            "ContentPageUrl should be initialized!"
        )
        // The style is optional, and a missing or wrongly typed extra becomes null through the
        // safe cast.
        val contentPageStyle = intent.getSerializableExtra(ContentPageStyleExtra) as? ContentPageStyle

        // Runs on every onCreate, including after recreation, and maps the component's
        // OnBackPressed event to the activity's own back handling.
        ContentPageComponent.init(
            output = {
                when (it) {
                    is ContentPageEvent.OnBackPressed -> {
                        onBackPressed()
                    }
                }
            },
            contentPageUrl = contentPageUrl,
            contentPageStyle = contentPageStyle
        )

        val fragment = supportFragmentManager
            .findFragmentByTag(ContentPageFragment.TAG)
        // The fragment is only created when the lookup by tag finds none.
        if (fragment == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(tech.pm.config.R.id.container, ContentPageFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the component does not outlive the activity that
        // initialised it.
        ContentPageComponent.destroy()
        super.onDestroy()
    }

    companion object {
        private const val ContentPageUrlExtra = "ContentPageUrlExtra"
        private const val ContentPageStyleExtra = "ContentPageStyleExtra"

        fun start(
            activity: Activity,
            contentPageUrl: String,
            contentPageStyle: ContentPageStyle? = null
        ) {
            val intent = Intent(activity, ContentPageContainerActivity::class.java).apply {
                putExtra(ContentPageUrlExtra, contentPageUrl)
                contentPageStyle?.let { putExtra(ContentPageStyleExtra, it) }
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one, and NO_ANIMATION together with the 0, 0 override below makes the switch
                // instant.
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        @SuppressLint("WrongConstant")
        fun startWithNewTaskFlag(
            context: Context,
            contentPageUrl: String,
            contentPageStyle: ContentPageStyle? = null
        ) {
            val intent = Intent(context, ContentPageContainerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // NEW_TASK is added because the caller may be a context that is not an Activity,
                // and such a context cannot start an activity without it.
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(ContentPageUrlExtra, contentPageUrl)
                contentPageStyle?.let { putExtra(ContentPageStyleExtra, it) }
            }

            context.startActivity(intent)
        }


    }
}
