/*
 * Pairs each synthesis-report value with a regular expression and the capture group that holds it.
 * extractData applies every pattern to the whole report text and collects the groups in an
 * EnumMap, which iterates in declaration order. Every constant uses group 1 through the
 * one-argument constructor.
 */
package org.quatenia.SharedLibrary.Xilinx.Base;

import java.util.EnumMap;
import java.util.Map;

import org.quatenia.SharedLibrary.ParseUtils;

public enum SynthDataEnum {
    numLuts("Number of Slice LUTs:\\s+(\\d+)"),

    numFFs("Number of Slice Registers:\\s+(\\d+)"),

    maxFreq("Maximum Frequency:\\s+(\\d+.\\d+)"),

    msgErrors("Number of errors\\s+:\\s+(\\d+)"),

    msgWarnings("Number of warnings\\s+:\\s+(\\d+)"),

    msgInfos("Number of infos\\s+:\\s+(\\d+)"),

    timeCpu("=.+Total CPU time to Xst completion:\\s+(.+?)$");

    private final String regex;
    private final int groupNum;

    private SynthDataEnum(String regex) {
        this(regex, 1);
    }

    private SynthDataEnum(String regex, int groupNum) {
        this.regex = regex;
        this.groupNum = groupNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public String getRegex() {
        return regex;
    }

    public static Map<SynthDataEnum, String> extractData(String synthReportContents) {

        Map<SynthDataEnum, String> extractedData = new EnumMap<>(SynthDataEnum.class);

        for (SynthDataEnum key : SynthDataEnum.values()) {
            String result = ParseUtils.getRegexGroup(synthReportContents, key.getRegex(), key.getGroupNum());
            // A key is stored even when its pattern does not match, with whatever getRegexGroup
            // returns then, so the map always holds all seven keys.
            extractedData.put(key, result);
        }

        return extractedData;
    }

}
