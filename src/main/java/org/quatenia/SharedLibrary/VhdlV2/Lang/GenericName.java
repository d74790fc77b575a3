/*
 * Fixed generic names, each mapped to the upper-case text that getName writes into VHDL.
 */
package org.quatenia.SharedLibrary.VhdlV2.Lang;

public enum GenericName {

    bitwidth("BITWIDTH"),
    size("SIZE");

    private String vhdlString;

    private GenericName(String vhdlString) {
        this.vhdlString = vhdlString;
    }

    public String getName() {
        return vhdlString;
    }
}
