/*
 * Splits a character sequence wherever any one of a set of delimiter characters occurs, returning
 * the parts as strings in order.
 */
package strings;

import java.util.ArrayList;
import java.util.List;

public final class StringSplitting
{
    /**
     * Splits text at every one of the delimiters; empty parts are kept.
     */
    public static List<String> split(CharSequence text, char[] delimiters)
    {
        String delimiterText = new String(delimiters);
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int index = 0; index < text.length(); index++)
        {
            // Each delimiter closes the current part, so "a,,b" split on ',' gives "a", "" and
            // "b".
            if (delimiterText.indexOf(text.charAt(index)) >= 0)
            {
                parts.add(text.subSequence(start, index).toString());
                start = index + 1;
            }
        }
        // The tail after the last delimiter is always added, so n delimiters give n+1 parts and an
        // empty text gives one empty part.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
