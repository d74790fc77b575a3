/*
 * Holds the library parts found by the parser and prints them under a Library heading, followed by
 * a dashed separator line.
 */
package org.quatenia.SharedLibrary.VhdlV2.Parser;

import java.util.List;

import org.quatenia.SharedLibrary.ParseUtils;

public class VhdlParseResults {

    /**
     * The list passed in is stored as is, so later changes to it show here.
     */
    public final List<VhdlPart> libraryParts;

    public VhdlParseResults(List<VhdlPart> libraryParts) {
        this.libraryParts = libraryParts;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("Library:\n");
        builder.append(ParseUtils.toString(libraryParts));
        builder.append("----------");

        return builder.toString();
    }
}
