/*
 * Edit part for a wall built-in part element: it supplies the figure, a move-only selection
 * policy, a delete command and six property descriptors, and it maps the blow-out and amount
 * properties to and from the model. Blow-out choices are the components the preference controller
 * reports as compatible with the part's component, then filtered by ComponentCompatibility for the
 * figure's strand type. They reach the property sheet as a DataSource holding a selected index and
 * the options. When the part's component changes, validateSetComponent clears supplies, picks a
 * blow-out that fits the new component and then applies the component info. Both lookups share the
 * two DAOs made at construction.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.app.bundle.ui.preferences.StandardComponentsPreferencePageController;
import com.elralor.elralor3.graphicaleditor.commands.DeleteStrandRootCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.graphicaleditor.component.ComponentCompatibility;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import com.elralor.elralor3.graphicaleditor.figures.WallBuiltInPartFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.util.Action1;

import java.util.List;

import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class WallBuiltInPartEditPart extends StrandElementEditPart<WallBuiltInPartElement, WallBuiltInPartFigure> {

	/**
	 * Shared by every instance and returned unchanged by getPropertyDescriptors.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = properties(PropertyKey.NAME, PropertyKey.DESCRIPTION,
			PropertyKey.AMOUNT, PropertyKey.NUMBERING, PropertyKey.SUPPLIES, PropertyKey.BLOWOUT);
	private final ProjectFanDAO projectFanDAO;
	private final AssignmentDAO assignmentDAO;

	public WallBuiltInPartEditPart(WallBuiltInPartElement strandElement) {
		super(strandElement);
		// Both DAOs come from the default injector with a null context, once per edit part, and
		// are reused for every compatibility lookup.
		projectFanDAO = InjectorFactory.getDefault().make(ProjectFanDAO.class, null);
		assignmentDAO = InjectorFactory.getDefault().make(AssignmentDAO.class, null);
	}

	@Override
	protected WallBuiltInPartFigure newFigure() {
		return new WallBuiltInPartFigure();
	}

	@Override
	protected SelectionEditPolicy addSelectionEditPolicy() {
		return new DraggingAllowedEditPolicy();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		return new DeleteStrandRootCommand(getStrand(), getModel());
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		WallBuiltInPartElement model = getModel();
		switch (key) {
		case BLOWOUT:
			List<Component> compatibles = StandardComponentsPreferencePageController.getCompatibleComponents(
					model.getComponentReference().getId(), ComponentDescriptor.BlowOut_airvital, projectFanDAO,
					assignmentDAO);

			List<ComponentAdapterInfo> compatibleBlowOuts = ComponentCompatibility
					.check(getFigure().strandType, model, compatibles);
			// A null check result yields index -1 with null options, which setChildPropertyValue
			// ignores. An empty list yields index 0 over no options, which fails its range check,
			// so the blow-out stays unchanged either way.
			if (compatibleBlowOuts == null) {
				return new DataSource<ComponentAdapterInfo>(-1, null);
			} else if (compatibleBlowOuts.isEmpty()) {
				return new DataSource<ComponentAdapterInfo>(0, compatibleBlowOuts);
			}
			// Preselects the entry whose component matches the blow-out's current reference,
			// located by indexOfComponentUUID.
			int index = indexOfComponentUUID(compatibleBlowOuts, model.getBlowOut().getComponentReference());
			return new DataSource<ComponentAdapterInfo>(index, compatibleBlowOuts);
		case AMOUNT:
			// Sent as text because the setter reads the value back through toString and parses it.
			return String.valueOf(model.getAmount());
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		WallBuiltInPartElement model = getModel();
		switch (key) {
		case BLOWOUT:
			// Any value that is not a DataSource fails this cast.
			DataSource<ComponentAdapterInfo> ds = (DataSource<ComponentAdapterInfo>) value;
			if (ds.options == null) {
				return;
			}
			// Indexes outside the options leave the blow-out unchanged, for example -1, or 3 when
			// there are three options.
			if (ds.selected >= 0 && ds.selected < ds.options.size()) {
				ComponentAdapterInfo info = ds.options.get(ds.selected);
				Component component = (info == null) ? null : info.component;
				// A non-deliverable component is rejected, but a null entry or null component goes
				// through and clears the reference.
				if (component != null && !component.isDeliverable()) {
					return;
				}
				BlowOutElement blowOut = model.getBlowOut();
				blowOut.setComponentReference(component);
			}
			break;
		case AMOUNT:
			try {
				// "5" sets the amount to 5; "0" and "-2" are dropped by the positive check; "abc"
				// throws and is swallowed, so the amount keeps its old value.
				int i = Integer.parseInt(value.toString());
				if (i > 0) {
					model.setAmount(i);
				}
			} catch (NumberFormatException e) {
				// just ignore
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
			break;
		}
	}

	@Override
	protected void validateSetComponent(final ComponentAdapterInfo info) {
		// The model changes run inside an action handed to validateBeforePerformingAction, which
		// passes in the edit part to change.
		validateBeforePerformingAction(
				new Action1<StrandElementEditPart<WallBuiltInPartElement, WallBuiltInPartFigure>>() {
					@Override
					public void run(StrandElementEditPart<WallBuiltInPartElement, WallBuiltInPartFigure> editPart) {
						WallBuiltInPartElement model = editPart.getModel();
						// The root is looked up before the model is altered and is passed to
						// setComponentInfo at the end.
						StrandRoot root = StrandHelper.findRoot(editPart.getStrand(), model);
						model.getSupplies().clear();

						List<Component> compatibles = StandardComponentsPreferencePageController
								.getCompatibleComponents(info.component.getId(),
										ComponentDescriptor.BlowOut_airvital, projectFanDAO, assignmentDAO);

						Component component = null;
						BlowOutElement blowOut = model.getBlowOut();
						// Order of choice: keep the current blow-out if it fits the new component,
						// else the project's default air-vital blow-out if it fits, else the first
						// compatible one. With no compatible components the reference is set to
						// null.
						if (!compatibles.isEmpty()) {
							if (compatibles.contains(blowOut.getComponentReference())) {
								component = blowOut.getComponentReference();
							} else {
								component = getParent().getProject().getBuiltInParts().getBlowOut_airVital();
								if (!compatibles.contains(component)) {
									component = compatibles.get(0);
								}
							}
						}
						blowOut.setComponentReference(component);
						editPart.setComponentInfo(root, info);
					}

				});
	}
}
