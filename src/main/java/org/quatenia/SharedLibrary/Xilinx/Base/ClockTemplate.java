/*
 * Names the two markers of the clock UCF template resource and gives each a fallback value: the
 * clock name "clock" and a frequency value of "100".
 */
package org.quatenia.SharedLibrary.Xilinx.Base;

import org.quatenia.SharedLibrary.IoUtils;
import org.quatenia.SharedLibrary.Template.TemplateEnum;

public enum ClockTemplate implements TemplateEnum {

    clockName("%CLOCK_NAME%"),
    mhzValue("%MHZ_VALUE%");

    ClockTemplate(String marker) {
	this.marker = marker;
    }

    @Override
    public String getTemplate() {
	return IoUtils.getResource("Vhdl/clockUcf");
    }

    @Override
    public String getMarker() {
	return marker;
    }

    @Override
    public String getDefaultMapping() {

	if (this == ClockTemplate.clockName) {
	    return "clock";
	}

	if (this == ClockTemplate.mhzValue) {
	    return Integer.toString(100);
	}

	// Reached only by a constant that has no branch above.
	return null;
    }

    private final String marker;

}
