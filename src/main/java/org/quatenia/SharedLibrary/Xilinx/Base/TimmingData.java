/*
 * Holds what is read from a timing report: whether all constraints were met, the clock frequency
 * requested by the UCF period constraint and the reported maximum frequency. extractData settles
 * the first with a plain substring search and the two frequencies with regular expressions,
 * converting each match to a Double.
 */
package org.quatenia.SharedLibrary.Xilinx.Base;

import org.quatenia.SharedLibrary.ParseUtils;

public class TimmingData {
    private static final String STRING_MET_ALL_CONSTRAINTS = "All constraints were met.";

    private static final String SYNTH_UCF_FREQ_REGEX = "Timing constraint: TS_clock = PERIOD TIMEGRP \"\\w+\" (\\d+(.\\d+)?) MHz HIGH 50%;";
    private static final String SYNTH_MAX_FREQ_REGEX = "Maximum frequency:\\s+(\\d+.\\d+)";

    private static final int SYNTH_MAX_FREQ_GROUP = 1;

    public static TimmingData extractData(String twrContents) {
        // The search is exact and case-sensitive, so a report that words this sentence differently
        // yields false.
        boolean metAllConstraints = twrContents.contains(STRING_MET_ALL_CONSTRAINTS);

        // For `Timing constraint: TS_clock = PERIOD TIMEGRP "clock" 100 MHz HIGH 50%;`, group 1 is
        // "100". A value such as 125.5 is also captured whole, through the optional inner group.
        // Only a constraint named TS_clock matches.
        String ucfFreqString = ParseUtils.getRegexGroup(twrContents, SYNTH_UCF_FREQ_REGEX, 1);
        String maxFreqString = ParseUtils.getRegexGroup(twrContents, SYNTH_MAX_FREQ_REGEX, SYNTH_MAX_FREQ_GROUP);

        // As in SynthData, a frequency that is absent from the report is null.
        Double ucfFreq = ucfFreqString == null ? null : Double.valueOf(ucfFreqString);
        Double maxFreq = maxFreqString == null ? null : Double.valueOf(maxFreqString);

        return new TimmingData(metAllConstraints, ucfFreq, maxFreq);
    }

    /**
     * The clock frequency that was read from the UCF file.
     */
    public final Double ucfFrequency;

    /**
     * The maximum frequency in MHz
     */
    public final Double maximumFrequency;

    /**
     * True if all timming constraints were met.
     */
    public final boolean metAllConstraints;

    public TimmingData(boolean metAllConstraints, Double ucfFrequency, Double maximumFrequency) {
        this.metAllConstraints = metAllConstraints;
        this.ucfFrequency = ucfFrequency;
        this.maximumFrequency = maximumFrequency;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("Met All Constraints:").append(metAllConstraints).append("\n");
        builder.append("UCF frequency (MHz):").append(ucfFrequency).append("\n");
        builder.append("Maximum frequency (MHz):").append(maximumFrequency).append("\n");

        return builder.toString();
    }

}
