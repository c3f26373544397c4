/*
 * Keeps a jar's contents unpacked in the inherited working-copy folder and writes edits back as a
 * new jar with a newer generated name. Construction checks its arguments and then extracts the
 * source jar through onRevert. onFlush packs the whole working copy, while flush(paths) copies the
 * current jar and replaces only the named files. Both then prune older jars with the same name
 * prefix and make the new jar the source, so later reverts and flushes read from it. Resource
 * paths are relative to the subfolder inside the jar.
 */
package com.elralor.elralor3.persistence.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.datalocation.Location;

@Singleton
public final class JarResourceHelper extends AbstractCopyBackedResourceHelper {
    /**
     * Replaced after every successful flush, so it always points at the most recently written jar.
     */
    Path sourceJar;
    /**
     * Prefix of resource entries inside the jar, such as "resources/"; flush joins it directly to
     * entry names, so it must be "" or end with "/".
     */
    final String subfolder;
    
    @Inject
    public JarResourceHelper() {
        this(dataLocation, "resources/");
    }
    
    public JarResourceHelper(Path sourceJar) {
        this(sourceJar, "resources/");
    }
    
    public JarResourceHelper(Path sourceJar, String subfolder) {
        if (!Files.exists(sourceJar))
            throw new RuntimeException("file does not exist");
        
        validateRelativeFolder(subfolder);
        
        this.sourceJar = sourceJar;
        this.subfolder = subfolder;
        // Runs last so that sourceJar and subfolder are already set when the jar is extracted.
        onRevert();
    }
    
    /**
     * Clears the working copy, unpacks the given jar into it, then writes it out; the new file
     * name is still derived from the current sourceJar, not from path.
     */
    public void importSourceJar(Path path) {
        removeWorkingCopy();
        extractToWorkingCopy(path);
        onFlush();
    }
    
    /**
     * Returns whether the path is unchanged by normalization, i.e. contains no
     * redundant elements such as "." or "..".
     */
    private static boolean pathIsNormalized(Path path) {
        // For example, "a/../b" normalizes to "b", so it is not equal to itself after normalizing
        // and the method returns false.
        return path.normalize().equals(path);
    }

    @Override
    public Path getAbsolutePath() {
        return super.getAbsolutePath().resolve(subfolder);
    }
    
    @Override
    public Path getAbsolutePath(String path) {
        // For example, "img/x.png" becomes "img\x.png" on Windows and resolves under the subfolder
        // of the working copy.
        return getAbsolutePath().resolve(path.replace('/', File.separatorChar));
    }
    
    @Override
    public void onFlush() {
        Location configLocation = Platform.getConfigurationLocation();
        Path outputFolder;
        try {
            // The "test/" subfolder, or a missing configuration location, writes the jar beside
            // the current one; otherwise it goes to a "plugins" folder created next to the
            // configuration location.
            if (subfolder.equals("test/") || configLocation == null) {
                outputFolder = sourceJar.getParent();
            } else {
                URL url = configLocation.getURL();
                outputFolder = Path.of(url.toURI()).getParent().resolve("plugins");
                if (!Files.exists(outputFolder))
                    Files.createDirectories(outputFolder);
            }
            Path newJar = createNewJar(outputFolder);
    
            try (JarOutputStream jar = createJarOutputStream(newJar)) {
                // Packs from the working-copy root, so entries outside the subfolder are kept as
                // well.
                addFolderToZip(workingCopy, workingCopy, jar);
            }
            
            // Pruning runs only after the new jar is closed without error, so the newest jar
            // always survives.
            deleteOldJars(outputFolder, newJar.getFileName().toString());
            
            sourceJar = newJar;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    protected void onRevert() {
        extractToWorkingCopy(sourceJar);
    }
    
    private void extractToWorkingCopy(Path sourceJar) {
        // The false argument turns off signature verification while the entries are read.
        try (JarFile jar = new JarFile(sourceJar.toFile(), false)) {
            Enumeration<JarEntry> entries = jar.entries();
    
            while (entries.hasMoreElements()) {
                JarEntry jarEntry = entries.nextElement();
                Path targetFile = workingCopy.resolve(jarEntry.getName());
    
                // Rejects entries that would land outside the working copy, e.g. "../a.txt", or
                // that contain "." or ".." elements.
                if (!pathIsNormalized(targetFile) || !targetFile.startsWith(workingCopy))
                    throw new JarException("Jar contains an invalid file name ("
                            + targetFile.toString() + ")");
    
                if (jarEntry.isDirectory()) {
                    Files.createDirectories(targetFile);
                    continue;
                }
                
                // Parents are created here because a file entry may come without, or before, its
                // directory entry.
                Files.createDirectories(targetFile.getParent());
                try (InputStream is = jar.getInputStream(jarEntry)) {
                    // There is no replace option, so a file that already exists makes the copy
                    // throw, and the error is rethrown as a RuntimeException.
                    Files.copy(is, targetFile);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    private void removeWorkingCopy() {
        // If the folder did not exist, none is created here; extraction later creates the
        // directories it needs.
        if (Files.exists(workingCopy)) {
            FileUtils.deleteRecursive(workingCopy);
            try {
                Files.createDirectory(workingCopy);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
    
    private Path createNewJar(Path outputFolder) {
        String name = JarNameGenerator.createNewerName(sourceJar.getFileName().toString());
        return outputFolder.resolve(name);
    }
    
    // Deletes jars with the same prefix whose id is more than 49 below the newest one.
    private static void deleteOldJars(Path rootFolder, String newestJarFileName) {
        int untilId = JarNameGenerator.extractOldId(newestJarFileName);
        // For example, a newest id of 60 gives 11: jars with the same prefix and ids 11 to 60 are
        // kept. A newest id of 49 or less deletes nothing.
        untilId -= 49;
        if (untilId <= 0)
            return;
        
        List<Path> localJarFiles = getLocalJarFiles(rootFolder, JarNameGenerator.getFileNamePrefix(newestJarFileName));
        for (Path path : localJarFiles) {
            if (JarNameGenerator.extractOldId(path.getFileName().toString()) < untilId) {
                try {
                    Files.delete(path);
                } catch (IOException e) {
                    // failures to delete old jars are ignored
                }
            }
        }
    }
    
    private JarOutputStream createJarOutputStream(Path jarPath) throws IOException {
        // When a manifest is passed, JarOutputStream writes it as the first entry, which is why
        // addFileToZip skips it.
        Manifest manifest = getManifestOrNull();
        if (manifest == null) {
            return new JarOutputStream(Files.newOutputStream(jarPath));
        }
        return new JarOutputStream(Files.newOutputStream(jarPath), manifest);
    }
    
    private Manifest getManifestOrNull() throws IOException {
        Path manifestPath = workingCopy.resolve("META-INF").resolve("MANIFEST.MF");
        if (Files.isRegularFile(manifestPath)) {
            try (InputStream is = Files.newInputStream(manifestPath)) {
                return new Manifest(is);
            }
        } else {
            return null;
        }
    }
    
    /**
     * root stays fixed while file descends, so every entry name is relative to the working-copy
     * root.
     */
    private static void addFolderToZip(Path root, Path file, JarOutputStream jar) throws IOException {
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(file)) {
            for (Path entry : stream) {
                if (Files.isDirectory(entry))
                    addFolderToZip(root, entry, jar);
                else
                    addFileToZip(root, entry, jar);
            }
        }
    }
    
    private static void addFileToZip(Path root, Path file, JarOutputStream jar) throws IOException {
        Path relativePath = root.relativize(file);
        // Jar entry names use "/", whatever the platform's separator is.
        String pathString = relativePath.toString().replace(File.separatorChar, '/');
        
        if (pathString.equals("META-INF/MANIFEST.MF"))
            return;

        JarEntry zipEntry = new JarEntry(pathString);
        jar.putNextEntry(zipEntry);
        Files.copy(file, jar);
        jar.closeEntry();
    }
    
    @Override
    public void flush(String... relativepaths) {
        List<String> flushlist = new ArrayList<>();
        for (String string : relativepaths) {
            // For example, "a.txt" with subfolder "resources/" becomes "resources/a.txt", which
            // serves both as the entry name and as the path under the working copy.
            flushlist.add(subfolder + string);
        }
        // Unlike onFlush, this always writes beside the current source jar.
        Path outputFolder = sourceJar.getParent();
        Path newJar = createNewJar(outputFolder);
        
        try {
            try (JarOutputStream jarOut = createJarOutputStream(newJar)) {
                try (JarInputStream sourceIn = new JarInputStream(Files.newInputStream(sourceJar))) {
                    copyJar(flushlist, jarOut, sourceIn);
                }
                // copyJar removes the names it has already written, so this loop adds only files
                // that were not in the old jar.
                for (String newJarEntryPathString : flushlist) {
                    Path newJarEntryPath = workingCopy.resolve(newJarEntryPathString);
                    if (!Files.exists(newJarEntryPath))
                        throw new IllegalArgumentException("Trying to flush nonexistant file: " + newJarEntryPath);
                    // Each putNextEntry closes the previous entry, and closing the stream finishes
                    // the last one.
                    jarOut.putNextEntry(new JarEntry(newJarEntryPathString));
                    Files.copy(newJarEntryPath, jarOut);
                }   
            }
        } catch (IOException e1) {
            throw new RuntimeException(e1);
        }
        deleteOldJars(outputFolder, newJar.getFileName().toString());
        sourceJar = newJar;
    }
    
    private void copyJar(List<String> flushlist, JarOutputStream jarOut, JarInputStream sourceIn) throws IOException {
        JarEntry oldJarEntry;
        while((oldJarEntry = sourceIn.getNextJarEntry()) != null) {
            // A listed entry is replaced by its working-copy file, or dropped if that file is
            // gone. Removing it from the list stops it from being written a second time.
            if (flushlist.contains(oldJarEntry.getName())) {
                Path newJarEntryPath = workingCopy.resolve(oldJarEntry.getName());
                if (Files.exists(newJarEntryPath)) {
                    jarOut.putNextEntry(new JarEntry(oldJarEntry.getName()));
                    Files.copy(newJarEntryPath, jarOut);
                }
                flushlist.remove(oldJarEntry.getName());
            } else {
                // Signature files are left out. Every other entry is copied together with its
                // original metadata.
                if (!isSignature(oldJarEntry.getName())) {
                    jarOut.putNextEntry(new JarEntry(oldJarEntry));
                    FileUtils.copy(sourceIn, jarOut);
                }
            }
        }
    }
    
    private static boolean isSignature(String name) {
        // For example, "META-INF/CERT.RSA" and "META-INF/sub/X.SF" match, while "META-INF/X.DSA"
        // does not.
        if (name.matches("^META-INF/.*\\.RSA$") || name.matches("^META-INF/.*\\.SF$")) {
            return true;
        } else {
            return false;
        }
    }

    private static void validateRelativeFolder(String folder) {
        // For example, "" and "res/" pass, "res" fails, and "a\b/" fails on the backslash.
        if ((!folder.equals("") && !folder.endsWith("/")))
                throw new RuntimeException("Folders have to end with a slash");
        if (folder.contains("\\"))
            throw new RuntimeException("Folders may not contain backslashes");
    }
    
    private static List<Path> getLocalJarFiles(Path rootFolder, String fileNamePrefix) {
        List<Path> localJarFiles = new ArrayList<>();
        
        try {
            // A depth of 1 visits only the direct children of rootFolder; the visitor receives the
            // prefix and fills localJarFiles.
            Files.walkFileTree(rootFolder, EnumSet.noneOf(FileVisitOption.class), 1, new PrefixFilesVisitor(fileNamePrefix, localJarFiles));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        
        return localJarFiles;
    }
}
