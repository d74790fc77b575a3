package org.quatenia.SharedLibrary.VhdlV2.Parser;

/**
 * One region found by the parser, from its first to its last line; indices are zero-based and
 * inclusive.
 */
public class VhdlPart {

    public final ParseType type;
    public final int startIndex;
    public final int endIndex;

    public VhdlPart(ParseType type, int startIndex, int endIndex) {
        this.type = type;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public String toString() {
        return type + ": lines " + startIndex + " to " + endIndex;
    }
}
