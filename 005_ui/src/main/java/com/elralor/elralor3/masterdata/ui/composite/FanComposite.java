/*
 * Base for fan-type editors. The table combo gets six fan columns, and the technical description
 * tab holds a TechDataDescriptionComposite. init appends an extra tab with a characteristic curve
 * widget after the base tabs. The tab's label comes from cCurveTabName, which subclasses may
 * change in their constructor, before init runs.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.Messages;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ScrollableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TechDataDescriptionComposite;

import javax.annotation.PostConstruct;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * Provides a template for all fan type dependent composites. Create a new tab
 * for the characteristic curve.
 * <p />
 * Extending classes get added the characteristic curve in an extra
 * interactable tab.
 * 
 *
 */
public abstract class FanComposite extends AbstractComponentCompositeTemplate {
	protected CCurveComposite cCurveComposite;
	/**
	 * Defaults to the characteristic curve label; it is read once, when init creates the curve
	 * tab.
	 */
	protected String cCurveTabName = Messages.FanComposite_CharacteristicCurve;

	private TechDataDescriptionComposite techDataDescriptionComposite;

	public FanComposite(Composite parent) {
		super(parent);
	}

	/**
	 * Runs after construction; super.init must come first, since it creates the tab folder that
	 * createTabItem adds to, so the curve tab follows the tender text tab.
	 */
	@PostConstruct
	@Override
	protected void init() {
		super.init();
		final ScrollableComposite sc = createTabItem(cCurveTabName);
		final Composite curveParent = sc.getContent();
		curveParent.setLayout(new GridLayout(1, true));
		cCurveComposite = new CCurveComposite(curveParent);
		sc.setMinSize();
	}
	
	@Override
	protected void checkSubclass() {
	}

	/**
	 * Six columns: name, article number, mounting, fire protection, airflow, noise.
	 */
	@Override
	protected String[] getTableComboColumns() {
		return new String[] { Messages.FanComposite_Name, Messages.FanComposite_ArticleNo, Messages.FanComposite_Mounting,
				Messages.FanComposite_FireProtection, Messages.FanComposite_Airflow, Messages.FanComposite_Noise };
	}

	@Override
	protected void setTechnicalDescription(Composite parent) {
		// Replaces the technical description content entirely, with ADMIN passed as the widget's
		// flag.
		techDataDescriptionComposite = new TechDataDescriptionComposite(parent, ADMIN);
	}

	public CCurveComposite getCharacteristicCurveComposite() {
		return cCurveComposite;
	}

	public TechDataDescriptionComposite getTechDataDescriptionComposite() {
		return techDataDescriptionComposite;
	}
	
	/**
	 * Only has an effect when called before init, e.g. from a subclass constructor as
	 * CompactDeviceComposite does.
	 */
	protected void setCCurveTabName(String cCurveTabName) {
		this.cCurveTabName = cCurveTabName;
	}
}
