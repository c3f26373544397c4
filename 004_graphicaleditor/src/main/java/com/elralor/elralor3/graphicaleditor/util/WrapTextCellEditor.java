/*
 * Text cell editor that takes line breaks and wraps long lines, made by passing both style bits to
 * TextCellEditorEx.
 */
package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Multi-line, wrapping text editor for direct editing of labels. GEF's DirectEditManager creates
 * it through the public (Composite) constructor.
 */
public class WrapTextCellEditor extends TextCellEditorEx {
	public WrapTextCellEditor(Composite parent) {
		super(parent, SWT.MULTI | SWT.WRAP);
	}
}
