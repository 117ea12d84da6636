/*
 * Static helpers: two build java.nio.file exceptions from a file, another file and a reason, one
 * forwards a class lookup to the given cache's get, and one does nothing.
 */
package net.posprinter;

import java.nio.file.FileSystemException;
import java.nio.file.NoSuchFileException;

public final class PlatformApiHelper {
    public static void nothing() {
    }

    public static FileSystemException createFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static NoSuchFileException createNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static Object cachedConstructor(ClassValue<?> ctor, Class<?> param) {
        return ctor.get(param);
    }
}
