/*
 * Lets each declared perspective open with the layout it is given, because createInitialLayout
 * adds no views, folders or editors.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Named by the org.eclipse.ui.perspectives declarations in plugin.xml. The perspectives' content
 * comes from Application.e4xmi, so the layout is left as it is.
 */
public class EmptyPerspectiveFactory implements IPerspectiveFactory {

	@Override
	public void createInitialLayout(IPageLayout layout) {
	}
}
