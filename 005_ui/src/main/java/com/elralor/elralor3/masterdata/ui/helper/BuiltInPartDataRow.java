package com.elralor.elralor3.masterdata.ui.helper;

import java.util.Iterator;
import java.util.List;

/**
 * A row of data which can be iterated cell by cell.
 */
public class BuiltInPartDataRow implements Iterator<String> {

	private final List<String> data;

	private int pointer = 0;

	/**
	 * Create a new BuiltInPartDataRow
	 * 
	 * @param data
	 *            the data of this row
	 */
	public BuiltInPartDataRow(List<String> data) {
		this.data = data;
	}

	@Override
	public boolean hasNext() {
		if (pointer < data.size()) {
			return true;
		}
		return false;
	}

	@Override
	public String next() {
		return data.get(pointer++);
	}

	@Override
	public void remove() {
		// Steps the pointer back so the following element is returned next; this edits the
		// caller's list, and calling it before next() fails on index -1.
		data.remove(--pointer);
	}
}
