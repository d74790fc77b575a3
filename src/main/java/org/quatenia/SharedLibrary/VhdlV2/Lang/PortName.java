package org.quatenia.SharedLibrary.VhdlV2.Lang;

/**
 * Names of the ports that many entities share.
 */
public enum PortName {

    clock("clock"),
    reset("reset"),
    writeEnable("write_enable");

    private final String vhdlString;

    private PortName(String vhdlString) {
        this.vhdlString = vhdlString;
    }

    public String getName() {
        return vhdlString;
    }
}
