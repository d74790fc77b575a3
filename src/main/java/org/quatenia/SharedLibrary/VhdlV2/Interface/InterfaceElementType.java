/*
 * Tells whether an interface element is a generic or a port.
 */
package org.quatenia.SharedLibrary.VhdlV2.Interface;

public enum InterfaceElementType {

    generic,
    port
}
