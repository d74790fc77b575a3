package org.quatenia.SharedLibrary.VhdlV2.Calc;

import org.quatenia.SharedLibrary.LoggingUtils;

public class VhdlOperatorUtils {
	/**
	 *    a & b                |   concatenation
	 *    a + b                |   addition
	 *    a - b                |   subtraction
	 *    a * b                |   product
	 *    a / b                |   quotient
	 *    a ** b               |   power
	 *    a mod b              |   modulus
	 *    a rem b              |   remainder
	 *    a = b                |   equality
	 *    a /= b               |   inequality
	 *    a > b                |   greater than
	 *    a >= b               |   greater than or equal to
	 *    a < b                |   less than
	 *    a <= b               |   less than or equal to
	 *    
	 *    a and b              |   logical and
	 *    a or b               |   logical or
	 *    a nand b             |   logical not and
	 *    a nor b              |   logical not or
	 *    a xor b              |   logical xor
	 *    a xnor b             |   logical xnor
	 */
	public static String getBinaryOp(VhdlOperator operator, String input1Name, String input2Name) {
		// A non-binary operator is only logged; the expression is still built.
		if(!OperatorProperties.isBinary(operator)) {
			LoggingUtils.getLogger().warning("Operator '" + operator + "' is not binary.");
		}
		
		return input1Name + " " + operator.getOperator() + " " + input2Name;
	}
	
	/**
	 *    + a                  |   identity
	 *    - a                  |   negation
	 *    abs a                |   absolute value
	 *    not a                |   logical complement
	 */
	public static String getUnaryOp(VhdlOperator operator, String inputName) {
		if(!OperatorProperties.isUnary(operator)) {
			LoggingUtils.getLogger().warning("Operator '" + operator + "' is not unary.");
		}
		
		return operator.getOperator() + " " + inputName;
	}
	
	/**
	 * Computes input2 - input1 in two's complement as input2 + (not input1) + 1.
	 */
	public static String getRsub(String input1Name, String input2Name) {
		return "(" + input2Name + " + (" + VhdlOperator.complement.getOperator() + " " + input1Name + ")) + 1";
	}
	
	public static String getCompToZeroSigned(VhdlOperator operator, String inputName, String size) {
		if(!OperatorProperties.isComparison(operator)) {
			LoggingUtils.getLogger().warning("Operator '" + operator + "' is not a comparison.");
			return null;
		}
		
		return inputName + " " + operator.getOperator() + " to_signed(0, " + size + ")";
	}
	
	/**
	 * Only the low five bits of input2 are used, so the amount is 0 to 31; e.g. a value of 33
	 * shifts by 1.
	 */
	public static String getShiftBy5bitAmount(VhdlOperator operator, String input1, String input2) {
		if(!OperatorProperties.isShift(operator)) {
			LoggingUtils.getLogger().warning("Operator '" + operator + "' is not a shift.");
			return null;
		}
		
		StringBuilder builder = new StringBuilder();
		Integer closingPar = null;
		
		// Logical shifts and rotations cast to unsigned and back, needing three closing
		// parentheses; arithmetic shifts act on signed directly and need one.
		switch(operator) {
			case sll:
				builder.append("signed(shift_left(unsigned(");
				closingPar = 3;
				break;
			case srl:
				builder.append("signed(shift_right(unsigned(");
				closingPar = 3;
				break;
			case sla:
				builder.append("shift_left(");
				closingPar = 1;
				break;
			case sra:
				builder.append("shift_right(");
				closingPar = 1;
				break;
			case rol:
				builder.append("signed(rotate_left(unsigned(");
				closingPar = 3;
				break;
			case ror:
				builder.append("signed(rotate_right(unsigned(");
				closingPar = 3;
				break;
			default:
				LoggingUtils.getLogger().warning("Case not defined: '" + operator + "'");
				return null; 	
		}
		
		builder.append(input1);
		// One parenthesis closes unsigned( before the amount argument; the rest close the shift
		// call and the outer signed( cast.
		if(closingPar == 3) {
			builder.append(")");
			closingPar--;
		}
		builder.append(", to_integer(").append(input2).append("(4 downto 0))");
		for(int i = 0; i < closingPar; i++)
			builder.append(")");
		
		return builder.toString();
	}
}
