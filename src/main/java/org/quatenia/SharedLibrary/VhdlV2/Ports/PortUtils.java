/*
 * Chooses a port factory from a VhdlType and a direction. Bool and stdLogic go to OneBitPort,
 * while signed and stdLogicVector go to NbitPort with the matching ArrayType and the given size.
 * For the scalar types the size argument is ignored.
 */
package org.quatenia.SharedLibrary.VhdlV2.Ports;

import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;
import org.quatenia.SharedLibrary.VhdlV2.Interface.SignalMode;
import org.quatenia.SharedLibrary.VhdlV2.Lang.ArrayType;
import org.quatenia.SharedLibrary.VhdlV2.Lang.VhdlType;

public class PortUtils {

    public static Port getInputPort(VhdlType type, String portName, String size) {
        switch (type) {
        case bool:
            return OneBitPort.booleanPort(portName, SignalMode.in);
        case signed:
            return NbitPort.input(portName, size, ArrayType.signed);
        case stdLogic:
            return OneBitPort.input(portName);
        case stdLogicVector:
            return NbitPort.input(portName, size, ArrayType.stdLogicVector);
        default:
            // Any constant added to VhdlType without a case here lands in default, logs a warning
            // and then falls through to return null, so callers must handle null.
            LoggingUtils.getLogger().warning("Case not defined: '" + type + "'");
        }

        return null;
    }

    public static Port getOutputPort(VhdlType type, String portName, String size) {
        switch (type) {
        case bool:
            return OneBitPort.booleanPort(portName, SignalMode.out);
        case signed:
            return NbitPort.output(portName, size, ArrayType.signed);
        case stdLogic:
            return OneBitPort.output(portName);
        case stdLogicVector:
            return NbitPort.output(portName, size, ArrayType.stdLogicVector);
        default:
            // Same fallback as the input case: a warning is logged, then null is returned.
            LoggingUtils.getLogger().warning("Case not defined: '" + type + "'");
        }

        return null;
    }

}
