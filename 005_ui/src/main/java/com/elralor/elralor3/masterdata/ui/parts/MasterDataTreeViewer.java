/*
 * Master data tree that builds a fresh TreeModelData when created and again each time the master
 * data read perspective becomes active. Each selection opens the component in DetailsPart.
 */
package com.elralor.elralor3.masterdata.ui.parts;

import com.elralor.elralor3.app.bundle.ui.util.IPerspectiveChangedListener;
import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.masterdata.ui.handler.OpenMasterDataViewHandler;
import com.elralor.elralor3.masterdata.ui.parts.tree.AbstractTreeModelData;
import com.elralor.elralor3.masterdata.ui.parts.tree.TreeModelData;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.swt.widgets.Composite;

public class MasterDataTreeViewer extends AbstractTreeViewer implements IPerspectiveChangedListener {

	public static final String ID = MasterDataTreeViewer.class.getCanonicalName();

	@Inject
	public MasterDataTreeViewer(Composite parent, PerspectiveService pService) {
		super(parent, (AbstractTreeModelData) InjectorFactory.getDefault().make(TreeModelData.class, null));
		// Registers itself so onPerspectiveChanged is called on every perspective switch.
		pService.addPerspectiveChangedListener(this);
	}

	@Override
	protected void updateDetails(String component) {
		// DetailsPart is requested from this viewer's context on every selection; it is marked
		// @Singleton, and the switch itself runs asynchronously.
		DetailsPart detailsPart = ContextInjectionFactory.make(DetailsPart.class, context);
		detailsPart.showComponentDetails(component);
	}

	@Override
	public void onPerspectiveChanged(String newPerspectiveId) {
		// Other perspectives are ignored; updateTree also skips a model equal to the current one.
		if (newPerspectiveId.equals(OpenMasterDataViewHandler.MASTER_DATA_READ_PERSPECTIVE_ID)) {
			updateTree((AbstractTreeModelData) InjectorFactory.getDefault().make(TreeModelData.class, null));
		}
	}

}
