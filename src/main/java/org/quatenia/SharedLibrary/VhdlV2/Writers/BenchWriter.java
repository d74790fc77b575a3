/*
 * Builds a VHDL test bench for one entity by filling the BenchTemplate markers and can write the
 * result to disk. The markers take the entity's library header, a component declaration, the bench
 * signals, a port map for an instance labelled "uut" and the entity's stimulus text. getVhdl and
 * write both take the entity name from getBenchEntityName, so the file name and the bench entity
 * name always agree.
 */
package org.quatenia.SharedLibrary.VhdlV2.Writers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.quatenia.SharedLibrary.IoUtils;
import org.quatenia.SharedLibrary.Template.TemplateUtils;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlEntity;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlGeneration;
import org.quatenia.SharedLibrary.VhdlV2.VhdlUtils;

public class BenchWriter {

    public String getVhdl(VhdlEntity vhdlFile) {
	String benchEntityName = getBenchEntityName(vhdlFile);

	String libraryHeader = vhdlFile.getLibrary();
	String uutComponentDeclaration = VhdlGeneration.getComponentDeclaration(vhdlFile);
	String uutPortMap = VhdlUtils.getPortMap(vhdlFile, "uut", null);
	String uutSignals = VhdlUtils.getBenchSignals(vhdlFile);
	String uutStimulus = vhdlFile.getBenchStymulus();

	// Each of the six BenchTemplate constants gets an entry here, so a marker added to the enum
	// also needs a put here.
	Map<Enum<?>, String> mappings = new HashMap<>();
	mappings.put(BenchTemplate.libraryHeader, libraryHeader);
	mappings.put(BenchTemplate.benchEntityName, benchEntityName);
	mappings.put(BenchTemplate.uutComponentDeclaration, uutComponentDeclaration);
	mappings.put(BenchTemplate.uutPortmap, uutPortMap);
	mappings.put(BenchTemplate.uutSignals, uutSignals);
	mappings.put(BenchTemplate.uutStymulus, uutStimulus);

	return TemplateUtils.replace(BenchTemplate.class, mappings);
    }

    public void write(File outputFolder, VhdlEntity vhdlFile) {
	// For an entity named adder, this writes bench_adder.vhd into outputFolder.
	String filename = getBenchEntityName(vhdlFile) + ".vhd";
	File file = new File(outputFolder, filename);

	IoUtils.write(file, getVhdl(vhdlFile));
    }

    private static String getBenchEntityName(VhdlEntity vhdlFile) {
	return "bench_" + vhdlFile.getName();
    }

}
