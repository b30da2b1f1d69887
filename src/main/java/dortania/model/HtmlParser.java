/*
 * Converts styled text into an HTML-like string. Bold and italic StyleSpans become <b> and <i>
 * tags, UnderlineSpans become <u> tags, and each newline becomes two <br/> tags. All edits are
 * made on a SpannableStringBuilder copy, and each span is removed once its tags are in.
 */
package dortania.model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class HtmlParser {

    /**
     * Scans from the end, so replacing the character at i with a longer string never shifts
     * characters that are still to be checked.
     */
    private static void replace(SpannableStringBuilder b, char oldChar, String newStr) {
        for (int i = b.length() - 1; i >= 0; --i) {
            if (b.charAt(i) == oldChar) {
                b.replace(i, i + 1, newStr);
            }
        }
    }

    public static String toHtml(CharSequence text) {
        // Null and empty input both give an empty string.
        if ((text == null) || (text.length() == 0)) {
            return "";
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        StyleSpan[] spans = ssb.getSpans(0, text.length(), StyleSpan.class);
        for (int i = spans.length - 1; i >= 0; --i) {
            StyleSpan s = spans[i];
            int st = ssb.getSpanStart(s);
            int en = ssb.getSpanEnd(s);
            ssb.removeSpan(s);

            // Only plain BOLD and ITALIC get tags; a StyleSpan with any other style is still
            // removed and leaves no markup.
            if (s.getStyle() == Typeface.BOLD) {
                ssb.insert(st, "<b>");
                // en was read before the three-character "<b>" went in at st, so the close tag
                // goes at en + 3; for "ab" bold over 0..2 this gives "<b>ab</b>".
                ssb.insert(en + 3, "</b>");
            } else if (s.getStyle() == Typeface.ITALIC) {
                ssb.insert(st, "<i>");
                ssb.insert(en + 3, "</i>");
            }
        }

        UnderlineSpan[] uspans = ssb.getSpans(0, ssb.length(), UnderlineSpan.class);
        for (int i = uspans.length - 1; i >= 0; --i) {
            UnderlineSpan s = uspans[i];
            int st = ssb.getSpanStart(s);
            int en = ssb.getSpanEnd(s);
            ssb.removeSpan(s);
            ssb.insert(st, "<u>");
            ssb.insert(en + 3, "</u>");
        }

        replace(ssb, '\n', "<br/><br/>");

        return ssb.toString();
    }
}
