/*
 * Drives the editor screen's project lifecycle. It loads a circuit's three files (circuit, misc
 * settings, scopes) into the editor session and view state, and writes them back. The last circuit
 * and scopes text written or loaded decides whether leaving needs a save prompt. Toolbar, palette,
 * attribute and export requests from the launcher activity become dialogs, intents, coroutines or
 * actions posted to the main looper. Image exports pass through pendingExport: a request is parked
 * and the canvas marked dirty, and runImport later receives the drawn bitmap and hands it to a
 * renderer. Coroutines run in Main plus job, so job must be assigned before the first launch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.calvadex.circuitsimulator.model.circuit.AudioInputModel
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import androidx.core.content.FileProvider
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.dump.json.MiscJson
import com.calvadex.circuitsimulator.dump.json.PointJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel
import com.calvadex.codeeditor.CodeEditorActivity
import java.io.File
import android.graphics.Bitmap
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each constructor parameter is copied into the same-named field in init. The class answers the
 * ResourceResolver side through getComponentName, and acts as its own coroutine scope for every
 * launch below.
 */
class LauncherSaveController(context: Context,
    serializer: Serializer,
                             primaryCallback: Dispatcher, secondaryCallback: Dispatcher, registry: SensorSet, resourceProvider: ThemeProvider, dispatcher: ReviewStore, usesDefaultCorners: Boolean, cacheConfig: ExportConfig, settings: PreferenceStore, components: List<Renderer>, circuitFile: SimulationProject, autoSave: Boolean, logger: DatasheetOpener) : ResourceResolver, CoroutineScope {
    /**
     * coroutineContext reads this on every launch, so launching before it is assigned throws
     * UninitializedPropertyAccessException; cancelling it cancels all coroutines started from this
     * controller, including those moved to Dispatchers.IO.
     */
    lateinit var job: Job
    /**
     * Most methods quietly do less when this is null: saveAllFiles writes nothing, loadFiles
     * returns at once, and handleBack sees a null circuit text.
     */
    @JvmField var editorSession: DatabaseQuery? = null
    /**
     * Every dialog, picker and chooser is opened through this activity; while it is null those
     * steps are skipped without error.
     */
    @JvmField var launcherActivity: LauncherActivity? = null
    /**
     * Set by exportFile's create-document branch, by writeExport for image types and by the print
     * action; runImport reads it once and clears it.
     */
    @JvmField var pendingExport: ExportRequest? = null
    @JvmField var needsRefresh: Boolean = false
    /**
     * Only checked for null, as a gate in updateSaveButton and updateStatus.
     */
    @JvmField var editorState: DisplaySettings? = null
    /** The selection the toolbar shows; selectionPending until the selected component reports back. */
    @JvmField var pendingDialog: Interaction? = null
    @JvmField var selectionPending: Boolean = false
    /** Set when the user chose to leave; the save prompt's answer then closes the editor. */
    @JvmField var closeRequested: Boolean = false
    /**
     * Filled from the misc file by loadFiles; the status, theme and save-button paths need it to
     * be non-null before they act.
     */
    @JvmField var simulation: ViewState? = null
    @JvmField var busy: Boolean = false
    @JvmField var pendingRefresh: Boolean = false
    @JvmField var autoSaveTask: ScheduledFuture<*>? = null

    @JvmField val context: Context
    /**
     * Encodes every text before saveAllFiles writes it to disk; primaryCallback decodes the same
     * files in loadFiles, so the two must stay matched.
     */
    @JvmField val serializer: Serializer
    @JvmField val primaryCallback: Dispatcher
    @JvmField val secondaryCallback: Dispatcher
    @JvmField val registry: SensorSet
    @JvmField val resourceProvider: ThemeProvider
    /**
     * Its check result decides each palette entry's availability in loadMenuItems.
     */
    @JvmField val dispatcher: ReviewStore
    @JvmField val usesDefaultCorners: Boolean
    @JvmField val cacheConfig: ExportConfig
    @JvmField val settings: PreferenceStore
    /**
     * runImport picks the first renderer whose type() equals the request's type.
     */
    @JvmField val components: List<Renderer>
    /**
     * Supplies the circuit, misc, scopes and data paths; its exact runtime class also decides
     * isSpecialFile.
     */
    @JvmField var circuitFile: SimulationProject
    /**
     * When true, handleBack saves and closes without comparing anything or asking.
     */
    @JvmField val autoSave: Boolean
    @JvmField val logger: DatasheetOpener

    /**
     * Built from the given context's main looper in init; scheduleAutoSave and postDelayedAction
     * post here, while dispatchAction uses the companion's separate handler on the same looper.
     */
    @JvmField val mainHandler: Handler
    /**
     * Holds the circuit JSON text last written by saveAllFiles or read by loadFiles, not a file
     * name; handleBack compares circuitJson() against it.
     */
    @JvmField var savedName: String
    /**
     * Holds the scopes JSON last written or loaded; the misc settings have no such baseline, so
     * changing only them never triggers the save prompt.
     */
    @JvmField var savedScopes: String
    /**
     * Undo history in insertion order; recordEdit appends at the tail and may remove the last
     * matching move edit.
     */
    @JvmField val history: java.util.ArrayDeque<EditRecord>

    // Marks palette entries as available and drops adjacent duplicate headers (dividers).
    /** Fills the editor's component palette with the entries loadMenuItems flags by the pack check. */
    fun setupPalette() {
        // The list is built inside a coroutine on the scope's Main dispatcher and then handed to
        // PaletteSetupBlock, which runs with this coroutine's scope as its receiver.
        launch { PaletteSetupBlock(this@LauncherSaveController, loadMenuItems(), false)(this) }
    }

    suspend fun loadMenuItems(): ArrayList<Any?> {
        // Entries that are neither ComponentItem nor HeaderItem pass through both loops unchanged.
        val items = ComponentList.buildComponentList(context)
        for (item in items) {
            if (item is ComponentItem) {
                // Only an exact AccessResult.OK makes an entry available; every other result marks
                // it unavailable.
                item.available = dispatcher.check(item.entry.modelClass) == AccessResult.OK
            }
        }
        // For a run of adjacent headers, every header but the last is removed. Example: [H, H, C,
        // H, H, H, C] collects indices 0, 3 and 4, removes them in the order 4, 3, 0, and leaves
        // [H, C, H, C]. A trailing header with no entries after it is kept.
        val duplicates = ArrayList<Int>()
        for (i in 0 until items.size) {
            // Index 0 has no predecessor; each later index compares itself with the one before it,
            // so the collected indices come out ascending.
            if (i > 0) {
                val previous = i - 1
                if (items[previous] is HeaderItem && items[i] is HeaderItem) {
                    duplicates.add(previous)
                }
            }
        }
        // Remove from the highest index down so the remaining indices stay valid
        duplicates.sortWith(reverseOrder())
        for (index in duplicates) {
            items.removeAt(index)
        }
        return items
    }

    /**
     * Unlike the two checks below, this does not test whether the type is registered first; it
     * returns whatever the registry yields for it.
     */
    fun getStateFor(fa: SensorType): SensorDataSink {
        return registry.getSensorSource(fa)
    }

    /**
     * An unregistered sensor type reports false instead of reaching the map lookup.
     */
    fun isEnabledFor(fa: SensorType): Boolean {
        val sensors = registry.sensors
        if (sensors.containsKey(fa)) {
            return sensors[fa]!!.isEnabled()
        }
        return false
    }

    /**
     * Same lookup as isEnabledFor, but asks whether the registered sensor is selected.
     */
    fun isSelectedFor(fa: SensorType): Boolean {
        val sensors = registry.sensors
        if (sensors.containsKey(fa)) {
            return sensors[fa]!!.isSelected()
        }
        return false
    }

    /**
     * Branches by ordinal rather than by constant, so reordering LauncherAction's constants
     * changes which branch runs. An ordinal above 6 throws NoWhenBranchMatchedException.
     */
    fun handleAction(k: LauncherAction) {
        when (k.ordinal) {
            0 -> {
                val z = launcherActivity
                if (z != null) {
                    // Branches 0 and 1 differ only in the dialog title; both pass the dialog's
                    // result to RenameProjectBlock on Dispatchers.IO.
                    SaveDialogs.show(z, R.string.user_workspace_circuit_name_title, R.string.dialog_save, circuitFile) { launch(Dispatchers.IO, block = RenameProjectBlock(this, it)) }
                }
            }
            1 -> {
                val z = launcherActivity
                if (z != null) {
                    SaveDialogs.show(z, R.string.launcher_dialog_save_as, R.string.dialog_save, circuitFile) { launch(Dispatchers.IO, block = RenameProjectBlock(this, it)) }
                }
            }
            2 -> {
                val v = simulation
                if (v != null) {
                    launch {
                        // Re-applies the view state's current status, which repeats the status
                        // action dispatch and the activity's status display.
                        updateStatus(v.status)
                    }
                }
            }
            // launch uses the scope's Main dispatcher, so the file writes in saveAllFiles run on
            // the main thread here.
            3 -> launch { saveAllFiles() }
            4 -> launch {
                // Writes once at once, then scheduleAutoSave writes again at least 100 ms later
                // and closes the editor if closeRequested is set.
                saveAllFiles()
                scheduleAutoSave()
            }
            5 -> launch { loadMenuItems() }
            6 -> launch { hideProgress() }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** An entry of the actions dialog; export and import check the purchase first (LauncherActionsCoroutine). */
    fun handleToolbarAction(action: ToolbarAction) {
        // Without an activity no toolbar action runs, not even the ones that never touch it, such
        // as export or print.
        val z = launcherActivity ?: return
        when (action) {
            ToolbarAction.SAVE_AS -> handleAction(LauncherAction.SAVE_AS)
            ToolbarAction.THEME -> {
                val v = simulation ?: return
                // The block gets the current view state; when simulation is null the branch
                // returns before anything is launched.
                launch(block = EditorActionBlock(this, v, null, 12) as suspend CoroutineScope.() -> Unit)
            }
            ToolbarAction.EXPORT -> launch { LauncherActionsCoroutine(this@LauncherSaveController, 3).invoke() }
            ToolbarAction.IMPORT -> launch { LauncherActionsCoroutine(this@LauncherSaveController, 5).invoke() }
            ToolbarAction.PRINT -> {
                // Print uses the image-export path: the request is parked and the canvas marked
                // dirty, and runImport later sends the drawn frame to EditorActionBlock instead of
                // a renderer.
                pendingExport = PrintRequest()
                (editorSession?.context as CircuitContext?)?.dirty = true
            }
            // Goes through exportFile's share branch: fresh temp folder, provider URI, write, then
            // the share chooser.
            ToolbarAction.MAIL -> exportFile(SharedExportRequest(null))
            // Only the activity's title changes; no file is renamed here.
            ToolbarAction.RENAME -> z.title = circuitFile.getName()
        }
    }

    /** The actions dialog (LauncherActionsCoroutine 1). */
    fun showActions() {
        launch { LauncherActionsCoroutine(this@LauncherSaveController, 1).invoke() }
    }

    /** The theme picked in the theme dialog goes to the view state and the canvas. */
    fun applyTheme(theme: Theme) {
        // With no view state the theme is not stored, but the canvas action below is still posted.
        simulation?.theme = theme
        dispatchAction(CircuitActionCallable(this, 20))
    }

    /**
     * The IO launches elsewhere override only the dispatcher and keep this job as parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * An exact class comparison is needed here: an `is SimulationProject` test would be true for
     * every project.
     */
    fun isSpecialFile(): Boolean {
        // Every project is a SimulationProject; only its special kinds (subclasses) skip the name
        // and content check in handleBack and go to the activity.
        return circuitFile.javaClass != SimulationProject::class.java
    }

    /**
     * Does nothing unless both simulation and editorState are set.
     */
    fun updateSaveButton() {
        val v = simulation
        if (v != null && editorState != null) {
            val session = editorSession
            var running = false
            if (session != null) {
                val canvas = session.context as CircuitContext?
                if (canvas != null) {
                    // running stays false when there is no session or no canvas, so the save
                    // button is then enabled.
                    running = canvas.engine.running
                }
            }
            // The flag is the negation of the engine state: saving is offered only while the
            // simulation is stopped.
            v.flag = !running

            launcherActivity?.setSaveEnabled(v.flag)
            // The canvas action is posted to the main thread through dispatchAction, after the
            // activity has been told.
            dispatchAction(CircuitActionCallable(this, 13))
        }
    }

    fun handleBack() {
        // Special projects close directly, with no save and no prompt.
        if (isSpecialFile()) {
            launcherActivity?.close(null)
        } else {
            // Both texts are read before the autosave branch, though only the prompt branch uses
            // them.
            val currentName = editorSession?.circuitJson()
            // Without a session the scopes text falls back to the empty string, which matches the
            // initial savedScopes.
            val currentContent = editorSession?.scopesJson() ?: ""
            // Back leaves the editor once the files are written (scheduleAutoSave closes then).
            if (autoSave) {
                closeRequested = true
                scheduleAutoSave()
            } else {
                // Without a session currentName is null, which never equals the non-null
                // savedName, so the prompt always appears in that case. Example: savedName "A" and
                // circuitJson() "A" with equal scopes skip the prompt.
                if (currentName != savedName || currentContent != savedScopes) {
                    launcherActivity?.run {
                        val q = MaterialDialog(this)
                        q.title(R.string.launcher_dialog_save)
                        q.message(text = q.context.getString(R.string.launcher_dialog_save_meesage))
                        // Neither button saves or closes by itself; each hands off to
                        // LauncherActionListener with its own code.
                        q.positiveButton(text = q.context.getString(R.string.dialog_save)) { LauncherActionListener(this, 0).invoke(it) }
                        q.negativeButton(text = q.context.getString(R.string.dialog_discard)) { LauncherActionListener(this, 1).invoke(it) }
                        q.show()

                        // Button colours are applied after show(), on the dialog's action buttons.
                        q.getActionButton(WhichButton.POSITIVE).updateTextColor(q.context.getColor(R.color.colorApprove))
                        q.getActionButton(WhichButton.NEGATIVE).updateTextColor(q.context.getColor(R.color.colorError))
                    }
                } else {
                    // Even with no changes the files are rewritten before the close in
                    // scheduleAutoSave.
                    closeRequested = true
                    scheduleAutoSave()
                }
            }
        }
    }

    fun exportFile(x: ExportRequest) {
        // Routes by the request's runtime class. A direct request is written on IO; a shared one
        // gets a temporary provider file and is then shared; any other kind opens the system
        // create-document picker.
        when (x) {
            is DirectExportRequest -> launch(Dispatchers.IO) { writeExport(x, false) }
            is SharedExportRequest -> {
                // The whole temp folder is deleted and recreated, so only the latest shared export
                // file remains in it.
                val file = File(context.filesDir, "temp")
                if (file.exists()) {
                    file.deleteRecursively()
                }
                file.mkdir()
                // The target file does not exist yet; getUriForFile only needs its path. The
                // authority must match a FileProvider declared for the package, otherwise the call
                // throws IllegalArgumentException.
                val z = FileProvider.getUriForFile(context, context.packageName + ".provider", File(file, exportName(x)))
                // The URI is stored on the request before the export runs, so the writer can
                // read it.
                x.uri = z
                // Copying with share set makes writeExport open the chooser once the raw file is
                // written; typed requests are shared later from runImport.
                launch(Dispatchers.IO) { writeExport(x, true) }
            }
            else -> {
                val fileName = exportName(x)
                val z = launcherActivity
                if (z != null) {
                    // Parked before the picker opens, so the picker's result can find the request.
                    pendingExport = x
                    // A request without a type exports the raw circuit file, hence the JSON
                    // fallback.
                    val type = x.type?.mimeType ?: "application/json"
                    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = type
                    intent.putExtra(Intent.EXTRA_TITLE, fileName)
                    // Request code 0 identifies this picker's result in the activity.
                    z.startActivityForResult(intent, 0)
                }

            }
        }
    }

    /** Opens the editor that fits the attribute picked in the edit list. */
    fun select(nv: ModelAttribute) {
        // The first matching `is` branch wins, so a subtype branch must stay above any branch for
        // its supertype; unmatched attributes reach the generic editor at the end.
        when (nv) {
            is InlineAttribute -> postEvent(nv)
            is ColorPickerAttribute -> launcherActivity?.showColorEdit(nv)
            is StringAttribute -> launcherActivity?.showStringEdit(nv)
            is TextContentAttribute -> launcherActivity?.showTextEdit(nv)
            is ExpressionAttribute -> launcherActivity?.showExpressionEdit(nv)
            is TooltipAttribute -> {
                launcherActivity?.run {
                    val q = MaterialDialog(this)
                    q.title(R.string.launcher_dialog_edit_tooltip)
                    // allowEmpty lets an empty tooltip be set; the neutral button clears it
                    // separately.
                    q.input(prefill = nv.text, allowEmpty = true)
                    q.positiveButton(R.string.dialog_set) { AppDialogCallback(nv, q, this, 24.toByte()).invoke(it) }
                    q.neutralButton(R.string.dialog_clear) { DialogResultCallback(nv, this, 28.toByte()).invoke(it) }
                    q.negativeButton(R.string.dialog_cancel)

                    q.getInputLayout().setBoxBackgroundColorResource(R.color.colorPrimaryLight)
                    q.getInputField().setTextColor(q.context.getColor(R.color.colorAccent))
                    // Turns off single-line mode so tooltips can span several lines.
                    q.getInputField().setSingleLine(false)
                    q.getActionButton(WhichButton.POSITIVE).updateTextColor(q.context.getColor(R.color.colorApprove))
                    q.getActionButton(WhichButton.NEGATIVE).updateTextColor(q.context.getColor(R.color.colorError))
                    q.getActionButton(WhichButton.NEUTRAL).updateTextColor(q.context.getColor(R.color.colorPrimaryText))
                    q.show()
                }
            }
            is AudioFileAttribute -> {
                launcherActivity?.run {
                    val selectAudioIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        type = "audio/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    // The activity's result handler must match this same request code to receive
                    // the chosen audio file.
                    startActivityForResult(selectAudioIntent, 3333120)
                }
            }
            is NamedIndex -> {
                launcherActivity?.run {
                    // The snippet arrays are cumulative. Example: index 4 yields ic_1, ic_2 and
                    // ic_4. Any index other than 1, 2, 4 or 8 yields an empty list, so the code
                    // editor gets no snippets.
                    val a = when (nv.index) {
                        1 -> listOf(R.array.java_script_ic_1)
                        2 -> listOf(R.array.java_script_ic_1, R.array.java_script_ic_2)
                        4 -> listOf(R.array.java_script_ic_1, R.array.java_script_ic_2, R.array.java_script_ic_4)
                        8 -> listOf(R.array.java_script_ic_1, R.array.java_script_ic_2, R.array.java_script_ic_4, R.array.java_script_ic_8)
                        else -> emptyList()
                    }
                    // Converted to a primitive IntArray to travel as an Intent extra.
                    val iconEntry = a.toIntArray()
                    val intent = Intent(this, CodeEditorActivity::class.java)
                        .putExtra("extra_input_code", nv.label)
                        .putExtra("extra_snippets", iconEntry)
                    // Stored on the activity before the code editor starts, so it is already set
                    // when that editor's result comes back.
                    scriptSize = nv.index
                    startActivityForResult(intent, 235432231)
                }
            }
            is DefaultHit -> {
                launcherActivity?.run {
                    (getAnalytics() as AnalyticsTracker).logEvent("show_component_group_edit_value_view")
                    val q = MaterialDialog(this)
                    q.title(R.string.launcher_dialog_add_group)
                    // Unlike the tooltip dialog, the input starts empty.
                    q.input()
                    // Hooks run with code 14 before the dialog shows and code 15 when it is
                    // dismissed.
                    q.onPreShow { NameDialogHooks(null, null, 14.toByte()).invoke(it) }
                    q.onDismiss { NameDialogHooks(null, null, 15.toByte()).invoke(it) }
                    q.positiveButton(R.string.dialog_set) { AddGroupListener(q, this).invoke(it) }
                    q.negativeButton(R.string.dialog_cancel)

                    q.getInputLayout().setBoxBackgroundColorResource(R.color.colorPrimaryLight)
                    q.getInputField().setTextColor(q.context.getColor(R.color.colorAccent))
                    q.getActionButton(WhichButton.POSITIVE).updateTextColor(q.context.getColor(R.color.colorApprove))
                    q.getActionButton(WhichButton.NEGATIVE).updateTextColor(q.context.getColor(R.color.colorError))
                    q.getActionButton(WhichButton.NEUTRAL).updateTextColor(q.context.getColor(R.color.colorPrimaryText))
                    q.show()
                }
            }
            is DatasheetAttribute -> launch(Dispatchers.IO) { logger.openDatasheet(nv.type) }
            is GroupAttribute -> {
                launcherActivity?.run {
                    // The groups in use; the current one is checked. A pick becomes the switch's group.
                    val names = nv.elements.map { it.toString() }
                    val q = MaterialDialog(this)
                    q.title(if (nv.group == null) R.string.edit_assign_group else R.string.edit_change_group)
                    // initialSelection is -1 when the current group is null or not in the list, so
                    // nothing is pre-checked. With waitForPositiveButton false, a tap applies the
                    // group at once through postEvent.
                    q.listItemsSingleChoice(items = names, initialSelection = names.indexOf(nv.group), waitForPositiveButton = false) { _, i, _ ->
                        postEvent(NamedText(names[i]))
                    }
                    // The neutral button starts adding a new group through LauncherActionListener
                    // code 5.
                    q.neutralButton(R.string.edit_add_group) { LauncherActionListener(this, 5).invoke(it) }
                    q.show()
                }
            }
            else -> {
                // needsRefresh is set before the editor opens, and nothing here clears it.
                needsRefresh = true
                // The generic editor opens for any attribute not matched above.
                launcherActivity?.showAttributeEdit(nv)
                // Only frequency, label, current and text attributes become the action target;
                // every other attribute sets it to null.
                launcherActivity?.setActionTarget(
                    when (nv) {
                        is FrequencyAttribute, is LabelAttribute, is CurrentAttribute,
                        is TextAttribute -> nv
                        else -> null
                    }
                )
            }
        }
    }

    fun hideProgress() {
        // Only posts a canvas action; no state of this controller changes.
        dispatchAction(CircuitActionCallable(this, 12))
    }

    /**
     * Records one edit in the undo history. A drag end is never added itself when the last move
     * edit has the same id: it only removes that edit when nothing moved.
     */
    fun recordEdit(edit: EditRecord) {
        // The comparison is against the last move edit in the history, not the last entry of any
        // kind. An unrelated edit recorded in between does not stop the match.
        val lastPlacement = history.filterIsInstance(MultiMoveEdit::class.java).lastOrNull()
        // Only drag ends are checked against the last move edit; any other edit falls through and
        // is appended.
        if ((edit is SingleDragEnd || edit is MultiDragEnd) && lastPlacement != null) {
            val move = edit as MultiMoveEdit
            if (lastPlacement.id == move.id) {
                // Only the second value of each position pair (the saved copy) is compared, in
                // list order. A drag that returns every part to its old spot counts as a no-op.
                val oldPos = lastPlacement.positions.map { it.second }
                val newPos = move.positions.map { it.second }
                // Example: a last move with seconds [p1, p2] and a drag end with seconds [p1, p2]
                // are equal, so the last move is removed. The seconds [p1, p3] differ, so the
                // history stays as it is. In both cases the drag end itself is not stored.
                if (oldPos == newPos) {
                    // Removes the matching edit by equality, searching from the tail.
                    history.removeLastOccurrence(lastPlacement)
                    notifyHistoryChanged()
                }
                // Listeners hear of a change only when an edit was actually removed.
                return
            }
        }

        // offer appends at the tail of the deque.
        history.offer(edit)
        // The history listeners are notified through a post to the main handler, not inline.
        notifyHistoryChanged()
    }

    /** The canvas hands over the frame it drew for the pending image export. */
    fun runImport(f: Bitmap) {
        // Without a parked request the frame is ignored.
        val request = pendingExport
        if (request != null) {
            // Cleared before any work, so a second frame does not export the same request again.
            pendingExport = null
            if (request is PrintRequest) {
                // A print request sends the bitmap to EditorActionBlock on Main and never reaches
                // a renderer.
                launch(block = EditorActionBlock(this, f, null, 11) as suspend CoroutineScope.() -> Unit)
                return
            }
            val type = request.type
            // When no renderer has the request's type, the export call below is skipped.
            val component = components.firstOrNull { it.type() == type }
            // Encoding and sharing run on Dispatchers.IO, away from the main thread.
            launch(Dispatchers.IO) {
                component?.export(request, f)
                // For shared requests the chooser opens only after the renderer has written the
                // file.
                if (request is SharedExportRequest) share(request)
            }
        }
    }

    /**
     * The project name plus an extension. Example: project "amp" with no request type and a
     * circuit path ending in ".dat" gives "amp.dat"; a request type with extension "png" gives
     * "amp.png".
     */
    private fun exportName(x: ExportRequest): String =
        circuitFile.getName() + "." + (x.type?.extension ?: File(circuitFile.getCircuitPath()).extension)

    /**
     * The circuit file is copied as saved; an image waits for the canvas to draw the next frame
     * (runImport).
     */
    private fun writeExport(x: ExportRequest, share: Boolean) {
        // Typed requests never write here; they are parked and finished by runImport once the
        // canvas draws.
        if (x.type != null) {
            pendingExport = x
            // Marking the canvas dirty is moved onto the Main dispatcher because this method runs
            // on IO.
            launch { (editorSession?.context as CircuitContext?)?.dirty = true }
            return
        }
        // The request's uri must be set before this call, or the `!!` throws NullPointerException.
        // When openOutputStream returns null the copy is skipped without an error.
        context.contentResolver.openOutputStream(x.uri!!)?.use { out -> File(circuitFile.getCircuitPath()).inputStream().use { it.copyTo(out) } }
        // The chooser opens only after the copy has finished.
        if (share) share(x)
    }

    private fun share(x: ExportRequest) {
        // The type's MIME type is used when present, and a generic binary type otherwise.
        val send = Intent(Intent.ACTION_SEND).setType(x.type?.mimeType ?: "application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, x.uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read-URI grant lets the receiving app open the provider file; the chooser has no
        // title.
        launcherActivity?.startActivity(Intent.createChooser(send, null))
    }

    /** Applies an edited attribute to the selected component's model and view. */
    fun postEvent(nv: ModelAttribute) {
        // Runs on the main thread, and reads the selection when it runs rather than when it is
        // posted.
        dispatchAction {
            // Only a single selection receives the attribute; any other selection or none ignores
            // it.
            val component = (pendingDialog as? SingleSelection)?.component
            if (component != null) {
                (component.model as BaseCircuitModel).onAttributeChanged(nv)
                component.onAttributeChanged(nv)
                // The model is updated first, then the view, then the solver, so the solver sees
                // the new value.
                editorSession?.solverHost?.update()
            }
        }
    }

    fun updateStatus(status: StatusMode) {
        val v = simulation
        if (v != null) {
            // The status is stored only when a view state exists.
            v.status = status
        }
        if (editorState != null && v != null) {
            // The canvas action needs both editorState and the view state.
            dispatchAction(CircuitActionCallable(this, 11))
        }
        // The activity shows the status even when there is no view state.
        launcherActivity?.showStatus(status)
    }

    // Shifts content up by the status bar height when corner padding is enabled
    fun getObserveOffset(): Pair<Int, Int> {
        // Listed device models default the preference to true; a stored user choice overrides that
        // default.
        val force = Build.MODEL in ResourceResolverNames.list
        return if (settings.sharedPreferences.getBoolean("corner_padding", force)) {
            var result = 0
            // getIdentifier returns 0 when the resource is missing, which leaves the offset at (0,
            // 0).
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            // Negative y moves content up by the status bar height. Example: a 72 px bar gives (0,
            // -72).
            Pair(0, -result)
        } else ResourceResolverNames.defaultPadding
    }

    /**
     * Writes the circuit, the misc settings and the scopes to three separate files. Each write is
     * skipped when its source value is null; a canvas with no scope open writes empty scopes.
     */
    fun saveAllFiles() {
        // When there is no session or no circuit text, neither the file nor savedName changes.
        val sCir = editorSession?.circuitJson()
        if (sCir != null) {
            File(circuitFile.getCircuitPath()).writeText(serializer.encode(sCir))
            // writeText throws on failure, so the baseline changes only after the file has been
            // written.
            savedName = sCir
        }

        val session = editorSession
        // A session without canvas settings leaves the misc file as it is.
        val s2 = if (session != null) {
            // Canvas settings are the only source for the misc file; the view state is not read
            // here.
            val p = (session.context as CircuitContext?)?.settings
            // The session supplies the JSON adapter for MiscJson, and loadFiles uses the same one
            // to read the file back.
            val adapter = session.moshi.adapter(MiscJson::class.java)

            if (p != null) {
                // The pan point is copied into a PointJson before serializing.
                val pan = p.pan
                // The theme is stored by constant name and the status by name or "". A zero
                // createdAt becomes the current time, so the first save stamps it and later saves
                // keep it; the last field is always the time of this save.
                val mj = MiscJson(
                    p.version, p.flag, p.zoom, p.gridSize, PointJson(pan.x, pan.y), p.showGrid, p.showCurrent,
                    p.showVoltage, p.simulationSpeed, p.currentSpeed, p.voltageRange, p.timeStep, p.theme.name,
                    p.showLabel, p.notes, p.status?.name ?: "", p.tags,
                    p.createdAt.takeIf { it != 0L } ?: System.currentTimeMillis(),
                    System.currentTimeMillis(),
                )
                // A null result from the adapter is written as an encoded empty string.
                adapter.toJson(mj) ?: ""
            } else null
        } else null
        if (s2 != null) {
            // No baseline is updated for the misc file.
            File(circuitFile.getMiscPath()).writeText(serializer.encode(s2))
        }

        // A session with a canvas always writes scopes, falling back to ""; without a canvas the
        // scopes file is left as it is.
        val s3 = if (editorSession?.context != null) editorSession?.scopesJson() ?: "" else null
        if (s3 != null) {
            File(circuitFile.getScopesPath()).writeText(serializer.encode(s3))
            // The written text becomes the baseline that handleBack compares against.
            savedScopes = s3
        }
    }

    /** A new circuit's view state; its time step and theme are the app settings ("default_time_step", "default_theme") once saved. */
    fun newViewState(): ViewState {
        val v = ViewState()
        // Unparsable or missing values leave the ViewState defaults in place.
        settings.getString("default_time_step").toDoubleOrNull()?.let { v.timeStep = it }
        // The stored number is an index into Theme.values(), so it depends on the constant order.
        settings.getString("default_theme").toIntOrNull()?.let { v.theme = Theme.values()[it] }
        return v
    }

    /**
     * Reopens the circuit: the saved models go to the solver, the misc file into the view state,
     * the scopes file to the canvas (DatabaseQuery.create). What was read counts as saved, so
     * leaving without changes does not prompt.
     */
    fun loadFiles() {
        // With no session nothing is read and both baselines keep their previous values.
        val session = editorSession ?: return
        val circuit = File(circuitFile.getCircuitPath())
        if (circuit.exists()) {
            // primaryCallback reverses the serializer encoding applied by saveAllFiles.
            val text = primaryCallback.decode(circuit.readText())
            session.load(text)
            // The decoded circuit text becomes the baseline for handleBack's comparison.
            savedName = text
            // An audio input reads its imported file's samples back (SampleImporter.addSample).
            for (m in session.solverHost.engine.elementList) {
                // Only audio inputs with a non-empty source name are refilled; their file is
                // looked up by that name under the project's data path.
                if (m is AudioInputModel && m.sourceName.isNotEmpty()) m.samples = WavReader.readSamples(File(circuitFile.getDataPath(), m.sourceName))
            }
        }
        val misc = File(circuitFile.getMiscPath())
        val v = simulation
        // The misc file is skipped when there is no view state.
        if (misc.exists() && v != null) {
            // A null parse result leaves the view state unchanged.
            val m = session.moshi.adapter(MiscJson::class.java).fromJson(primaryCallback.decode(misc.readText()))
            if (m != null) {
                // Only the fields listed here are copied into the view state.
                v.version = m.version; v.zoom = m.zoom; v.gridSize = m.gridSize; v.pan = Point(m.pan.x, m.pan.y)
                v.showGrid = m.showGrid; v.showCurrent = m.showCurrent; v.showVoltage = m.showVoltage
                v.simulationSpeed = m.simulationSpeed; v.currentSpeed = m.currentSpeed; v.voltageRange = m.voltageRange
                // Theme.valueOf needs the exact constant name written by saveAllFiles; an unknown
                // name throws IllegalArgumentException.
                v.timeStep = m.timeStep; v.theme = Theme.valueOf(m.theme); v.showLabel = m.labels; v.notes = m.notes
                v.tags = m.tags; v.createdAt = m.createdAt
            }
        }
        val scopes = File(circuitFile.getScopesPath())
        // Without a scopes file the baseline is the session's current scopes, so an unchanged
        // canvas does not prompt on leaving.
        savedScopes = if (scopes.exists()) primaryCallback.decode(scopes.readText()) else session.scopesJson() ?: ""
    }

    /**
     * The thumbnail export is requested at once (the canvas draws it with its next frame). The
     * files are written on the main looper at least 100 ms later; a requested close follows.
     */
    fun scheduleAutoSave() {
        // Posted first, so the canvas action is queued ahead of the delayed save.
        dispatchAction(CircuitActionCallable(this, 19))
        mainHandler.postDelayed({
            saveAllFiles()
            // closeRequested is read when the save runs, so a flag set after scheduling still
            // closes the editor.
            if (closeRequested) launcherActivity?.close(null)
        }, 100)
    }

    /** Save chosen in the save-or-discard prompt: save, then leave. */
    fun confirm() {
        // Setting the flag before scheduling makes the delayed save close the editor.
        closeRequested = true
        scheduleAutoSave()
    }

    /**
     * Resolves names through the resource provider's context, not the controller's own context.
     */
    override fun getComponentName(type: ComponentType, tr: WaveformType?): String? {
        val context = this.resourceProvider.context
        return when (type) {
            // Only voltage sources need the waveform argument; a null waveform throws
            // NullPointerException. Every other type ignores it.
            ComponentType.VOLTAGE -> when (tr!!) {
                WaveformType.DC -> context.getString(R.string.component_dc)
                WaveformType.AC -> context.getString(R.string.component_ac)
                WaveformType.SQUARE -> context.getString(R.string.component_square)
                WaveformType.TRIANGLE -> context.getString(R.string.component_triangle)
                WaveformType.SAWTOOTH -> context.getString(R.string.component_sawtooth)
                WaveformType.PULSE -> context.getString(R.string.component_pulse)
                WaveformType.NOISE -> context.getString(R.string.component_noise)
                // The variable waveform gets an empty name.
                WaveformType.VARIABLE -> ""
            }
            ComponentType.CAPACITOR -> context.getString(R.string.component_cap)
            ComponentType.INDUCTOR -> context.getString(R.string.component_inductor)
            ComponentType.WIRE -> context.getString(R.string.component_wire)
            ComponentType.RESISTOR -> context.getString(R.string.component_resistor)
            ComponentType.PHOTO_RESISTOR -> context.getString(R.string.component_photo_resistor)
            ComponentType.POTENTIOMETER -> context.getString(R.string.component_pot)
            ComponentType.GND -> context.getString(R.string.component_gnd)
            ComponentType.AND -> context.getString(R.string.component_and)
            ComponentType.NAND -> context.getString(R.string.component_nand)
            ComponentType.OR -> context.getString(R.string.component_or)
            ComponentType.XOR -> context.getString(R.string.component_xor)
            ComponentType.NOR -> context.getString(R.string.component_nor)
            ComponentType.INVERTER -> context.getString(R.string.component_inverter)
            ComponentType.DIODE -> context.getString(R.string.component_diode)
            ComponentType.ZENER -> context.getString(R.string.component_zener)
            ComponentType.SCHOTTKY -> context.getString(R.string.component_schottky)
            ComponentType.LED -> context.getString(R.string.component_led)
            ComponentType.NPN -> context.getString(R.string.component_npn)
            ComponentType.PNP -> context.getString(R.string.component_pnp)
            ComponentType.MOSFET_N -> context.getString(R.string.component_mos_n)
            ComponentType.MOSFET_P -> context.getString(R.string.component_mos_p)
            ComponentType.OP_AMP -> context.getString(R.string.component_opamp)
            ComponentType.TRANSFORMER -> context.getString(R.string.component_transformer)
            ComponentType.SWITCH_SPST -> context.getString(R.string.component_switch_spst)
            ComponentType.PUSH_SWITCH_SPST -> context.getString(R.string.component_push_switch_spst)
            ComponentType.CURRENT_SOURCE -> context.getString(R.string.component_cur_src)
            ComponentType.RELAY_SPDT -> context.getString(R.string.component_relay)
            ComponentType.BULB -> context.getString(R.string.component_bulb)
            ComponentType.AMMETER -> context.getString(R.string.component_ammeter)
            ComponentType.VOLTMETER -> context.getString(R.string.component_voltmeter)
            ComponentType.FUSE -> context.getString(R.string.component_fuse)
            ComponentType.NE_555 -> context.getString(R.string.component_timer_555)
            ComponentType.LED_MATRIX -> context.getString(R.string.component_led_matrix)
            ComponentType.ADC -> context.getString(R.string.component_adc)
            ComponentType.ACCELEROMETER -> context.getString(R.string.component_accelerometer)
            ComponentType.FM -> context.getString(R.string.component_fm)
            ComponentType.LOGIC_INPUT -> context.getString(R.string.component_logic_input)
            ComponentType.MEMRISTOR -> context.getString(R.string.component_memristor)
            ComponentType.ADDER -> context.getString(R.string.component_adder)
            ComponentType.LATCH -> context.getString(R.string.component_latch)
            ComponentType.COUNTER -> context.getString(R.string.component_counter)
            ComponentType.PISO -> context.getString(R.string.component_piso)
            ComponentType.MUX -> context.getString(R.string.component_mux)
            ComponentType.DECODER_SEVEN_SEG -> context.getString(R.string.component_segment_decoder)
            ComponentType.SEQ_GENERATOR -> context.getString(R.string.component_seq_generator)
            ComponentType.PRESSURE -> context.getString(R.string.component_pressure)
            ComponentType.LIGHT -> context.getString(R.string.component_light)
            ComponentType.PROXIMITY -> context.getString(R.string.component_proximity)
            ComponentType.GYROSCOPE -> context.getString(R.string.component_gyroscope)
            ComponentType.MAGNETIC -> context.getString(R.string.component_magnetic)
            ComponentType.TEMPERATURE -> context.getString(R.string.component_temperature)
            ComponentType.WOBBULATOR -> context.getString(R.string.component_wobbulator)
            ComponentType.DAC -> context.getString(R.string.component_dac)
            ComponentType.AM -> context.getString(R.string.component_am)
            ComponentType.ANTENNA -> context.getString(R.string.component_antenna)
            ComponentType.SWITCH_SPDT -> context.getString(R.string.component_switch_spdt)
            ComponentType.SPARK_GAP -> context.getString(R.string.component_spark_gap)
            ComponentType.SEVEN_SEGMENT_LED -> context.getString(R.string.component_seven_segment)
            ComponentType.D_FLIP_FLOP -> context.getString(R.string.component_d_flip_flop)
            ComponentType.JK_FLIP_FLOP -> context.getString(R.string.component_jk_flip_flop)
            ComponentType.T_FLIP_FLOP -> context.getString(R.string.component_t_flip_flop)
            ComponentType.POLARIZED_CAPACITOR -> context.getString(R.string.component_polarized_cap)
            ComponentType.FORBIDDEN -> context.getString(R.string.component_forbidden)
            ComponentType.UNKNOWN -> context.getString(R.string.component_unknown)
            ComponentType.LED_BAR -> context.getString(R.string.component_led_bar)
            ComponentType.LED_RGB -> context.getString(R.string.component_rgb_led)
            ComponentType.TUNNEL_DIODE -> context.getString(R.string.component_tunnel_diode)
            ComponentType.VARACTOR -> context.getString(R.string.component_varactor)
            ComponentType.NTC_THERMISTOR -> context.getString(R.string.component_ntc)
            ComponentType.CENTER_TAPPED_TRANSFORMER -> context.getString(R.string.component_center_tapped_transformer)
            ComponentType.INVERT_SCHMITT -> context.getString(R.string.component_inverting_schmitt)
            ComponentType.SCHMITT -> context.getString(R.string.component_schmitt)
            ComponentType.SOLAR_CELL -> context.getString(R.string.component_solar_cell)
            ComponentType.NXOR -> context.getString(R.string.component_nxor)
            ComponentType.SIPO -> context.getString(R.string.component_sipo)
            ComponentType.DEMUX -> context.getString(R.string.component_demux)
            ComponentType.OHMMETER -> context.getString(R.string.component_ohmmeter)
            ComponentType.LOGIC_OUTPUT -> context.getString(R.string.component_logic_output)
            ComponentType.AUDIO_INPUT -> context.getString(R.string.component_audio_input)
            ComponentType.MICROPHONE -> context.getString(R.string.component_microphone)
            ComponentType.DEVICE_BATTERY -> context.getString(R.string.component_device_battery)
            ComponentType.DIAC -> context.getString(R.string.component_diac)
            ComponentType.TRIAC -> context.getString(R.string.component_triac)
            ComponentType.CHASSIS_GND -> context.getString(R.string.component_chassis_gnd)
            ComponentType.DC_MOTOR -> context.getString(R.string.component_dc_motor)
            ComponentType.THYRISTOR -> context.getString(R.string.component_thyristor)
            ComponentType.FOURTEEN_SEGMENT_LED -> context.getString(R.string.component_fourteen_segment)
            ComponentType.CRYSTAL -> context.getString(R.string.component_crystal)
            ComponentType.TRIODE -> context.getString(R.string.component_triode)
            ComponentType.DIODE_BRIDGE -> context.getString(R.string.component_diode_bridge)
            ComponentType.DARLINGTON_NPN -> context.getString(R.string.component_darlington_npn)
            ComponentType.DARLINGTON_PNP -> context.getString(R.string.component_darlington_pnp)
            ComponentType.HUMIDITY -> context.getString(R.string.component_humidity)
            ComponentType.VREG_78XX -> context.getString(R.string.component_voltage_regulator)
            ComponentType.TL431 -> context.getString(R.string.component_tl431)
            ComponentType.AND_4 -> context.getString(R.string.component_and_4)
            ComponentType.NAND_4 -> context.getString(R.string.component_nand_4)
            ComponentType.OR_4 -> context.getString(R.string.component_or_4)
            ComponentType.NOR_4 -> context.getString(R.string.component_nor_4)
            ComponentType.XOR_4 -> context.getString(R.string.component_xor_4)
            ComponentType.NXOR_4 -> context.getString(R.string.component_nxor_4)
            ComponentType.PROBE -> context.getString(R.string.component_probe)
            ComponentType.BUZZER -> context.getString(R.string.component_buzzer)
            ComponentType.SPEAKER -> context.getString(R.string.component_speaker)
            ComponentType.ANALOG_SPST -> context.getString(R.string.component_analog_spst)
            ComponentType.ANALOG_SPDT -> context.getString(R.string.component_analog_spdt)
            ComponentType.VCCS -> context.getString(R.string.component_vccs)
            ComponentType.VCVS -> context.getString(R.string.component_vcvs)
            ComponentType.CCCS -> context.getString(R.string.component_cccs)
            ComponentType.CCVS -> context.getString(R.string.component_ccvs)
            ComponentType.OPTOCOUPLER -> context.getString(R.string.component_optocoupler)
            ComponentType.VOLTAGE_RAIL -> context.getString(R.string.component_voltage_rail)
            ComponentType.NET_LABEL -> context.getString(R.string.component_net_label)
            ComponentType.FREQUENCY_METER -> context.getString(R.string.component_frequency_meter)
            ComponentType.IC_741G32 -> context.getString(R.string.component_741G32)
            ComponentType.IC_7432 -> context.getString(R.string.component_7432)
            ComponentType.IC_7410 -> context.getString(R.string.component_7410)
            ComponentType.IC_744075 -> context.getString(R.string.component_744075)
            ComponentType.IC_7400 -> context.getString(R.string.component_7400)
            ComponentType.IC_7408 -> context.getString(R.string.component_7408)
            ComponentType.IC_4069 -> context.getString(R.string.component_4069)
            ComponentType.IC_7404 -> context.getString(R.string.component_7404)
            ComponentType.IC_7414 -> context.getString(R.string.component_7414)
            ComponentType.IC_741G86 -> context.getString(R.string.component_741G86)
            ComponentType.IC_7440 -> context.getString(R.string.component_7440)
            ComponentType.IC_7485 -> context.getString(R.string.component_7485)
            ComponentType.IC_7493 -> context.getString(R.string.component_7493)
            ComponentType.IC_4000 -> context.getString(R.string.component_4000)
            ComponentType.IC_4001 -> context.getString(R.string.component_4001)
            ComponentType.IC_4002 -> context.getString(R.string.component_4002)
            ComponentType.IC_4011 -> context.getString(R.string.component_4011)
            ComponentType.IC_4016 -> context.getString(R.string.component_4016)
            ComponentType.IC_4017 -> context.getString(R.string.component_4017)
            ComponentType.IC_4023 -> context.getString(R.string.component_4023)
            ComponentType.IC_4025 -> context.getString(R.string.component_4025)
            ComponentType.IC_4081 -> context.getString(R.string.component_4081)
            ComponentType.IC_4511 -> context.getString(R.string.component_4511)
            // Script ICs of sizes 1 to 8 share one name; sizes 16 and 32 have their own strings
            // below.
            ComponentType.SCRIPT_IC_1,
            ComponentType.SCRIPT_IC_2,
            ComponentType.SCRIPT_IC_4,
            ComponentType.SCRIPT_IC_8 -> context.getString(R.string.component_script_ic)
            ComponentType.VARISTOR -> context.getString(R.string.component_varistor)
            ComponentType.IC_7401 -> context.getString(R.string.component_7401)
            ComponentType.IC_7420 -> context.getString(R.string.component_7420)
            ComponentType.IC_4012 -> context.getString(R.string.component_4012)
            ComponentType.IC_4030 -> context.getString(R.string.component_4030)
            ComponentType.IC_4019 -> context.getString(R.string.component_4019)
            ComponentType.IC_4028 -> context.getString(R.string.component_4028)
            ComponentType.IC_7409 -> context.getString(R.string.component_7409)
            ComponentType.IC_7427 -> context.getString(R.string.component_7427)
            ComponentType.OP_AMP_RAIL -> context.getString(R.string.component_opamp_rails)
            ComponentType.IC_7411 -> context.getString(R.string.component_7411)
            ComponentType.IC_7421 -> context.getString(R.string.component_7421)
            ComponentType.IC_7430 -> context.getString(R.string.component_7430)
            ComponentType.IC_4068 -> context.getString(R.string.component_4068)
            ComponentType.IC_4071 -> context.getString(R.string.component_4071)
            ComponentType.IC_4072 -> context.getString(R.string.component_4072)
            ComponentType.IC_4078 -> context.getString(R.string.component_4078)
            ComponentType.IC_7402 -> context.getString(R.string.component_7402)
            ComponentType.IC_7425 -> context.getString(R.string.component_7425)
            ComponentType.IC_7442 -> context.getString(R.string.component_7442)
            ComponentType.IC_7486 -> context.getString(R.string.component_7486)
            ComponentType.AD633 -> context.getString(R.string.component_ad633)
            ComponentType.SCRIPT_IC_16 -> context.getString(R.string.component_script_ic_16)
            ComponentType.SCRIPT_IC_32 -> context.getString(R.string.component_script_ic_32)
            ComponentType.SWITCH_DPDT -> context.getString(R.string.component_dpdt_switch)
            ComponentType.SWITCH_DPST -> context.getString(R.string.component_dpst_switch)
            ComponentType.MONOSTABLE_MULTIVIBRATOR -> context.getString(R.string.component_monostable_multivibrator)
            ComponentType.IC_4026 -> context.getString(R.string.component_4026)
            ComponentType.IC_4013 -> context.getString(R.string.component_4013)
            ComponentType.IC_4043 -> context.getString(R.string.component_4043)
            ComponentType.IC_7424 -> context.getString(R.string.component_7424)
            ComponentType.IC_7451 -> context.getString(R.string.component_7451)
            ComponentType.IC_4093 -> context.getString(R.string.component_4093)
            ComponentType.IC_4008 -> context.getString(R.string.component_4008)
            ComponentType.IC_4024 -> context.getString(R.string.component_4024)
            ComponentType.IC_4027 -> context.getString(R.string.component_4027)
            ComponentType.IC_4077 -> context.getString(R.string.component_4077)
            ComponentType.IC_4518 -> context.getString(R.string.component_4518)
            ComponentType.IC_4520 -> context.getString(R.string.component_4520)
            ComponentType.IC_74283 -> context.getString(R.string.component_74283)
            ComponentType.AMS1117 -> context.getString(R.string.component_ams1117)

            else -> {
                // A type with no case here fails with IllegalStateException.
                error("Not implemented string resource for $type")
            }
        }
    }

    fun notifyHistoryChanged() {
        // Uses a delay of zero, so the action runs after the work already queued, even when called
        // on the main thread; each call queues its own action.
        postDelayedAction(this, CircuitActionCallable(this, 21))
    }

    companion object {
        /**
         * One handler shared by every controller, created when the class is loaded.
         */
        private val main = Handler(Looper.getMainLooper())

        /** Runs the action on the main thread. */
        @JvmStatic
        fun dispatchAction(mk: () -> Any?) {
            // Always posts, even on the main thread, so the action never runs inline; its return
            // value is discarded.
            main.post { mk() }
        }

        /** Runs the action on the controller's main-looper handler, after what is already queued. */
        @JvmStatic
        fun postDelayedAction(ir: LauncherSaveController, mk: () -> Any?) {
            // Goes through the given controller's own handler rather than the shared one.
            ir.mainHandler.postDelayed({ mk() }, 0)
        }
    }

    init {
        // Only the passed values are stored here; job stays unassigned and must be set before any
        // launch.
        this.context = context
        this.serializer = serializer
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
        this.registry = registry
        this.resourceProvider = resourceProvider
        this.dispatcher = dispatcher
        this.usesDefaultCorners = usesDefaultCorners
        this.cacheConfig = cacheConfig
        this.settings = settings
        this.components = components
        this.circuitFile = circuitFile
        this.autoSave = autoSave
        this.logger = logger

        // Posts to the given context's main looper, which is what scheduleAutoSave and
        // postDelayedAction rely on.
        this.mainHandler = Handler(context.mainLooper)

        // These hold the last saved name and content. handleBack compares the current session
        // against them to decide whether to prompt.
        this.savedName = ""
        // Both baselines start empty until a load or save replaces them.
        this.savedScopes = ""

        // The history starts empty for each controller.
        this.history = java.util.ArrayDeque()
    }

}
