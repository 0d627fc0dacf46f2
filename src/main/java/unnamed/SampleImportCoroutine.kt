@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports a picked WAV file as a sound sample (SampleImporter). */
class SampleImportCoroutine(val importer: SampleImporter, val uri: Uri) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val appContext = importer.context
    // When no stream can be opened, the whole import is skipped.
    val stream = appContext.contentResolver.openInputStream(uri)
    if (stream != null) {
      val contentResolver = appContext.contentResolver
      var fileName: String
      try {
        // Any failure while reading the display name leaves an empty name, which is replaced
        // just below.
        val cursor = contentResolver.query(uri, null, null, null, null)!!
        val displayName: String? = cursor.use {
          val columnIndex = it.getColumnIndex("_display_name")
          it.moveToFirst()
          it.getString(columnIndex)
        }
        fileName = displayName!!
      } catch (e: Exception) {
        Log.e("FileUtils", e.toString())
        fileName = ""
      }
      // keep only the last path segment so the name cannot leave the data folder
      fileName = File(fileName).name
      if (fileName.length == 0) {
        // The fallback name is built from the current time in milliseconds, "audio_" and
        // ".wav".
        fileName = "audio_" + System.currentTimeMillis() + ".wav"
      }
      val file = File(importer.storage.getDataPath(), fileName)
      val parentFile = file.parentFile
      // mkdir creates only one missing directory level.
      if (parentFile != null && !parentFile.exists()) {
        parentFile.mkdir()
      }
      try {
        FileOutputStream(file).use { output ->
          stream.copyTo(output)
        }
      } catch (e: IOException) {
        Log.e("FileUtils", "File write failed: $e")
        return
      } finally {
        stream.close()
      }
      // read the RIFF/WAVE header fields
      val input = FileInputStream(file)
      // The buffer is 1048576 bytes, which is 1 MiB.
      val reader = WavReader(BufferedInputStream(input, 1048576))
      // The reads follow the canonical WAV header: RIFF tag, RIFF size, WAVE, fmt, fmt size,
      // audio format, channels, sample rate, byte rate, block align, bits per sample, then
      // the data tag and data size. A file whose data chunk does not follow a 16-byte fmt
      // chunk fails the data tag check.
      val isRiff = reader.readTag() == "RIFF"
      reader.readInt()
      reader.readTag()
      reader.readTag()
      reader.readInt()
      reader.readShort()
      reader.readShort()
      val sampleRate = reader.readInt()
      reader.readInt()
      reader.readShort()
      val is16Bit = reader.readShort().toInt() == 16
      val hasData = reader.readTag() == "data"
      reader.readInt()
      input.close()
      val importResult = ObjectHolder()
      // Each later check overwrites the error, so only the last failing one is reported, in
      // the order NO_DATA_TAG, NOT_WAV_FILE, TOO_BIG, WRONG_SAMPLE_RATE, WRONG_BIT_FORMAT.
      // For example, an 8-bit file at 22050 Hz reports WRONG_SAMPLE_RATE.
      if (!is16Bit) {
        importResult.value = ImportError.WRONG_BIT_FORMAT
      }
      if (sampleRate != 44100) {
        importResult.value = ImportError.WRONG_SAMPLE_RATE
      }
      // The 1 MiB limit applies to the whole file, header included.
      if (file.length() > 1048576L) {
        importResult.value = ImportError.TOO_BIG
      }
      if (!isRiff) {
        importResult.value = ImportError.NOT_WAV_FILE
      }
      if (!hasData) {
        importResult.value = ImportError.NO_DATA_TAG
      }
      if (importResult.value == null) {
        val sample = SoundSample()
        sample.fileName = fileName
        withContext(Dispatchers.Main) { importer.addSample(sample) }
      } else {
        // A rejected file is deleted before the error is reported on the main dispatcher.
        if (file.exists()) {
          file.delete()
        }
        val task = UiUpdateBlock(importer.controller, importResult, null, 10.toByte())
        withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Any?)
      }
    }
  }
}
