/*
 * Builds VHDL statement lines as strings for equality and inequality tests, truncated
 * multiplication, sign extension from 8 or 16 bits, and one-bit right shifts. The public methods
 * forward to three private builders, which pick an operator or fill bit and join the signal names
 * around it. The size argument is pasted in as text inside expressions such as "size-1", so it can
 * be a number or a constant name. Each call returns a new list, except that getShift returns null
 * for a shift kind or output index it does not handle.
 */
package org.quatenia.SharedLibrary.VhdlV2.Calc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.quatenia.SharedLibrary.LoggingUtils;

public class MbVhdlOperatorUtils {
	public static List<String> getPatternEqual(String input1, String input2, String output, String size) {
		return getComparison(Comparison.equal, input1, input2, output, size);
	}

	public static List<String> getPatternNotEqual(String input1, String input2, String output, String size) {
		return getComparison(Comparison.notEqual, input1, input2, output, size);
	}

	public static List<String> getMul(String input1, String input2, String aux1, String output, String size) {
		List<String> vhdlLines = new ArrayList<>();

		StringBuilder line1 = new StringBuilder();
		line1.append(aux1).append(" <= ").append(input1).append(" * ").append(input2).append(";");
		vhdlLines.add(line1.toString());

		// Keeps only the low size bits of the product in aux1, so the output has width size and
		// aux1 must be wide enough for the full product.
		String line2 = output + " <= " + aux1 + "(" + size + "-1 downto 0);";
		vhdlLines.add(line2);

		return vhdlLines;
	}

	public static List<String> getSext16(String input, String output, String size) {
		return getSextX(16, input, output, size);
	}

	public static List<String> getSext8(String input, String output, String size) {
		return getSextX(8, input, output, size);
	}

	private static List<String> getSextX(Integer X, String input, String output, String size) {
		List<String> vhdlLines = new ArrayList<>();

		// For X=16, input a and output b this gives "b(15 downto 0) <= a(15 downto 0);", and the
		// generate loop then copies a(15), the sign bit, into b(16) through b(size-1).
		String line1 = output + "(" + (X - 1) + " downto 0) <= " + input + "(" + (X - 1) + " downto 0);";
		// The generate label is built from the output name, so the output must be a plain VHDL
		// identifier.
		String line2 = output + "_gen : for N in " + X + " to " + size + "-1 generate";
		String line3 = "   " + output + "(N) <= " + input + "(" + (X - 1) + ");";
		String line4 = "end generate " + output + "_gen;";

		vhdlLines.add(line1);
		vhdlLines.add(line2);
		vhdlLines.add(line3);
		vhdlLines.add(line4);

		return vhdlLines;
	}

	private enum Comparison {
		equal("="), notEqual("/=");

		private final String operator;

		Comparison(String operator) {
			this.operator = operator;
		}

		public String getOperator() {
			return operator;
		}
	};

	private static List<String> getComparison(Comparison comp, String input1, String input2, String output,
			String size) {

		List<String> vhdlLines = new ArrayList<>();

		String operator = comp.getOperator();

		// Clears the upper size-1 bits, so the result is size bits wide with the comparison
		// outcome only in bit 0.
		String vhdlLine1 = output + "(" + size + "-1 downto 1) <= to_signed(0, " + size + "-1);";
		String vhdlLine2 = output + "(0) <= to_std_logic(" + input1 + " " + operator + " " + input2 + ");";

		vhdlLines.add(vhdlLine1);
		vhdlLines.add(vhdlLine2);

		return vhdlLines;
	}

	private enum Shift {
		sra, src, srl
	};

	public static List<String> getSra(String input, String output, String size, Integer outputIndex) {
		return getShift(Shift.sra, Arrays.asList(input), output, size, outputIndex);
	}

	public static List<String> getSrc(String input1, String input2, String output, String size, Integer outputIndex) {
		return getShift(Shift.src, Arrays.asList(input1, input2), output, size, outputIndex);
	}

	public static List<String> getSrl(String input, String output, String size, Integer outputIndex) {
		return getShift(Shift.srl, Arrays.asList(input), output, size, outputIndex);
	}

	private static List<String> getShift(Shift shift, List<String> inputs, String output, String size,
			Integer outputIndex) {
		List<String> vhdlLines = new ArrayList<>();

		// Picks the bit that fills the vacated top position: sra repeats the input's top bit, src
		// takes the second input, and srl inserts '0'.
		String shiftBit = null;
		switch (shift) {
		case sra:
			shiftBit = inputs.get(0) + "(" + size + "-1)";
			break;
		case src:
			shiftBit = inputs.get(1);
			break;
		case srl:
			shiftBit = "'0'";
			break;
		// Not reached with the three current constants; if it is, the caller gets null.
		default:
			LoggingUtils.getLogger().warning("Case not defined: '" + shift + "'");
			return null;
		}

		// Index 0 builds the shifted value: with size 32 this is "out(32-1) <= fill;" and
		// "out(32-2 downto 0) <= in(32-1 downto 1);".
		if (outputIndex == 0) {
			String line1 = output + "(" + size + "-1) <= " + shiftBit + ";";
			String line2 = output + "(" + size + "-2 downto 0) <= " + inputs.get(0) + "(" + size + "-1 downto 1);";

			vhdlLines.add(line1);
			vhdlLines.add(line2);

			return vhdlLines;
		}

		// Index 1 builds the bit that was shifted out, which is the input's bit 0, so shiftBit is
		// not used here.
		if (outputIndex == 1) {
			String line1 = output + " <= " + inputs.get(0) + "(0);";

			vhdlLines.add(line1);

			return vhdlLines;
		}

		// Any index other than 0 or 1 gets null, so callers must check for it.
		LoggingUtils.getLogger().warning("Not defined for output index '" + outputIndex + "'.");
		return null;
	}
}
