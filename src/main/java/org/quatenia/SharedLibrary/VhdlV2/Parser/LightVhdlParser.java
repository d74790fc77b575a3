package org.quatenia.SharedLibrary.VhdlV2.Parser;

import java.util.ArrayList;
import java.util.List;

import org.quatenia.SharedLibrary.LoggingUtils;

/**
 * Line-based scan of VHDL source that so far recognises only library clauses with their following
 * use lines; the parser is not thread-safe because state lives in a field.
 */
public class LightVhdlParser {

    // Variables
    private List<VhdlPart> currentLibraryParts;

    private void reset() {
        currentLibraryParts = new ArrayList<>();
    }

    public VhdlParseResults parse(List<String> vhdlLines) {

        // Starts a fresh list so repeated calls do not accumulate parts from earlier input.
        reset();

        // Look for library definitions
        int currentIndex = 0;
        // Each call returns an index greater than the one passed, so the loop always ends.
        while (currentIndex < vhdlLines.size()) {
            // Parse current line; may consume several lines
            currentIndex = parseLine(vhdlLines, currentIndex);
        }

        return new VhdlParseResults(currentLibraryParts);
    }

    /**
     * Returns the next index. If it can be parsed, the next index is
     * currentIndex + 1.
     * If multiple lines have been consumed for parsing the line, more than +1
     * index should be returned.
     */
    private int parseLine(List<String> vhdlLines, int currentIndex) {
        // Lines are matched after trimming and lowercasing, so keywords are recognised in any case
        // and indentation.
        String line = getNormalizedLine(vhdlLines, currentIndex);

        if (line.startsWith("--")) {
            // Ignore
            return currentIndex + 1;
        }

        if (line.equals("")) {
            // Ignore
            return currentIndex + 1;
        }

        if (line.startsWith("library")) {
            return parseLibrary(vhdlLines, currentIndex);
        }

        // The reported line number is one-based.
        LoggingUtils.msgWarn("Case not defined for the line '" + (currentIndex + 1) + "':" + line);
        return currentIndex + 1;
    }

    /**
     * Groups a library line with the use lines after it, skipping blank lines; the part ends at
     * the last use line, so trailing blank lines are left for the main loop.
     */
    private int parseLibrary(List<String> vhdlLines, int startIndex) {

        int lastIndexWithLibrary = startIndex;
        boolean inLibrary = true;

        int currentIndex = startIndex + 1;
        // The loop stops at the first line that is neither blank nor a use clause, such as a
        // comment or another library line.
        while (currentIndex < vhdlLines.size() & inLibrary) {
            String line = getNormalizedLine(vhdlLines, currentIndex);

            if (line.startsWith("use")) {
                // Found use, advance last index
                lastIndexWithLibrary = currentIndex;
            }

            else if (!line.equals("")) {
                inLibrary = false;
            }

            currentIndex++;
        }

        // Start and end indices are zero-based and inclusive; with no use lines both equal
        // startIndex.
        VhdlPart libPart = new VhdlPart(ParseType.library, startIndex, lastIndexWithLibrary);
        currentLibraryParts.add(libPart);

        // Resumes right after the last use line, so the line that ended the group is parsed again
        // by the main loop.
        return lastIndexWithLibrary + 1;
    }

    private static String getNormalizedLine(List<String> vhdlLines, int currentIndex) {

        String line = vhdlLines.get(currentIndex);
        line = line.trim();
        line = line.toLowerCase();
        return line;
    }
}
