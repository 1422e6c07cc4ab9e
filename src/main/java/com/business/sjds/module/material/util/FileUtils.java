/*
 * File checks: a null file counts as not existing, and a directory path passes when it already is
 * a directory or mkdirs creates it.
 */
package com.business.sjds.module.material.util;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(String dirPath) {
        File file = new File(dirPath);
        // An existing plain file at the path gives false rather than a directory; a failed mkdirs
        // also gives false.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
