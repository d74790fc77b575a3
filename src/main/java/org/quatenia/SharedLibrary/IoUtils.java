package org.quatenia.SharedLibrary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads resources and writes text files.
 */
public class IoUtils {

    /**
     * Writes the text to the file, making its folder when missing.
     */
    public static void write(File file, String contents) {
        try {
            File folder = file.getAbsoluteFile().getParentFile();
            Files.createDirectories(folder.toPath());
            Files.writeString(file.toPath(), contents, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write file '" + file + "'", e);
        }
    }

    /**
     * Returns the text of a resource in the class path.
     */
    public static String getResource(String resourceName) {
        try (InputStream stream = IoUtils.class.getClassLoader().getResourceAsStream(resourceName)) {
            if (stream == null) {
                throw new IllegalArgumentException("Resource not found: '" + resourceName + "'");
            }
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read resource '" + resourceName + "'", e);
        }
    }
}
