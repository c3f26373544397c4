/*
 * Checks how StrandLoader maps strand names to workspace file names and back, and which resource
 * names count as strand files. The cases show that only a trailing ".gef" is added or cut, and
 * that neither a bare "gef" nor a name with a later extension counts.
 */
package com.elralor.elralor3.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceProxy;
import org.junit.Test;

public class StrandLoaderTest {

	/** A resource (or proxy) that only knows its name. */
	private static <T> T named(Class<T> type, String name) {
		// Every method other than getName returns null, so a call to a method with a primitive
		// result would fail on unboxing.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getName().equals("getName") ? name : null));
	}

	@Test
	public void strandNamesAreFileNamesWithoutGef() {
		assertEquals("Strang 1.gef", StrandLoader.strandNameToFileName("Strang 1"));
		assertEquals("Strang 1", StrandLoader.fileToStrandName(named(IFile.class, "Strang 1.gef")));
		// Only the last ".gef" is cut, so inner dots stay in the strand name.
		assertEquals("a.b", StrandLoader.fileToStrandName(named(IResourceProxy.class, "a.b.gef")));
		assertTrue(StrandLoader.isStrandFile(named(IResourceProxy.class, "a.gef")));
		assertFalse(StrandLoader.isStrandFile(named(IResourceProxy.class, "a.gef.bak")));
		assertFalse(StrandLoader.isStrandFile(named(IResourceProxy.class, "gef")));
	}
}
