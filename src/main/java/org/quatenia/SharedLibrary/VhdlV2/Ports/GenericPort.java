/*
 * Builds integer generics whose type text carries a default; for example, name BITWIDTH and 8 give
 * the type integer:=8 and the declaration BITWIDTH : integer:=8.
 */
package org.quatenia.SharedLibrary.VhdlV2.Ports;

import org.quatenia.SharedLibrary.VhdlV2.Interface.Generic;
import org.quatenia.SharedLibrary.VhdlV2.Lang.GenericName;

public class GenericPort {

    public static Generic integerGeneric(GenericName name, int defaultValue) {
        return integerGeneric(name.getName(), defaultValue);
    }

    public static Generic integerGeneric(String name, int defaultValue) {

        String type = "integer:=" + defaultValue;
        return new Generic(name, type);
    }

}
