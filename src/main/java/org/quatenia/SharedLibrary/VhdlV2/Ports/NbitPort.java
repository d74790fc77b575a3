/*
 * Factories for multi-bit ports. Each one picks a direction and passes the name, size string and
 * array kind to one private builder, which stores the array kind's VhdlType on a new Port. The
 * default variants take their port names from VhdlUtils by number.
 */
package org.quatenia.SharedLibrary.VhdlV2.Ports;

import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;
import org.quatenia.SharedLibrary.VhdlV2.Interface.SignalMode;
import org.quatenia.SharedLibrary.VhdlV2.Lang.ArrayType;
import org.quatenia.SharedLibrary.VhdlV2.VhdlUtils;

public class NbitPort {

    /**
     * The size string is stored unchanged, and Port.getSignalType later renders it together with
     * the type.
     */
    private static Port nBitPort(String name, SignalMode mode, String size, ArrayType vectorType) {
        return new Port(name, mode, vectorType.getVhdlType(), size);
    }

    public static Port input(String name, String size, ArrayType vectorType) {
        return nBitPort(name, SignalMode.in, size, vectorType);
    }

    public static Port defaultInput(Integer inputNumber, String size, ArrayType vectorType) {
        String nameInput = VhdlUtils.getInputName(inputNumber);
        return input(nameInput, size, vectorType);
    }

    public static Port output(String name, String size, ArrayType vectorType) {
        return nBitPort(name, SignalMode.out, size, vectorType);
    }

    public static Port defaultOutput(Integer outputNumber, String size, ArrayType vectorType) {
        String nameOutput = VhdlUtils.getOutputName(outputNumber);
        return output(nameOutput, size, vectorType);
    }
}
