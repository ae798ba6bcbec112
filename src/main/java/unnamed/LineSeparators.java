/*
 * Shared line-separator constants created once: encoded LF and CRLF text, and a LineEnding built
 * from LF.
 */
package unnamed;

public abstract class LineSeparators {
   public static final EncodedText lfSplitter;
   public static final EncodedText crlfSplitter;
   public static final LineEnding lineEnding;

   static {
      lfSplitter = EncodedText.of("\n");
      crlfSplitter = EncodedText.of("\r\n");
      lineEnding = new LineEnding("\n", (byte)1);
   }
}
