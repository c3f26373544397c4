/*
 * Looks up a localized title by reflection: the simple class name with every "Composite" and
 * "Editable" removed names a public static field of Messages, e.g. XEditableComposite reads
 * Messages.X; a missing field raises AssertionError.
 */
package com.elralor.elralor3.masterdata.ui.helper;

import com.elralor.elralor3.masterdata.ui.composite.ComponentCompositeTemplate;
import com.elralor.elralor3.masterdata.ui.parts.tree.Messages;

import java.lang.reflect.Field;

public class TitleHelper {

	@SuppressWarnings("nls")
	public static String getTitleByClass(Class<? extends ComponentCompositeTemplate> clazz) {
		try {
			Field field = Messages.class
					.getField(clazz.getSimpleName().replace("Composite", "").replace("Editable", ""));
			return (String) field.get(null);
		} catch (NoSuchFieldException | SecurityException | IllegalAccessException e) {
			throw new AssertionError(e);
		}

	}
}
