/*
 * Lists the files of the Xilinx ISE flow and builds each file's name from a top module name, using
 * the constant's own name as the extension unless one is given.
 */
package org.quatenia.SharedLibrary.Xilinx;

public enum XilinxFile {

	xst,

	synthResults("syr"),

	project("prj"),

	lso,

	ngc,

	ngd,

	ucf,

	ncdMap("ncd"),

	ncdPar("ncd"),

	pcf,

	twr;


	private XilinxFile() {
		this.extension = name();
	}

	private XilinxFile(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

	/**
	 * @param topModuleName
	 * @return a proper filename with the correct Xilinx extension ending
	 */
	public String getFilename(String topModuleName) {
		// ncdMap and ncdPar share the "ncd" extension, so the map output gets a "_map" suffix to
		// keep top_map.ncd apart from top.ncd.
		if (this == XilinxFile.ncdMap) {
			return topModuleName + "_map." + getExtension();
		}

		return topModuleName + "." + getExtension();
	}

	private final String extension;
}
