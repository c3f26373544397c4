/*
 * Turns a strand into a printable text block. The strand is copied, serialized in full,
 * gzip-compressed and Base64-encoded, then wrapped into indented lines after a header naming the
 * shell pipeline that reverses those steps. The no-argument dump takes the active strand from
 * HandlerUtil and delegates to dump(Strand).
 */
package com.elralor.elralor3.graphicaleditor;

import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.masterdata.model.interfaces.StrandDumper;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.projectdata.Strand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.DatatypeConverter;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class StrandDumperImpl implements StrandDumper {
	private static final String DECODE_INFO = "cat|tr -d ' '|base64 --decode|gzip -d";

	@Override
	public String dump() throws IOException {
		Strand strand = HandlerUtil.getActiveStrand();
		return dump(strand);
	}

	@Override
	public String dump(Strand strand) throws IOException {
		// A missing strand yields a short indented message instead of an exception, so the caller
		// can print either result the same way.
		if (strand == null)
			return "  No strand opened.";
		StrandSerializer ss = ContextInjectionFactory.make(StrandSerializer.class, null);
		// The serializer is handed the strand held by a StrandCopy of the input, not the input
		// itself.
		byte[] uncompressed = ss.serializeFull(new StrandCopy(strand).strand);
		byte[] compressed = gzip(uncompressed);
		char[] longBase64 = DatatypeConverter.printBase64Binary(compressed).toCharArray();
		StringBuilder sb = new StringBuilder();
		sb.append("  (decode with ");
		sb.append(DECODE_INFO);
		sb.append(")");
		// Starts a new line, made of a newline plus two spaces, before every 78th character,
		// including the first. For example, 200 Base64 characters become lines of 78, 78 and 44
		// below the header.
		for (int i = 0; i < longBase64.length; ++i) {
			if (i % 78 == 0) {
				sb.append('\n');
				sb.append(' ');
				sb.append(' ');
			}
			sb.append(longBase64[i]);
		}
		return sb.toString();
	}

	private static byte[] gzip(byte[] uncompressed) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Try-with-resources closes the gzip stream before toByteArray, which writes the gzip
		// trailer; reading the buffer earlier would give incomplete data.
		try (GZIPOutputStream gzos = new GZIPOutputStream(os)) {
			gzos.write(uncompressed);
		}
		return os.toByteArray();
	}

}
