/*
 * Maps Spoon unary and binary operator kinds to the Java symbols that SpoonConverter stores as
 * node content. Unary results mark where the operand sits with an underscore, so prefix and
 * postfix forms stay distinct. Any kind not listed reaches the default branch and throws a
 * RuntimeException naming the kind, which ends the conversion.
 */
package pt.up.fe.specs.spoon.parser;

import spoon.reflect.code.BinaryOperatorKind;
import spoon.reflect.code.UnaryOperatorKind;

public class Utils {
    public static String convert(UnaryOperatorKind kind) {
        // Switching on a null kind throws NullPointerException before any case is tried.
        switch (kind) {
        case POS:
            return "+";
        case NEG:
            return "-";
        case NOT:
            return "!";
        case COMPL:
            return "~";
        case PREINC:
            // An underscore after the operator means prefix and an underscore before it means
            // postfix: PREINC is "++_", POSTINC "_++".
            return "++_";
        case PREDEC:
            return "--_";
        case POSTINC:
            return "_++";
        case POSTDEC:
            return "_--";
        default:
            throw new RuntimeException("The unary operator given is not supported: " + kind);
        }
    }

    public static String convert(BinaryOperatorKind kind) {
        switch (kind) {
        case OR:
            return "||";
        case AND:
            return "&&";
        case BITOR:
            return "|";
        case BITXOR:
            return "^";
        case BITAND:
            return "&";
        case EQ:
            return "==";
        case NE:
            return "!=";
        case LT:
            return "<";
        case GT:
            return ">";
        case LE:
            return "<=";
        case GE:
            return ">=";
        case SL:
            return "<<";
        case SR:
            return ">>";
        // USR is the unsigned right shift, hence the three-character symbol.
        case USR:
            return ">>>";
        case PLUS:
            return "+";
        case MINUS:
            return "-";
        case MUL:
            return "*";
        case DIV:
            return "/";
        case MOD:
            return "%";
        case INSTANCEOF:
            return "instanceof";
        default:
            // Kinds without a case here end up in this branch, even if the enum gains new values.
            throw new RuntimeException("The binary operator given is not supported: " + kind);
        }
    }
}
