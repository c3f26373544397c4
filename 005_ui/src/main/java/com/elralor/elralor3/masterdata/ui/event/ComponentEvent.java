package com.elralor.elralor3.masterdata.ui.event;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.EventObject;

/**
 * Event which encapsulates information about a {@link Component}
 */
public class ComponentEvent extends EventObject {

	/**
	 * Serialization fixes only this field's layout; the source travels through EventObject and is
	 * not serialized there.
	 */
	private static final long serialVersionUID = 944373636147252905L;

	private final ComponentUpdate updateReason;

	/**
	 * Creates a new ComponentEvent
	 * 
	 * @param source
	 *            source of the change
	 * @param updateReason
	 *            describes what changed
	 */
	public ComponentEvent(Component source, ComponentUpdate updateReason) {
		super(source);
		this.updateReason = updateReason;
	}

	@Override
	public Component getSource() {
		// The constructor only accepts a Component as source, so this cast cannot fail for events
		// built here.
		return (Component) super.getSource();
	}

	/**
	 * @return reason for the update
	 */
	public ComponentUpdate getUpdateReason() {
		return updateReason;
	}
}
