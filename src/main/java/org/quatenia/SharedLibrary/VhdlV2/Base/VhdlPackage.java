/*
 * Subclasses supply the package name and VHDL text and may register dependent files through
 * addVhdlFile. getVhdlFiles returns that list itself in insertion order, without the name
 * de-duplication that entities apply.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @VHDLPackage 定义VhdlPackage.
 *
 */
public abstract class VhdlPackage implements VhdlFile{

    @Override
    public abstract String getName();

    @Override
    public abstract String getVhdl();

    @Override
    public List<VhdlFile> getVhdlFiles(){
        return this.vhdlFiles;
    }

    @Override
    public VhdlFileType getType(){
        return VhdlFileType.packag;
    }

    protected void addVhdlFile(VhdlFile vhdlFile){
        this.vhdlFiles.add(vhdlFile);
    }
    private final List<VhdlFile> vhdlFiles=new ArrayList<>();
}
