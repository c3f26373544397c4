/*
 * Collects the calculation errors for one strand, grouped by error case, and reports them. Each
 * add method builds a descriptor from an element, a description text, an optional reference value
 * and an end point, and files it under its case in a shared EnumMap. After a calculation, callers
 * can query the map by severity state or diameter-related cases, or compare two collections.
 * `printErrors` picks the most severe state present and shows one dialog for each case in that
 * state.
 */
package com.elralor.elralor3.calculation.errors;

import static com.elralor.elralor3.calculation.errors.CalculationErrorCases.*;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.graphicaleditor.editparts.BlowOutEditPart;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class CalculationErrors {

	/**
	 * An EnumMap iterates in the enum's declaration order, so dialogs and checks follow that order
	 * rather than insertion order.
	 */
	private final Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorMessages = new EnumMap<>(CalculationErrorCases.class);
	/**
	 * Inserted as the first argument into each case's message format in `printErrors`;
	 * `deepEquals` does not compare it.
	 */
	private final String strandName;

	public CalculationErrors(String pStrandName) {
		strandName = pStrandName;
	}

	public void addMaxFlowSpeedError(BaseElement e, double pFlowSpeed, double pMaxFlowSpeed, CalculationEndPoint endPoint) {
		// The allowed speed is kept as the descriptor's reference value, while the reached speed
		// appears only in the text.
		addError(CalculationErrorCases.ERROR_MAX_FLOW_SPEED, e,
				String.format("%s (erreichte Strömungsgeschwindigkeit: %.2fm/s, erlaubte Strömungsgeschwindigkeit: %.2fm/s)",
						e.getNumber(), pFlowSpeed, pMaxFlowSpeed), pMaxFlowSpeed, endPoint);
	}

	public void addNormMaxPressureLossError(BaseElement e, double pMaxPressureLoss, CalculationEndPoint endPoint, boolean isNormCompatibilityIgnored) {
		// When norm compatibility is ignored, nothing is recorded. The text shows the element's
		// own current pressure loss, and the allowed maximum becomes the reference.
		if (!isNormCompatibilityIgnored) addError(CalculationErrorCases.ERROR_NORM_3, e,
				String.format("%s (erreichter Druckverlust: %.2fPa)", e.getNumber(), e.getPressureLoss()),
				pMaxPressureLoss, endPoint);
	}

	public void addDiameterNotExtendableError(BaseElement e, CalculationEndPoint endPoint) {
		// DO NOT SHOW DIAMETER-ERROR, IF ELEMENT HAS FIXED DIAMETER
		if ((e instanceof TubingElement) && ((TubingElement) e).isFixedDiameter()) return;
		// Only reached for non-tubing elements or tubing without a fixed diameter; the text shows
		// the current inner diameter as the exceeded limit.
		addError(CalculationErrorCases.ERROR_DIAMETER_NOT_EXTENDABLE, e,
				String.format("%s (kein weiterer Durchmesser möglich (> %dmm))", e.getNumber(),
						e.getInnerDiameter()), endPoint);
	}
	
	public void addNoHeatPumpDiameterFoundError(HeatPumpElement e, CalculationEndPoint endPoint) {
		addError(CalculationErrorCases.ERROR_NO_HEAT_PUMP_OUT_DIAMETER, e, e.getNumber(), endPoint);
	}

	public void addNoDiameterFoundError(BaseElement e, CalculationEndPoint endPoint) {
		CalculationErrorCases errorState = ERROR_NO_DIAMETER_FOUND;
		String desc = String.format("%s (kein weiterer Durchmesser möglich (> %dmm))", e.getNumber(), e.getInnerDiameter());
		// A blow-out whose referenced BlowOut is a Luftkanal set is filed under its own case with
		// an empty text instead of the generic diameter case.
		if (e instanceof BlowOutElement && BlowOutEditPart.getIsLuftkanalSet((BlowOut) ((BlowOutElement) e).getReference())) {
			errorState = CalculationErrorCases.ERROR_LUFTKANALSET_NO_DIAMETER_FOUND;
			desc = "";
		}
		addError(errorState, e, desc, endPoint);
	}

	/**
	 * Java chooses among these overloads by the static argument type, so an AdapterElement passed
	 * as a BaseElement goes to the generic overload and shows only one diameter.
	 */
	public void addNoDiameterFoundError(AdapterElement e, CalculationEndPoint endPoint) {
		addError(ERROR_NO_DIAMETER_FOUND, e,
				String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))", e.getNumber(), e.getInnerDiameterOut(), e.getInnerDiameter()), endPoint);
	}

	public void addNoDiameterFoundError(FanConnectionElement e, CalculationEndPoint endPoint) {
		addError(ERROR_NO_DIAMETER_FOUND, e,
				String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))", e.getNumber(), e.getInnerDiameterOut(), e.getInnerDiameter()), endPoint);
	}

	public void addNoDiameterFoundError(TPieceElement e, CalculationEndPoint endPoint) {
		addError(ERROR_NO_DIAMETER_FOUND, e,
				String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))", e.getNumber(), e.getInnerDiameter(), e.getBranchInnerDiameter()), endPoint);
	}

	public void addInvalidDiameterFoundError(FanConnectionElement e, CalculationEndPoint endPoint) {
		// Filed under ERROR_MISSING_ADAPTER, whose state outranks every other state in
		// `printErrors`.
		addError(ERROR_MISSING_ADAPTER, e,
				String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))", e.getNumber(), e.getInnerDiameterOut(), e.getInnerDiameter()), endPoint);
	}

	public void addInvalidFixedDiameterFoundError(AbstractTubingElement e, CalculationEndPoint endPoint) {
		addError(ERROR_INVALID_FIXED_DIAMETER_FOUND, e, String.format("%s (%dmm)", e.getNumber(), e.getInnerDiameter()), endPoint);
	}

	public void addIncorrectStrandError(String e) {
		// A strand-level problem, so there is no element or end point; the given string is used as
		// the text.
		addError(ERROR_INCORRECT_STRAND, null, e, null);
	}

	public void addError(CalculationErrorCases errorCase, BaseElement e, String desc, CalculationEndPoint endPoint) {
		addError(errorCase, e, desc, null, endPoint);
	}

	public void addErrorMaxSteps(int maxRecalculationChainLength) {
		// `put` replaces any earlier list for this case, so at most one max-steps descriptor
		// exists; the chain length is kept as the reference value.
		List<CalculationErrorDescriptor> maxRecalculationsError = Collections.singletonList(new CalculationErrorDescriptor("",
				null, (double) maxRecalculationChainLength, ERROR_MAX_STEPS, null));
		errorMessages.put(ERROR_MAX_STEPS, maxRecalculationsError);
	}

	public void addErrorNoChange() {
		List<CalculationErrorDescriptor> maxRecalculationsError = Collections.singletonList(new CalculationErrorDescriptor("",
				null, null, ERROR_NO_CHANGE, null));
		// Likewise replaces any earlier no-change entry, so only one is kept.
		errorMessages.put(ERROR_NO_CHANGE, maxRecalculationsError);
	}

	private void addError(CalculationErrorCases errorCase, BaseElement e, String reason, Double reference, CalculationEndPoint endPoint) {
		final CalculationErrorDescriptor descriptor = new CalculationErrorDescriptor(reason, e, reference, errorCase, endPoint);
		addInternalError(errorCase, descriptor, errorMessages);
	}

	// Replaces an equal descriptor already listed for the error case, otherwise adds it
	private static void addInternalError(CalculationErrorCases errorCase, CalculationErrorDescriptor descriptor,
			Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorMessages) {
		// The first error for a case starts a new list.
		List<CalculationErrorDescriptor> errors = errorMessages.get(errorCase);
		if (errors == null) errors = new ArrayList<>();

		// Matching uses the descriptor's equals. A replaced entry keeps its position, which
		// affects the order produced by `prettyFormat`.
		int index = errors.indexOf(descriptor);
		if (index == -1) {
			errors.add(descriptor);
		} else {
			errors.set(index, descriptor);
		}
		errorMessages.put(errorCase, errors);
	}

	/**
	 * Shows a dialog for each error case of the most severe state present.
	 * @return the number of error cases.
	 */
	public int printErrors() {
		// Counts every case in the map, not only the ones shown. For example, one MISSING_ADAPTER
		// case plus two warning cases shows one dialog but returns 3.
		int errorCounter = 0;

		// Needs an active workbench window, so this must run on the UI thread with a window open.
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		CalculationErrorCases.State print;

		/** which states are present? */
		if (hasErrorState(State.MISSING_ADAPTER))
			print = State.MISSING_ADAPTER;
		else if (hasErrorState(State.CRITICAL_END_CALCULATION))
			print = State.CRITICAL_END_CALCULATION;
		else if (hasCriticalErrors())
			print = State.CRITICAL;
		else
			print = State.WARNING;

		// Each case whose state equals the chosen one gets its own dialog.
		Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errors = getErrors();
		for (CalculationErrorCases error : errors.keySet()) {
			if (print == error.state) {
				int imageType = error.imageType;
				String msg;
				if (error == ERROR_MAX_PRESSURELOSS) {
					// Pressure-loss descriptors are joined by the list's toString with the
					// brackets removed, giving "a, b". The icon is forced to 1, which is
					// MessageDialog.ERROR.
					msg = errors.get(error).toString().replace("[", "").replace("]", "");
					imageType = 1;
				} else msg = prettyFormat(errors.get(error));
				// The case's message format expects the strand name first and the joined texts
				// second.
				msg = String.format(error.message, strandName, msg);
				new MessageDialog(shell, error.title, null, msg, imageType, CalculationErrorCases.BUTTON_LABELS, 0).open();
			}
			errorCounter++;
		}

		return errorCounter;
	}

	public Map<CalculationErrorCases, List<CalculationErrorDescriptor>> getErrors() {
		// Returns the live map, so a caller's changes alter this collection.
		return errorMessages;
	}

	public boolean hasErrors() {
		return !getErrors().isEmpty();
	}

	public boolean hasCriticalErrors() {
		return hasErrorState(State.CRITICAL);
	}

	public boolean hasCriticalErrors_EndCalculation() {
		return hasErrorState(State.CRITICAL_END_CALCULATION);
	}

	public boolean hasDiameterErrors() {
		// Five cases count as diameter errors; ERROR_LUFTKANALSET_NO_DIAMETER_FOUND is not among
		// them.
		for (CalculationErrorCases error : errorMessages.keySet()) {
			if (error == ERROR_DIAMETER_NOT_EXTENDABLE || error == ERROR_INVALID_FIXED_DIAMETER_FOUND ||
					error == ERROR_MISSING_ADAPTER || error == ERROR_NO_DIAMETER_FOUND || error == ERROR_NO_HEAT_PUMP_OUT_DIAMETER) return true;
		}
		return false;
	}

	public boolean hasErrorState(State errorState) {
		for (CalculationErrorCases error : errorMessages.keySet()) {
			if (error.state == errorState) return true;
		}
		return false;
	}

	private static final String prettyFormat(List<CalculationErrorDescriptor> l) {
		StringBuilder sb = new StringBuilder();
		// Walks from the last element to the first, so [a, b, c] becomes "c\nb\na", with the most
		// recently appended reason on top.
		int startIndex = l.size() - 1;
		for (int i = startIndex; i >= 0; i--) {
			sb.append(l.get(i).reason);
			if (i > 0) sb.append("\n");
		}
		return sb.toString();
	}

	public boolean contains(CalculationErrorCases error) {
		return getErrors().containsKey(error);
	}

	public boolean deepEquals(CalculationErrors other) {
		if (other == null) return false;
		// Works on copies so neither collection is changed. Each matched case is removed, and any
		// case left at the end means `other` has extra cases.
		Map<CalculationErrorCases, List<CalculationErrorDescriptor>> oCheck = new EnumMap<>(other.errorMessages);
		for (CalculationErrorCases error : errorMessages.keySet()) {
			if (!oCheck.containsKey(error)) return false;
			// Removing one equal descriptor at a time compares the lists as multisets: order is
			// ignored but duplicate counts must match, so [x, x] differs from [x, y].
			List<CalculationErrorDescriptor> list = new ArrayList<>(oCheck.remove(error));
			for (CalculationErrorDescriptor errorDescription : errorMessages.get(error)) {
				if (!list.remove(errorDescription)) return false;
			}
			if (!list.isEmpty()) return false;
		}
		return oCheck.isEmpty();
	}

	public void clear() {
		// Drops all cases, after which `hasErrors` returns false.
		errorMessages.clear();
	}

}
