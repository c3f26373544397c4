/*
 * Maps strand names to .gef files in an Eclipse workspace project and leaves the byte format to
 * the injected StrandSerializer. load reads one file. loadAll walks a whole project, collecting
 * strand files first and then reading them into a name-keyed map. save only returns the serialized
 * bytes for the caller to write. The static helpers convert both ways between strand names and
 * file names.
 */
package com.elralor.elralor3.model.util;

import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Loads and saves strands, which are stored in a project as "&lt;strand name&gt;.gef" files.
 */
@Creatable
public class StrandLoader {

	private static final String STRAND_FILE_EXTENSION = ".gef";

	private final StrandSerializer strandSerializer;

	@Inject
	public StrandLoader(StrandSerializer strandSerializer) {
		this.strandSerializer = strandSerializer;
	}

	public static String fileToStrandName(IResource file) {
		return fileNameToStrandName(file.getName());
	}

	public static String fileToStrandName(IResourceProxy file) {
		return fileNameToStrandName(file.getName());
	}

	private static String fileNameToStrandName(String fileName) {
		// Strips only a trailing ".gef", so "Keller.gef" gives "Keller"; a name without that
		// suffix comes back unchanged.
		return fileName.endsWith(STRAND_FILE_EXTENSION)
				? fileName.substring(0, fileName.length() - STRAND_FILE_EXTENSION.length())
				: fileName;
	}

	public static boolean isStrandFile(IResourceProxy proxy) {
		// The check is case-sensitive, so a file ending in ".GEF" is not a strand file.
		return proxy.getName().endsWith(STRAND_FILE_EXTENSION);
	}

	public static String strandNameToFileName(String strandName) {
		return strandName + STRAND_FILE_EXTENSION;
	}

	public static IFile strandNameToFile(IProject project, String strandName) {
		return project.getFile(strandNameToFileName(strandName));
	}

	public Strand load(Project project, IFile file) throws CoreException, IOException {
		// The stream is closed even when deserialize throws.
		try (InputStream stream = file.getContents()) {
			return strandSerializer.deserialize(project, stream);
		}
	}

	/**
	 * Loads every strand file of the workspace project projectName, keyed by strand name in visit
	 * order.
	 */
	public Map<String, Strand> loadAll(String projectName, Project project) throws CoreException, IOException {
		final IProject iproject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		final List<IFile> files = new ArrayList<>();
		// Returning true descends into folders, so strand files in subfolders are found too; a
		// project that cannot be visited makes accept throw CoreException.
		iproject.accept(proxy -> {
			if (proxy.getType() == IResource.FILE && isStrandFile(proxy)) {
				files.add((IFile) proxy.requestResource());
			}
			return true;
		}, IResource.NONE);

		final Map<String, Strand> strands = new LinkedHashMap<>();
		for (IFile file : files) {
			// Files are read only after the walk. Two files with the same name in different
			// folders share one strand name, and the one read later replaces the earlier entry;
			// one failing load aborts the whole call.
			strands.put(fileToStrandName(file), load(project, file));
		}
		return strands;
	}

	public byte[] save(Strand strand) {
		return strandSerializer.serialize(strand);
	}
}
