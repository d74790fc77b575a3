/*
 * Wraps the synthesis results of a run in a single final field.
 */
package org.quatenia.SharedLibrary.Xilinx;

import org.quatenia.SharedLibrary.Xilinx.Base.SynthData;

public class XilinxData {

    public final SynthData synthData;

    public XilinxData(SynthData synthData) {
	this.synthData = synthData;
    }

}
