package unnamed

import android.app.Activity
import android.graphics.Bitmap
import androidx.print.PrintHelper

/** Hands a frame of the circuit to the system print service; landscape picks the page orientation. */
class BitmapPrinter(private val activity: Activity, private val landscape: Boolean) {
    /** Throws IllegalStateException when printing is not available. */
    fun print(name: String, bitmap: Bitmap) {
        check(PrintHelper.systemSupportsPrint()) { "printing not supported" }
        val helper = PrintHelper(activity)
        helper.scaleMode = PrintHelper.SCALE_MODE_FIT
        helper.orientation = if (landscape) PrintHelper.ORIENTATION_LANDSCAPE else PrintHelper.ORIENTATION_PORTRAIT
        helper.printBitmap(name, bitmap)
    }
}

/** Asks the canvas for its next frame to print (LauncherSaveController.runImport). */
class PrintRequest : ExportRequest()
