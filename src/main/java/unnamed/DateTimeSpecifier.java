/*
 * Formats one date/time argument by rebuilding a java.util.Formatter pattern from the stored flags
 * and conversion character, then appends the result to the visitor's output using the default
 * locale.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeSpecifier extends FormatParameter {
	public final ConversionSpec dateTimeConversion;

	public DateTimeSpecifier(FormatterSpec dixFlagSet, int width, ConversionSpec dixSpecifier) {
		super(dixFlagSet, width);
		dateTimeConversion = dixSpecifier;

		StringBuilder stringBuilder = new StringBuilder("%");
		dixFlagSet.appendFlags(stringBuilder);
		stringBuilder
				.append(dixFlagSet.isUpperCase() ? 'T' : 't')
				.append(dixSpecifier.conversionChar);
	}

	@Override
	public final void accept(FormattingVisitor visitor, Object object) {
		char specifier = this.dateTimeConversion.conversionChar;
		FormatterSpec dixFlagSet = (FormatterSpec) this.options;

		StringBuilder output = (StringBuilder) visitor.out;
		// Only Date, Calendar and Long are accepted as date/time arguments; anything else is
		// written as an invalid marker carrying the conversion character.
		if (object instanceof Date || object instanceof Calendar || object instanceof Long) {
			StringBuilder stringBuilder1 = new StringBuilder("%");
			dixFlagSet.appendFlags(stringBuilder1);
			// Upper case selects 'T' instead of 't', so conversion 'B' gives "%TB" and an
			// upper-cased month name when appendFlags adds nothing.
			String format = stringBuilder1
					.append(dixFlagSet.isUpperCase() ? 'T' : 't')
					.append(specifier)
					.toString();
			output.append(String.format(FormatDefaults.LOCALE, format, object));
		} else {
			FormattingVisitor.appendInvalid(output, object, "" + specifier);
		}
	}
}
