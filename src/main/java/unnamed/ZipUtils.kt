/*
 * Packs a folder into a zip archive, unpacks an archive into a directory, and tells whether the
 * device reports a connected network. Both zip functions open their streams inside use, so the
 * streams are closed on return and when an exception is thrown. hasInternetConnection asks the
 * system connectivity service.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

// Zips the folder at sourcePath (its name is the top entry) into zipPath; false when nothing could be written
fun zipFolder(sourcePath: String, zipPath: String): Boolean {
    val source = File(sourcePath)
    if (!source.exists()) return false
    // An existing file at zipPath is overwritten.
    ZipOutputStream(FileOutputStream(zipPath)).use { out ->
        source.walkTopDown().forEach { file ->
            val name = file.relativeTo(source.parentFile ?: File(".")).path.replace(File.separatorChar, '/')
            if (file.isDirectory) {
                out.putNextEntry(ZipEntry("$name/"))
            } else {
                out.putNextEntry(ZipEntry(name))
                file.inputStream().use { it.copyTo(out) }
            }
            out.closeEntry()
        }
    }
    return true
}

// Extracts the archive into targetDir
fun unzip(zipFile: File, targetDir: File) {
    ZipInputStream(zipFile.inputStream()).use { input ->
        var entry = input.nextEntry
        while (entry != null) {
            val file = File(targetDir, entry.name)
            val targetPath = targetDir.canonicalPath
            val filePath = file.canonicalPath
            // The separator in the prefix keeps a sibling such as /f/ws2 from passing for target
            // /f/ws, while the target path itself is allowed.
            if (filePath != targetPath && !filePath.startsWith(targetPath + File.separator)) {
                throw SecurityException("Entry is outside the target directory: ${entry.name}")
            }
            if (entry.isDirectory) {
                file.mkdirs()
            } else {
                // File entries may come without their directory entries, so parent folders are
                // created first.
                file.parentFile?.mkdirs()
                file.outputStream().use { input.copyTo(it) }
            }
            entry = input.nextEntry
        }
    }
}

@Suppress("DEPRECATION")
fun Context.hasInternetConnection(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null active network counts as no connection.
    return manager.activeNetworkInfo?.isConnected == true
}
