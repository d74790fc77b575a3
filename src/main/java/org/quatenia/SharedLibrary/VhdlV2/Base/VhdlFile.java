/*
 * Contract for generated VHDL units: text, name, kind and dependent files.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

import java.util.List;

/**
 *
 * @vhdl文件 定义自身VHDL类型的接口.
 *
 */
public interface  VhdlFile{

    String getVhdl();

    public List<VhdlFile> getVhdlFiles();

    String getName();

    VhdlFileType getType();
}
