/*
 * Kinds of generated unit, returned by VhdlFile.getType.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

/**
 *
 * @vhdl文件类型 文件类型的枚举.
 *
 */
public enum VhdlFileType{
    entity,packag;
}
