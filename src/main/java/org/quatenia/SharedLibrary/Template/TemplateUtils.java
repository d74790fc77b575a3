package org.quatenia.SharedLibrary.Template;

import java.util.Map;

import org.quatenia.SharedLibrary.LoggingUtils;

/**
 * Fills a template, replacing each marker of the enum with its mapping.
 */
public class TemplateUtils {

    /**
     * A marker takes its mapping, else its default mapping; with neither it stays as it is.
     */
    public static <T extends Enum<T> & TemplateEnum> String replace(Class<T> templateEnum,
            Map<Enum<?>, String> mappings) {
        T[] markers = templateEnum.getEnumConstants();
        String template = markers[0].getTemplate();

        for (T marker : markers) {
            String mapping = mappings.get(marker);
            if (mapping == null) {
                mapping = marker.getDefaultMapping();
            }

            if (mapping == null) {
                LoggingUtils.getLogger().warning("No mapping for marker '" + marker.getMarker() + "'.");
                continue;
            }

            template = template.replace(marker.getMarker(), mapping);
        }

        return template;
    }
}
