/*
 * Holds one annotation in a final field so it can serve as an annotation source.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements unnamed.AnnotationSource
{
  public final Annotation annotation;

  public AnnotationHolder(final Annotation annotation)
  {
    super();
    this.annotation = annotation;
    return;
  }
}
