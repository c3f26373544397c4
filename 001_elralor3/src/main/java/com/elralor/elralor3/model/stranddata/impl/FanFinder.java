package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;

/**
 * Helper class that extracts the {@link Fan} associated with a strand element,
 * depending on the kind of element.
 *
 */
public class FanFinder
{
	/**
	 * Sentinel for a fan element that has no fan attached. It is compared only by identity and is
	 * never returned by fanFrom.
	 */
	private static Fan DUMMY = MasterDataFactory.eINSTANCE.createBlower();

	/**
	 * Method that returns if the given element is a fan
	 *
	 * @param element
	 *            the element to check
	 * @return if the element is a fan
	 */
	public static boolean isFan(final BaseElement element)
	{
		// The sentinel is non-null, so an element with no fan attached still counts as a fan.
		if (elementFanOrDummy(element) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the fan associated with the given fan element. If the element is no
	 * fan element or no fan is associated with it, this method returns null.
	 *
	 * @param element
	 *            the fan element
	 * @return the fan or null
	 */
	public static Fan fanFrom(final BaseElement element)
	{
		final Fan fan = elementFanOrDummy(element);
		// Identity check against the sentinel, so a fan element without a fan yields null, like a
		// non-fan element.
		if (fan == DUMMY) {
			return null;
		}
		return fan;
	}

	/**
	 * Helper method for the two methods above. For a fan element a fan or the
	 * dummy fan is returned and null otherwise.
	 *
	 * @param element
	 *            the element to check
	 * @return a fan, the dummy fan or null
	 */
	private static Fan elementFanOrDummy(final BaseElement element)
	{
		if (element instanceof ProjectFanElement<?> fanElement) {
			ProjectFan<?> reference = fanElement.getReference();
			if (reference == null) {
				return DUMMY;
			}
			return dummyIfNull(reference.getFan());
		}
		if (element instanceof FanElement) {
			return dummyIfNull(((FanElement<?>) element).getReference());
		}
		if (element instanceof CompactDeviceElement) {
			CompactDeviceElement cd = (CompactDeviceElement) element;
			// A null reference fails this instanceof test, so a compact device without a reference
			// is not a fan.
			if (cd.getReference() instanceof Fan) {
				return dummyIfNull((Fan) cd.getReference());
			} else {
				return null;
			}
		}
		if (element instanceof WallBuiltInPartElement) {
			return dummyIfNull(((WallBuiltInPartElement) element).getReference());
		}
		return null;
	}

	/**
	 * Replaces a possibly null fan with the dummy fan.
	 *
	 * @param fan
	 *            the fan
	 * @return the given fan or a dummy fan if this fan is null
	 */
	private static Fan dummyIfNull(final Fan fan)
	{
		return fan == null ? DUMMY : fan;
	}

}
