/*
 * Renders an entity as VHDL text in a fixed order: the library clause with one 'use
 * work.<package>.all;' line per package, the entity declaration, then an architecture named
 * Behavioral holding component declarations, the optional description, 'begin', the implementation
 * and 'end Behavioral;'. Entity and component declarations share getEntCompDeclaration, which
 * writes ' is' followed by the generic and port blocks, each formatted by
 * getInterfaceElementsDeclaration. An empty generic list yields no block silently, while an empty
 * port list yields no block and logs a warning.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

import java.util.ArrayList;
import java.util.List;

import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Generic;
import org.quatenia.SharedLibrary.VhdlV2.Interface.InterfaceElement;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;

/**
 *
 * @VHDL生成 创建VHDL代码的工具.
 *
 */

public class VhdlGeneration{

    /**
     * This is the indent unit of three spaces; interface elements get two of them.
     */
    public static final String TAB="   ";

    public static String getVhdl(VhdlEntity vhdl){
        StringBuilder builder=new StringBuilder();
        builder.append(getLibraryDeclaration(vhdl)).append("\n\n");
        // The declaration already ends with ';\n', so this extra newline leaves a blank line
        // before the architecture.
        builder.append(getEntityDeclaration(vhdl.getName(), vhdl.getGenericList(), vhdl.getPortList())).append("\n");

        builder.append("architecture Behavioral of ").append(vhdl.getName()).append(" is\n\n");
        if(vhdl.getComponents()!=null){
            for(VhdlEntity component:vhdl.getComponents())
                builder.append(getComponentDeclaration(component.getName(), component.getGenericList(), component.getPortList())).append("\n");
        }
        String archDesc=vhdl.getArchitectureDescription();
        // A null description is treated as empty, and an empty one adds nothing, not even a blank
        // line.
        if(archDesc==null)
            archDesc="";
        if(!archDesc.equals(""))
            builder.append(archDesc).append("\n");
        
        builder.append("begin\n\n");
        builder.append(vhdl.getArchitectureImplementation()).append("\n\n");
        builder.append("end Behavioral;");
        return builder.toString();
    }

    public static String getEntityDeclaration(String entityName, List<Generic> generics, List<Port> ports){
        StringBuilder builder=new StringBuilder();
        builder.append("entity ").append(entityName);
        builder.append(getEntCompDeclaration(generics, ports));
        builder.append("end ").append(entityName).append(";\n");
        return builder.toString();
    }

    public static String getComponentDeclaration(VhdlEntity vhdlFile){
        return getComponentDeclaration(vhdlFile.getName(), vhdlFile.getGenericList(), vhdlFile.getPortList());
    }

    public static String getComponentDeclaration(String entityName, List<Generic> generics, List<Port> ports){
        StringBuilder builder=new StringBuilder();
        builder.append("component ").append(entityName);
        builder.append(getEntCompDeclaration(generics, ports));
        builder.append("end component;\n");
        return builder.toString();
    }

    private static String getEntCompDeclaration(List<Generic> generics, List<Port> ports){
        StringBuilder builder=new StringBuilder();
        // Both 'entity X' and 'component X' continue with ' is' here, and the caller writes the
        // closing line.
        builder.append(" is\n");
        /*generics*/
        if(generics!=null)
            builder.append(getGenericDeclaration(generics));
        /*ports*/
        if(ports!=null)
            builder.append(getPortDeclaration(ports));

        return builder.toString();
    }

    private static String getGenericDeclaration(List<Generic> generics){
        if(generics.isEmpty())
            return "";
        StringBuilder builder=new StringBuilder();
        List<InterfaceElement> elements=new ArrayList<>(generics);
        builder.append(TAB).append("generic (\n");
        builder.append(getInterfaceElementsDeclaration(elements)).append("\n");
        builder.append(TAB).append(");\n");
        return builder.toString();
    }

    private static String getPortDeclaration(List<Port> ports){
        if(ports.isEmpty()){
            LoggingUtils.getLogger().warning("No ports found.");
            return "";
        }
        StringBuilder builder=new StringBuilder();
        List<InterfaceElement> elements=new ArrayList<>(ports);
        builder.append(TAB).append("port (\n");
        builder.append(getInterfaceElementsDeclaration(elements)).append("\n");
        builder.append(TAB).append(");\n");
        return builder.toString();
    }

    private static String getInterfaceElementsDeclaration(List<InterfaceElement> elements){
        StringBuilder builder=new StringBuilder();
        // Element 0 is read without a check, so the list must be non-empty; both callers return
        // early on empty lists. Declarations 'a' and 'b' give six spaces, 'a', ';\n', six spaces,
        // 'b', with no semicolon after the last.
        builder.append(TAB).append(TAB).append(elements.get(0).getDeclaration());
        for(int i=1;i<elements.size();i++)
            builder.append(";\n").append(TAB).append(TAB).append(elements.get(i).getDeclaration());
        return builder.toString();
    }

    private static String getLibraryDeclaration(VhdlEntity vhdlFile){
        StringBuilder builder=new StringBuilder();
        // The text from getLibrary is written verbatim; with one package p1 the result is that
        // text, '\n', then 'use work.p1.all;\n'.
        builder.append(vhdlFile.getLibrary()).append("\n");
        for(VhdlPackage aPackage:vhdlFile.getPackages())
            builder.append("use work.").append(aPackage.getName()).append(".all;\n");
        return builder.toString();
    }

}
