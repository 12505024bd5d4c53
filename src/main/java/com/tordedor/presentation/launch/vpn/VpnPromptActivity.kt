/*
 * Shows a prompt screen whose only wired action is the try-again button, which calls restartApp to
 * start the app over rather than retrying anything locally.
 */
package com.tordedor.presentation.launch.vpn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tordedor.R
import com.tordedor.common.extensions.restartApp
import tech.pm.apm.core.views.ActionButtonView

class VpnPromptActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpn_prompt_activity)

        findViewById<ActionButtonView>(R.id.abvTryAgain).setSafeOnClickListener {
            restartApp()
        }
    }
}
