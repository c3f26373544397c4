/*
 * Finds strand elements whose components are in a fixed set of discontinued component ids,
 * reporting each hit with its strand name and element. For every element that has a component
 * reference it checks that component, any supplies the element carries, and for project fan
 * elements the wrapped fan and the project fan's supplies. The id set is fixed at construction,
 * either copied from a collection or taken from an injected provider.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class UndeliverableComponentsFinderImpl implements UndeliverableComponentsFinder {

	/**
	 * Looked up by component id; the provider constructor makes no copy of the set it receives.
	 */
	private final Set<UUID> discontinuedComponents;

	public UndeliverableComponentsFinderImpl(Collection<UUID> discontinuedComponents) {
		this.discontinuedComponents = new HashSet<>(discontinuedComponents);
	}

	@Inject
	public UndeliverableComponentsFinderImpl(@Named("undeliverable") Provider<Set<UUID>> provider) {
		discontinuedComponents = provider.get();
	}

	@Override
	public UndeliverableComponents ofStrands(Map<String, Strand> strands) {
		UndeliverableComponents undeliverableComponents = new UndeliverableComponents();
		for (Map.Entry<String, Strand> e : strands.entrySet()) {
			String strandName = e.getKey();
			Strand strand = e.getValue();
			// Elements without a component reference are skipped entirely, so their supplies are
			// not checked either.
			for (BaseElement element : ElementLister.listAll(strand)) {
				Component component = element.getComponentReference();
				if (component == null) {
					continue;
				}
				checkComponent(undeliverableComponents, strandName, element, component);
				// The element is passed twice: as where a hit is reported and as the object that
				// may carry supplies.
				checkSupplies(undeliverableComponents, strandName, element, element);
				checkProjectFan(undeliverableComponents, strandName, element);
			}
		}
		return undeliverableComponents;
	}

	@Override
	public UndeliverableComponents ofStrand(String strandName, Strand strand) {
		Map<String, Strand> map = new HashMap<>();
		map.put(strandName, strand);
		// Wrapping the single strand gives the same result shape as for several strands.
		return ofStrands(map);
	}

	private void checkComponent(UndeliverableComponents map, String strand, BaseElement element, Component component) {
		UUID uuid = component.getId();
		if (discontinuedComponents.contains(uuid)) {
			map.add(component, strand, element);
		}
	}

	private void checkSupplies(UndeliverableComponents map, String strand, BaseElement element, Object mayHaveSupplies) {
		if (!(mayHaveSupplies instanceof HasSupplies)) {
			return;
		}
		for (Map.Entry<Supplies, Integer> e : ((HasSupplies) mayHaveSupplies).getSupplies().entrySet()) {
			// Only the keys are checked, each cast to Component; the Integer values are not used.
			checkComponent(map, strand, element, (Component) e.getKey());
		}
	}

	private void checkProjectFan(UndeliverableComponents map, String strand, BaseElement element) {
		if (!(element instanceof ProjectFanElement)) {
			return;
		}
		// The component reference of a ProjectFanElement is cast to ProjectFan; that reference was
		// already checked in ofStrands, so here the wrapped fan and the project fan's supplies are
		// added.
		ProjectFan<? extends Fan> projectFan = (ProjectFan<? extends Fan>) element.getComponentReference();
		Fan fan = projectFan.getFan();
		if (fan == null) {
			// A project fan without a fan shows an error and skips its own checks, but the search
			// goes on with other elements.
			showError(projectFan.getName());
			return;
		}
		checkComponent(map, strand, element, fan);
		checkSupplies(map, strand, element, projectFan);
	}

	private static void showError(String name) {
		// asyncExec queues the dialog on the UI thread, so this can be called from any thread and
		// returns without waiting for the user.
		Display.getDefault().asyncExec(() -> new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				"Fehler beim Überprüfen auf lieferbare Bauteile", null,
				"Es ist ein Fehler beim Überprüfen der Bauteile aufgetreten. Der Projektlüfter " + name + " ist falsch konfiguriert.",
				MessageDialog.ERROR, new String[] { "OK" }, 0).open());
	}
}
