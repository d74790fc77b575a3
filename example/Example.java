/*
 * Builds a registered entity with one integer generic, a clock, and an input and output whose
 * width is that generic. It writes the entity's VHDL and a test bench into the folder given first.
 * It then loads the Java file given second into a Spoon model and prints the converted node tree.
 * The two parts share only the argument array.
 */
import java.io.File;

import org.quatenia.SharedLibrary.VhdlV2.Implementation.GeneralVhdlEntity;
import org.quatenia.SharedLibrary.VhdlV2.Lang.ArrayType;
import org.quatenia.SharedLibrary.VhdlV2.Lang.GenericName;
import org.quatenia.SharedLibrary.VhdlV2.Ports.GenericPort;
import org.quatenia.SharedLibrary.VhdlV2.Ports.NbitPort;
import org.quatenia.SharedLibrary.VhdlV2.Ports.OneBitPort;
import org.quatenia.SharedLibrary.VhdlV2.Writers.BenchWriter;
import org.quatenia.SharedLibrary.VhdlV2.Writers.SeparateFilesWriter;

import pt.up.fe.specs.spoon.parser.SpoonConverter;
import spoon.Launcher;

/**
 * A caller of both parts: writes a registered entity and its test bench into a folder, then prints
 * the node tree of a Java file.
 *
 * Usage: Example <output folder> <Java file>
 */
public class Example {

    public static void main(String[] args) {
        // Both arguments are required; with fewer than two this throws
        // ArrayIndexOutOfBoundsException, and for the second argument that happens only after the
        // VHDL files are written.
        File folder = new File(args[0]);

        GeneralVhdlEntity register = new GeneralVhdlEntity("register_n");
        register.setLibrary("library IEEE;\nuse IEEE.STD_LOGIC_1164.ALL;");
        register.addAGeneric(GenericPort.integerGeneric(GenericName.size, 8));
        register.addAPort(OneBitPort.clockPort());
        register.addAPort(NbitPort.defaultInput(0, GenericName.size.getName(), ArrayType.stdLogicVector));
        register.addAPort(NbitPort.defaultOutput(0, GenericName.size.getName(), ArrayType.stdLogicVector));
        register.setArchImplementation("output0 <= input0 when rising_edge(clock);");

        new SeparateFilesWriter().write(folder, register);
        new BenchWriter().write(folder, register);
        System.out.println("Wrote register_n.vhd and bench_register_n.vhd in " + folder);

        Launcher launcher = new Launcher();
        launcher.addInputResource(args[1]);
        // Lets Spoon build the model even when types the file refers to cannot be resolved.
        launcher.getEnvironment().setNoClasspath(true);
        launcher.buildModel();

        SpoonConverter converter = new SpoonConverter();
        converter.scan(launcher.getFactory().Package().getRootPackage());
        // Prints the whole tree, one node a line, indented by depth.
        System.out.print(converter.getRoot());
    }
}
