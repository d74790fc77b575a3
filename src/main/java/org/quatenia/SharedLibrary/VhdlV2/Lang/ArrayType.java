/*
 * Limits the choice to the two array VhdlTypes, signed and stdLogicVector, each mapped to its
 * VhdlType and that type's name.
 */
package org.quatenia.SharedLibrary.VhdlV2.Lang;

public enum ArrayType {

    stdLogicVector(VhdlType.stdLogicVector),
    signed(VhdlType.signed);

    private final VhdlType vhdlType;

    ArrayType(VhdlType type) {
        this.vhdlType = type;
    }

    public String getTypeName() {
        return vhdlType.getName();
    }

    public VhdlType getVhdlType() {
        return vhdlType;
    }

}
