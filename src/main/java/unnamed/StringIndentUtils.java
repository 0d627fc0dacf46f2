/*
 * Text helpers that reshape multi-line strings: trimMargin strips a leading "|" margin, and
 * trimIndent removes the smallest shared leading whitespace. Both split the text into lines, drop
 * a blank first or last line, rewrite the rest, and join them with "\n" into a builder sized to
 * the input length. indentLines instead maps the content through a four-space prefixing step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentUtils extends StringsBase {

   public static String trimMargin(String text) {
      if (!StringExtensions.isBlank("|")) {
         List lines = StringExtensions.lines(text);
         int length = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         ArrayList result = new ArrayList();
         Iterator iterator = lines.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which is reported as an error.
            if (index < 0) {
               Lists.throwIndexOverflow();
               throw null;
            }

            String line = (String)element;
            // A line is dropped only when it is blank and sits first or last, so blank interior
            // lines survive. With a single line, index 0 is also lastIndex, so a blank input
            // yields an empty string.
            if (index != 0 && index != lastIndex || !StringExtensions.isBlank(line)) {
               int lineLength = line.length();
               int firstNonWhitespace = 0;
               // Finds the first non-whitespace position, or -1 when the line is all whitespace.
               while (true) {
                  if (firstNonWhitespace >= lineLength) {
                     firstNonWhitespace = -1;
                     break;
                  }
                  if (!JsonUtil.isWhitespace(line.charAt(firstNonWhitespace))) {
                     break;
                  }
                  firstNonWhitespace++;
               }

               String stripped;
               // Only a "|" directly after the leading whitespace counts as margin. For example, "
               // |abc" becomes "abc", while "  abc" or an all-whitespace line is kept unchanged.
               if (firstNonWhitespace != -1 && StringSearch.startsWith(firstNonWhitespace, line, "|", false)) {
                  stripped = line.substring("|".length() + firstNonWhitespace);
               } else {
                  stripped = null;
               }

               if (stripped != null) {
                  line = stripped;
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(length);
         ListUtils.joinTo((List)result, builder, "\n", (CharSequence)null, (CharSequence)null, (String)null, 124);
         return builder.toString();
      } else {
         EmptyShapeGuard.throwIllegalArgument("marginPrefix must be non-blank string.");
         return null;
      }
   }

   public static String trimIndent(String text) {
      List lines = StringExtensions.lines(text);
      ArrayList nonBlankLines = new ArrayList();
      Iterator iterator = lines.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (!StringExtensions.isBlank((String)element)) {
            nonBlankLines.add(element);
         }
      }

      // Leading-whitespace width of each non-blank line; a line made entirely of whitespace counts
      // its full length.
      ArrayList indents = new ArrayList(CollectionUtil.collectionSizeOrDefault((Iterable)nonBlankLines, 10));
      Iterator lineIterator = nonBlankLines.iterator();

      while (lineIterator.hasNext()) {
         String line = (String)lineIterator.next();
         int lineLength = line.length();
         int indent = 0;
         while (true) {
            if (indent >= lineLength) {
               indent = -1;
               break;
            }
            if (!JsonUtil.isWhitespace(line.charAt(indent))) {
               break;
            }
            indent++;
         }

         if (indent == -1) {
            indent = line.length();
         }

         indents.add(Integer.valueOf(indent));
      }

      Iterator indentIterator = indents.iterator();
      Comparable smallest;
      if (!indentIterator.hasNext()) {
         smallest = null;
      } else {
         smallest = (Comparable)indentIterator.next();
         while (indentIterator.hasNext()) {
            Comparable candidate = (Comparable)indentIterator.next();
            if (smallest.compareTo(candidate) > 0) {
               smallest = candidate;
            }
         }
      }

      // With no non-blank lines there is no minimum, so nothing is cut.
      Integer minIndentValue = (Integer)smallest;
      int minIndent;
      if (minIndentValue != null) {
         minIndent = minIndentValue;
      } else {
         minIndent = 0;
      }

      int length = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList();
      int index = 0;

      for (Object element : lines) {
         int nextIndex = index + 1;
         if (index < 0) {
            Lists.throwIndexOverflow();
            throw null;
         }

         String line = (String)element;
         String trimmed;
         if (index != 0 && index != lastIndex || !StringExtensions.isBlank(line)) {
            if (minIndent < 0) {
               IllegalStateReporter.throwIllegalArgument(CommonUtils.buildMessage(minIndent, "Requested character count ", " is less than zero."));
               return null;
            }

            // The cut is capped at the line's length, so short interior lines become empty instead
            // of failing. With lines "    a" and "  b", minIndent is 2, giving "  a" and "b".
            int cut = line.length();
            if (minIndent <= cut) {
               cut = minIndent;
            }

            trimmed = line.substring(cut);
         } else {
            trimmed = null;
         }

         if (trimmed != null) {
            result.add(trimmed);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(length);
      ListUtils.joinTo((List)result, builder, "\n", (CharSequence)null, (CharSequence)null, (String)null, 124);
      return builder.toString();
   }

   public static String indentLines(String content) {
       // Wraps content in a StringSequence, maps each item through a PrefixingLambda holding a
       // four-space string, and joins the results with newlines.
       StringSequence lines = new StringSequence(content, (byte) 5);
       PrefixingLambda indent = new PrefixingLambda("    ", (byte) 6);
       return SequenceUtils.joinToString(new TransformingSequence(lines, indent), "\n");
   }
}
