package com.tordedor.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import javax.inject.Inject
import tech.pm.apm.core.views.ActionButtonView

/**
 * Hosts the health-check error screen. It wires the update button to the presenter and implements
 * the view callbacks by toggling the button's loading state or finishing itself.
 */
class HealthCheckHealthCheckErrorActivity : BaseActivity(), HealthCheckErrorView {

    @Inject
    lateinit var presenterHealthCheck: HealthCheckErrorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.error_activity)
        // Injection must run before attachView, because presenterHealthCheck is lateinit and is
        // set only here.
        applicationComponent.inject(this)
        presenterHealthCheck.attachView(this)

        findViewById<ActionButtonView>(R.id.abvUpdate).setSafeOnClickListener {
            presenterHealthCheck.update()
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the base class tears the activity down.
        presenterHealthCheck.detachView(false)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back finishes the activity and removes its task instead of returning to an earlier
        // screen.
        finishAndRemoveTask()
    }

    override fun showLoading() {
        findViewById<ActionButtonView>(R.id.abvUpdate).updateLoading(true)
    }

    override fun hideLoading() {
        findViewById<ActionButtonView>(R.id.abvUpdate).updateLoading(false)
    }

    /**
     * This screen has no logout behaviour.
     */
    override fun logout() = Unit

    override fun close() {
        finish()
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, HealthCheckHealthCheckErrorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
