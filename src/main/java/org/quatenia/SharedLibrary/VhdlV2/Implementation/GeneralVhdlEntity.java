/*
 * A concrete VHDL entity whose name is fixed at construction, while library, architecture
 * description and architecture implementation are plain strings set through setters and returned
 * by the overriding getters. The add methods forward components, generics, ports and packages to
 * the inherited VhdlEntity adders, so those collections live in the base class.
 */
package org.quatenia.SharedLibrary.VhdlV2.Implementation;

import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlEntity;
import org.quatenia.SharedLibrary.VhdlV2.Base.VhdlPackage;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Generic;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;

public class GeneralVhdlEntity extends VhdlEntity {

    private String library;

    private String archDescription;

    private String archImplementation;

    private final String name;

    public GeneralVhdlEntity(String name) {
        this.name = name;

        // All three text fields start as empty strings, so their getters return "" rather than
        // null until a setter is called.
        this.library = "";
        this.archDescription = "";
        this.archImplementation = "";
    }

    public void addAComponent(VhdlEntity component) {
        this.addComponent(component);
    }

    public void addAGeneric(Generic generic) {
        this.addGeneric(generic);
    }

    public void addAPort(Port port) {
        this.addPort(port);
    }

    public void addAPackage(VhdlPackage packageFile) {
        this.addPackage(packageFile);
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    public void setArchDescription(String archDescription) {
        this.archDescription = archDescription;
    }

    public void setArchImplementation(String archImplementation) {
        this.archImplementation = archImplementation;
    }

    @Override
    public String getLibrary() {
        return this.library;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getArchitectureDescription() {

        return this.archDescription;
    }

    @Override
    public String getArchitectureImplementation() {

        return this.archImplementation;
    }

}
