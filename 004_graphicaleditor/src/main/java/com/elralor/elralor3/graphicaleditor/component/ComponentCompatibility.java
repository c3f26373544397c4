package com.elralor.elralor3.graphicaleditor.component;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.validation.StaticCompatibilityChecker;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Stateless utility that decides, per connection of an element, whether a candidate component fits
 * directly, needs an adapter or does not fit.
 */
public class ComponentCompatibility {

	/**
	 * The set of elements that can be used to adapt two components. 
	 */
	private static final Collection<TubeBuiltInPart> adapters = loadOrFake();
	
	private static final int[] adapterFrom, adapterTo;

	/**
	 * Any failure, including a missing injection context, falls back to a single new part; if it
	 * carries no data, the pair arrays stay empty and no connection is ever adaptable.
	 */
	private static Collection<TubeBuiltInPart> loadOrFake() {
		Collection<TubeBuiltInPart> collection;
		try {
			ProjectFanDAO pfDAO = ContextInjectionFactory.make(ProjectFanDAO.class, null);
			collection = pfDAO.getComponents(ComponentDescriptor.adapter, TubeBuiltInPart.class);
		} catch (Throwable e) {
			//loading failed, fall back to a fake adapter element
			System.err.println("Warning, using fake adapter element!");
			TubeBuiltInPart adapter = MasterDataFactory.eINSTANCE.createTubeBuiltInPart();
			adapter.setName("Rohrerweiterung");
			collection = Arrays.asList(adapter);
		}
		return collection;
	}
	static {
		// The adapters field is initialised above because static initialisers run in source order.
		// Only the first adapter's data rows are used, and an empty collection leaves no pairs.
		// Each row gives one diameter pair, later tried in both directions.
		EList<DIZData> data = adapters.isEmpty() ? ECollections.emptyEList() : adapters.iterator().next().getData();
		adapterFrom = new int[data.size()];
		adapterTo = new int[data.size()];
		for (int i = 0; i < data.size(); i++){
			DIZData d = data.get(i);
			adapterFrom[i] = d.getDiameter();
			adapterTo[i] = d.getInnerDiameter();
		}
	}

	private ComponentCompatibility(){
		//hide the default constructor
	}

	public static ComponentAdapterInfo getAdapterInfo(StrandType strandType, BaseElement element) {
		return getAdapterInfo(strandType, element, element.getComponentReference());
	}
	
	/**
	 * Both arrays are indexed by the element's connection index.
	 */
	public static ComponentAdapterInfo getAdapterInfo(StrandType strandType, BaseElement element, Component component) {
		BaseElement[] endElements = new BaseElement[element.getConnections().size()];
		int[] endIndices = new int[element.getConnections().size()]; 
		fillConnectionArray(strandType, element, endElements, endIndices);
		return computeAdapterInfo(strandType, element, component, endElements, endIndices);		
	}

	/**
	 * Returns for each component in components an adapter info that describes for each connection of this element 
	 * if an adapter is required or if the components are not compatible at all.<br>
	 * <b>See also</b> {@link AdapterElement}
	 * @param strandType the strand type used to determine the diameters
	 */
	public static List<ComponentAdapterInfo> check(StrandType strandType, BaseElement element, Collection<? extends Component> components) {
		// Empty input yields a new mutable list.
		if (components.isEmpty()){
			return new LinkedList<ComponentAdapterInfo>();
		}
		List<ComponentAdapterInfo> results = new ArrayList<ComponentAdapterInfo>(components.size());
		BaseElement[] endElements = new BaseElement[element.getConnections().size()];
		int[] endIndices = new int[element.getConnections().size()]; 
		// The neighbours do not depend on the candidate component, so they are resolved once for
		// all candidates.
		fillConnectionArray(strandType, element, endElements, endIndices);
		for (Component c : components){
			results.add(computeAdapterInfo(strandType, element, c, endElements, endIndices));
		}
		// Sorted by the ComponentAdapterInfo order, best candidates first.
		Collections.sort(results);
		if (results.size()==1 && results.get(0) == null){
			return new LinkedList<ComponentAdapterInfo>();
		}
		return results;
	}

	public static AdapterElement makeAdapterElement(boolean condition) {
		if (condition){
			//create a new adapter with default values.
			AdapterElement adapterElement = new AdapterElementImpl();
			adapterElement.setImplicit(true);
			// Uses the first loaded adapter, the same one the diameter pairs come from.
			adapterElement.setComponentReference(adapters.iterator().next());
			return adapterElement;
		}
		return null;
	}

	private static void fillConnectionArray(StrandType strandType, BaseElement baseElement,
			BaseElement[] outConnections, int[] outEndIncices) {
		EList<Connection> conns = baseElement.getConnections();
		for (int i = 0; i < conns.size(); i++){
			BaseElement e = conns.get(i).getTo();
			// In this case the end index points back at the adapter, not at this element.
			if (StrandHelper.hasImplicitAdapterAt(baseElement, i)) {
				//the connected element is an implicit adapter, so skip it and use the element behind it
				Object[] arr = next(strandType, baseElement, i);
				outConnections[i] = (BaseElement) arr[0];
				outEndIncices[i] = (Integer) arr[1];
			} else {
				outConnections[i] = e;
				// Index of the neighbour's connection leading back here, used to read the
				// neighbour's diameters at that end.
				outEndIncices[i] = e.getConnectionIndex(baseElement);
			}
		}
	}
	
	/**
	 * Returns {element behind the adapter, Integer index of its connection back to the adapter}.
	 * The adapter's outgoing side is its first connection with the same flow direction as seen
	 * from e and the same strand type as its connection back to e. Throws if none matches.
	 */
	private static Object[] next(StrandType strandType, BaseElement e, int skipIndex) {
		BaseElement skip = e.getConnections().get(skipIndex).getTo();
		FlowDirection flowDirection = e.getFlowDirection(strandType, skipIndex);
		int back = skip.getConnectionIndex(e);
		for (int i = 0; i < skip.getConnections().size(); i++){
			if (skip.getFlowDirection(strandType, i) == flowDirection &&
					skip.isSameStrandType(back, i)) {
				BaseElement next = skip.getConnections().get(i).getTo();
				int backIndex = next.getConnectionIndex(skip);
				return new Object[]{next, backIndex};
			}
		}
		throw new IllegalArgumentException("could not find next element");
	}

	/**
	 * Checks for all connections to this component if compatible.
	 * For each connection where the connected element is not compatible in terms of the diameter 
	 * but can be adapted, the connected component is stored as required adapter at the index of this connection.
	 * If it cannot be adapted either, the connected component is stored as incompatible.
	 *  
	 * @param componentToCheck is the component to check against all the connected components in endElements.
	 * @param endElements is the array of all connected strand elements, indexed by connection.
	 * @param endIndices for each connection, the index of the connection back at the connected element.
	 */
	private static ComponentAdapterInfo computeAdapterInfo(StrandType strandType, BaseElement startElement, 
			Component componentToCheck, BaseElement[] endElements, int[] endIndices) {
		int n = endElements.length;
		// Works on a copy so the candidate can be evaluated without changing the element in the
		// model.
		StrandElement element = copyWithChangedComponent(startElement, componentToCheck);
		// An adapter needs both sides to allow AdapterElement; the copy keeps the class of
		// startElement.
		boolean startElementAdapterPossible = StaticCompatibilityChecker.isAllowed(AdapterElement.class, element.getClass());
		Component[] adapterRequired = new Component[n];
		Component[] incompatibleWith = new Component[n];
		for (int i = 0; i < n; i++){
			BaseElement endElement = endElements[i];
			if (endElement == null){
				continue;
			}
			boolean endElementAdapterPossible = StaticCompatibilityChecker.isAllowed(AdapterElement.class, endElement.getClass());
			int startIndex = i;
			int endIndex = endIndices[i];
			int[] startDiameters = ((BaseElement) element).getDiametersFor(strandType, startIndex);
			int[] endDiameters = endElement.getDiametersFor(strandType, endIndex);
			
			// Unknown diameters on either side count as neither adapter nor incompatibility.
			if (startDiameters == null || endDiameters == null){
				adapterRequired[i] = null;
				continue;
			}
			
			// A shared diameter fits directly.
			if (hasCommonElements(startDiameters, endDiameters)){
				adapterRequired[i] = null;
			} else if (startElementAdapterPossible && endElementAdapterPossible && 
					adapterIsCompatible(adapterFrom, adapterTo, startDiameters, endDiameters)) {
				adapterRequired[i] = endElement.getComponentReference();
			} else {
				// Stores the neighbour's component, not the candidate.
				incompatibleWith[i] = endElement.getComponentReference();
				if (DebugFlags.componentCompatibilityShowErrors()){
					System.err.printf("%s (%s) is not compatible with %s (%s)\n", 
							((BaseElement) element).getComponentReference().getName(),
							Arrays.toString(startDiameters),
							endElement.getComponentReference().getName(),						
							Arrays.toString(endDiameters));
				}
			}	
		}
		return new ComponentAdapterInfo(componentToCheck, adapterRequired, incompatibleWith);
	}

	private static StrandElement<?> copyWithChangedComponent(BaseElement e,
			Component c) {
		StrandElement copy = (StrandElement) EcoreUtil.copy(e);
		copy.setComponentReference(c);
		return copy;
	}


	/**
	 * Merge walk over two ascending arrays; unsorted input can miss matches. E.g. [100, 125] and
	 * [125, 160]: 100 < 125 advances the first array, then 125 == 125 returns true.
	 */
	private static boolean hasCommonElements(int[] first, int[] second){
		//assume sorted, ascending, potentially with repetitions
		int i = 0, j = 0;
		while (i < first.length && j < second.length){
			if (first[i] > second[j]){
				j++;
			} else if (first[i] < second[j]){
				i++;
			} else {
				return true;
			}	
		}
		return false;
	}

	private static boolean adapterIsCompatible(int[] adapterFrom, int[] adapterTo, int[] d1,
			int[] d2) {
		// Each pair is tried both ways: pair (100, 125) adapts start [100] to end [125] and start
		// [125] to end [100].
		for (int i = 0; i < adapterFrom.length; i++){
			int from = adapterFrom[i], to = adapterTo[i];
			if (adapterIsCompatible_(from, to, d1, d2)) return true;
			if (adapterIsCompatible_(to, from, d1, d2)) return true;
		}
		return false;
	}

	private static boolean adapterIsCompatible_(int from, int to,
			int[] sourceDiameters, int[] targetDiameters) {
		for (int value : sourceDiameters){
			if (value == from){
				if (contains(targetDiameters, to)){
					return true;
				}
			}
		}
		return false;
	}

	private static boolean contains(int[] array, int element){
		for(int value : array){
			if (value == element) return true;
		}
		return false;
	}

}
