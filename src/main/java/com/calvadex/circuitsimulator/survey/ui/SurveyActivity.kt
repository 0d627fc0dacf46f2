/*
 * Android screen that builds its whole UI in Jetpack Compose by handing this activity to
 * SurveyContent once the activity is created.
 */
package com.calvadex.circuitsimulator.survey.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import survey.SurveyViewModel

class SurveyActivity : AppCompatActivity() {
    private val viewModel: SurveyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the activity is initialised before setContent attaches
        // the Compose hierarchy.
        super.onCreate(savedInstanceState)
        setContent {
            SurveyContent(this@SurveyActivity)
        }
    }
}
