package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.projectdata.CalculationParameters;

import java.io.IOException;

/**
 * Persistence layer for Admin Calculation Parameter
 */
public interface AdminCalculationParameterDAO {

	/**
	 * Gets the CalculationParameters.
	 * 
	 * @return CalculationParameters
	 */
	public abstract CalculationParameters getCalculationParameter();

	/**
	 * Saves the CalculationParameters.
	 * 
	 * @throws IOException
	 */
	public abstract void saveCalculationParameter(
			CalculationParameters calculationParameters) throws IOException;

}
