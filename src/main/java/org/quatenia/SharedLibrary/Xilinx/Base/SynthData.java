/*
 * Holds figures read from an XST synthesis report: LUT and flip-flop counts, maximum frequency,
 * message counts and CPU time. extractData runs the SynthDataEnum patterns over the report text
 * and converts each captured string through ParseUtils. Only maxFreq is converted here, and it is
 * left null when its pattern found nothing.
 */
package org.quatenia.SharedLibrary.Xilinx.Base;

import java.util.Map;

import org.quatenia.SharedLibrary.ParseUtils;

public class SynthData {

	public static SynthData extractData(String synthReportContents) {
		Map<SynthDataEnum, String> data = SynthDataEnum
				.extractData(synthReportContents);

		Integer numLuts = ParseUtils.parseInteger(data
				.get(SynthDataEnum.numLuts));

		Integer numFFs = ParseUtils.parseInteger(data.get(SynthDataEnum.numFFs));

		Double maxFreq = null;
		String maxFreqString = data.get(SynthDataEnum.maxFreq);
		if (maxFreqString != null) {
			// For a report line "Maximum Frequency: 245.123MHz", the captured group is "245.123",
			// giving 245.123; text that Double.valueOf cannot parse throws NumberFormatException.
			maxFreq = Double.valueOf(maxFreqString);
		}

		Integer msgErrors = ParseUtils.parseInteger(data
				.get(SynthDataEnum.msgErrors));

		Integer msgWarnings = ParseUtils.parseInteger(data
				.get(SynthDataEnum.msgWarnings));

		Integer msgInfos = ParseUtils.parseInteger(data
				.get(SynthDataEnum.msgInfos));

		// CPU time is kept as the raw matched text and is not parsed.
		String cpuTime = data.get(SynthDataEnum.timeCpu);

		return new SynthData(numLuts, numFFs, maxFreq, msgErrors, msgWarnings,
				msgInfos, cpuTime);
	}

	public final Integer numLuts;

	public final Integer numFFs;

	public final Double maxFreq;

	public final Integer msgErrors;

	public final Integer msgWarnings;

	public final Integer msgInfos;

	public final String cpuTime;

	public SynthData(Integer numLuts, Integer numFFs, Double maxFreq,
			Integer msgErrors, Integer msgWarnings, Integer msgInfos,
			String cpuTime) {
		super();
		this.numLuts = numLuts;
		this.numFFs = numFFs;
		this.maxFreq = maxFreq;
		this.msgErrors = msgErrors;
		this.msgWarnings = msgWarnings;
		this.msgInfos = msgInfos;
		this.cpuTime = cpuTime;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();

		// Only LUTs, FFs and maximum frequency are printed; the message counts and CPU time are
		// left out, and a null field prints as "null".
		builder.append("LUTs:").append(numLuts).append("\n");
		builder.append("FFs:").append(numFFs).append("\n");
		builder.append("Max freq. (MHz):").append(maxFreq).append("\n");

		return builder.toString();
	}

}
