/*
 * Checks that synthesis and timing reports are read into numbers. Each field is matched on its
 * own, so a missing label leaves only that field null. It also checks the combined text summary
 * and the file names and HDL types derived from names.
 */
package org.quatenia.SharedLibrary.Xilinx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.quatenia.SharedLibrary.Xilinx.Base.CombinedData;
import org.quatenia.SharedLibrary.Xilinx.Base.SynthData;
import org.quatenia.SharedLibrary.Xilinx.Base.TimmingData;

public class XilinxReportsTest {

    /**
     * A short synthesis report holding the lines the reader uses: slice registers and LUTs,
     * maximum frequency, CPU time and message counts.
     */
    private static final String SYR = String.join("\n",
            "=========================================================================",
            "*                          Design Summary                               *",
            "=========================================================================",
            "Slice Logic Utilization:",
            " Number of Slice Registers:              35  out of  54576     0%",
            " Number of Slice LUTs:                   62  out of  27288     0%",
            "Timing Summary:",
            "   Minimum period: 3.842ns (Maximum Frequency: 260.281MHz)",
            "=========================================================================",
            "",
            "Total REAL time to Xst completion: 5.00 secs",
            "Total CPU time to Xst completion: 4.87 secs",
            "",
            "Total memory usage is 404608 kilobytes",
            "",
            "Number of errors   :    0 (   0 filtered)",
            "Number of warnings :    2 (   0 filtered)",
            "Number of infos    :    1 (   0 filtered)",
            "");

    private static final String TWR = String.join("\n",
            "Timing constraint: TS_clock = PERIOD TIMEGRP \"clock\" 100 MHz HIGH 50%;",
            " 120 paths analyzed, 40 endpoints analyzed, 0 failing endpoints",
            "All constraints were met.",
            "Design statistics:",
            "   Minimum period:   3.911ns{1}   (Maximum frequency: 255.689MHz)",
            "");

    @Test
    public void synthesisReport() {
        SynthData data = SynthData.extractData(SYR);

        assertEquals(Integer.valueOf(62), data.numLuts);
        // Flip-flops are counted from the Slice Registers line, 35, not from the LUT line.
        assertEquals(Integer.valueOf(35), data.numFFs);
        assertEquals(260.281, data.maxFreq, 1e-9);
        assertEquals(Integer.valueOf(0), data.msgErrors);
        assertEquals(Integer.valueOf(2), data.msgWarnings);
        assertEquals(Integer.valueOf(1), data.msgInfos);
        // CPU time is kept as text with its unit, not as a number.
        assertEquals("4.87 secs", data.cpuTime);
    }

    @Test
    public void synthesisReportWithValuesMissing() {
        // Renaming two labels and blanking the LUT line removes three values, while the register
        // count still parses.
        SynthData data = SynthData.extractData(SYR.replace("Maximum Frequency", "Max").replace("Total CPU", "CPU")
                .replaceAll("Number of Slice LUTs.*", ""));

        assertNull(data.maxFreq);
        assertNull(data.cpuTime);
        assertNull(data.numLuts);
        assertEquals(Integer.valueOf(35), data.numFFs);
    }

    @Test
    public void timingReport() {
        TimmingData timming = TimmingData.extractData(TWR);

        assertTrue(timming.metAllConstraints);
        // The constraint frequency, 100, comes from the TS_clock line; the maximum, 255.689, is
        // read past the {1} after the period.
        assertEquals(100.0, timming.ucfFrequency, 1e-9);
        assertEquals(255.689, timming.maximumFrequency, 1e-9);
        // Any text other than "All constraints were met." gives false.
        assertFalse(TimmingData.extractData(TWR.replace("All constraints were met.", "1 constraint not met."))
                .metAllConstraints);

        // Frequencies print as stored, so a whole constraint frequency shows as 100.0.
        assertEquals("Syntesis Data:\nLUTs:62\nFFs:35\nMax freq. (MHz):260.281\n"
                + "Implementation Data:\nMet All Constraints:true\nUCF frequency (MHz):100.0\n"
                + "Maximum frequency (MHz):255.689\n",
                new CombinedData(SynthData.extractData(SYR), timming).toString());
    }

    @Test
    public void timingReportWithValuesMissing() {
        TimmingData timming = TimmingData.extractData(TWR.replace("Maximum frequency", "Max"));
        assertEquals(100.0, timming.ucfFrequency, 1e-9);
        assertNull(timming.maximumFrequency);
        // The constraint must be named TS_clock; with another name the frequency is null.
        assertNull(TimmingData.extractData(TWR.replace("TS_clock", "TS_clk")).ucfFrequency);
    }

    @Test
    public void toolFileNames() {
        // Each tool file name is the base name plus a suffix fixed by the constant.
        assertEquals("top.syr", XilinxFile.synthResults.getFilename("top"));
        assertEquals("top.xst", XilinxFile.xst.getFilename("top"));
        assertEquals("top_map.ncd", XilinxFile.ncdMap.getFilename("top"));
        assertEquals("top.ncd", XilinxFile.ncdPar.getFilename("top"));

        assertEquals(HdlFile.vhdl, HdlFile.getType("adder.vhd"));
        // The type comes from the text after the last dot, so lib.v1.v is Verilog.
        assertEquals(HdlFile.verilog, HdlFile.getType("lib.v1.v"));
        // Extensions match case-sensitively, and a name without a dot has no type.
        assertNull(HdlFile.getType("adder.VHD"));
        assertNull(HdlFile.getType("Makefile"));
    }
}
