/*
 * Joins a VhdlFile and every file reachable through getVhdlFiles into one VHDL text, with all
 * packages before all entities and a dashed divider between pieces. getVhdl resets the shared
 * builders, flags and name set, then walks the tree depth first, so one instance can be reused for
 * successive calls. Overlapping calls on one instance would share those fields. Files are
 * de-duplicated by name, so a file reached twice, or through a cycle, appears once.
 */
package org.quatenia.SharedLibrary.VhdlV2.Writers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.quatenia.SharedLibrary.IoUtils;
import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlFile;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlFileType;

public class OneFileWriter {

    public void writeDefaultName(File outputFolder, VhdlFile vhdlFile) {
	File outputFile = new File(outputFolder, vhdlFile.getName() + ".vhd");
	write(outputFile, vhdlFile);
    }

    public String getVhdl(VhdlFile vhdlFile) {
	writtenEntities = new HashSet<>();

	this.firstPackage = true;
	this.packages = new StringBuilder();

	this.firstEntity = true;
	this.entities = new StringBuilder();

	recursiveWriteOneFile(vhdlFile);

	StringBuilder builder = new StringBuilder();
	builder.append(packages.toString());

	// The divider between the package and entity sections appears only when at least one package
	// was written.
	if (packages.length() > 0) {
	    builder.append("\n\n-------------------\n\n");
	}

	builder.append(entities.toString());

	return builder.toString();
    }

    public void write(File outputFile, VhdlFile vhdlFile) {

	IoUtils.write(outputFile, getVhdl(vhdlFile));
    }

    private void recursiveWriteOneFile(VhdlFile vhdlFile) {

	// The name check comes before the type switch, so a package and an entity with the same name
	// keep only whichever is reached first.
	if (writtenEntities.contains(vhdlFile.getName())) {
	    return;
	}
	writtenEntities.add(vhdlFile.getName());

	VhdlFileType type = vhdlFile.getType();

	switch (type) {
	case entity:
	    appendEntity(vhdlFile);
	    break;
	case packag:
	    appendPackage(vhdlFile);
	    break;
	// Any other type is logged and adds no text, but its children are still walked below.
	default:
	    LoggingUtils.getLogger().warning("Case not defined: '" + type + "'");
	}

	if (vhdlFile.getVhdlFiles() != null) {
	    for (VhdlFile auxFile : vhdlFile.getVhdlFiles()) {
		recursiveWriteOneFile(auxFile);
	    }
	}
    }

    private Set<String> writtenEntities;

    private void appendEntity(VhdlFile vhdlFile) {
	// The first entity gets no leading divider, so dividers sit only between entities.
	if (this.firstEntity) {
	    this.firstEntity = false;
	} else {
	    entities.append("\n\n-------------------\n\n");
	}

	entities.append(vhdlFile.getVhdl());
    }

    private boolean firstPackage;
    private boolean firstEntity;

    private StringBuilder packages;
    private StringBuilder entities;

    private void appendPackage(VhdlFile vhdlFile) {

	if (this.firstPackage) {
	    this.firstPackage = false;
	} else {
	    packages.append("\n\n-------------------\n\n");
	}

	packages.append(vhdlFile.getVhdl());
    }

}
