package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers that rewire element connections and keep each StrandRoot's element list in step
 * with what is reachable from its root element.
 */
public class StrandHelper {
	/** Constructs a new Strand containing only a root node initialized with |start|. */
	public static Strand make(BaseElement start) {
		Strand strand = new Strand();
		StrandRoot strandRoot = new StrandRoot();
		strandRoot.setRootElement(start);
		strand.getRoots().add(strandRoot);
		updateElements(strand);
		return strand;
	}

	/** 
	 * Sets the |elements| properties in the StrandRoots of |strand| from the information contained 
	 * in their |rootElement| elements, i.e. lists all elements reachable from the |rootElement|s. 
	 * The rootElements are supposed to not have an In.
	 * This method should always be called after new components are added
	 * or deleted, or the connects are modified.
	 */
	public static void updateElements(Strand strand) {
		for (StrandRoot strandRoot : strand.getRoots()) {
			BaseElement rootElement = strandRoot.getRootElement();
			List<BaseElement> oldElements = strandRoot.getElements();
			// Stale elements are removed first and new ones appended, so surviving elements keep
			// their order in the list; both passes use linear contains, so the cost is quadratic
			// in the element count.
			final List<BaseElement> newElements = ElementLister.listAll(rootElement);

			// make sure old elements are still part of strand
			for (final Iterator<BaseElement> iter = oldElements.iterator(); iter.hasNext();) {
				final BaseElement e = iter.next();
				if (!newElements.contains(e)) iter.remove();
			}

			// make sure new elements are in strand
			for (BaseElement e : newElements) {
				if (!oldElements.contains(e)) {
					// List.add always returns true, so this only guards against a list that
					// refuses additions.
					if (!oldElements.add(e)) throw new AssertionError();
				}
			}
		}
		triggerRedraw(strand);
	}

	public static void triggerRedraw(Strand strand) {
		// The notification carries no old or new value; listeners learn only that the strand
		// changed. It is sent on every updateElements call.
		strand.eNotify(new NotificationImpl(11, null, null));
	}

	/** Splits an existing tubing in three parts. */
	public static AbstractTubingElement splitTubing(Strand strand, AbstractTubingElement tubing,
			AbstractTubingElement newTubing, InElement in, OutElement out)
	{
		BaseElement sibling = tubing.getIn();
		// The index must be read before rewiring, because tubing stops being sibling's neighbour
		// below.
		int idx = sibling.getConnectionIndex(tubing); // the tubing index
		// Worked numbers: a displayed length of 125 gives 100, split 50/50. A length of 40 gives
		// 15, and both parts are raised to the minimum of 25, so the total grows.
		int origLength = tubing.getDisplayedLength() - 25; // space used by the in/out-elements
		// Divide length nicely, so that the drawn components actually look as nice
		// as the displayed length parameters.
		int length = Math.max(origLength / 2, 25);
		int length2 = Math.max(origLength - length, 25);
		newTubing.setDisplayedLength(length);
		tubing.setDisplayedLength(length2);
		// The result is sibling -> newTubing -> in ... out -> tubing, with newTubing taking
		// tubing's old slot at sibling. Links between in and out are not set here.
		tubing.setIn(out);
		out.setOut(tubing);
		in.setIn(newTubing);
		newTubing.setOut(in);
		newTubing.setIn(sibling);
		sibling.getConnections().get(idx).setTo(newTubing);
		updateElements(strand);
		return newTubing;
	}

	/** Merges |newTubing| into |oldTubing|. oldTubing stays in place. */
	public static AbstractTubingElement mergeTubing(Strand strand, AbstractTubingElement oldTubing,
			AbstractTubingElement newTubing)
	{
		// We want to remove |newTubing| and keep |oldTubing|
		BaseElement sibling = newTubing.getIn();
		// Read before the rewiring below replaces newTubing at sibling.
		int idx = sibling.getConnectionIndex(newTubing); // the tubing index

		// Remove the elements between the tubings
		BaseElement eIn = oldTubing.getIn();
		BaseElement eOut = newTubing.getOut();
		// These only run with assertions enabled.
		assert eIn != null;
		assert eOut != null;
		// Bypassing eIn..eOut leaves them and newTubing unreachable from the root, so
		// updateElements drops them from the element list.
		oldTubing.setIn(sibling);
		sibling.getConnections().get(idx).setTo(oldTubing);

		// The added 25 undoes the 25 taken off in splitTubing: 50 + 50 + 25 restores 125.
		oldTubing.setDisplayedLength(oldTubing.getDisplayedLength() + newTubing.getDisplayedLength() + 25);
		// Physical lengths are summed without any allowance for the removed elements.
		oldTubing.setLength(oldTubing.getLength() + newTubing.getLength());

		updateElements(strand);
		return oldTubing;
	}

	/** Updates the |rootElement| elements of all |StrandRoots|, if some were changed. */
	public static void updateRootAfterReplacing(Strand strand, BaseElement oldElement, BaseElement newElement) {
		for (StrandRoot strandRoot : strand.getRoots()) {
			// Matched by identity; only the first matching root is replaced.
			if (oldElement == strandRoot.getRootElement()) {
				strandRoot.setRootElement(newElement);
				break;
			}
		}
		// Runs even when no root matched, because the element lists may still hold oldElement.
		updateElements(strand);
	}

	public static boolean contains(Strand strand, BaseElement e) {
		for (StrandRoot sr : strand.getRoots()) {
			if (sr.getElements().contains(e)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a connection from the |idx1|-th connection of strandType
	 * specified flow direction |e1| to |e2|. Updates |e2|'s idx2-th connection 
	 * such that it points to |e1|.
	 * Returns the flow direction of the new connection.
	 */
	private static FlowDirection connect(StrandType strandType, BaseElement e1, int idx1, BaseElement e2) {
		final FlowDirection flow1 = e1.getFlowDirection(strandType, idx1); 
		// e2's first connection with the opposite flow is used and overwritten even if it is
		// already in use. An AssertionError is thrown if e2 has no such connection.
		final int  idx2 = getFirstConnectionWithFlowDirection(strandType, e2, flow1.getOther());
		e1.getConnections().get(idx1).setTo(e2);
		e2.getConnections().get(idx2).setTo(e1);
		return flow1; 
	}
	
	/**
	 * Creates a connection between the |idx1|-th connection of |e1| and |e2|.
	 * Updates |e2|'s idx2-th connection such that it points to |e1|.
	 */
	private static void connect(BaseElement e1, int idx1, BaseElement e2, int idx2) {
		e1.getConnections().get(idx1).setTo(e2);
		e2.getConnections().get(idx2).setTo(e1);
	}

	/**
	 * Searches for the first null-connection in |e1| and connects |e1| to |e2|
	 * through the null-connection.
	 * Returns the flow direction of the new connection.
	 */
	public static FlowDirection connect(StrandType strandType, BaseElement e1, BaseElement e2) {
		// Throws IllegalArgumentException if e1 has no free connection.
		return connect(strandType, e1, getFirstNullConnection(e1), e2);
	}

	/**
	 * Searches for the first connection in |e1| with the given |FlowDirection| and connects e1 with e2
	 * through this connection.
	 * Returns the index of the new connection.
	 */
	public static int connect(StrandType strandType, BaseElement e1, FlowDirection flowDirection, BaseElement e2) {
		int idx = getFirstConnectionWithFlowDirection(strandType, e1, flowDirection);
		connect(strandType, e1, idx, e2);
		return idx;
	}

	/**
	 * @returns the first connection index of the |StrandType| in the element with the given flow direction.
	 */
	public static int getFirstConnectionWithFlowDirection(StrandType strandType, BaseElement element, FlowDirection flowDirection) {
		for (int i=0; i<element.getConnections().size(); ++i) {
			if (element.getFlowDirection(strandType, i) == flowDirection) 
				return i;
		}
		// A thrown AssertionError, not an assert statement, so this fires even when assertions are
		// disabled.
		throw new AssertionError("flow direction not found");
	}

	/** Returns the index of the first null-connection of the given element. */
	public static int getFirstNullConnection(BaseElement e) {
		for (int i=0; i<e.getConnections().size(); ++i) {
			if (e.getConnections().get(i).getTo() == null)
				return i;
		}
		throw new IllegalArgumentException("|e| has no non-null connections");
	}

	/** Returns the number of null-connections of the given element. */
	public static int getNumNullConnections(BaseElement e) {
		int i=0;
		for (Connection c : e.getConnections()) {
			if (c.getTo() == null)
				++i;
		}
		return i;
	}

	/**
	 * A given adapter element is removed and the previous connections before connect
	 * in the adapter element |a| are rewired, such that
	 * the previous predecessor element connects to the successor beyond |a|. 
	 */
	public static void removeAdapter(StrandRoot strandRoot, BaseElement e, int idx) {
		removeAdapter(strandRoot, e, (AdapterElement) e.getConnections().get(idx).getTo());
	}

	/**
	 * A given adapter element is removed and the previous connections before connect
	 * in the adapter element |a| are rewired, such that
	 * the previous predecessor element connects to the successor beyond |a|. 
	 */
	public static void removeAdapter(StrandRoot strandRoot, BaseElement e, AdapterElement a) {
		int idx1 = e.getConnectionIndex(a);
		int idx2 = a.getConnectionIndex(e);
		// Assumes the adapter has exactly connections 0 and 1; the one not facing e leads onward.
		BaseElement next = a.getConnections().get(idx2 == 0 ? 1 : 0).getTo();
		int idxNext = next.getConnectionIndex(a);
		e.getConnections().get(idx1).setTo(next);
		next.getConnections().get(idxNext).setTo(e);
		// Only this root's list is updated, and no redraw is triggered.
		strandRoot.getElements().remove(a);
	}	

	/**
	 * Connects a new, unconnected adapter to an existing connection between two blocks 
	 * by removing the existing connection and inserting 
	 * two connections to the adapter such that it refers correctly to e1 and e2.
	 */
	public static void insertAdapter(StrandRoot strandRoot, BaseElement e1, int idx1, AdapterElement a) {
		BaseElement e2 = e1.getConnections().get(idx1).getTo();
		int idx2 = e2.getConnectionIndex(e1);
		StrandType strandType = strandRoot.getStrandType();
		FlowDirection flowDirection = e2.getFlowDirection(strandType, idx2);
		// The adapter side facing e1 takes the flow direction e2 had there, so the direction along
		// the chain is unchanged.
		int idxa1 = getFirstConnectionWithFlowDirection(strandType, a, flowDirection);
		int idxa2 = getFirstConnectionWithFlowDirection(strandType, a, flowDirection.getOther());
		connect(e1, idx1, a, idxa1);
		connect(e2, idx2, a, idxa2);
		// Added directly without updateElements, so no redraw notification is sent.
		strandRoot.getElements().add(a);
	}

	/** Returns true iff the |idx|-th connection of the given element leads to an implicit adapter. */
	public static boolean hasImplicitAdapterAt(BaseElement e, int idx) {
		// A free (null) connection yields false.
		return isImplicitAdapter(e.getConnections().get(idx).getTo());
	}

	/** Returns true iff the given element is an implicit adapter. */
	public static boolean isImplicitAdapter(BaseElement x) {
		if (x instanceof AdapterElement) {
			AdapterElement a = (AdapterElement)x;
			return a.isImplicit();
		} else {
			return false;
		}
	}

	/** Finds the strand root that contains the given element, returns null if there is none. */
	public static StrandRoot findRootOrNull(Strand strand, BaseElement model) {
		for (StrandRoot sr : strand.getRoots()) {
			for (BaseElement e : sr.getElements()) {
				if (e == model) {
					return sr;
				}
			}
		}
		return null;
	}

	/**
	 * Finds the strand root that contains the given element.
	 * @return never null, throws an assertion error instead.
	 */
	public static StrandRoot findRoot(Strand strand, BaseElement model) {
		StrandRoot root = findRootOrNull(strand, model);
		if (root == null) {
			// Always thrown, independent of assertion settings.
			throw new AssertionError();
		}
		return root;
	}

	/**
	 * Shared by all strands; it numbers output files per JVM run.
	 */
	private static int graphVizCount = 0;

	/** Copies the elements reachable through dependency links. */
	public static Collection<BaseElement> copyPartialGraph(BaseElement prev, BaseElement next) {
		final EcoreUtil.Copier copier = new EcoreUtil.Copier();
		List<BaseElement> list = new ArrayList<BaseElement>();
		// prev itself is copied too; the walk starts at next and never steps back to prev.
		list.add(prev);
		list.addAll(getPartialGraphElements(prev, next));
		Collection<BaseElement> copyList = copier.copyAll(list);
		// copyReferences must follow copyAll. Then references between copied elements point to the
		// copies; references to elements outside the set keep pointing to the originals.
		copier.copyReferences();
		return copyList;
	}

	/**
	 * List elements reachable through dependency links.
	 * @param prev: the node of the next incoming link.
	 * @param cur: the node of the new non-null links.
	 */
	private static Set<BaseElement> getPartialGraphElements(BaseElement prev, BaseElement cur) {
		return getPartialGraphElements(new HashSet<>(), prev, cur);
	}

	/**
	 * List elements reachable through dependency links.
	 * @param prev: the node of the next-incoming link.
	 * @param cur: the node of the new non-null links.
	 */
	private static Set<BaseElement> getPartialGraphElements(Set<BaseElement> visited, BaseElement prev, BaseElement cur) {
		// Recursively collect the nodes
		if (visited.add(cur) && cur != null) {
			for (Connection c : cur.getConnections()) {
				// Skipping prev stops the walk from going back along the link it came through.
				if (c.getTo() != prev && c.getTo() != null) {
					getPartialGraphElements(visited, cur, c.getTo());
				}
			}
			return visited;
		} else {
			return visited;
		}
	}

	/** Write out graph as graphviz output to file |N.gv|, N start with 0 and is increased each run. */
	public static void graphVizOutput(Strand strand) {
		// The file is resolved against the current working directory.
		final Path path = Paths.get(graphVizCount + ".gv").toAbsolutePath();
		System.err.println("Writing graphviz plot to " + path);
		Charset utf8 = Charset.forName("UTF-8");
		try (BufferedWriter writer = Files.newBufferedWriter(path, utf8)) {
			writer.append("digraph G" + graphVizCount + " {\n");
			for (StrandRoot sr : strand.getRoots()) {
				List<BaseElement> allElements = ElementLister.listAll(sr.getRootElement());
				for (BaseElement baseElement : allElements) {
					for (Connection c : baseElement.getConnections()) {
						// Each link is written once from each end. A free connection becomes an
						// edge to a node named "null", because str returns null.
						writer.append(String.format("  \"%s\" -> \"%s\";\n", str(baseElement), str(c.getTo())));
					}
				}
			}
			writer.append("}\n");
		} catch (IOException x) {
			throw new RuntimeException(x);
		}
		// Only advanced after a successful write; after an IOException the same file number is
		// reused.
		++graphVizCount;
	}

	/**
	 * Get a string representation of an element of the graph.
	 * @param e the element, |null| values are allowed
	 * @return the string representation of this |BaseElement|
	 */
	private static String str(BaseElement e) {
		if (e == null) return null;
		// Lower 16 bits of the hash, zero-padded to four hex digits, e.g. 0x3a7 -> "03a7".
		// Different elements can share a label.
		String hex = Integer.toHexString(e.hashCode() & 0xFFFF);
		hex = String.format("%4s", hex).replace(' ', '0');
		// Assumes getDescription never returns null.
		if (!e.getDescription().isEmpty()) {	
			hex += " " + e.getDescription();
		}
		return hex;
	}

}
