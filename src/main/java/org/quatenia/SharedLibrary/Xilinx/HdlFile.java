/*
 * Tells VHDL and Verilog sources apart by file extension and gives the prefix each language takes
 * in a project file.
 */
package org.quatenia.SharedLibrary.Xilinx;

import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.ParseUtils;

public enum HdlFile {
    vhdl("vhd", "vhdl"), verilog("v", "verilog");

    private final String extension;
    private final String prjFilePrefix;

    public static HdlFile getType(String hdlFilename) {
	String extension = ParseUtils.getExtension(hdlFilename);

	if (extension == null) {
	    LoggingUtils.getLogger().warning("Could not get extension.");
	    return null;
	}

	// equals is case-sensitive, so an extension such as "VHD" or "vhdl" is not recognised and ends
	// in the warning and null below.
	if (extension.equals(vhdl.getExtension())) {
	    return vhdl;
	}

	if (extension.equals(verilog.getExtension())) {
	    return verilog;
	}

	LoggingUtils.getLogger().warning("Type not defined for extension '" + extension + "'.");

	return null;
    }

    private HdlFile(String extension, String prjFilePrefix) {
	this.extension = extension;
	this.prjFilePrefix = prjFilePrefix;
    }

    public String getExtension() {
	return extension;
    }

    public String getPrjFilePrefix() {
	return prjFilePrefix;
    }

}
