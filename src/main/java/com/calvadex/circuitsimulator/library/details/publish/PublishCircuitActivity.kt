package com.calvadex.circuitsimulator.library.details.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvadex.circuitsimulator.R
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import unnamed.CircuitRepository
import unnamed.GoogleSignInHelper
import unnamed.InputCheckResult
import unnamed.LibraryHeaderData
import unnamed.LocaleHelper
import unnamed.SimulationProject
import unnamed.UserProfileRepository
import java.util.Locale

/**
 * Publishes a workspace circuit (extra [EXTRA_PROJECT]) to the community library: name,
 * description and language, a confirm question, then the result as a snackbar. A publish that
 * went through sets RESULT_OK and closes the screen.
 */
class PublishCircuitActivity : AppCompatActivity() {
    lateinit var state: LibraryHeaderData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val project = intent.getParcelableExtra<SimulationProject>(EXTRA_PROJECT)
        if (project == null) {
            finish()
            return
        }
        val locales = KoinJavaComponent.get<LocaleHelper>(LocaleHelper::class.java)
        state = LibraryHeaderData(
            project, locales.supportedLocales.map { it.toString() }, locales.getLocale(this).language,
            KoinJavaComponent.get(UserProfileRepository::class.java),
            KoinJavaComponent.get(CircuitRepository::class.java),
            KoinJavaComponent.get(GoogleSignInHelper::class.java)
        )
        setContent {
            MaterialTheme {
                SendCircuitDialog(state, { finish() }) { message ->
                    if (message == R.string.send_circuit_success || message == R.string.send_circuit_success_pending) {
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_PROJECT = "extra_project"

        @JvmStatic
        fun intent(context: Context, project: SimulationProject): Intent =
            Intent(context, PublishCircuitActivity::class.java).putExtra(EXTRA_PROJECT, project)
    }
}

/** The publish form (ComposeUtils.SendCircuitDialog's parts: name and description fields, language picker, confirm, snackbar). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendCircuitDialog(state: LibraryHeaderData, onDismiss: () -> Unit, onResult: (Int) -> Unit) {
    val name by state.name.collectAsState()
    val description by state.description.collectAsState()
    val nameStatus by state.nameStatus.collectAsState()
    val descriptionStatus by state.descriptionStatus.collectAsState()
    val sending by state.sending.collectAsState()
    val message by state.message.collectAsState()
    val language by state.language.collectAsState()
    val limitResetTime by state.limitResetTime.collectAsState()
    var showLanguages by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    val snackbarHost = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    if (message > 0) {
        val text = when (message) {
            R.string.send_circuit_success, R.string.send_circuit_success_pending -> context.getString(message, name)
            R.string.error_send_circuit_limit -> context.getString(message, LibraryHeaderData.UPLOAD_LIMIT,
                DateUtils.formatDateTime(context, limitResetTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH))
            else -> context.getString(message)
        }
        LaunchedEffect(message, text) {
            onResult(message)
            snackbarHost.showSnackbar(text)
            if (message == R.string.send_circuit_success || message == R.string.send_circuit_success_pending) onDismiss() else state.clearMessage()
        }
    }
    val enabled = !sending && state.inputEnabled
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.send_circuit_title)) }, navigationIcon = {
                TextButton(onClick = onDismiss, enabled = !sending) { Text(stringResource(R.string.dialog_cancel)) }
            })
        },
        bottomBar = {
            Button(onClick = { showConfirm = true }, enabled = nameStatus == InputCheckResult.OK && descriptionStatus == InputCheckResult.OK && enabled,
                modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.send_circuit_send).uppercase(Locale.ROOT))
            }
        },
        snackbarHost = { SnackbarHost(snackbarHost) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            if (sending) LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedTextField(name, state::setName, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
                isError = nameStatus != InputCheckResult.OK,
                supportingText = { Text(limitText(nameStatus, name, "(3 - 30)")) })
            OutlinedTextField(description, state::setDescription, Modifier.fillMaxWidth().padding(top = 8.dp), enabled = enabled, minLines = 4,
                isError = descriptionStatus != InputCheckResult.OK,
                supportingText = { Text(limitText(descriptionStatus, description, "(30 - 500)")) })
            TextButton(onClick = { showLanguages = true }, enabled = enabled) { Text(Locale(language).let { it.getDisplayLanguage(it) }) }
        }
    }
    if (showLanguages) {
        AlertDialog(onDismissRequest = { showLanguages = false }, confirmButton = {}, text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (code in state.languages) {
                    val locale = Locale(code)
                    Text(locale.getDisplayLanguage(locale), Modifier.fillMaxWidth().clickable {
                        state.selectLanguage(locale)
                        showLanguages = false
                    }.padding(12.dp))
                }
            }
        })
    }
    if (showConfirm) {
        AlertDialog(onDismissRequest = { showConfirm = false },
            title = { Text(stringResource(R.string.send_circuit_title)) },
            text = { Text(stringResource(R.string.send_circuit_question, name, state.languageName)) },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm = false
                    scope.launch { state.send() }
                }) { Text(stringResource(R.string.send_circuit_send)) }
            },
            dismissButton = { TextButton(onClick = { showConfirm = false }) { Text(stringResource(R.string.dialog_cancel)) } })
    }
}

@Composable
private fun limitText(status: InputCheckResult, text: String, range: String): String = when (status) {
    InputCheckResult.EMPTY -> stringResource(R.string.send_circuit_empty_name)
    InputCheckResult.SIZE -> stringResource(R.string.send_circuit_characters_limit) + ": " + text.length + " " + range
    else -> ""
}
