package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.InfoMenuDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.infomenu.ActionType;
import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Singleton
@Creatable
public class InfoMenuDAOImpl implements InfoMenuDAO {

	private static final String INFOMENU_FILENAME = "infomenu.infomenu";
	private static final String RELATIVE_INFOMENU_PATH = "infomenu";
	private static final String RELATIVE_INFOMENU_FILENAME = RELATIVE_INFOMENU_PATH + "/" + INFOMENU_FILENAME;
	private static final String FILE_URI_PREFIX = "file://";

	private final ResourceHelper resourceHelper;
	private final XMIStreamer streamer;

	@Inject
	public InfoMenuDAOImpl(ResourceHelper resourceHelper, XMIStreamer streamer) {
		super();
		this.resourceHelper = resourceHelper;
		this.streamer = streamer;
	}

	public InfoMenu getInfoMenu() {
		try (InputStream in = resourceHelper.read(RELATIVE_INFOMENU_FILENAME.toString())) {
			// Reaching InfoMenuPackage.eINSTANCE makes EMF set up and register the infomenu
			// package, so deserialization can resolve its types.
			InfoMenuPackage.eINSTANCE.eClass();
			final InfoMenu infoMenu = streamer.deserializeSingle(InfoMenu.class, in);
			for (InfoMenuEntry entry : infoMenu.getEntries()) {
				makeEntryAbsolute(entry);
			}
			return infoMenu;
		} catch (IOException | RuntimeException e) {
			throw new RuntimeException(e);
		}
	}

	public void save(final InfoMenu infoMenu) {
		try {
			saveOrThrow(infoMenu);
		} catch (IOException e) {
			throw new RuntimeException("ERROR writing InfoMenu to " + RELATIVE_INFOMENU_FILENAME, e);
		}
	}

	private void saveOrThrow(final InfoMenu infoMenu) throws IOException {
		final Path infomenuPath = resourceHelper.getAbsolutePath().resolve(RELATIVE_INFOMENU_PATH);

		final Set<Path> filesToKeep = new HashSet<>();

		for (InfoMenuEntry entry : infoMenu.getEntries()) {
			if (entry.getType().equals(ActionType.URL)) {
				if (!entry.getAction().matches("^(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
					entry.setAction("https://" + entry.getAction());
				}
			} else {
				if (entry.getAction().startsWith(FILE_URI_PREFIX)) {
					Path sourcePath = Paths.get(entry.getAction().substring(FILE_URI_PREFIX.length()));
					filesToKeep.add(sourcePath);
				} else {
					// Any other non-URL action is a local source path. It is copied under a fresh
					// UUID name, which avoids clashes in the target folder, and the action is
					// rewritten to an absolute file URI.
					final Path sourcePath = Paths.get(entry.getAction());
					final Path destinationPath = infomenuPath.resolve(buildRandomFilename(sourcePath));
					filesToKeep.add(destinationPath);
					Files.copy(sourcePath, destinationPath);
					entry.setAction(FILE_URI_PREFIX + pathToString(destinationPath));
				}
			}
			// Every entry is passed through here; the replace changes only actions that start with
			// the file prefix plus the resource root.
			makeEntryRelative(entry);
		}

		// The menu file itself is kept so the cleanup below does not delete it.
		filesToKeep.add(resourceHelper.getAbsolutePath().resolve(RELATIVE_INFOMENU_FILENAME));

		try (OutputStream out = resourceHelper.write(RELATIVE_INFOMENU_FILENAME.toString())) {
			streamer.serializeSingle(infoMenu, out);
		}

		// Cleanup runs after the menu is written. Both the kept and the deleted paths are flushed,
		// so removals are passed on too.
		Set<Path> deletedAbsolutePaths = cleanResourceDirExcept(filesToKeep);
		Set<Path> allAbsolutePaths = new HashSet<>(filesToKeep);
		allAbsolutePaths.addAll(deletedAbsolutePaths);

		Set<Path> allRelativePaths = relativePaths(allAbsolutePaths);
		resourceHelper.flush(pathsToString(allRelativePaths).toArray(new String[0]));
	}

	private void makeEntryRelative(InfoMenuEntry entry) {
		entry.setAction(entry.getAction().replace(FILE_URI_PREFIX + pathToString(resourceHelper.getAbsolutePath()) + "/", FILE_URI_PREFIX));
	}

	private void makeEntryAbsolute(InfoMenuEntry entry) {
		entry.setAction(entry.getAction().replace(FILE_URI_PREFIX, FILE_URI_PREFIX + pathToString(resourceHelper.getAbsolutePath()) + "/"));
	}

	private Set<Path> relativePaths(Set<Path> allAbsolutePaths) {
		Path absolutePath = resourceHelper.getAbsolutePath();
		Set<Path> allRelativePaths = new HashSet<>();
		for (Path p : allAbsolutePaths) {
			allRelativePaths.add(absolutePath.relativize(p));
		}
		return allRelativePaths;
	}

	private static List<String> pathsToString(Collection<Path> collection) {
		ArrayList<String> list = new ArrayList<>(collection.size());
		for (Path p : collection) {
			list.add(pathToString(p));
		}
		return list;
	}

	private static String pathToString(Path p) {
		// Uses forward slashes on every platform, so "a\b" on Windows becomes "a/b"; the URI
		// prefix matching and the flushed names rely on this.
		return p.toString().replace(File.separatorChar, '/');
	}

	private Set<Path> cleanResourceDirExcept(Set<Path> keep) throws IOException {
		Set<Path> deleted = new HashSet<>();
		Path absolutePath = resourceHelper.getAbsolutePath();

		Path infomenuPath = absolutePath.resolve(RELATIVE_INFOMENU_PATH);
		try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(infomenuPath)) {
			for (Path file : directoryStream) {
				// Directory entries are matched against the keep set by Path equality, so kept
				// paths must use the same absolute form as infomenuPath.
				if (!keep.contains(file)) {
					String name = pathToString(absolutePath.relativize(file));
					resourceHelper.delete(name);
					deleted.add(file);
				}
			}
		}

		return deleted;
	}

	private static Path buildRandomFilename(final Path path) {
		String name = path.getFileName().toString();
		// Takes the text after the last dot: "report.pdf" gives "<uuid>.pdf". A name without a dot
		// becomes the whole extension: "README" gives "<uuid>.README".
		final String extention = name.substring(name.lastIndexOf(".") + 1);
		return Paths.get(UUID.randomUUID() + "." + extention);
	}
}
