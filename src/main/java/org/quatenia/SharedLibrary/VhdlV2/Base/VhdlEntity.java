/*
 * Subclasses describe one VHDL entity by supplying its library clause, name and architecture text
 * through abstract methods, and by registering packages, generics, ports and sub-entity components
 * through the protected add methods; getVhdl passes the whole object to VhdlGeneration to render.
 * Generics, ports and components each live in a name-keyed HashMap for lookup plus a name list
 * that keeps the order of addition, which the map lacks. getVhdlFiles gathers the files this
 * entity depends on, and equality and hashing use only getName.
 */
package org.quatenia.SharedLibrary.VhdlV2.Base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.quatenia.SharedLibrary.LoggingUtils;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Generic;
import org.quatenia.SharedLibrary.VhdlV2.Interface.Port;
import org.quatenia.SharedLibrary.VhdlV2.VhdlUtils;

/**
 *
 * @实体 定义VHDL实体.
 *
 */
public abstract class VhdlEntity implements VhdlFile{

    @Override
    public String getVhdl(){
        return VhdlGeneration.getVhdl(this);
    }

    @Override
    public List<VhdlFile> getVhdlFiles(){
        // Components are taken before packages, and the shared name set drops any later file whose
        // name is already taken, with a warning; components A and B plus a package named A yield
        // [A, B].
        List<VhdlFile> vhdlFiles=new ArrayList<>();
        Set<String> names=new HashSet<>();
        for(String componentName:this.componentNames){
            if(names.contains(componentName)){
                LoggingUtils.getLogger().warning("Already added a file with the same name as this component: '"+componentName+"'.");
                continue;
            }
            names.add(componentName);
            vhdlFiles.add(this.components.get(componentName));
        }
        for(VhdlPackage pack:this.packages){
            if(names.contains(pack.getName())){
                LoggingUtils.getLogger().warning("Already added a file with the same name as this package:'"+pack.getName()+"'.");
                continue;
            }
            names.add(pack.getName());
            vhdlFiles.add(pack);
        }
        return vhdlFiles;
    }

    @Override
    public VhdlFileType getType(){
        return VhdlFileType.entity;
    }

    public abstract String getLibrary();

    @Override
    public abstract String getName();

    public abstract String getArchitectureDescription();

    public abstract String getArchitectureImplementation();

    @Override
    public boolean equals(Object obj){
        if(!(obj instanceof VhdlEntity))
            return false;
        // Only names are compared, so two entities of different classes with the same name are
        // equal.
        return ((VhdlEntity) obj).getName().equals(this.getName());
    }

    @Override
    public int hashCode(){
        int hash=3;
        // Only the name feeds the hash, so entities that are equal by name hash alike; a null name
        // contributes 0, giving 291.
        hash=97*hash+(this.getName()!=null?this.getName().hashCode():0);
        return hash;
    }

    /**
     * The default stimulus text is empty, and subclasses may override it.
     */
    public String getBenchStymulus(){
        return "";
    }

    protected final void addPackage(VhdlPackage packageFile){
        this.packages.add(packageFile);
    }

    protected final void addGeneric(Generic generic){
        this.generics.put(generic.getName(), generic);
        this.genericNames.add(generic.getName());
    }

    public final List<VhdlPackage> getPackages(){
        return this.packages;
    }

    public final Map<String, Generic> getGenerics(){
        return this.generics;
    }

    public final List<Generic> getGenericList(){
        return VhdlUtils.getGenerics(this);
    }

    public final List<String> getGenericNames(){
        return this.genericNames;
    }

    protected final void addPort(Port port){
        this.ports.put(port.getName(), port);
        this.portNames.add(port.getName());
    }

    public final Map<String, Port> getPorts(){
        return this.ports;
    }

    public final List<Port> getPortList(){
        return VhdlUtils.getPorts(this);
    }

    public List<String> getPortNames(){
        return this.portNames;
    }

    protected final void addComponent(VhdlEntity component){
        // The first component registered under a name stays; a later one with that name is ignored
        // with a warning.
        if(this.components.containsKey(component.getName())){
            LoggingUtils.getLogger().warning("Component '"+component.getName()+"' already added.");
            return;
        }
        this.components.put(component.getName(),component);
        this.componentNames.add(component.getName());
    }

    public final List<VhdlEntity> getComponents(){
        List<VhdlEntity> componentsList=new ArrayList<>();
        // Walking componentNames returns components in the order they were added.
        for(String componentName:this.componentNames)
            componentsList.add(this.components.get(componentName));
        return componentsList;
    }

    protected Map<String, VhdlEntity> getComponentsMap(){
        return this.components;
    }

    /**
     * The order of packages decides the order of the use clauses in getVhdl and of packages in
     * getVhdlFiles.
     */
    private final List<VhdlPackage>  packages=new ArrayList<>();
    private final Map<String,VhdlEntity> components=new HashMap<>();
    private final List<String> componentNames=new ArrayList<>();
    private final List<String> portNames=new ArrayList<>();
    private final List<String> genericNames=new ArrayList<>();
    private final Map<String,Port> ports =new HashMap<>();
    private final Map<String,Generic> generics =new HashMap<>();
}
