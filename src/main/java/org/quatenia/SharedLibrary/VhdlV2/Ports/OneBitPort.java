/*
 * Factories for scalar ports, built through the three-argument Port constructor so the size stays
 * null. All of them produce std_logic ports except booleanPort, which gives a bool port. Clock,
 * reset and write enable are fixed inputs named from PortName. The default input and output
 * variants name the port from VhdlUtils by number, then delegate to input or output.
 */
package org.quatenia.SharedLibrary.VhdlV2.Ports;

import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;
import org.quatenia.SharedLibrary.VhdlV2.Interface.SignalMode;
import org.quatenia.SharedLibrary.VhdlV2.Lang.PortName;
import org.quatenia.SharedLibrary.VhdlV2.Lang.VhdlType;
import org.quatenia.SharedLibrary.VhdlV2.VhdlUtils;

public class OneBitPort {

    public static Port oneBitPort(PortName name, SignalMode mode) {
        return new Port(name.getName(), mode, VhdlType.stdLogic);
    }

    public static Port oneBitPort(String name, SignalMode mode) {
        return new Port(name, mode, VhdlType.stdLogic);
    }

    public static Port booleanPort(String name, SignalMode mode) {
        return new Port(name, mode, VhdlType.bool);
    }

    public static Port clockPort() {
        return OneBitPort.oneBitPort(PortName.clock, SignalMode.in);
    }

    public static Port resetPort() {
        return OneBitPort.oneBitPort(PortName.reset, SignalMode.in);
    }

    public static Port writeEnablePort() {
        return OneBitPort.oneBitPort(PortName.writeEnable, SignalMode.in);
    }

    /**
     * The number is turned into a name through VhdlUtils, and input then makes a std_logic in port
     * with that name.
     */
    public static Port defaultInput(Integer number) {
        return OneBitPort.input(VhdlUtils.getInputName(number));
    }

    public static Port input(String inputName) {
        return OneBitPort.oneBitPort(inputName, SignalMode.in);
    }

    public static Port defaultOutput(Integer number) {
        return OneBitPort.output(VhdlUtils.getOutputName(number));
    }

    public static Port output(String outputName) {
        return OneBitPort.oneBitPort(outputName, SignalMode.out);
    }

}
