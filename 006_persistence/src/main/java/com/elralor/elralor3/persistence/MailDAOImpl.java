/*
 * Reads and writes the single MailData object stored under the resource name mail_data.
 * ResourceHelper supplies the streams, and XMIStreamer converts between the object and its bytes.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.MailDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.mailData.MailData;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class MailDAOImpl implements MailDAO {
    private static final String MAIL_RECEIVER_DATA_FILENAME = "mail_data";

    private final ResourceHelper resourceHelper;
    private final XMIStreamer streamer;

    @Inject
    public MailDAOImpl(final ResourceHelper resourceHelper, final XMIStreamer streamer) {
        this.resourceHelper = resourceHelper;
        this.streamer = streamer;
    }

    @Override
    public MailData load() throws IOException {
        // Try-with-resources closes the stream whether or not deserializing succeeds. An
        // IOException from either step reaches the caller.
        try (final InputStream in = resourceHelper.read(MAIL_RECEIVER_DATA_FILENAME)) {
            return streamer.deserializeSingle(MailData.class, in);
        }
    }

    @Override
    public void save(final MailData mailData) {
        try (final OutputStream out = resourceHelper.write(MAIL_RECEIVER_DATA_FILENAME)) {
            streamer.serializeSingle(mailData, out);
        } catch (IOException | RuntimeException e) {
            // Any IOException or RuntimeException from opening, writing or closing becomes an
            // AssertionError without the original exception attached, so save declares no checked
            // exception.
            throw new AssertionError("ERROR writing MailData to " + MAIL_RECEIVER_DATA_FILENAME);
        }
        // Flush runs only after the stream closed without error, because the catch above always
        // throws.
        resourceHelper.flush();
    }

}
