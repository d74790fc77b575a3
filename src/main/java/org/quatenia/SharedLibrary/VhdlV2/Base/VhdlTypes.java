/*
 * Builds VHDL type strings from a VhdlType or ArrayType and a size, writing arrays as a descending
 * range from size-1 down to 0.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.ParseUtils;
import org.quatenia.SharedLibrary.VhdlV2.Lang.ArrayType;
import org.quatenia.SharedLibrary.VhdlV2.Lang.VhdlType;

/**
 *
 * @VHDL类型 创建VHDL类型的工具.
 *
 */
public class VhdlTypes{
    public static String getArray(ArrayType type,String size){
        return arrayString(type.getTypeName(),size);
    }

    public static String getArray(ArrayType type,int size){
        return arrayString(type.getTypeName(),size);
    }

    public static String getType(VhdlType vhdlType,String size){
        // For signed and stdLogicVector a numeric size is subtracted ahead of time: '8' gives '(7
        // downto 0)'. Text for which ParseUtils.parseInteger returns null, such as 'WIDTH', is
        // kept and gives '(WIDTH-1 downto 0)'. bool and stdLogic ignore the size.
        Integer intSize=null;
        switch(vhdlType){
            case bool:
                return bool();
            case signed:
                intSize=ParseUtils.parseInteger(size);
                if(intSize==null)
                    return signed(size);
                return signed(intSize);
            case stdLogic:
                return stdLogic();
            case stdLogicVector:
                intSize=ParseUtils.parseInteger(size);
                if(intSize==null)
                    return stdLogicVector(size);
                return stdLogicVector(intSize);
                
            // Any other kind logs a warning and returns null, so callers must handle null.
            default:
                LoggingUtils.getLogger().warning("Case not defined: '"+vhdlType+"'");
                return null;
        }
    }

    public static String stdLogic(){
        return VhdlType.stdLogic.getName();
    }

    public static String bool(){
        return VhdlType.bool.getName();
    }

    public static String stdLogicVector(String size){
        return arrayString(VhdlType.stdLogicVector.getName(), size);
    }
    
    public static String stdLogicVector(int size){
        return arrayString(VhdlType.stdLogicVector.getName(), size);
    }

    public static String signed(String size){
        return arrayString(VhdlType.signed.getName(), size);
    }
        
    public static String signed(int size){
        return arrayString(VhdlType.signed.getName(), size);
    }
    
    /**
     * The size text is inserted unevaluated, leaving the subtraction for VHDL to compute.
     */
    private static String arrayString(String typeName,String size){
        return typeName+"("+size+"-1 downto 0)";
    }
    
    private static String arrayString(String typeName,int size){
        // The subtraction happens in Java here: size 1 gives '(0 downto 0)'.
        return typeName+"("+(size-1)+" downto 0)";
    }
}
