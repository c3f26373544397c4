package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.app.bundle.ui.util.SaveDialogHack;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.StrandLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;

/**
 * Utility Methods for Operations with the ProjectExplorer.
 */
public class ProjectUtils {
	
	/**
	 * Checks if a strand has unsaved changes.<br>
	 * 
	 * @param strandName
	 * @return true iff the strand has unsaved changes
	 */
	public static boolean isStrandDirty(final String strandName) {
		// Only the active page of the active window is checked, so dirty editors in other windows
		// are not seen. Matching is by editor title, not by file.
		final IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		for (final IEditorPart dirtyEditor : page.getDirtyEditors()) {
			
			// the editor's title is compared with the strand's name
			if (strandName.equals(dirtyEditor.getTitle())) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * saves a strand<br>
	 * 
	 * @param strandName the name of the strand which is to save
	 */
	public static void saveStrand(final String strandName) {
		final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final IWorkbenchPage page = workbenchWindow.getActivePage();
		// Dirty parts are collected once, before the save runs.
		final Collection<MPart> dirtyParts = getPartService().getDirtyParts();

		SaveDialogHack.dontShowDialogs(() -> {
			
			for (IEditorPart dirtyEditor : page.getDirtyEditors()) {
				if (strandName.equals(dirtyEditor.getTitle())) {
					// A part is saved only when both an editor title and a part label equal the
					// strand name. Only the first matching part is saved, then the lambda returns.
					for (MPart dParts : dirtyParts) {
						if (strandName.equals(dParts.getLabel())) {
							// With false, savePart saves without asking the user to confirm.
							getPartService().savePart(dParts, false);
							return null;
						}
					}
				}
			}
			return null;
		});
	}
	
	/**
	 * Saves each strand in the current project.<br>
	 * 
	 * @param project the project selected before
	 */
	public static void saveProject(final IProject project) {
		try {
			// members() lists only direct children, not subfolders. Every member, even a
			// non-strand file, is turned into a name and checked. On a CoreException the loop
			// stops, and strands already saved stay saved.
			for (final IResource m : project.members()) {
				final String strandName = StrandLoader.fileToStrandName(m);

				if (isStrandDirty(strandName)) {
					saveStrand(strandName);
				}
			}
		} catch (CoreException e) {
			// ignore
		}
	}

	/**
	 * Finds the EPartService via the context.<br>
	 * 
	 * @return EPartService
	 */
	public static EPartService getPartService() {
		final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// This cast to the internal WorkbenchWindow is what gives access to the e4 model and its
		// context. It throws ClassCastException for any other window implementation.
		final WorkbenchWindow wwin = (WorkbenchWindow) workbenchWindow;
		final MWindow model = wwin.getModel();
		final IEclipseContext context = model.getContext();
		return context.get(EPartService.class);
	}
	
	/**
	 * Checks if there are any dirty Strands in the current project.<br>
	 * 
	 * @param project
	 * @return true iff at least one strand has unsaved changes
	 */
	public static boolean hasDirtyStrands(final IProject project) {
		try {
			// Stops at the first dirty strand. A CoreException yields false.
			for (final IResource m : project.members()) {
				final String strandName = StrandLoader.fileToStrandName(m);

				if (isStrandDirty(strandName)) {
					return true;
				}
			}
		} catch (CoreException e) {
			// ignore
		}
		return false;
	}
	
	/**
	 * Returns a list with the names of each dirty strand in a project.<br>
	 * 
	 * @param project
	 * @return strand names list
	 */
	public static List<String> getDirtyStrands(final IProject project) {
		final List<String> dirtyStrands = new ArrayList<>();
		
		try {
			// On a CoreException the list is returned holding whatever was found up to that point.
			for (final IResource m : project.members()) {
				final String strandName = StrandLoader.fileToStrandName(m);

				if (isStrandDirty(strandName)) {
					dirtyStrands.add(strandName);
				}
			}
		} catch (CoreException e) {
			// ignore
		}
		return dirtyStrands;
	}
	
	/**
	 * Returns a list with the names of each strand in a project.<br>
	 * 
	 * @param project
	 * @return strand names list
	 */
	public static List<String> getStrandNames(final IProject project) {
		final List<String> strandNames = new ArrayList<>();
		
		try {
			
			// Unlike members(), accept visits the whole tree. Returning true from visit descends
			// into every folder.
			project.accept(
					new IResourceProxyVisitor() {
						@Override
						public boolean visit(IResourceProxy proxy) throws CoreException {
							final boolean isFile = proxy.getType() == IResource.FILE;
							final boolean nameFits = StrandLoader.isStrandFile(proxy);
							
							if (isFile && nameFits) {
								strandNames.add(StrandLoader.fileToStrandName(proxy));
							}		
							return true;
						}
					},
					IResource.NONE
			);
		} catch (CoreException e) {
			// ignore
		}
		return strandNames;
	}

	
	/**
	 * Returns the IProject from a project name.<br>
	 * 
	 * @param projectName
	 * @return the workspace project with this name
	 */
	public static IProject getIProject(final String projectName) {
		final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// getProject returns a handle even when no such project exists, so check exists() before
		// relying on it.
		return root.getProject(projectName);
	}
	
	/**
	 * Returns a map of all strands in a project, keyed by strand name.<br>
	 * 
	 * @param projectName
	 * @param project
	 * @return strand map
	 */
	public static Map<String, Strand> getStrands(final String projectName, final Project project) {
		final IProject iproject = ProjectUtils.getIProject(projectName);

		final Map<String, Strand> strands = new LinkedHashMap<>();
		// One serializer is created and reused for every strand file.
		final StrandSerializer strandSerializer = InjectorFactory.getDefault().make(StrandSerializer.class, null);

		try {
			iproject.accept(
					new IResourceProxyVisitor() {
						@Override
						public boolean visit(IResourceProxy proxy) throws CoreException {
							
							final boolean isFile = proxy.getType() == IResource.FILE;
							final boolean nameFits = StrandLoader.isStrandFile(proxy);
							
							if (isFile && nameFits) {
								// The cast is valid because only FILE proxies reach this point.
								final IFile file = (IFile) proxy.requestResource();

								// A file whose stream fails with IOException is skipped. A
								// CoreException ends the whole walk, and the map is returned
								// partly filled. LinkedHashMap keeps visit order. A name that
								// appears twice keeps its first position but takes the later
								// strand.
								try (InputStream stream = file.getContents()) {
									final Strand strand = strandSerializer.deserialize(project, stream);
									strands.put(StrandLoader.fileToStrandName(proxy), strand);
								} catch (IOException e) {
									// ignore
								}
							}		
							return true;
						}
					},
					IResource.NONE
			);
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return strands;
	}
	
}
