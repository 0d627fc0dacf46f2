/*
 * Writes an error report through the shared singleton instance. The name and code go out as values
 * and the address as a number, each under a field name built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class ErrorInfoEncoder implements ReportEncoder {
    public static final ErrorInfoEncoder instance;
    public static final FieldName nameKey;
    public static final FieldName codeKey;
    public static final FieldName addressKey;

    static {
        ErrorInfoEncoder errorInfoEncoder = new ErrorInfoEncoder();
        instance = errorInfoEncoder;
        nameKey = FieldName.of("name");
        codeKey = FieldName.of("code");
        addressKey = FieldName.of("address");
    }

    /**
     * The report must be an ErrorInfo and the writer a ValueWriter, or the cast throws
     * ClassCastException. Fields are written in the order name, code, address.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorReport errorReport = (ErrorReport) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.add(nameKey, ((ErrorInfo) errorReport).name);
        writer.add(codeKey, ((ErrorInfo) errorReport).code);
        writer.addNumber(addressKey, ((ErrorInfo) errorReport).address);
    }
}
