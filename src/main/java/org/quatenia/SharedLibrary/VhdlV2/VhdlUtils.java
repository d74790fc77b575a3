/*
 * Walks an entity's generics and ports in the order of their name lists, looking each one up by
 * name. It turns them into the text a test bench needs: port names by number, an instantiation
 * port map, and constant and signal declarations. getPortMap and getBenchSignals both build on
 * getPorts, so their output follows declaration order.
 */
package org.quatenia.SharedLibrary.VhdlV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlEntity;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Generic;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;

/**
 * Helpers over the interface of an entity, in declaration order.
 */
public class VhdlUtils {

    public static List<Generic> getGenerics(VhdlEntity vhdlEntity) {
        List<Generic> generics = new ArrayList<>();
        for (String genericName : vhdlEntity.getGenericNames()) {
            generics.add(vhdlEntity.getGenerics().get(genericName));
        }
        return generics;
    }

    public static List<Port> getPorts(VhdlEntity vhdlEntity) {
        List<Port> ports = new ArrayList<>();
        for (String portName : vhdlEntity.getPortNames()) {
            ports.add(vhdlEntity.getPorts().get(portName));
        }
        return ports;
    }

    /**
     * Number 0 gives "input0".
     */
    public static String getInputName(Integer inputNumber) {
        return "input" + inputNumber;
    }

    public static String getOutputName(Integer outputNumber) {
        return "output" + outputNumber;
    }

    /**
     * With a null map, each port is connected to a signal of its own name.
     */
    public static String getPortMap(VhdlEntity vhdlEntity, String instanceName, Map<String, String> signals) {
        List<String> connections = new ArrayList<>();
        for (Port port : getPorts(vhdlEntity)) {
            // With a map, a port the map lacks is connected to the text "null". For ports clock,
            // input0 and result, instance uut and a null map, the result is "uut: top port map
            // (clock => clock, input0 => input0, result => result);".
            String signal = signals == null ? port.getName() : signals.get(port.getName());
            connections.add(port.getName() + " => " + signal);
        }

        return instanceName + ": " + vhdlEntity.getName() + " port map (" + String.join(", ", connections) + ");";
    }

    /**
     * A constant for each generic, so that sized port types resolve, then a signal for each port.
     */
    public static String getBenchSignals(VhdlEntity vhdlEntity) {
        StringBuilder builder = new StringBuilder();
        for (Generic generic : getGenerics(vhdlEntity)) {
            // Generics come first so that port types such as std_logic_vector(SIZE-1 downto 0)
            // refer to a constant that is already declared.
            builder.append("constant ").append(generic.getDeclaration()).append(";\n");
        }
        for (Port port : getPorts(vhdlEntity)) {
            builder.append("signal ").append(port.getName()).append(" : ").append(port.getSignalType()).append(";\n");
        }
        return builder.toString();
    }
}
