package org.quatenia.SharedLibrary.Xilinx.Base;

import java.io.File;

/**
 * An abstract Xilinx ISE program, holding a working folder and an XST
 * template.
 */
public abstract class IseProgram {

    protected final File workingFolder;
    protected final String templateXst;

    public IseProgram(String templateXst, File workingFolder) {
	this.templateXst = templateXst;
	this.workingFolder = workingFolder;
    }

    /**
     * Output is not silent unless setSilent is called.
     */
    public static final boolean DEFAULT_SILENT_VALUE = false;

    /**
     * This flag is static, so setSilent affects every program instance at once.
     */
    protected static boolean IS_SILENT = DEFAULT_SILENT_VALUE;

    public static void setSilent(boolean silent) {
	IS_SILENT = silent;
    }

}
