/*
 * Opens the PDF datasheet for a logic IC component in an external viewer. The enum constant's name
 * picks a family folder and a switch picks the file; types outside those prefixes or without an
 * entry return without action. On first use the PDF is copied from the app assets into the app's
 * files directory, and later calls reuse that copy. The file is then shared through a FileProvider
 * content URI in a VIEW intent that grants read access.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class DatasheetOpener {

    public final Context context;

    public DatasheetOpener(Context context) {
        this.context = context;
    }

    /**
     * Returns without throwing at three points: no family, no mapped file, or a copy that left no
     * file behind.
     */
    public final void openDatasheet(ComponentType componentType) {
        String logicFamily;
        String fileName;
        String name = componentType.name();
        // The prefix decides the folder: IC_4000 and IC_4511 go to cmos, IC_7400 and IC_744075 to
        // ttl, and anything else leaves the family empty.
        if (StringsKt.startsWith(name, "IC_40", false)
                || StringsKt.startsWith(componentType.name(), "IC_45", false)) {
            logicFamily = "cmos";
        } else if (StringsKt.startsWith(componentType.name(), "IC_74", false)) {
            logicFamily = "ttl";
        } else {
            logicFamily = "";
        }
        if (logicFamily.length() == 0) {
            return;
        }
        // Every case below carries one of the prefixes checked above, so by the time a file name
        // is picked the folder is already known.
        switch (componentType) {
            case IC_7400:
                fileName = "7400.PDF";
                break;
            case IC_7401:
                fileName = "7401.PDF";
                break;
            case IC_7402:
                fileName = "7402.PDF";
                break;
            case IC_7404:
                fileName = "7404.PDF";
                break;
            case IC_7408:
                fileName = "7408.PDF";
                break;
            case IC_7409:
                fileName = "7409.PDF";
                break;
            case IC_7410:
                fileName = "7410.PDF";
                break;
            case IC_7411:
                fileName = "7411.PDF";
                break;
            case IC_7414:
                fileName = "7414.PDF";
                break;
            case IC_7420:
                fileName = "7420.PDF";
                break;
            case IC_7421:
                fileName = "7421.PDF";
                break;
            case IC_7424:
                fileName = "7424.PDF";
                break;
            case IC_7425:
                fileName = "7425.PDF";
                break;
            case IC_7427:
                fileName = "7427.PDF";
                break;
            case IC_7430:
                fileName = "7430.PDF";
                break;
            case IC_7432:
                fileName = "7432.PDF";
                break;
            case IC_7440:
                fileName = "7440.PDF";
                break;
            case IC_7442:
                fileName = "7442.PDF";
                break;
            case IC_7451:
                fileName = "7451.PDF";
                break;
            case IC_7485:
                fileName = "7485.PDF";
                break;
            case IC_7486:
                fileName = "7486.PDF";
                break;
            case IC_7493:
                fileName = "7493.PDF";
                break;
            case IC_744075:
                fileName = "744075.PDF";
                break;
            case IC_741G32:
                fileName = "741G32.PDF";
                break;
            case IC_741G86:
                fileName = "741G86.PDF";
                break;
            case IC_74283:
                fileName = "74283.PDF";
                break;
            case IC_4000:
                fileName = "4000.PDF";
                break;
            // Some types share one combined PDF; IC_4001 and IC_4011 both open 4001_4011.PDF.
            case IC_4001:
            case IC_4011:
                fileName = "4001_4011.PDF";
                break;
            case IC_4002:
            case IC_4012:
                fileName = "4002_4012.PDF";
                break;
            case IC_4008:
                fileName = "4008.PDF";
                break;
            case IC_4013:
                fileName = "4013.PDF";
                break;
            case IC_4016:
                fileName = "4016.PDF";
                break;
            case IC_4017:
                fileName = "4017.PDF";
                break;
            case IC_4019:
                fileName = "4019.PDF";
                break;
            case IC_4023:
            case IC_4025:
                fileName = "4023_4025.PDF";
                break;
            case IC_4024:
                fileName = "4024.PDF";
                break;
            // A file name may list more part numbers than its case labels; only the constants
            // listed here open that file.
            case IC_4026:
                fileName = "4026_4033.PDF";
                break;
            case IC_4027:
                fileName = "4027.PDF";
                break;
            case IC_4028:
                fileName = "4028.PDF";
                break;
            case IC_4030:
                fileName = "4030.PDF";
                break;
            case IC_4043:
                fileName = "4043_4044.PDF";
                break;
            case IC_4068:
                fileName = "4068.PDF";
                break;
            case IC_4069:
                fileName = "4069.PDF";
                break;
            case IC_4071:
            case IC_4081:
                fileName = "4071_4081.PDF";
                break;
            case IC_4072:
                fileName = "4071_4072_4075.PDF";
                break;
            case IC_4077:
                fileName = "4070_4077.PDF";
                break;
            case IC_4078:
                fileName = "4078.PDF";
                break;
            case IC_4093:
                fileName = "4093.PDF";
                break;
            case IC_4511:
                fileName = "4511.PDF";
                break;
            case IC_4518:
            case IC_4520:
                fileName = "4518_4520.PDF";
                break;
            // Any other constant, even one with a matching prefix, gets an empty name and stops at
            // the next check.
            default:
                fileName = "";
                break;
        }
        if (fileName.length() == 0) {
            return;
        }
        Context context = this.context;
        File datasheets = new File(context.getFilesDir(), "datasheet");
        if (!datasheets.exists()) {
            datasheets.mkdir();
        }
        File familyDir = new File(datasheets, logicFamily);
        if (!familyDir.exists()) {
            familyDir.mkdir();
        }
        // Existence alone counts as a valid cache, so a file from an earlier run is opened without
        // copying again.
        File pdfFile = new File(familyDir, fileName);
        // Copy the bundled datasheet out of the assets on first use.
        if (!pdfFile.exists()) {
            String assetPath = "datasheet/" + logicFamily + "/" + fileName;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // mkdirs creates every missing level of the parent path in one call, whatever the
                // single-level mkdir calls above left undone.
                File parent = pdfFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                inputStream = context.getAssets().open(assetPath);
                outputStream = new FileOutputStream(pdfFile);
                // Copies in 1024-byte chunks; read returns -1 at end of stream, which the length
                // <= 0 test stops on.
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = inputStream.read(buffer);
                    if (length <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                ErrorReportHolder.instance.prepare();
                pdfFile.getAbsolutePath();
                TaggedDelegate.logError();
            } catch (IOException e) {
                ErrorReportHolder.instance.prepare();
                pdfFile.getAbsolutePath();
                TaggedDelegate.logVerbose(e);
                // Drop a partially written file.
                if (pdfFile.exists()) {
                    pdfFile.delete();
                }
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close; close errors are only logged.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        Object[] objArr = {e3};
                        ErrorReportHolder.instance.prepare();
                        TaggedDelegate.logVerbose(objArr);
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e5) {
                        Object[] objArr = {e5};
                        ErrorReportHolder.instance.prepare();
                        pdfFile.getAbsolutePath();
                        TaggedDelegate.logVerbose(objArr);
                    }
                }
            }
        }
        // Reached with no file when the copy failed and the partial file was deleted or never
        // created; nothing opens then.
        if (!pdfFile.exists()) {
            return;
        }
        // FileProvider throws IllegalArgumentException if this authority does not match a declared
        // provider whose paths cover the file.
        Uri filePath = FileProvider.getUriForFile(context, "com.calvadex.circuitsimulator.provider", pdfFile);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(filePath, "application/pdf");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the stored Context may not be
        // an Activity.
        intent.setFlags(268435456);
        // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content URI without
        // access to the app's private files directory.
        intent.addFlags(1);
        // If no installed app handles application/pdf, startActivity throws
        // ActivityNotFoundException, which reaches the caller.
        context.startActivity(intent);
    }

}
