/*
 * Pairs the synthesis results with the timing results of one run and prints them in order under
 * two headings.
 */
package org.quatenia.SharedLibrary.Xilinx.Base;

public class CombinedData {

    public final SynthData synthData;
    public final TimmingData timmingData;

    public CombinedData(SynthData synthData, TimmingData timmingData) {
        this.synthData = synthData;
        this.timmingData = timmingData;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("Syntesis Data:\n");
        // Both fields are dereferenced, so toString throws NullPointerException if either was
        // constructed as null.
        builder.append(synthData.toString());

        builder.append("Implementation Data:\n");
        builder.append(timmingData.toString());

        return builder.toString();
    }
}
