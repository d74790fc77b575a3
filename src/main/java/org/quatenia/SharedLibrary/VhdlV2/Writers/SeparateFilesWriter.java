/*
 * Writes a VhdlFile and every file reachable through getVhdlFiles as separate name.vhd files in
 * one folder, depth first, with each parent written before its children. The name set is reset on
 * each write call, so each name is written once per call, and a cycle stops when it returns to a
 * written name.
 */
package org.quatenia.SharedLibrary.VhdlV2.Writers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.quatenia.SharedLibrary.IoUtils;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlFile;

public class SeparateFilesWriter {

    public void write(File folder, VhdlFile vhdlFile) {

	writtenFiles = new HashSet<>();
	recursiveWriteSeparate(folder, vhdlFile);
    }

    private void recursiveWriteSeparate(File folder, VhdlFile vhdlFile) {

	if (writtenFiles.contains(vhdlFile.getName())) {
	    return;
	}
	writtenFiles.add(vhdlFile.getName());

	File file = new File(folder, vhdlFile.getName() + ".vhd");

	IoUtils.write(file, vhdlFile.getVhdl());

	if (vhdlFile.getVhdlFiles() != null) {
	    for (VhdlFile auxFile : vhdlFile.getVhdlFiles()) {
		recursiveWriteSeparate(folder, auxFile);
	    }
	}
    }

    private Set<String> writtenFiles;

}
