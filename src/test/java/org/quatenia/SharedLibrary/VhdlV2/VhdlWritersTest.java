/*
 * Checks the VHDL written for entities and packages: the exact text of an entity, how sizes and
 * duplicate components are handled, and the one-file writer that puts packages first and each file
 * once. It also covers the writer that gives each entity and package its own .vhd file, the
 * test-bench writer, and template filling for a clock constraint. Most tests share the entity
 * fixture and compare written files with getVhdl output, so file writers are checked against the
 * in-memory text.
 */
package org.quatenia.SharedLibrary.VhdlV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quatenia.SharedLibrary.Template.TemplateUtils;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlPackage;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlTypes;
import org.quatenia.SharedLibrary.VhdlV2.Implementation.GeneralVhdlEntity;
import org.quatenia.SharedLibrary.VhdlV2.Interface.SignalMode;
import org.quatenia.SharedLibrary.VhdlV2.Lang.ArrayType;
import org.quatenia.SharedLibrary.VhdlV2.Lang.GenericName;
import org.quatenia.SharedLibrary.VhdlV2.Lang.VhdlType;
import org.quatenia.SharedLibrary.VhdlV2.Ports.GenericPort;
import org.quatenia.SharedLibrary.VhdlV2.Ports.NbitPort;
import org.quatenia.SharedLibrary.VhdlV2.Ports.OneBitPort;
import org.quatenia.SharedLibrary.VhdlV2.Ports.PortUtils;
import org.quatenia.SharedLibrary.VhdlV2.Writers.BenchTemplate;
import org.quatenia.SharedLibrary.VhdlV2.Writers.BenchWriter;
import org.quatenia.SharedLibrary.VhdlV2.Writers.OneFileWriter;
import org.quatenia.SharedLibrary.VhdlV2.Writers.SeparateFilesWriter;
import org.quatenia.SharedLibrary.Xilinx.Base.ClockTemplate;

public class VhdlWritersTest {

    private static final String LIBRARY = "library IEEE;\nuse IEEE.STD_LOGIC_1164.ALL;";
    private static final String SEPARATOR = "\n\n-------------------\n\n";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * A package stub whose VHDL is an empty declaration; its name drives both the "use
     * work.<name>.all;" line and the file name types.vhd.
     */
    private static VhdlPackage vhdlPackage(String name) {
        return new VhdlPackage() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getVhdl() {
                return "package " + name + " is\nend " + name + ";";
            }
        };
    }

    /**
     * Fixture with one generic, a clock, an input sized by the generic name and an output sized by
     * the number "4", which becomes signed(3 downto 0).
     */
    private static GeneralVhdlEntity entity(String name) {
        GeneralVhdlEntity entity = new GeneralVhdlEntity(name);
        entity.setLibrary(LIBRARY);
        entity.addAGeneric(GenericPort.integerGeneric(GenericName.size, 8));
        entity.addAPort(OneBitPort.clockPort());
        entity.addAPort(NbitPort.defaultInput(0, "SIZE", ArrayType.stdLogicVector));
        entity.addAPort(PortUtils.getOutputPort(VhdlType.signed, "result", "4"));
        entity.setArchImplementation("result <= signed(input0(3 downto 0));");
        return entity;
    }

    @Test
    public void entityText() {
        GeneralVhdlEntity top = entity("top");
        top.addAPackage(vhdlPackage("types"));
        GeneralVhdlEntity sub = new GeneralVhdlEntity("sub");
        sub.addAPort(OneBitPort.input("a"));
        top.addAComponent(sub);
        top.setArchDescription("signal s : std_logic;");

        // Expected layout: library text and one use line per package, then the entity with generic
        // and port lists indented three and six spaces and no semicolon after the last item. After
        // it comes the architecture with component declarations, the description, begin and the
        // implementation.
        assertEquals(LIBRARY + "\nuse work.types.all;\n\n\n"
                + "entity top is\n"
                + "   generic (\n      SIZE : integer:=8\n   );\n"
                + "   port (\n      clock : in std_logic;\n"
                + "      input0 : in std_logic_vector(SIZE-1 downto 0);\n"
                + "      result : out signed(3 downto 0)\n   );\n"
                + "end top;\n\n"
                + "architecture Behavioral of top is\n\n"
                + "component sub is\n   port (\n      a : in std_logic\n   );\nend component;\n\n"
                + "signal s : std_logic;\n"
                + "begin\n\nresult <= signed(input0(3 downto 0));\n\nend Behavioral;", top.getVhdl());
    }

    @Test
    public void entityRules() {
        // a size that is a generic name is left for VHDL, a number is computed
        assertEquals("std_logic_vector(SIZE-1 downto 0)", VhdlTypes.getType(VhdlType.stdLogicVector, "SIZE"));
        assertEquals("signed(7 downto 0)", VhdlTypes.getType(VhdlType.signed, "8"));
        assertTrue(VhdlType.signed.isArray());
        assertFalse(VhdlType.stdLogic.isArray());

        // the first component of a name is kept; no generic or port clause when there are none
        GeneralVhdlEntity top = new GeneralVhdlEntity("top");
        GeneralVhdlEntity first = new GeneralVhdlEntity("sub");
        top.addAComponent(first);
        // This sub has ports and differs from first, yet it is dropped; the == check proves the
        // stored object is first itself, not an equal copy.
        top.addAComponent(entity("sub"));
        assertEquals(1, top.getComponents().size());
        assertTrue(top.getComponents().get(0) == first);
        assertTrue(top.getVhdl().contains("entity top is\nend top;"));
        assertTrue(top.getVhdl().contains("component sub is\nend component;"));
        // A one-bit port is declared as name, mode and std_logic, with no range.
        assertEquals("clock : in std_logic", OneBitPort.oneBitPort("clock", SignalMode.in).getDeclaration());
    }

    @Test
    public void oneFileHasPackagesFirstAndEachFileOnce() throws Exception {
        VhdlPackage types = vhdlPackage("types");
        GeneralVhdlEntity top = entity("top");
        GeneralVhdlEntity sub = entity("sub");
        top.addAPackage(types);
        sub.addAPackage(types);
        top.addAComponent(sub);

        // Both entities use types, yet it appears once and ahead of every entity, followed by top
        // and then its component, with the separator only between files.
        String expected = types.getVhdl() + SEPARATOR + top.getVhdl() + SEPARATOR + sub.getVhdl();
        assertEquals(expected, new OneFileWriter().getVhdl(top));

        // The default file name is the top entity name with .vhd.
        new OneFileWriter().writeDefaultName(temp.getRoot(), top);
        assertEquals(expected, Files.readString(new File(temp.getRoot(), "top.vhd").toPath()));
        // no packages, no separator before the first entity
        assertEquals(entity("x").getVhdl(), new OneFileWriter().getVhdl(entity("x")));
    }

    @Test
    public void separateFiles() throws Exception {
        GeneralVhdlEntity top = entity("top");
        top.addAPackage(vhdlPackage("types"));
        top.addAComponent(entity("sub"));
        // The out folder does not exist before the write, so the writer must create it.
        File folder = new File(temp.getRoot(), "out");

        new SeparateFilesWriter().write(folder, top);

        assertEquals(top.getVhdl(), Files.readString(new File(folder, "top.vhd").toPath()));
        assertEquals(entity("sub").getVhdl(), Files.readString(new File(folder, "sub.vhd").toPath()));
        assertEquals("package types is\nend types;", Files.readString(new File(folder, "types.vhd").toPath()));
    }

    @Test
    public void testBench() throws Exception {
        GeneralVhdlEntity top = entity("top");
        String bench = new BenchWriter().getVhdl(top);

        // The bench entity is named bench_ plus the entity name and has no ports.
        assertTrue(bench.startsWith(LIBRARY + "\n\nentity bench_top is\nend bench_top;\n"));
        assertTrue(bench.contains("component top is\n"));
        assertTrue(bench.contains("constant SIZE : integer:=8;\nsignal clock : std_logic;\n"
                + "signal input0 : std_logic_vector(SIZE-1 downto 0);\nsignal result : signed(3 downto 0);\n"));
        assertTrue(bench.contains("uut: top port map (clock => clock, input0 => input0, result => result);"));
        // No percent sign left means every bench marker was replaced, either by a mapping or by a
        // default.
        assertTrue(!bench.contains("%"));

        new BenchWriter().write(temp.getRoot(), top);
        assertEquals(bench, Files.readString(new File(temp.getRoot(), "bench_top.vhd").toPath()));
    }

    @Test
    public void clockConstraint() {
        // With no mappings each marker takes its default: the clock name and 100 MHz.
        assertEquals("NET \"clock\" TNM_NET = \"clock\";\nTIMESPEC \"TS_clock\" = PERIOD \"clock\" 100 MHz HIGH 50%;\n",
                TemplateUtils.replace(ClockTemplate.class, new HashMap<>()));

        Map<Enum<?>, String> mappings = new HashMap<>();
        mappings.put(ClockTemplate.clockName, "clk");
        mappings.put(ClockTemplate.mhzValue, "250");
        assertTrue(TemplateUtils.replace(ClockTemplate.class, mappings).contains("PERIOD \"clk\" 250 MHz"));

        // a marker with neither a mapping nor a default stays
        mappings = new HashMap<>();
        // Only the entity name is mapped; %PORTMAP% has no default, so it stays in the text and a
        // warning is logged.
        mappings.put(BenchTemplate.benchEntityName, "bench_x");
        String bench = TemplateUtils.replace(BenchTemplate.class, mappings);
        assertTrue(bench.contains("entity bench_x is") && bench.contains("%PORTMAP%"));
    }
}
