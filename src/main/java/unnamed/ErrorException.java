/*
 * Checked exception whose message and cause come from the error detail it keeps.
 */
package unnamed;

public final class ErrorException extends java.lang.Exception
{
  public final unnamed.ErrorDetail detail;

  public ErrorException(final ErrorDetail obj)
  {
    super(ErrorDetail.describe(obj), obj.cause);
    detail = obj;
    return;
  }
}
