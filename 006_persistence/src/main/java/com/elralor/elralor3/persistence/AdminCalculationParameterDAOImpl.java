/*
 * Reads and writes the administrator's CalculationParameters as a single XMI object in a
 * preferences file, through the injected ResourceHelper and XMIStreamer. The last value read is
 * kept in memory until the next save.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class AdminCalculationParameterDAOImpl implements
		AdminCalculationParameterDAO {

    static {
        // Touching eINSTANCE registers the EMF projectdata package before any of its objects is
        // deserialized.
        ProjectdataPackage.eINSTANCE.eClass();
    }

	private static final String CALCULATIONPARAMETER_LIM3PREFS_FILE = "preferences/CalculationParameter.lim2prefs";

	@Inject
	private ResourceHelper resource;

	@Inject
	private XMIStreamer xmistreamer;

    private CalculationParameters selectedCalculationParameterCache;

    @Override
    public CalculationParameters getCalculationParameter()
    {
        if (selectedCalculationParameterCache != null)
            return selectedCalculationParameterCache;

        // A missing file gives null and leaves nothing cached, so the next call checks again.
        if (!resource.exists(CALCULATIONPARAMETER_LIM3PREFS_FILE))
            return null;

        try (InputStream input = resource.read(CALCULATIONPARAMETER_LIM3PREFS_FILE))
        {
            selectedCalculationParameterCache = xmistreamer.deserializeSingle(CalculationParameters.class, input);
        }
        catch (IOException e)
        {
            // The exception is only printed, so the method then returns the cache, which is null
            // if deserialization never assigned it.
            e.printStackTrace();
        }

        return selectedCalculationParameterCache;
    }

	@Override
	public void saveCalculationParameter(CalculationParameters selectedCalculationParameter) throws IOException
	{
	    try (OutputStream outStream = resource.write(CALCULATIONPARAMETER_LIM3PREFS_FILE))
	    {
    		xmistreamer.serializeSingle(selectedCalculationParameter, outStream);
    		resource.flush();
    		// Clearing the cache makes the next get reread the file just written.
    		selectedCalculationParameterCache = null;
	    }
	}
}
