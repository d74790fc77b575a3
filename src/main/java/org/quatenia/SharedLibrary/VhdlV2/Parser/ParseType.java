/*
 * The kinds of parsed source regions recorded in a VhdlPart: library or component.
 */
package org.quatenia.SharedLibrary.VhdlV2.Parser;

public enum ParseType {
    library,
    component;
}
