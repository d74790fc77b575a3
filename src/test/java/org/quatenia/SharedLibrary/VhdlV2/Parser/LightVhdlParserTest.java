/*
 * Checks that the parser groups library and use clauses into parts given by zero-based, inclusive
 * line ranges.
 */
package org.quatenia.SharedLibrary.VhdlV2.Parser;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LightVhdlParserTest {

    @Test
    public void libraryClauses() {
        VhdlParseResults results = new LightVhdlParser().parse(Arrays.asList(
                "-- header",
                "LIBRARY ieee;",
                "  use ieee.std_logic_1164.all;",
                "",
                "use ieee.numeric_std.all;",
                "",
                "library work;",
                "entity e is"));

        assertEquals("Library:\nlibrary: lines 1 to 4\nlibrary: lines 6 to 6\n----------", results.toString());
        assertEquals(4, results.libraryParts.get(0).endIndex);
    }
}
