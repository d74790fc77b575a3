package org.quatenia.SharedLibrary.Template;

/**
 * An enum whose constants are the markers of one text template.
 */
public interface TemplateEnum {

    String getTemplate();

    String getMarker();

    /**
     * The text that replaces the marker when no mapping is given, or null when there is none.
     */
    String getDefaultMapping();
}
