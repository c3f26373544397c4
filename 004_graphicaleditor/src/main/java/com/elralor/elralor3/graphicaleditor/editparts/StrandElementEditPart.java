/*
 * Base GEF edit part for one element of a strand: it ties an EMF model element to a figure and
 * acts as that element's property-sheet source. When it is attached to a StrandEditPart it
 * registers a content adapter, so model changes keep the deactivated flag, number label and
 * description label up to date. Create and delete requests are handed to the subclass hooks
 * insertPolicy and deletePolicy. Component selection loads candidates from the project DAO,
 * filters and orders them, and inserts or removes implicit adapters on each connection. Before a
 * component change is applied, it is first run on a copy of the strand so that validation errors
 * can be shown on the status line.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.graphicaleditor.component.ComponentCompatibility;
import com.elralor.elralor3.graphicaleditor.component.ComponentDefaults;
import com.elralor.elralor3.graphicaleditor.component.ComponentDescriptorVisitor;
import com.elralor.elralor3.graphicaleditor.component.ComponentSetter;
import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingForbiddenSelectionPolicy;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.palette.factory.FigureAndStrandBasedCreationFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.FigureBasedCreationFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.OldElementCreationFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.ForwardingPropertySource;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.NormDialogs;
import com.elralor.elralor3.graphicaleditor.util.SetAttributeContentAdapter;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.Validator;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.util.Action1;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.SubStatusLineManager;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public abstract class StrandElementEditPart<TElement extends BaseElement, TFigure extends BaseElementFigure> extends AbstractGraphicalEditPart implements Disposable, IPropertySource {

    /**
     * Built in the constructor, added to the model's adapters in setParent and removed again only
     * in dispose.
     */
    private final SetAttributeContentAdapter contentAdapter;

    /**
     * Base descriptors placed in front by baseProperties and returned by the default
     * getPropertyDescriptors.
     */
    private static final IPropertyDescriptor[] BASE_PROPERTY_DESCRIPTORS = { //
        PropertyKey.NAME.descriptor, //
        PropertyKey.DESCRIPTION.descriptor, //
        PropertyKey.NUMBERING.descriptor, //
        PropertyKey.GROUP_CALCULATION.descriptor,//
    };

    /**
     * Descriptors shown under the nested GROUP_CALCULATION entry, which formatObjectValue wraps in
     * a ForwardingPropertySource.
     */
    private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = { //
        PropertyKey.INNER_DIAMETER.descriptor, //
        PropertyKey.PRESSURE_LOSS.descriptor, //
        PropertyKey.AIRFLOW.descriptor, //
        PropertyKey.FLOW_SPEED.descriptor //
    };

    /**
     * The model is set before the adapter is built, but the adapter stays detached until setParent
     * receives a non-null parent.
     */
    public StrandElementEditPart(TElement se) {
        setModel(se);
        contentAdapter = new SetAttributeContentAdapter(se, se.getClass()) {

            @Override
            public void handleAttributeChanged(int featureId, Notification n) {
                // updateNumber and updateDescription call methods on getParent(), so notifications
                // that arrive while detached are dropped instead of reaching them.
                if (StrandElementEditPart.this.getParent() == null) {
                    return;
                }
                StrandElementEditPart.this.handleAttributeChanged(featureId, n);
            }
        };
    }

    /**
     * Subclass hook that supplies the figure; createFigure is final and sets the flow direction to
     * UP on every figure it returns.
     */
    protected abstract TFigure newFigure();

    @Override
    protected final TFigure createFigure() {
        TFigure figure = newFigure();
        figure.flowDirection = Direction.UP;
        return figure;
    }

    @Override
    public final TFigure getFigure() {
        // The unchecked cast holds because createFigure, the only source of this figure, returns
        // newFigure's result.
        return (TFigure) super.getFigure();
    }

    @Override
    public final TElement getModel() {
        // The constructor stores a TElement through setModel, which is what this cast relies on.
        return (TElement) super.getModel();
    }

    /**
     * Maps a changed model feature to a figure or label update; feature ids not listed here are
     * ignored, and subclasses can override and fall back to super.
     */
    protected void handleAttributeChanged(final int featureId, final Notification n) {
        switch (featureId) {
            case StranddataPackage.STRAND_ELEMENT__DEACTIVATED: {
                // Only the figure's field is set here; this method does not repaint.
                getFigure().deactivated = n.getNewBooleanValue();
                break;
            }
            case StranddataPackage.STRAND_ELEMENT__NUMBER:
                updateNumber();
                break;
            case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
                updateDescription();
                break;

            default:
                break;
        }
    }

    /**
     * Hook that defaults to false, which makes updateDescription return without touching any
     * label.
     */
    protected boolean showDescriptionAsLabel() {
        return false;
    }

    protected final void updateDescription() {
        if (!showDescriptionAsLabel()) {
            return;
        }
        String text = getModel().getDescription();
        // An empty description is passed on as null, the same value updateNumber uses for a hidden
        // number.
        if (text.isEmpty()) {
            text = null;
        }
        getParent().setLabel(this, LabelDescriptor.ElementLabel, text);
    }

    /**
     * By default only Numbering.FULL shows the number; subclasses can override to show it in other
     * modes.
     */
    protected boolean showNumber(Numbering numbering) {
        if (numbering == Numbering.FULL) {
            return true;
        }
        return false;
    }

    protected final void updateNumber() {
        // For example, with the parent's numbering at FULL the label gets getNumberText(); in any
        // other mode it gets null.
        String text = showNumber(getParent().getNumbering()) ? getNumberText() : null;

        getParent().setLabel(this, LabelDescriptor.ElementName, text);
    }

    /**
     * Subclass hook for formatting the number; by default it is the model's raw number string.
     */
    protected String getNumberText() {
        return getModel().getNumber();
    }

    /**
     * Called on every non-null setParent, after the adapter is attached and before the labels are
     * refreshed.
     */
    protected void initialize() {
        // overwrite if a figure needs initializing when attached to tree
    }

    @Override
    public final void setParent(EditPart parent) {
        // Only StrandEditPart parents are accepted because getParent casts to that type; null is
        // allowed so the part can be detached.
        if (parent != null && !(parent instanceof StrandEditPart)) {
            throw new AssertionError();
        }
        super.setParent(parent);

        // Detaching with null skips this block and leaves the adapter registered; dispose is what
        // removes it.
        if (parent != null) {
            if (getModel() != null) {
                getModel().eAdapters().add(contentAdapter);
            }

            initialize();
            updateNumber();
            updateDescription();
        }
    }

    @Override
    public final StrandEditPart getParent() {
        return (StrandEditPart) super.getParent();
    }

    /**
     * The relayout is delegated to the parent strand, which receives this element's model.
     */
    protected void relayoutStrand() {
        getParent().refreshVisuals(getModel());
    }

    @Override
    public final Command getCommand(Request request) {
        // An add request carries moved parts as a ChangeBoundsRequest; the parent builds the move
        // command with this figure as the target, and all other requests go through the installed
        // edit policies.
        if (RequestConstants.REQ_ADD.equals(request.getType())) {
            final ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;
            return getParent().getMoveCommand(cbr, getFigure());
        }
        return super.getCommand(request);
    }

    @Override
    protected final void createEditPolicies() {
        // Installs selection feedback, then the delete policy under COMPONENT_ROLE, then the
        // create policy under LAYOUT_ROLE, and finally the subclass extras, which can replace a
        // role because GEF keeps only the last policy installed per role.
        installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, addSelectionEditPolicy());
        addDeletableEditPolicy();
        addInsertEditPolicy();
        createAdditionalEditPolicies();
    }

    protected void createAdditionalEditPolicies() {
    }

    /**
     * The default returns null, so create requests dropped on this element produce no command
     * unless a subclass overrides this.
     */
    public StrandCopyCommand insertPolicy(CreateRequest request, StrandType strandType, final Strand strand, BaseElement el) {
        return null;
    }
    
    /**
     * EcoreUtil.copy keeps references to elements outside the copied tree pointing at the
     * originals, so each connection target is cleared to stop the copy pointing into the live
     * strand.
     */
    public TElement getCopy() {
        TElement copy = (TElement) EcoreUtil.copy(getModel());
        for (Connection c : copy.getConnections()) {
            c.setTo(null);
        }
        return copy;
    }

    /**
     * seep holds the edit part because inside the anonymous policy this refers to the policy;
     * getFigure() below is this edit part's figure.
     */
    private void addInsertEditPolicy() {
        final StrandElementEditPart<TElement, TFigure> seep = this;
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new XYLayoutEditPolicy() {
            @Override
            protected Command getCreateCommand(CreateRequest request) {
                // The new element is built from the request, then passed with the figure's strand
                // type and the parent strand to the subclass's insertPolicy.
                BaseElement newElement = getElementFromRequest(request);
                final Strand strand = seep.getParent().getModel();
                return seep.insertPolicy(request, getFigure().strandType, strand, newElement);
            }

            // abstract in GEF 3.2; this policy only creates
            @Override
            protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
                return null;
            }
        });
    }

    /**
     * Factories are tested in this order and each receives the context it needs; any other new
     * object must itself be a BaseElement, or the final cast throws ClassCastException.
     */
    private BaseElement getElementFromRequest(CreateRequest request) {
        Object obj = request.getNewObject();
        if (obj instanceof OldElementCreationFactory) {
            return ((OldElementCreationFactory) obj).getNewObject(getModel());
        }
        if (obj instanceof FigureBasedCreationFactory) {
            return ((FigureBasedCreationFactory) obj).getNewObject(getModel(), getFigure());
        }
        if (obj instanceof FigureAndStrandBasedCreationFactory) {
            return ((FigureAndStrandBasedCreationFactory) obj).getNewObject(getModel(), getFigure(), getStrand());
        }
        return (BaseElement) obj;
    }

    /**
     * Subclasses must supply the command used when this element is deleted.
     */
    public abstract StrandCopyCommand deletePolicy();

    private void addDeletableEditPolicy() {
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {

            @Override
            protected Command createDeleteCommand(GroupRequest request) {
                return StrandElementEditPart.this.deletePolicy();
            }
        });
    }

    /**
     * Default selection policy that forbids dragging; subclasses can return a different one.
     */
    protected SelectionEditPolicy addSelectionEditPolicy() {
        return new DraggingForbiddenSelectionPolicy();
    }

    protected final Strand getStrand() {
        return getParent().getModel();
    }

    /**
     * Returns null when the descriptor has no class or the part is detached, and getComponents
     * then returns null as well.
     */
    protected Collection<Component> getUnfilteredComponents(ComponentDescriptor descriptor) {
        if (descriptor.clazz == null || getParent() == null) {
            return null;
        }
        StrandEditPart parent = getParent();
        ProjectFanDAO projectFanDAO = parent.getProjectFanDAO();
        Project project = parent.getProject();
        return projectFanDAO.getComponents(descriptor, project);
    }

    /**
     * Builds the choice list: the descriptor comes from the figure and model, the DAO returns the
     * candidates, and compatibility is checked against the strand type; the list is then sorted in
     * natural order and a compatible default is moved to the front. For example, candidates [B, A]
     * with compatible default B become [A, B] after sorting, then [B, A], then [B, A, null].
     */
    public List<ComponentAdapterInfo> getComponents() {
        ComponentDescriptor descriptor = new ComponentDescriptorVisitor(getFigure()).getDescriptor(getModel());

        Collection<Component> unfiltered = getUnfilteredComponents(descriptor);
        if (unfiltered == null) {
            return null;
        }

        List<ComponentAdapterInfo> filtered = ComponentCompatibility.check(getFigure().strandType, getModel(), unfiltered);

        Collections.sort(filtered);

        Project project = getParent().getProject();
        // The default comes from the project's built-in parts for this descriptor.
        Component defaultValue = ComponentDefaults.defaultValue(project.getBuiltInParts(), descriptor);
        if (defaultValue != null) {
            moveToStart(defaultValue, filtered);
        }
        // The trailing null is added only to a non-empty list, so callers have to skip null
        // entries, as setComponent and componentToInfo do.
        if (!filtered.isEmpty()) {
            filtered.add(null); // NoAdapter option
        }
        return filtered;
    }

    /**
     * Finds the strand root that holds this model and delegates to the overload.
     */
    public final ComponentAdapterInfo setAnyComponent() {
        StrandRoot strandRoot = StrandHelper.findRoot(getStrand(), getModel());
        return setAnyComponent(strandRoot);
    }

    /** Should Not be called in loops. */
    public final ComponentAdapterInfo setAnyComponent(StrandRoot strandRoot) {
        List<ComponentAdapterInfo> components = getComponents();
        if (components == null || components.isEmpty()) {
            return null;
        }

        // Non-empty lists start with a real entry, not the trailing null, so this picks the
        // default if it was moved to the front, or else the first in sort order.
        ComponentAdapterInfo cai = components.iterator().next();
        setComponentInfo(strandRoot, cai);
        return cai;
    }

    /**
     * A null component goes to the static setComponentToNull, so handleComponentChanged is not
     * called on this path.
     */
    public final void setComponent(StrandRoot strandRoot, Component component) {
        if (component == null) {
            setComponentToNull(strandRoot, getModel());
            return;
        }

        List<ComponentAdapterInfo> components = getComponents();

        // Matches by id against the current compatible list; a component that is not in the list
        // gives IllegalArgumentException.
        for (ComponentAdapterInfo cai : components) {
            if (cai == null) {
                continue;
            }
            if (component.getId().equals(cai.component.getId())) {
                setComponentInfo(strandRoot, cai);
                return;
            }
        }
        throw new IllegalArgumentException(component + "not found in list: " + components);
    }

    /**
     * Hook that receives the previous component; it runs after the new reference and the adapters
     * are in place.
     */
    protected void handleComponentChanged(Component old) {
    }

    /**
     * Sets the component and makes the implicit adapters on each connection match it; null clears
     * them all through setComponentToNull.
     */
    public final void setComponentInfo(StrandRoot strandRoot, ComponentAdapterInfo component) {
        TElement element = getModel();
        if (component == null) {
            Component old = element.getComponentReference();
            setComponentToNull(strandRoot, element);
            handleComponentChanged(old);
            return;
        }

        final Component old = element.getComponentReference();

        element.setComponentReference(component.component);

        // For each connection index i, component.get(i) yields the adapter that is needed there,
        // or null if none is. For example, with two connections, index 0 needing an adapter and
        // lacking one gets it inserted, and index 1 holding one it no longer needs has it removed.
        for (int i = 0; i < element.getConnections().size(); i++) {
            AdapterElement shouldHaveAdapter = ComponentCompatibility.makeAdapterElement(component.get(i));
            boolean hasAdapter = StrandHelper.hasImplicitAdapterAt(element, i);
            if (shouldHaveAdapter != null && !hasAdapter) {
                StrandHelper.insertAdapter(strandRoot, element, i, shouldHaveAdapter);
            } else if (shouldHaveAdapter == null && hasAdapter) {
                StrandHelper.removeAdapter(strandRoot, element, i);
            }
        }
        handleComponentChanged(old);
    }

    /**
     * Static so it can be used on any element; it does nothing when no component is set, and
     * otherwise removes every implicit adapter.
     */
    public static final void setComponentToNull(StrandRoot strandRoot, BaseElement element) {
        if (element.getComponentReference() != null) {
            element.setComponentReference(null);
            EList<Connection> connections = element.getConnections();
            for (int i = 0; i < connections.size(); i++) {
                if (StrandHelper.hasImplicitAdapterAt(element, i)) {
                    StrandHelper.removeAdapter(strandRoot, element, i);
                }

            }
        }
    }

    /**
     * Reorders the list in place; the default moves only if it is present and compatible,
     * otherwise the order stays the same.
     */
    private static List<ComponentAdapterInfo> moveToStart(Component defaultValue, List<ComponentAdapterInfo> filtered) {
        int index = indexOf(filtered, defaultValue);
        if (index != -1) {
            ComponentAdapterInfo first = filtered.get(index);
            if (!first.isCompatible()) {
                return filtered;
            }
            filtered.remove(index);
            filtered.add(0, first);
        }
        return filtered;
    }

    /**
     * Compares by component id and expects no null entries, which holds because getComponents
     * calls it before appending the trailing null.
     */
    private static int indexOf(List<ComponentAdapterInfo> list, Component component) {
        if (component == null) {
            throw new IllegalArgumentException("component may not be null");
        }
        for (int i = 0; i < list.size(); i++) {
            ComponentAdapterInfo cai = list.get(i);
            if (cai.component.getId().equals(component.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void dispose() {
        // Detaches the adapter that setParent registered, so this part stops receiving model
        // notifications.
        getModel().eAdapters().remove(contentAdapter);
    }

    @Override
    public final Object getEditableValue() {
        // The property sheet edits this edit part itself, not the bare model.
        return this;
    }

    /**
     * For example, baseProperties(SUPPLIES) gives NAME, DESCRIPTION, NUMBERING, GROUP_CALCULATION,
     * SUPPLIES.
     */
    protected static IPropertyDescriptor[] baseProperties(PropertyKey ... propertyKeys) {
        return properties(BASE_PROPERTY_DESCRIPTORS, propertyKeys);
    }

    protected static IPropertyDescriptor[] calcProperties(PropertyKey ... propertyKeys) {
        return properties(GROUP_CALC_PROPERTY_DESCRIPTORS, propertyKeys);
    }

    protected static IPropertyDescriptor[] properties(PropertyKey ... propertyKeys) {
        return properties(new IPropertyDescriptor[0], propertyKeys);
    }

    /**
     * Builds a fresh array on each call: the defaults first, then the descriptors of the given
     * keys in argument order.
     */
    private static IPropertyDescriptor[] properties(IPropertyDescriptor[] defaults, PropertyKey ... propertyKeys) {
        IPropertyDescriptor[] descriptors = new IPropertyDescriptor[propertyKeys.length];
        for (int i = 0; i < propertyKeys.length; i++) {
            descriptors[i] = propertyKeys[i].descriptor;
        }
        int n = defaults.length + descriptors.length;
        final List<IPropertyDescriptor> list = new ArrayList<>(n);
        Collections.addAll(list, defaults);
        Collections.addAll(list, descriptors);
        return list.toArray(new IPropertyDescriptor[n]);
    }

    @Override
    public final Object getPropertyValue(final Object key) {
        Object value = formatObjectValue(key);
        return valueToString(value);
    }

    protected Object formatObjectValue(final Object key) {
        final TElement model = getModel();
        switch ((PropertyKey) key) {
        // NAME gives a selection model: index -1 with no options when no list exists, 0 for an
        // empty list, and otherwise the position of the current component, where a null component
        // matches the trailing null entry.
        case NAME: {
            List<ComponentAdapterInfo> components = getComponents();
            if (components == null) {
                return new DataSource<ComponentAdapterInfo>(-1, null);
            }
            if (components.isEmpty()) {
                return new DataSource<ComponentAdapterInfo>(0, components);
            }
            Component current = getModel().getComponentReference();
            int index = indexOfComponentUUID(components, current);
            return new DataSource<ComponentAdapterInfo>(index, components);
        }
        case DESCRIPTION:
            return model.getDescription();
        case NUMBERING:
            return model.getNumber();
        case GROUP_CALCULATION:
            // A nested source that forwards back to this part, using the calculation descriptors.
            return new ForwardingPropertySource(getCalculationPropertyDescriptors(), this);
        case INNER_DIAMETER:
            return model.getInnerDiameter();
        case PRESSURE_LOSS:
            return model.getPressureLoss();

        case AIRFLOW:
            return model.getAirflow();

        case FLOW_SPEED:
            return model.getFlowSpeed();
        default:
            // Any other key goes to getChildPropertyValue; the key has to be a PropertyKey, or the
            // cast throws.
            return getChildPropertyValue((PropertyKey) key);
        }
    }

    /**
     * A null c matches the first null entry, and otherwise entries are compared by id. For
     * example, in [A, B, null], null gives 2, B gives 1 and an unknown component gives -1.
     */
    public static int indexOfComponentUUID(Iterable<ComponentAdapterInfo> col, Component c) {
        int i = 0;
        for (ComponentAdapterInfo c2a : col) {
            if (c == null) {
                if (c2a == null) {
                    return i;
                }
            } else if (c2a != null) {
                final Component c2 = c2a.component;
                if (c2.getId().equals(c.getId())) {
                    return i;
                }
            }
            i++;
        }
        return -1;
    }

    /**
     * Null shows a fixed placeholder; a Double is shown with two decimals in the default locale,
     * for example 3.14159 as "3.14"; other values are returned unchanged.
     */
    protected static Object valueToString(Object value) {
        if (value == null) {
            return "{nicht definiert}";
        }
        if (value instanceof String || value instanceof IPropertySource) {
            return value;
        }

        if (value instanceof Double) {
            return String.format("%.2f", value);
        }
        return value;
    }

    @Override
    public final boolean isPropertySet(Object key) {
        // No property reports a non-default value, and resetPropertyValue does nothing.
        return false;
    }

    @Override
    public final void resetPropertyValue(Object key) {
    }

    @Override
    public final void setPropertyValue(final Object key, final Object value) {
        // Applies property sheet edits; NAME goes through validation, and INNER_DIAMETER needs an
        // Integer value because of the cast.
        final TElement model = getModel();
        switch ((PropertyKey) key) {
        case NAME:
            @SuppressWarnings("unchecked")
            final DataSource<ComponentAdapterInfo> ds = (DataSource<ComponentAdapterInfo>) value;
            // With no options or an out-of-range selection nothing changes; a selected null entry
            // means removing the component, since cai is then null.
            if (ds.options == null) {
                return;
            }
            if (ds.selected >= 0 && ds.selected < ds.options.size()) {
                ComponentAdapterInfo info = ds.options.get(ds.selected);
                final Component component = info == null ? null : info.component;

                ComponentAdapterInfo cai = componentToInfo(component);
                if (component != null) {
                    if (!component.isDeliverable()) {
                        // Do not set undeliverable components.
                        return;
                    }
                }

                validateSetComponent(cai);
            }
            break;
        case DESCRIPTION:
            model.setDescription(value.toString());
            break;
        case GROUP_CALCULATION:
        case SUPPLIES: // readonly
            break;
        case INNER_DIAMETER:
            model.setInnerDiameter((int) value);
            break;
        default:
            setChildPropertyValue((PropertyKey) key, value);
            break;
        }
    }

    @SneakyThrows
    protected void validateBeforePerformingAction(final Action1<StrandElementEditPart<TElement, TFigure>> action) {
        if (getParent() == null) {
            action.run(this);
            return;
        }
        final StrandCopy copy = new StrandCopy(getStrand());
        try (@SuppressWarnings("unchecked")
        final VirtualGEF vgef = new VirtualGEF(copy.strand, getParent().getProject(), getParent().getProjectFanDAO(), new ComponentSetter())) {
            final FigureMap figureMap = vgef.newFigureMap();
            // The copy maps each original element to its counterpart, which the figure map then
            // resolves to that copy's edit part.
            final TElement modelCopy = (TElement) copy.get(getModel());
            @SuppressWarnings("unchecked")
            final StrandElementEditPart<TElement, TFigure> editPart = (StrandElementEditPart<TElement, TFigure>) figureMap.getEditPart(modelCopy);

            action.run(editPart);

            final LayoutResults layoutResults = vgef.layout();
            final Map<ErrorCase, ErrorCaseCheckerResult> errors = Validator.validate(copy.strand, layoutResults);
            ErrorCase.removeWarnings(errors);

            if (!(errors.isEmpty())) {
                final String msg = ValidatingCreationTool.getErrorMessage(errors);
                IStatusLineManager slm = getStatusLineManager();
                if (slm != null) {
                    slm.setErrorMessage(msg);
                }
            }
        }
        // Runs after the try block, so the virtual editor is already closed when the real model
        // changes.
        action.run(this);
        getParent().refreshWarnings();
    }

    private static IStatusLineManager getStatusLineManager() {
        // Shows errors on the Properties view's status line; the view's manager is cast to
        // SubStatusLineManager and its parent is used, and the result is null when the view is not
        // open.
        final IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(IPageLayout.ID_PROP_SHEET);
        IStatusLineManager slm = null;
        if (view != null) {
            slm = view.getViewSite().getActionBars().getStatusLineManager();
            slm = (IStatusLineManager) ((SubStatusLineManager) slm).getParent();
        }
        return slm;
    }

    @SuppressWarnings("unchecked")
    protected void validateSetComponent(ComponentAdapterInfo info) {
        validateBeforePerformingAction(new Action1<StrandElementEditPart<TElement, TFigure>>() {

            @Override
            public void run(StrandElementEditPart<TElement, TFigure> seep) {
                final TElement model = seep.getModel();
                final StrandRoot root = StrandHelper.findRoot(seep.getStrand(), model);
                if (model instanceof HasSupplies) {
                    ((HasSupplies) model).getSupplies().clear();
                }
                seep.setComponentInfo(root, info);
            }
        });
    }

    /**
     * Looks the component up by id in the current compatible list; it returns null for a null or
     * unlisted component.
     */
    private ComponentAdapterInfo componentToInfo(Component component) {
        if (component == null) {
            return null;
        }
        List<ComponentAdapterInfo> infos = getComponents();

        for (ComponentAdapterInfo cai : infos) {
            if (cai == null) {
                continue;
            }
            if (cai.component.getId().equals(component.getId())) {
                return cai;
            }
        }
        return null;
    }

    /**
     * Subclasses override this, usually through baseProperties, to add their own keys.
     */
    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return BASE_PROPERTY_DESCRIPTORS;
    }

    public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
        return GROUP_CALC_PROPERTY_DESCRIPTORS;
    }

    /**
     * Only SUPPLIES is handled here, and it requires the model to implement HasSupplies; any other
     * key raises AssertionError.
     */
    public Object getChildPropertyValue(PropertyKey key) {
        switch (key) {
        case SUPPLIES: {
            final Strand strand = getParent().getModel();
            return new FloorPropertiesData(strand, (HasSupplies) getModel());
        }
        default:
            throw new AssertionError("unknown child property " + key);
        }
    }

    public boolean isChildPropertySet(PropertyKey key) {
        return false;
    }

    /**
     * By default no child property can be set; subclasses that add keys have to override this.
     */
    public void setChildPropertyValue(PropertyKey key, Object value) {
        throw new AssertionError("unknown child property " + key);
    }

    /**
     * Returns false when the value is unchanged. When the strand is marked DIN 18017 compatible
     * and that flag is not being ignored, the user is asked: yes sets the ignore flag and returns
     * true, and no returns false. In all other cases it returns true.
     */
    protected boolean toleranceIndicationConfirmation(int newToleranceIndication, int oldToleranceIndication) {
        if (newToleranceIndication == oldToleranceIndication) {
            return false;
        }
        final Strand s = getStrand();
        if (!s.isDin18017CompatibilityIgnored()) {
            if (s.isDin18017Compatible()) {
                if (NormDialogs.askUser()) {
                    s.setDin18017CompatibilityIgnored(true);
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
