/*
 * Assigns the given MIME type array directly to the EditorInfo's contentMimeTypes field, replacing
 * whatever it held.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {

  public static void setContentMimeTypes(
      EditorInfo editorInfo, String[] contentMimeTypesParameter) {
    editorInfo.contentMimeTypes = contentMimeTypesParameter;
  }
}
