/*
 * Runs each time the info menu is about to show and turns the DAO's current entries into fresh
 * items, so changed entries appear the next time the menu opens.
 */
package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.masterdata.model.interfaces.InfoMenuDAO;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;

import java.util.List;

import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.di.AboutToShow;
import org.eclipse.e4.ui.model.application.ui.menu.MDirectMenuItem;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuElement;
import org.eclipse.e4.ui.workbench.modeling.EModelService;

/**
 * Fills the info menu with one direct item per info menu entry; {@link InfoMenuHandler} launches
 * the entry's action, which the item carries as container data.
 */
public class InfoMenuContribution {

	/**
	 * The bundle part is a literal that must match this bundle's symbolic name, while the class
	 * part follows InfoMenuHandler's name if the class moves.
	 */
	private static final String HANDLER_URI = "bundleclass://com.elralor.elralor3.app.bundle/"
			+ InfoMenuHandler.class.getName();

	@AboutToShow
	public void aboutToShow(List<MMenuElement> items, EModelService modelService, @Optional InfoMenuDAO infoMenuDAO) {
		// @Optional yields null when no InfoMenuDAO is available, and the menu then stays empty.
		if (infoMenuDAO == null) {
			return;
		}
		for (InfoMenuEntry entry : infoMenuDAO.getInfoMenu().getEntries()) {
			MDirectMenuItem item = modelService.createModelElement(MDirectMenuItem.class);
			item.setLabel(entry.getName());
			item.setContainerData(entry.getAction());
			item.setContributionURI(HANDLER_URI);
			items.add(item);
		}
	}
}
