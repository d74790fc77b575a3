/*
 * Holds one logger for the whole library under its package name; msgWarn is a shortcut for a
 * warning on it.
 */
package org.quatenia.SharedLibrary;

import java.util.logging.Logger;

/**
 * The one logger of the library.
 */
public class LoggingUtils {

    private static final Logger LOGGER = Logger.getLogger("org.quatenia.SharedLibrary");

    public static Logger getLogger() {
        return LOGGER;
    }

    public static void msgWarn(String message) {
        getLogger().warning(message);
    }
}
