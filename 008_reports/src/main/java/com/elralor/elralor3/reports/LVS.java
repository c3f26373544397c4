/*
 * Numbers components by their general tender text. The distinct general texts are listed once, in
 * first-seen order, when the object is built. A text's number is its position in that list, and a
 * component's number adds its position among the components that share the text.
 */
package com.elralor.elralor3.reports;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.TenderText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Data structure containing all Components and provides the LV-Texts for a
 * given Component.
 */
@Creatable
@Singleton
public final class LVS {

	private final Collection<Component> allComponents;
	private final List<String> allTenderTexts;

	@Inject
	public LVS(ComponentDAO componentDAO) {
		this(componentDAO.getAll(Component.class));
	}

	public LVS(Collection<Component> allComponents) {
		this.allComponents = allComponents;
		this.allTenderTexts = buildTenderTextList(this.allComponents);
	}

	/**
	 * Duplicates collapse in the LinkedHashSet, so the order is that of each text's first
	 * appearance.
	 */
	private static List<String> buildTenderTextList(Collection<Component> components) {
		Set<String> set = new LinkedHashSet<>();
		for (Component c : components) {
			set.add(c.getTenderTextGeneral().getText());
		}

		return new ArrayList<>(set);
	}

	public String getLvs(Component component) {
		List<Component> components = findComponentsWithSameTenderTextGeneral(component.getTenderTextGeneral());
		int idx = components.indexOf(component);
		// A component not found among the stored components gets .000 with no text prefix.
		if (idx == -1) {
			return ".000";
		} else {
			String start = getLvs(component.getTenderTextGeneral());
			// Example: texts A then B, and the component is the second one with text B, so 076.002
			// plus .002 gives 076.002.002.
			return String.format("%s.%03d", start, (idx + 1));
		}
	}

	public String getLvs(TenderText tenderText) {
		return getLvs(tenderText.getText());
	}

	/** TenderText must be part of {@code allTenderTexts}. */
	public String getLvs(String text) {
		// indexOf is zero-based, so the first text gives 076.001, and a text not in the list gives
		// 076.000.
		return String.format("076.%03d", allTenderTexts.indexOf(text) + 1);
	}

	private List<Component> findComponentsWithSameTenderTextGeneral(TenderText tenderText) {
		final String text = tenderText.getText();
		List<Component> list = new LinkedList<>();
		for (Component c : allComponents) {
			if (text.equals(c.getTenderTextGeneral().getText())) {
				list.add(c);
			}
		}
		return list;
	}

}
