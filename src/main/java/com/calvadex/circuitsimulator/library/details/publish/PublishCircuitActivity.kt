/*
 * Reads the project from the launching intent, builds one LibraryHeaderData from it and from
 * helpers taken out of Koin, and then hands that same object to both a message collector and the
 * Compose dialog. Each value on state.message goes to AppCallback, while the dialog draws from and
 * acts on the shared state. Start the screen through the companion's intent helper so that the
 * project is attached under the expected key.
 */
package com.calvadex.circuitsimulator.library.details.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import unnamed.AppCallback
import unnamed.CircuitRepository
import unnamed.GoogleSignInHelper
import unnamed.LibraryHeaderData
import unnamed.LocaleHelper
import unnamed.PublishContent
import unnamed.PublishFinish
import unnamed.SimulationProject
import unnamed.UserProfileRepository

/**
 * Publishes a workspace circuit (extra [EXTRA_PROJECT]) to the community library: hosts the first
 * commit's SendCircuitDialog, which closes the screen through PublishFinish; a publish that went
 * through sets RESULT_OK (AppCallback kind 22).
 */
class PublishCircuitActivity : AppCompatActivity() {
    /**
     * This is only assigned in onCreate after a project was found, so when the extra is missing it
     * stays unset and must not be read.
     */
    lateinit var state: LibraryHeaderData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val project = intent.getParcelableExtra<SimulationProject>(EXTRA_PROJECT)
        // A missing extra closes the screen before state exists.
        if (project == null) {
            finish()
            return
        }
        // Supplies the list of supported locale strings and the current language code that go into
        // the state.
        val locales = KoinJavaComponent.get<LocaleHelper>(LocaleHelper::class.java)
        state = LibraryHeaderData(
            project, locales.supportedLocales.map { it.toString() }, locales.getLocale(this).language,
            KoinJavaComponent.get(UserProfileRepository::class.java),
            KoinJavaComponent.get(CircuitRepository::class.java),
            KoinJavaComponent.get(GoogleSignInHelper::class.java)
        )
        // The collection runs in lifecycleScope, so it is cancelled with the activity. Each
        // message gets a new AppCallback of kind 22.
        lifecycleScope.launch { state.message.collect { AppCallback(this@PublishCircuitActivity, 22).invoke(it) } }
        setContent {
            MaterialTheme {
                // The dialog gets the same state instance the collector above watches, so its
                // messages reach AppCallback.
                PublishContent.SendCircuitDialog(state, PublishFinish(this), currentComposer, 0)
            }
        }
    }

    companion object {
        /**
         * Both intent() and onCreate use this key, so they must stay in step.
         */
        const val EXTRA_PROJECT = "extra_project"

        /**
         * JvmStatic lets Java callers write PublishCircuitActivity.intent(context, project).
         */
        @JvmStatic
        fun intent(context: Context, project: SimulationProject): Intent =
            Intent(context, PublishCircuitActivity::class.java).putExtra(EXTRA_PROJECT, project)
    }
}
