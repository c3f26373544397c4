/*
 * Sorting rules for master-data and strand objects, grouped into holder classes whose public
 * static fields are ready-made comparators. Each comparator extends the nested Comparator base, so
 * the same object can be passed to java.util sorting or set as a JFace viewer sorter. Multi-key
 * comparators in TableData call the single-key comparators of TableDataColumn in sequence. They
 * move to the next key only when the previous one returns 0.
 */
package com.elralor.elralor3.masterdata.model;

import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.CapacityElement;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.DiameterElement;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.model.masterdata.InflowDiameterElement;
import com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement;
import com.elralor.elralor3.model.masterdata.InnerDiameterElement;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.PinElement;
import com.elralor.elralor3.model.masterdata.QuantityElement;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.masterdata.TPieceData;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.ZetaElement;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public final class Compare {

	/*
	 * usable both as a java.util.Comparator and as a JFace viewer sorter
	 */
	public static abstract class Comparator<T> extends ViewerSorter implements java.util.Comparator<T> {
		/**
		 * The viewer argument is ignored. The two elements are cast to the element type and handed
		 * to the typed compare, so a viewer using this sorter must only contain elements of that
		 * type.
		 */
		@Override
		public int compare(final Viewer viewer, final Object e1, final Object e2) {
			return compare((T)e1, (T)e2);
		}
	}

	private Compare() {
	}

	public static final class Components {

		private Components() {
		}
		/**
		 * Orders by id using the id's own compareTo. Names and other fields play no part, so two
		 * components with the same id compare as 0.
		 */
		public static final Comparator<? super Component> byId = new Comparator<Component>() {
			@Override public int compare(final Component c1, final Component c2) {
				return c1.getId().compareTo(c2.getId());
			}
		};
		/**
		 * Case-insensitive name order, so "Valve" and "valve" compare as 0.
		 */
		public static final Comparator<? super Component> byName = new Comparator<Component>() {
			@Override public int compare(final Component c1, final Component c2) {
				return c1.getName().compareToIgnoreCase(c2.getName());
			}
		};
		/**
		 * Three keys. Deliverable components come first because the arguments to Boolean.compare
		 * are swapped: c1 deliverable and c2 not gives compare(false, true) = -1. Ties then go by
		 * EMF class name, case-sensitive, and finally by component name ignoring case.
		 */
		public static final Comparator<? super Component> byDeliverableClassName = new Comparator<Component>() {
			@Override public int compare(final Component c1, final Component c2) {
				int ret = Boolean.compare(c2.isDeliverable(), c1.isDeliverable());
				if (ret == 0) {
					ret = c1.eClass().getName().compareTo(c2.eClass().getName());
				}
				if (ret == 0) {
					ret = c1.getName().compareToIgnoreCase(c2.getName());
				}
				return ret;
			}
		};
	}

	public static final class AssignmentPairs {

		private AssignmentPairs() {
		}
		/**
		 * Orders first by component1. Component2 is compared only when component1 compares equal,
		 * each using its own compareTo.
		 */
		public static final Comparator<AssignmentPair> byId = new Comparator<AssignmentPair>() {
			@Override public int compare(final AssignmentPair o1, final AssignmentPair o2) {
				int c = o1.getComponent1().compareTo(o2.getComponent1());
				if (c != 0) {
					return c;
				}
				return o1.getComponent2().compareTo(o2.getComponent2());
			}
		};
	}

	public static final class IDMappings {
		private IDMappings() {
		}
		/**
		 * Numeric order of the old id decides. The new id's compareTo only breaks ties between
		 * mappings sharing an old id.
		 */
		public static final Comparator<IDMapping> byOldId = new Comparator<IDMapping>() {
			@Override public int compare(final IDMapping o1, final IDMapping o2) {
				int c = Integer.compare(o1.getOldId(), o2.getOldId());
				if (c != 0) {
					return c;
				}
				return o1.getNewId().compareTo(o2.getNewId());
			}
		};
	}

	public static final class CharacteristicCurves {

		private CharacteristicCurves() {
		}

		/**
		 * Double.compare gives a total order in which -0.0 sorts before 0.0 and NaN after every
		 * other value, so NaN points end up last.
		 */
		public static final Comparator<CharacteristicCurve> byAirflow = new Comparator<CharacteristicCurve>() {
			@Override public int compare(final CharacteristicCurve c1, final CharacteristicCurve c2) {
				return Double.compare(c1.getAirflow(), c2.getAirflow());
			}
		};
		public static final Comparator<CharacteristicCurve> byPressure = new Comparator<CharacteristicCurve>() {
			@Override public int compare(final CharacteristicCurve c1, final CharacteristicCurve c2) {
				return Double.compare(c1.getPressure(), c2.getPressure());
			}
		};
	}

	public static final class OperatingModes {

		private OperatingModes() {
		}

		/**
		 * Compares only the integer air flow. Modes with equal air flow compare as 0.
		 */
		public static final Comparator<OperatingMode> byAirflow = new Comparator<OperatingMode>() {
			@Override public int compare(final OperatingMode o1, final OperatingMode o2) {
				return Integer.compare(o1.getAirFlow(), o2.getAirFlow());
			}
		};
	}

	public static final class TubeDatas {

		private TubeDatas() {
		}

		/**
		 * Only the outer diameter is compared. TableData.withTubeData adds inner diameter and
		 * roughness as tie-breakers.
		 */
		public static final Comparator<TubeData> byDiameter = new Comparator<TubeData>() {
			@Override public int compare(final TubeData t1, final TubeData t2) {
				int compare = Integer.compare(t1.getDiameter(), t2.getDiameter());
				return compare;
			}
		};
	}

	public static final class TPieceCommonDatas {

		private TPieceCommonDatas() {
		}

		public static final Comparator<TPieceCommonData> byDiameter = new Comparator<TPieceCommonData>() {
			@Override public int compare(final TPieceCommonData t1, final TPieceCommonData t2) {
				int compare = Integer.compare(t1.getDiameter(), t2.getDiameter());
				return compare;
			}
		};
		/**
		 * Uses the inflow diameter alone. TableData.withTPieceCommonData combines both diameters
		 * with the inner ones.
		 */
		public static final Comparator<TPieceCommonData> byInflowDiameter = new Comparator<TPieceCommonData>() {
			@Override public int compare(final TPieceCommonData t1, final TPieceCommonData t2) {
				int compare = Integer.compare(t1.getInflowDiameter(), t2.getInflowDiameter());
				return compare;
			}
		};
	}

	/**
	 * Each sorter orders table rows lexicographically: the first key decides, and each later key
	 * is consulted only when all earlier keys compare as 0. Keys come from TableDataColumn where a
	 * comparator exists for the column.
	 */
	public static final class TableData {

		private TableData() {
		}

		/*
		 * a sorter for {@link DIZData}
		 */
		public static final Comparator<DIZData> withDIZ = new Comparator<DIZData>() {
			// Diameter, then inner diameter, then zeta. For rows (100, 90, 0.5) and (100, 90,
			// 0.7), the first two keys give 0 and zeta gives -1, so the first row sorts first.
			@Override public int compare(final DIZData c1, final DIZData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byInnerDiameter.compare(c1, c2);
					if (compare == 0) {
						compare = TableDataColumn.byZeta.compare(c1, c2);
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link DIData}
		 */
		public static final Comparator<DIData> withDI = new Comparator<DIData>() {
			// Only diameter and inner diameter; rows equal in both compare as 0.
			@Override public int compare(final DIData c1, final DIData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byInnerDiameter.compare(c1, c2);
				}
				return compare;
			}
		};
		/**
		 * Four keys. Outflow diameter is compared inline because TableDataColumn has no comparator
		 * for it, and quantity is the last tie-breaker.
		 */
		public static final Comparator<FanConnectionData> withFanConnection = new Comparator<FanConnectionData>() {
			@Override public int compare(final FanConnectionData c1, final FanConnectionData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byInnerDiameter.compare(c1, c2);
					if (compare == 0) {
						compare = Integer.compare(c1.getOutflowDiameter(), c2.getOutflowDiameter());
						if (compare == 0) {
							compare = TableDataColumn.byQuantity.compare(c1, c2);
						}
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link DCZData}
		 */
		public static final Comparator<DCZData> withDCZ = new Comparator<DCZData>() {
			// Diameter, then capacity as a double, then zeta.
			@Override public int compare(final DCZData c1, final DCZData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byCapacity.compare(c1, c2);
					if (compare == 0) {
						compare = TableDataColumn.byZeta.compare(c1, c2);
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link DPZData}
		 */
		public static final Comparator<DPZData> withAirDiffuser = new Comparator<DPZData>() {
			// Diameter, then pin count, then zeta.
			@Override public int compare(final DPZData c1, final DPZData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byPins.compare(c1, c2);
					if (compare == 0) {
						compare = TableDataColumn.byZeta.compare(c1, c2);
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link TPieceData}
		 */
		public static final Comparator<TPieceData> withTPieceData = new Comparator<TPieceData>() {
			// Compares the raw double values of flow in, flow through and relative V1V2, in that
			// order, with no diameter key.
			@Override public int compare(final TPieceData c1, final TPieceData c2) {
				int compare = Double.compare(c1.getFlowIn(), c2.getFlowIn());
				if (compare == 0) {
					compare = Double.compare(c1.getFlowThrough(), c2.getFlowThrough());
					if (compare == 0) {
						compare = Double.compare(c1.getRelativeV1V2(), c2.getRelativeV1V2());
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link TPieceCommonData}
		 */
		public static final Comparator<TPieceCommonData> withTPieceCommonData = new Comparator<TPieceCommonData>() {
			// Outer diameter, inner diameter, inflow diameter and inflow inner diameter, in that
			// priority.
			@Override public int compare(final TPieceCommonData c1, final TPieceCommonData c2) {
				int compare = TableDataColumn.byDiameter.compare(c1, c2);
				if (compare == 0) {
					compare = TableDataColumn.byInnerDiameter.compare(c1, c2);
					if (compare == 0) {
						compare = TableDataColumn.byInflowDiameter.compare(c1, c2);
						if (compare == 0) {
							compare = TableDataColumn.byInflowInnerDiameter.compare(c1, c2);
						}
					}
				}
				return compare;
			}
		};
		/*
		 * a sorter for {@link TubeData}
		 */
		public static final Comparator<TubeData> withTubeData = new Comparator<TubeData>() {
			// Same chaining pattern, but it reads the getters directly. Roughness is compared as a
			// double and is the last key.
			@Override public int compare(final TubeData c1, final TubeData c2) {
				int compare = Integer.compare(c1.getDiameter(), c2.getDiameter());
				if (compare == 0) {
					compare = Integer.compare(c1.getInnerDiameter(), c2.getInnerDiameter());
					if (compare == 0) {
						compare = Double.compare(c1.getRoughness(), c2.getRoughness());
					}
				}
				return compare;
			}
		};
	}

	/**
	 * Single-key comparators typed on column interfaces rather than on concrete row classes, so
	 * one comparator serves every row type implementing that interface.
	 */
	public static final class TableDataColumn {

		private TableDataColumn() {
		}

		/**
		 * Integer.compare is used instead of subtraction, so very large or negative diameters
		 * cannot overflow the result sign.
		 */
		public static final Comparator<DiameterElement> byDiameter = new Comparator<DiameterElement>() {
			@Override public int compare(final DiameterElement c1, final DiameterElement c2) {
				return Integer.compare(c1.getDiameter(), c2.getDiameter());
			}
		};
		public static final Comparator<InnerDiameterElement> byInnerDiameter = new Comparator<InnerDiameterElement>() {
			@Override public int compare(final InnerDiameterElement c1, final InnerDiameterElement c2) {
				return Integer.compare(c1.getInnerDiameter(), c2.getInnerDiameter());
			}
		};
		public static final Comparator<InflowDiameterElement> byInflowDiameter = new Comparator<InflowDiameterElement>() {
			@Override public int compare(final InflowDiameterElement c1,
					final InflowDiameterElement c2) {
				return Integer.compare(c1.getInflowDiameter(), c2.getInflowDiameter());
			}
		};
		public static final Comparator<InflowInnerDiameterElement> byInflowInnerDiameter = new Comparator<InflowInnerDiameterElement>() {
			@Override public int compare(final InflowInnerDiameterElement c1,
					final InflowInnerDiameterElement c2) {
				return Integer.compare(c1.getInflowInnerDiameter(), c2.getInflowInnerDiameter());
			}
		};
		/**
		 * Capacity and zeta compare as doubles via Double.compare; quantity and pins compare as
		 * ints.
		 */
		public static final Comparator<CapacityElement> byCapacity = new Comparator<CapacityElement>() {
			@Override public int compare(final CapacityElement c1, final CapacityElement c2) {
				return Double.compare(c1.getCapacity(), c2.getCapacity());
			}
		};
		public static final Comparator<ZetaElement> byZeta = new Comparator<ZetaElement>() {
			@Override public int compare(final ZetaElement c1, final ZetaElement c2) {
				return Double.compare(c1.getZeta(), c2.getZeta());
			}
		};
		public static final Comparator<QuantityElement> byQuantity = new Comparator<QuantityElement>() {
			@Override public int compare(final QuantityElement c1, final QuantityElement c2) {
				return Integer.compare(c1.getQuantity(), c2.getQuantity());
			}
		};
		public static final Comparator<PinElement> byPins = new Comparator<PinElement>() {
			@Override public int compare(final PinElement c1, final PinElement c2) {
				return Integer.compare(c1.getPins(), c2.getPins());
			}
		};
	}

	public static final class TpieceData {

		/*
		 * a sorter for {@link TPieceData}
		 */
		public static final Comparator<TPieceData> byV1V3 = new Comparator<TPieceData>() {
			// Compares only getRelativeV1V2, so rows with the same ratio compare as 0 regardless
			// of their flows.
			@Override public int compare(final TPieceData o1, final TPieceData o2) {
				return Double.compare(o1.getRelativeV1V2(), o2.getRelativeV1V2());
			}
		};
	}

	public static final class Classes {

		/**
		 * Compares simple names ignoring case, so classes from different packages with the same
		 * simple name compare as 0.
		 */
		public static final Comparator<Class<?>> bySimpleName = new Comparator<Class<?>>() {
			@Override public int compare(final Class<?> o1, final Class<?> o2) {
				return o1.getSimpleName().compareToIgnoreCase(o2.getSimpleName());
			}
		};
	}

	public static final class Diameters {

		/**
		 * Lexicographic comparison of equal-length diameter tuples: the first differing position
		 * decides. For example, {100, 80} vs {100, 90} returns -1 at index 1. The assert states
		 * the equal-length precondition, and the loop runs over o1's length only.
		 */
		public static final Comparator<int[]> ascending = new Comparator<int[]>() {
			@Override public int compare(final int[] o1, final int[] o2) {
				assert o1.length == o2.length;
				for (int i = 0; i < o1.length; i++) {
					final int r = Integer.compare(o1[i], o2[i]);
					if (r != 0) {
						return r;
					}
				}
				return 0;
			}
		};
		/**
		 * Shorter lists sort first before any element is looked at, so [200] precedes [100, 100].
		 * Lists of equal size then compare element by element, and a null element throws
		 * NullPointerException on unboxing.
		 */
		public static final Comparator<List<Integer>> ascendingList = new Comparator<List<Integer>>() {
			@Override public int compare(final List<Integer> o1, final List<Integer> o2) {
				int ret = 0;
				ret = Integer.compare(o1.size(), o2.size());
				if (ret != 0) {
					return ret;
				}
				for (int i = 0; i < o1.size(); i++) {
					ret = Integer.compare(o1.get(i), o2.get(i));
					if (ret != 0) {
						return ret;
					}
				}
				return 0;
			}
		};
	}

	public static final class SuppliesAmounts {

		/**
		 * Same three-key order as Components.byDeliverableClassName, applied to each amount's key:
		 * deliverable keys first, then EMF class name, then name ignoring case.
		 */
		public static final Comparator<SuppliesAmountImpl> byDeliverableClassName = new Comparator<SuppliesAmountImpl>() {
			@Override public int compare(final SuppliesAmountImpl o1, final SuppliesAmountImpl o2) {
				int ret = Boolean.compare(o2.getKey().isDeliverable(), o1.getKey().isDeliverable());
				if (ret == 0) {
					String cn1 = o1.getKey().eClass().getName();
					String cn2 = o2.getKey().eClass().getName();
					ret = cn1.compareTo(cn2);
				}
				if (ret == 0) {
					String n1 = o1.getKey().getName();
					String n2 = o2.getKey().getName();
					ret = n1.compareToIgnoreCase(n2);
				}
				return ret;
			}
		};
	}

}
