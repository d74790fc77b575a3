/*
 * The common contract for generics and ports: a kind tag, a name and a declaration string.
 */
package org.quatenia.SharedLibrary.VhdlV2.Interface;

public interface InterfaceElement {

    public InterfaceElementType getPortType();

    public String getName();

    public String getDeclaration();

}
