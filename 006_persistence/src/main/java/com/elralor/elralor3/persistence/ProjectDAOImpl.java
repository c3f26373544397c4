/*
 * Loads and saves a Project as XMI in the .projectData file of a workspace project, opening that
 * project if needed. Loaded and saved projects go into a per-name cache of weak references to
 * private copies, and every cache hit returns a fresh copy, so callers never share objects with
 * the cache or with each other. Loading attaches the project's resource to the shared master data
 * resource set only while it loads and resolves references, under a lock on that set.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

@SuppressWarnings("restriction")
@Singleton
class ProjectDAOImpl extends ProjectDAO {
    private final ResourceSet resourceSet;
    /**
     * Maps a project name to a weak reference to a cached copy. The collector may clear the copy,
     * after which the entry is dead until purged.
     */
    private final Map<String, WeakReference<Project>> cache = new HashMap<>();
    /**
     * Cleared references are queued here and removed from cache on the next loadFromCache.
     */
    private final ReferenceQueue<Project> evicted = new ReferenceQueue<>();

    @Inject
    ProjectDAOImpl(@Named("masterdata_resources") ResourceSet resourceSet) {
        this.resourceSet = resourceSet;
    }

    @Override
    public Project loadProject(String name) throws CoreException, IOException {
        Project p = loadFromCache(name);

        // On a miss the file must exist, or ProjectDataNotFoundException is thrown. The freshly
        // read project is cached as a copy, and the caller keeps the original.
        if (p == null) {
            IFile projectFile = getProjectFile(name);
            try (InputStream inputStream = projectFile.getContents()) {
                p = loadProjectFromStream(resourceSet, inputStream);
            }
            putIntoCache(name, p);
        }

        return p;
    }

    /**
     * Load Project from an InputStream. The Resource is attached to the given <code>resourceSet</code> while
     * loading and removed from it afterwards.
     * 
     * @param resourceSet
     *            the target ResourceSet
     * @param inputStream
     *            the data to load
     * @return a Project object
     * @throws IOException
     */
    static Project loadProjectFromStream(ResourceSet resourceSet, InputStream inputStream) throws IOException {
        final XMIResource resource = newResource();
        // one read at a time through the shared set, as in StrandSerializerImpl.deserialize
        synchronized (resourceSet) {
            resourceSet.getResources().add(resource);

            try {
                resource.load(inputStream, Collections.emptyMap());
                // resolveAll runs while the resource is still in the set, so references resolve
                // against the set's other resources. The resource is removed afterwards, so the
                // set does not accumulate project resources. The first root object is taken as the
                // Project.
                EcoreUtil.resolveAll(resource);

                return (Project) resource.getContents().get(0);
            }
            finally {
                resourceSet.getResources().remove(resource);
            }
        }
    }

    @Override
    public void saveProject(String name, Project project) throws CoreException, IOException {
        // Passing true allows a missing file, which is then created. Serializing to bytes first
        // means a serialization error leaves the existing file untouched.
        IFile projectFile = getProjectFile(name, true);

        byte[] os = projectToByteArray(project);
        ByteArrayInputStream is = new ByteArrayInputStream(os);

        if (projectFile.exists()) {
            // The two true flags force the write and keep local history.
            projectFile.setContents(is, true, true, new NullProgressMonitor());
        }
        else {
            projectFile.create(is, true, new NullProgressMonitor());
        }

        // The cache gets a copy of the saved state, so later edits to project do not change it.
        putIntoCache(name, project);
    }

    /**
     * Serialize <code>project</code> to a byte array. Every built-in part of the project must already be contained
     * in a Resource.
     * 
     * @see #makeProjectResource(Project)
     * @param project
     *            the project to serialize
     * @return a serialized represenation of Project as a byte[]
     * @throws IOException
     *             if the resource cannot be saved
     */
    static byte[] projectToByteArray(final Project project) throws IOException {
        final Resource resource = makeProjectResource(project);

        // Each object referenced from the built-in parts must already be in some resource.
        // Otherwise saving stops with an AssertionError that names the object.
        final EClass eClass = ProjectdataPackage.eINSTANCE.getProjectBuiltinParts();
        for (final EReference e : eClass.getEReferences()) {
            EObject object = (EObject) project.getBuiltInParts().eGet(e);
            if (object != null && object.eResource() == null) {
                throw new AssertionError("not in a resource: " + object);
            }
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.save(os, Collections.emptyMap());
        return os.toByteArray();
    }

    /**
     * Create a Resource with its contents set to a Project and its child objects: AirCleanFans,
     * ProjectBlowers, Fans, ExhaustHoods
     * 
     * @param project
     *            the project to put into the Resource
     * @return the new Resource
     */
    static Resource makeProjectResource(final Project project) {
        final XMIResource resource = newResource();

        resource.getContents().add(project);
        resource.getContents().addAll(project.getAircleanFans());
        resource.getContents().addAll(project.getProjectBlower());
        resource.getContents().addAll(project.getProjectFans());
        resource.getContents().addAll(project.getProjectExhaustHoods());

        return resource;
    }

    static XMIResource newResource() {
        // Every project resource uses Project.PROXY_URI, so the URI does not depend on the project
        // name.
        final XMIResource resource = new XMIResourceImpl(Project.PROXY_URI);
        resource.setEncoding("UTF-8");
        return resource;
    }

    private static IFile getProjectFile(String name) throws CoreException, ProjectDataNotFoundException {
        return getProjectFile(name, false);
    }

    private static IFile getProjectFile(String name, boolean initializing) throws CoreException,
            ProjectDataNotFoundException {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IProject project = root.getProject(name);

        // A closed workspace project is opened first so that its files can be read.
        if (!project.isOpen())
            project.open(new NullProgressMonitor());

        IFile projectFile = project.getFile(".projectData");

        // With initializing false, a missing .projectData file throws ProjectDataNotFoundException
        // carrying the project name.
        if (!initializing && !projectFile.exists())
            throw new ProjectDataNotFoundException(name);

        return projectFile;
    }

    private synchronized Project loadFromCache(String name) {
        // Drains every reference the collector has cleared and removes its entry, which would
        // otherwise stay in the map.
        for (Reference<?> oldRef; ; ) {
            oldRef = evicted.poll();
            if (oldRef == null) {
                break;
            }
            cache.values().remove(oldRef);
        }

        WeakReference<Project> ref = cache.get(name);
        if (ref != null) {
            Project cached = ref.get();
            if (cached != null) {
                // Returns a copy so the caller can change it without changing the cached state. A
                // cleared reference counts as a miss.
                return EcoreUtil.copy(cached);
            }
        }
        return null;
    }

    private synchronized void putIntoCache(String name, Project project) {
        // Both cache methods are synchronized on this instance because cache is a plain HashMap
        // shared by concurrent calls.
        Project copy = EcoreUtil.copy(project);
        WeakReference<Project> ref = new WeakReference<Project>(copy, evicted);
        cache.put(name, ref);
    }
}
