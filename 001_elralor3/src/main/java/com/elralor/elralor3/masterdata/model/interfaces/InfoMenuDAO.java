package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.infomenu.InfoMenu;

/**
 * Info menu persistence layer.
 */
public interface InfoMenuDAO {

	/**
	 * Gets the info menu.
	 *
	 * @return The info menu
	 */
	public abstract InfoMenu getInfoMenu();

	/**
	 * Saves the info menu.
	 *
	 * @param infoMenu The info menu to save.
	 */
	public abstract void save(InfoMenu infoMenu);
}
