/*
 * A port interface element with a name, a direction mode, a VHDL type and an optional size string.
 * Its declaration text combines these, and VhdlTypes builds the type part from the type and size.
 */
package org.quatenia.SharedLibrary.VhdlV2.Interface;

import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlTypes;
import org.quatenia.SharedLibrary.VhdlV2.Lang.VhdlType;

public class Port implements InterfaceElement {

    private final String name;

    public final SignalMode mode;
    public final VhdlType vhdlType;
    public final String size;

    public Port(String name, SignalMode mode, VhdlType type) {
        // Size is null for scalar ports, and the one-bit factories use this three-argument form.
        this(name, mode, type, null);
    }

    public Port(String name, SignalMode mode, VhdlType type, String size) {
        this.name = name;
        this.mode = mode;
        this.vhdlType = type;
        this.size = size;

    }

    @Override
    public String getDeclaration() {
        return this.getName() + " : " + mode + " " + this.getSignalType();
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getSignalType() {
        return VhdlTypes.getType(vhdlType, size);
    }

    @Override
    public InterfaceElementType getPortType() {
        return InterfaceElementType.port;
    }

    @Override
    public String toString() {
        return this.getDeclaration();
    }

}
