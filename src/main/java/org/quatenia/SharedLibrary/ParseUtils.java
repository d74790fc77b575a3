package org.quatenia.SharedLibrary;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parsing helpers that answer null when there is nothing to parse.
 */
public class ParseUtils {

    /**
     * Returns null for null or for text that is not an integer, such as a generic name.
     */
    public static Integer parseInteger(String integer) {
        if (integer == null) {
            return null;
        }

        try {
            return Integer.valueOf(integer.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The regex is applied to the whole text: "." also matches line ends and "$" matches at the
     * end of each line. Returns null when nothing matches.
     */
    public static String getRegexGroup(String contents, String regex, int group) {
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL | Pattern.MULTILINE).matcher(contents);
        if (!matcher.find()) {
            return null;
        }

        return matcher.group(group);
    }

    /**
     * The text after the last dot, or null when there is none.
     */
    public static String getExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex == -1) {
            return null;
        }

        return fileName.substring(dotIndex + 1);
    }

    public static String toString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (Object element : list) {
            builder.append(element).append("\n");
        }

        return builder.toString();
    }
}
