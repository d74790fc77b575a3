/*
 * Sorts VhdlOperator constants into unary, comparison and shift groups, each stored in a static
 * EnumSet that is filled once when the class loads. The is* methods only test whether a constant
 * belongs to one of these sets. Binary means not unary, so every operator outside the four unary
 * ones counts as binary, including comparisons and shifts.
 */
package org.quatenia.SharedLibrary.VhdlV2.Calc;

import java.util.EnumSet;
import java.util.Set;

public class OperatorProperties {
	public static boolean isUnary(VhdlOperator operator) {
		return unaryOperators.contains(operator);
	}
	
	public static boolean isBinary(VhdlOperator operator) {
		return ! unaryOperators.contains(operator);
	}
	
	public static boolean isComparison(VhdlOperator operator) {
		return comparators.contains(operator);
	}
	
	public static boolean isShift(VhdlOperator operator) {
		return shifters.contains(operator);
	}
	
	/**
	 * These sets are public and can still be changed, because final only fixes the reference;
	 * adding or removing members changes the results of the is* methods.
	 */
	public final static Set<VhdlOperator> unaryOperators;
	static {
		unaryOperators = EnumSet.noneOf(VhdlOperator.class);
		unaryOperators.add(VhdlOperator.abs);
		unaryOperators.add(VhdlOperator.complement);
		unaryOperators.add(VhdlOperator.unary_plus);
		unaryOperators.add(VhdlOperator.unary_minus);
	}
	
	public final static Set<VhdlOperator> comparators;
	static {
		comparators = EnumSet.noneOf(VhdlOperator.class);
		comparators.add(VhdlOperator.equal);
		comparators.add(VhdlOperator.notEqual);
		comparators.add(VhdlOperator.greater);
		comparators.add(VhdlOperator.greaterOrEqual);
		comparators.add(VhdlOperator.less);
		comparators.add(VhdlOperator.lessOrEqual);
	}
	
	/**
	 * A rotate counts as a shift here, so isShift is true for rol and ror as well.
	 */
	public final static Set<VhdlOperator> shifters;
	static {
		shifters = EnumSet.noneOf(VhdlOperator.class);
		shifters.add(VhdlOperator.srl);
		shifters.add(VhdlOperator.sra);
		shifters.add(VhdlOperator.sll);
		shifters.add(VhdlOperator.sla);
		shifters.add(VhdlOperator.rol);
		shifters.add(VhdlOperator.ror);
	}
}
