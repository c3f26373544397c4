/*
 * Compact device editor with two characteristic curve tabs. The constructor renames the inherited
 * curve tab to the incoming-curve label, and init appends a second tab that holds the outgoing
 * curve.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ScrollableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CompactDeviceComposite extends FanComposite {
	private CCurveComposite cOutflowCurveComposite;
	
	@Inject
	public CompactDeviceComposite(Composite parent) {
		super(parent);
		// Has to be set here: FanComposite.init reads cCurveTabName when it builds its tab, and
		// init runs only after construction.
		setCCurveTabName(Messages.CompactDeviceEditableComposite_incomingCCurveTabName);
	}
	
	@PostConstruct
	@Override
	protected void init(){		
		// super.init builds the tab folder and the incoming curve tab, so the outgoing tab is
		// added last.
		super.init();
		ScrollableComposite sc = createTabItem(Messages.CompactDeviceEditableComposite_outgoingCCurveTabName);
		Composite parent = sc.getContent();
		parent.setLayout(new GridLayout(1, true));
		cOutflowCurveComposite = new CCurveComposite(parent);
		sc.setMinSize();
	}
	
	public CCurveComposite getOutflowCharacteristicCurveComposite() {
		return cOutflowCurveComposite;
	}

}
