package org.quatenia.SharedLibrary.VhdlV2.Lang;

/**
 * Vector types a multi-bit port may use, each tied to its VhdlType.
 */
public enum ArrayType {

    stdLogicVector(VhdlType.stdLogicVector),
    signed(VhdlType.signed);

    private final VhdlType typeName;

    ArrayType(VhdlType type) {
        this.typeName = type;
    }

    public String getTypeName() {
        return typeName.getName();
    }

    public VhdlType getVhdlType() {
        return typeName;
    }

}
