/*
 * Checks the VHDL text built for operators: plain unary and binary expressions, comparisons and
 * shifts, and the operator classes that decide whether a builder answers null. It also checks
 * multi-line instruction patterns, whose width is passed as text and left as arithmetic for VHDL.
 */
package org.quatenia.SharedLibrary.VhdlV2.Calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class OperatorUtilsTest {

    @Test
    public void operatorExpressions() {
        assertEquals("a + b", VhdlOperatorUtils.getBinaryOp(VhdlOperator.addition, "a", "b"));
        assertEquals("a xnor b", VhdlOperatorUtils.getBinaryOp(VhdlOperator.xnor, "a", "b"));
        assertEquals("a /= b", VhdlOperatorUtils.getBinaryOp(VhdlOperator.notEqual, "a", "b"));
        assertEquals("abs a", VhdlOperatorUtils.getUnaryOp(VhdlOperator.abs, "a"));
        // Reverse subtraction: b plus the complement of a plus one is b minus a in two's
        // complement.
        assertEquals("(b + (not a)) + 1", VhdlOperatorUtils.getRsub("a", "b"));
        assertEquals("a >= to_signed(0, 32)", VhdlOperatorUtils.getCompToZeroSigned(VhdlOperator.greaterOrEqual, "a", "32"));
        // Only the low five bits of b count, so the amount is 0 to 31; sll goes through unsigned
        // and back to signed, while sra shifts the value directly.
        assertEquals("signed(shift_left(unsigned(a), to_integer(b(4 downto 0))))",
                VhdlOperatorUtils.getShiftBy5bitAmount(VhdlOperator.sll, "a", "b"));
        assertEquals("shift_right(a, to_integer(b(4 downto 0)))",
                VhdlOperatorUtils.getShiftBy5bitAmount(VhdlOperator.sra, "a", "b"));
    }

    @Test
    public void operatorClasses() {
        assertTrue(OperatorProperties.isUnary(VhdlOperator.complement));
        assertTrue(OperatorProperties.isBinary(VhdlOperator.concatenation));
        assertFalse(OperatorProperties.isBinary(VhdlOperator.unary_minus));
        assertTrue(OperatorProperties.isComparison(VhdlOperator.lessOrEqual));
        assertFalse(OperatorProperties.isComparison(VhdlOperator.subtraction));
        assertTrue(OperatorProperties.isShift(VhdlOperator.ror));
        // an operator of the wrong class gives no expression
        assertNull(VhdlOperatorUtils.getCompToZeroSigned(VhdlOperator.addition, "a", "32"));
        assertNull(VhdlOperatorUtils.getShiftBy5bitAmount(VhdlOperator.and, "a", "b"));
    }

    @Test
    public void instructionPatterns() {
        // Not-equal into a 32-bit output clears bits 31 down to 1 and puts the comparison in bit
        // 0; the width stays as the text "32-1", not 31.
        assertEquals(Arrays.asList("o(32-1 downto 1) <= to_signed(0, 32-1);", "o(0) <= to_std_logic(a /= b);"),
                MbVhdlOperatorUtils.getPatternNotEqual("a", "b", "o", "32"));
        assertEquals("o(0) <= to_std_logic(a = b);", MbVhdlOperatorUtils.getPatternEqual("a", "b", "o", "32").get(1));
        assertEquals(Arrays.asList("t <= a * b;", "o <= t(32-1 downto 0);"),
                MbVhdlOperatorUtils.getMul("a", "b", "t", "o", "32"));
        // Sign extension from 8 bits copies bits 7 to 0, then a generate loop copies bit 7 into
        // bits 8 to 31; getSext16 does the same from bit 15.
        assertEquals(Arrays.asList("o(7 downto 0) <= a(7 downto 0);", "o_gen : for N in 8 to 32-1 generate",
                "   o(N) <= a(7);", "end generate o_gen;"), MbVhdlOperatorUtils.getSext8("a", "o", "32"));
        assertEquals("   o(N) <= a(15);", MbVhdlOperatorUtils.getSext16("a", "o", "32").get(2));
    }

    @Test
    public void oneBitShifts() {
        // A one-bit arithmetic right shift keeps the top bit and moves bits 31 to 1 down into 30
        // to 0; getSrc fills the top bit from c and getSrl with '0'.
        assertEquals(Arrays.asList("o(32-1) <= a(32-1);", "o(32-2 downto 0) <= a(32-1 downto 1);"),
                MbVhdlOperatorUtils.getSra("a", "o", "32", 0));
        assertEquals("o(32-1) <= c;", MbVhdlOperatorUtils.getSrc("a", "c", "o", "32", 0).get(0));
        assertEquals("o(32-1) <= '0';", MbVhdlOperatorUtils.getSrl("a", "o", "32", 0).get(0));
        // With last argument 1 the pattern is a single assignment from bit 0, and with 2 getSrl
        // gives null.
        assertEquals(Arrays.asList("o <= a(0);"), MbVhdlOperatorUtils.getSrc("a", "c", "o", "32", 1));
        assertNull(MbVhdlOperatorUtils.getSrl("a", "o", "32", 2));
    }
}
