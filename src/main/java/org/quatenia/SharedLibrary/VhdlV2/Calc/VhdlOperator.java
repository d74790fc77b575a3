/*
 * Pairs each VHDL operator with the symbol it is written with. Symbols are not unique: addition
 * and unary_plus share "+", and subtraction and unary_minus share "-", so a symbol cannot be
 * mapped back to one constant.
 */
package org.quatenia.SharedLibrary.VhdlV2.Calc;

/**
 * VHDL operators, each with its symbol.
 */
public enum VhdlOperator {
	concatenation("&"),
	addition("+"),
	subtraction("-"),
	product("*"),
	quotient("/"),
	power("**"),
	modulus("mod"),
	remainder("rem"),

	equal("="),
	notEqual("/="),
	greater(">"),
	greaterOrEqual(">="),
	less("<"),
	lessOrEqual("<="),

	and("and"),
	or("or"),
	nand("nand"),
	nor("nor"),
	xor("xor"),
	xnor("xnor"),

	unary_plus("+"),
	unary_minus("-"),
	abs("abs"),
	complement("not"),

	sll("sll"),
	srl("srl"),
	sla("sla"),
	sra("sra"),
	rol("rol"),
	ror("ror");

	private final String operator;

	VhdlOperator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}
}
