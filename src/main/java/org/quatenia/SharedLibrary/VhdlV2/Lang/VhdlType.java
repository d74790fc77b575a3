package org.quatenia.SharedLibrary.VhdlV2.Lang;

import java.util.EnumSet;
import java.util.Set;

public enum VhdlType {
    bool("boolean"),
    /**
     * No explicit string, so the VHDL name is the constant name "signed".
     */
    signed,
    stdLogic("std_logic"),
    stdLogicVector("std_logic_vector");

    private final String name;
    private static final Set<VhdlType> isArray;
    static {
        // The array set holds signed and stdLogicVector; it is filled here rather than from the
        // constructor flag, which is never stored.
        isArray = EnumSet.noneOf(VhdlType.class);
        isArray.add(signed);
        isArray.add(stdLogicVector);
    }

    private VhdlType() {
        this.name = this.name();
    }

    private VhdlType(String name) {
        this(name, false);
    }

    private VhdlType(String name, boolean isArrayType) {
        this.name = name;

    }

    public String getName() {
        return name;
    }

    /**
     * Answers from the static set only, so a constructor's isArrayType argument has no effect.
     */
    public boolean isArray() {
        return isArray.contains(this);
    }
}
