/*
 * Builds an air diffuser unit to drop onto a strand: a nipple joined to an inlet or outlet air
 * diffuser that carries ten caps. getNewObject picks the diffuser type from the figure's strand
 * type and links it to the nipple in both directions. fill then attaches the caps, and the nipple
 * is what gets returned.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.impl.AirDiffuserCapElementImpl;
import com.elralor.elralor3.model.stranddata.impl.AirDiffuserInElementImpl;
import com.elralor.elralor3.model.stranddata.impl.AirDiffuserOutElementImpl;
import com.elralor.elralor3.model.stranddata.impl.NippleElementImpl;

public final class AirDiffuserFactory extends InletOrOutletStrandFactoryImpl {
	public AirDiffuserFactory() {
		super(new AirDiffuserInElementImpl(), new AirDiffuserOutElementImpl());
	}

	@Override
	public BaseElement getNewObject(final BaseElement old,
			final BaseElementFigure figure) {
		// No element is produced behind a heat exchanger inlet, so callers get null there.
		if (figure.behindHeatExchangerInletIn) {
			return null;
		}
		final NippleElement nipple = new NippleElementImpl();
		// For an inlet, the nipple feeds into the diffuser (nipple out, diffuser in); any other
		// strand type reverses this, so the diffuser feeds the nipple.
		if (figure.strandType == StrandType.INLET) {
			final AirDiffuserInElement ad = new AirDiffuserInElementImpl();
			fill(ad);
			nipple.setOut(ad);
			ad.setIn(nipple);
		} else {
			final AirDiffuserOutElement ad = new AirDiffuserOutElementImpl();
			fill(ad);
			nipple.setIn(ad);
			ad.setOut(nipple);
		}
		return nipple;
	}

	private static void fill(final AbstractAirDiffuserElement ad) {
		// Fills connection slots 0 to 9 and links each cap back to its diffuser, so each cap can
		// reach the diffuser that owns it.
		for (int i = 0; i < 10; ++i) {
			final AirDiffuserCapElement cap = new AirDiffuserCapElementImpl();
			ad.setADConnection(i, cap);
			cap.setAirDiffuser(ad);
		}
	}
}
