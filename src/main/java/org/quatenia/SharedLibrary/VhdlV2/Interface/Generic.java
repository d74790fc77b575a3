/*
 * A generic interface element holding a name and a type string, where the type text may also carry
 * a default value.
 */
package org.quatenia.SharedLibrary.VhdlV2.Interface;

public class Generic implements InterfaceElement {

    private final String name;
    public final String signalType;

    public Generic(String name, String type) {
        this.name = name;
        this.signalType = type;

    }

    @Override
    public String getDeclaration() {
        // Joins the parts as name : type; for example, BITWIDTH with integer:=8 gives BITWIDTH :
        // integer:=8.
        return name + " : " + signalType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public InterfaceElementType getPortType() {
        return InterfaceElementType.generic;
    }
}
