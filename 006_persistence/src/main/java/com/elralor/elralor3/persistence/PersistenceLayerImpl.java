/*
 * Loads and saves the master data: one XMI file per component class listed by
 * ComponentCategorizer, plus the assignment and requirement pairs, all read and written through a
 * ResourceHelper. loadMasterData fills the shared maps that the injected constructor takes from
 * named providers: components by class and id, assignments, requirements, image reference counts
 * and undeliverable ids. save writes these maps back and flushes the helper. save relies on an
 * earlier load, because it writes only the classes that loading put into the resources map.
 * importJar checks a jar with a private, strict instance before switching the live helper to it
 * and reloading.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.interfaces.Inconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.MasterDataObserver;
import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.persistence.resource.JarResourceHelper;
import com.elralor.elralor3.persistence.xml.XMIStreamer;
import com.elralor.elralor3.persistence.xml.XMIStreamerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

@SuppressWarnings("restriction")
@Creatable
@Singleton
public class PersistenceLayerImpl implements PersistenceLayer {

    /**
     * These three are set by field injection after the public constructor runs, and directly by
     * the private constructor, so they cannot be final.
     */
    @Inject 
    private  ResourceHelper resourceHelper;
    @Inject private  ComponentCategorizer      categorizer;
    @Inject private  XMIStreamer               xmistreamer;

    /**
     * Maps each component class to a map from component id to component. loadComponents rebuilds
     * it, and it is shared with other users of the same named provider.
     */
    private final Map<Class<?>, Map<UUID, Component>> components;

    private final ResourceSet                   resourceSet;
    /**
     * Holds the EMF resource each component class was loaded into. save writes exactly these
     * entries and reuses the resource objects.
     */
    private final Map<Class<?>, Resource>       resources = new HashMap<>();

    private final Map<UUID, Collection<UUID>>   assignments;
    private final Map<UUID, Collection<UUID>>   requirements;
    private final Map<String, Integer>          imageRefCounter;
    /**
     * Holds the ids of components whose isDeliverable is false. It is recomputed after every load
     * and every save.
     */
    private final Set<UUID>                     undeliverable;
    private final AssignmentSerializer serial     = new AssignmentSerializer();
    /** Set on the check copy that importJar makes: there an unreadable file fails the load. */
    private boolean strict;

    /**
     * Each provider is read once, so this instance keeps working on the map and set objects handed
     * out then. The three collaborators are filled in afterwards by field injection.
     */
    @Inject
    public PersistenceLayerImpl(
            @Named("masterdata") Provider<Map<Class<?>, Map<UUID, Component>>> masterdata,
            @Named("undeliverable") Provider<Set<UUID>> undeliverable,
            @Named("masterdata_resources") ResourceSet resourceSet,
            @Named("assignments") Provider<Map<UUID, Collection<UUID>>> assignments,
            @Named("requirements") Provider<Map<UUID, Collection<UUID>>> requirements,
            @Named("refcounter") Provider<Map<String, Integer>> imageRefCounter) {
        this.components = masterdata.get();
        this.undeliverable = undeliverable.get();
        this.assignments = assignments.get();
        this.requirements = requirements.get();
        this.imageRefCounter = imageRefCounter.get();
        this.resourceSet = resourceSet;
    }

    /**
     * Builds an isolated, strict instance with fresh collections and its own resource set, so
     * loading a candidate jar touches none of the shared state.
     */
    private PersistenceLayerImpl(ResourceHelper resource, ComponentCategorizer categorizer, XMIStreamer xmistreamer) {
        this.resourceHelper = resource;
        this.categorizer = categorizer;
        this.xmistreamer = xmistreamer;
        this.components = new HashMap<Class<?>, Map<UUID, Component>>();
        this.undeliverable = new HashSet<>();
        this.resourceSet = new ResourceSetImpl();
        this.assignments = new HashMap<UUID, Collection<UUID>>();
        this.requirements = new HashMap<UUID, Collection<UUID>>();
        this.imageRefCounter = new HashMap<String, Integer>();
        this.strict = true;
    }

    /**
     * Inconsistencies found by validate are only shown in a dialog, and saving proceeds
     * regardless. The method returns true whenever nothing is thrown. An IOException from either
     * write step is rethrown unchecked and skips the flush.
     */
    @Override
    public boolean save() {
        Collection<Inconsistency<UUID>> errors =
                new AssignmentDAOImpl(assignments, requirements).validate();

        AssignmentInconsistenciesDialog.showIfNotEmpty(errors, new ComponentDAOImpl(categorizer,
                components));

        try {
            saveComponents();
            saveAssignments();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        resourceHelper.flush();
        return true;
    }

    @Override
    public void revert() {
        resourceHelper.revert();
        loadMasterData();
    }

    private void saveComponents() throws IOException {

        // Iterates resources rather than components, so a class reaches disk only if
        // loadComponents registered it. For every such class the component map is present, because
        // both maps are filled in the same loop.
        for (Map.Entry<Class<?>, Resource> e : resources.entrySet()) {
            Class<?> clazz = e.getKey();
            Resource resource = e.getValue();

            Map<UUID, Component> map = components.get(clazz);

            saveComponentClass(clazz, resource, map.values());
        }
        // Recomputes the undeliverable ids after writing, because components may have changed
        // deliverability since the last load.
        initUndeliverableComponentsSet();
    }

    /**
     * Serializiert alle objekte der angegebenen <code>Klasse</code> in eine Datei (immer den kompletten Bestand).
     * 
     * @param clazz
     *            Klasse der zu persisitierenden Objekte
     * @param resource
     *            Resource zum schreiben der Objekte
     * @param collection
     *            an Datenobjekten mit Basisklasse der angegebenen <code>Klasse</code>
     * @throws IOException
     */
    private void saveComponentClass(Class<?> clazz, Resource resource, Collection<Component> collection)
            throws IOException {

        try (OutputStream output = resourceHelper.write(getFileName(clazz))) {
            // Sorting by id gives a file order that does not depend on HashMap iteration. Clearing
            // the contents first makes the file hold exactly the current components, so removed
            // ones disappear from it.
            final List<Component> list = new ArrayList<>(collection);
            Collections.sort(list, Compare.Components.byId);
            resource.getContents().clear();
            resource.getContents().addAll(list);
            resource.save(output, Collections.emptyMap());
        }
    }

    /**
     * Components must load before the image counter, which walks the component maps. An
     * IOException from the assignment files is rethrown unchecked.
     */
    void loadMasterData() {
        try {
            loadComponents();
            loadAssignments();
            loadImageRefCounter();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadComponents() {
    	// All three holders are emptied before reloading, so nothing from an earlier load survives
    	// a revert or importJar.
    	components.clear();
        resources.clear();
        resourceSet.getResources().clear();

        for (Class<?> clazz : categorizer.classes) {
            Resource resource = getComponentResource(clazz);
            // Registering each resource in the shared set makes it findable by its masterdata URI
            // from other resources loaded through that set.
            resourceSet.getResources().add(resource);
            resources.put(clazz, resource);
            components.put(clazz, buildComponentMapFromResource(clazz, resource));
        }
        initUndeliverableComponentsSet();
    }

    private void initUndeliverableComponentsSet() {
        undeliverable.clear();
        for (Map<UUID, Component> map : components.values()) {
            for (Component component : map.values()) {
                if (!component.isDeliverable())
                    undeliverable.add(component.getId());
            }
        }
    }

    /**
     * Keys each loaded object by its id, and a duplicate id keeps the later object. checkedCast is
     * given the class, and each element is then cast to Component.
     */
    private static Map<UUID, Component> buildComponentMapFromResource(Class<?> clazz, Resource resource) {
        Map<UUID, Component> map = new HashMap<UUID, Component>();
        Collection<?> c = XMIStreamerImpl.checkedCast(clazz, resource.getContents());
        for (Object eo : c) {
            Component component = (Component) eo;
            map.put(component.getId(), component);
        }
        return map;
    }

    /**
     * Deserialisiert alle Objekte der angegebenen Klasse aus einer Datei.
     * 
     * @param clazz
     *            Klasse der zu einzulesenden Objekte
     * @return Resource mit den Objekten der angegebenen Klasse
     */
    private Resource getComponentResource(Class<?> clazz) {
        String filename = getFileName(clazz);
        XMIResource resource = new XMIResourceImpl(getUri(clazz));
        resource.setEncoding("UTF-8");

        try (InputStream stream = resourceHelper.read(filename)) {
            resource.load(stream, Collections.emptyMap());
        } catch (IOException e) {
            System.err.printf("Exception loading %s masterdata:\n", clazz.getSimpleName());
            ExceptionUtils.getCause(e).printStackTrace();
            // In non-strict mode a read failure is only printed, and the resource is returned with
            // whatever it holds. That class then loads with an empty or partial map instead of
            // stopping the whole load; the strict check copy rethrows instead.
            if (strict) {
                throw new RuntimeException(e);
            }
        }

        return resource;
    }

    /**
     * For a class whose simple name is Fan, this gives masterdata:Fan, and getFileName gives
     * masterdata/Fan.masterdata. Two classes with the same simple name would share both.
     */
    public static URI getUri(Class<?> clazz) {
        return URI.createURI("masterdata:" + clazz.getSimpleName());
    }

    private static String getFileName(Class<?> clazz) {
        return "masterdata/" + clazz.getSimpleName() + ".masterdata";
    }

    private void loadAssignments() throws IOException {
        // Both maps are emptied first, so pairs removed from the files do not linger.
        assignments.clear();
        requirements.clear();

        serial.importAssignmentData(assignments, readAssignmentPairsFrom("masterdata/Assignments.masterdata"));
        serial.importRequirementsData(requirements, readAssignmentPairsFrom("masterdata/Requirements.masterdata"));
    }

    private List<AssignmentPair> readAssignmentPairsFrom(String path) throws IOException {
        List<AssignmentPair> list;
        try (InputStream input = resourceHelper.read(path)) {
           list = xmistreamer.deserialize(AssignmentPair.class, input);
        }
        return list;
    }

    private void saveAssignments() throws IOException {
        writeAssignmentPairsTo("masterdata/Assignments.masterdata", serial.exportAssignmentData(assignments));
        writeAssignmentPairsTo("masterdata/Requirements.masterdata", serial.exportRequirementsData(requirements));
    }

    private void writeAssignmentPairsTo(String path, List<AssignmentPair> data) throws IOException {
        try (OutputStream output = resourceHelper.write(path)) {
            // Sorts the exported list in place by id, so repeated saves of unchanged data write
            // the same order.
            Collections.sort(data, Compare.AssignmentPairs.byId);
            xmistreamer.serialize(data, output);
        }
    }

    /**
     * Calls ImageDAOImpl.inc once for every image of every loaded component, keyed by the image
     * hash. It reads only the component maps.
     */
    private void loadImageRefCounter() {
        imageRefCounter.clear();
        for (Map<UUID, Component> components : this.components.values()) {
            for (Component component : components.values()) {
                for (Image image : component.getImages()) {
                    ImageDAOImpl.inc(imageRefCounter, image.getHash());
                }
            }
        }
    }

    @Override
    public void register(MasterDataObserver observer) {
        throw new UnsupportedOperationException("NYI");
    }
    
    /**
     * Reverts the helper before closing it. importJar relies on this through try-with-resources to
     * release the check copy's jar.
     */
    @Override
    public void close() throws IOException {
        resourceHelper.revert();
        resourceHelper.close();
    }

    /**
     * Imports the given jar as data source and reloads the master data.
     * @param path the jar to import
     * @throws IllegalStateException if the current resource helper is not a JarResourceHelper
     * @throws IllegalArgumentException if the master data of the given jar cannot be loaded
     */
    @Override
    public void importJar(Path path) throws IllegalStateException, IllegalArgumentException, IOException {
        if (!(resourceHelper instanceof JarResourceHelper)) {
            throw new IllegalStateException("Only supported when using a jar as data source!");
        }

        // load the source jar once to check it before importing it
        try (PersistenceLayerImpl test = 
                new PersistenceLayerImpl(new JarResourceHelper(path), categorizer, xmistreamer)) {
            // The strict copy fails on any unreadable file. That failure, or one from closing the
            // copy, becomes an IllegalArgumentException before the live data source is changed.
            test.loadMasterData();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        JarResourceHelper jarResource = (JarResourceHelper) resourceHelper;
        
        // Only after the check passes is the live jar replaced and the shared maps reloaded from
        // it.
        jarResource.importSourceJar(path);
        loadMasterData();
    }

    @Override
    public void export(Path path) {
        resourceHelper.export(path);
    }

}
