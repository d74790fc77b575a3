/*
 * Names the placeholder markers of the test-bench template resource for the template machinery
 * behind TemplateEnum. Every constant reads the same "Vhdl/benchEntity" resource, and
 * getDefaultMapping returns null for all of them, so each marker needs a mapping from the caller.
 */
package org.quatenia.SharedLibrary.VhdlV2.Writers;

import org.quatenia.SharedLibrary.IoUtils;
import org.quatenia.SharedLibrary.Template.TemplateEnum;

public enum BenchTemplate implements TemplateEnum {

    libraryHeader("%LIBRARIES%"),
    benchEntityName("%ENTITY_NAME%"),
    uutComponentDeclaration("%COMPONENT_DECLARATION%"),
    uutSignals("%SIGNALS%"),
    uutPortmap("%PORTMAP%"),
    uutStymulus("%STYMULUS%");


    BenchTemplate(String marker) {
	this.marker = marker;
    }

    @Override
    public String getTemplate() {
	return IoUtils.getResource("Vhdl/benchEntity");
    }

    @Override
    public String getMarker() {
	return marker;
    }

    @Override
    public String getDefaultMapping() {
	return null;
    }

    private final String marker;
}
