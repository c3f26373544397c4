package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.mailData.MailData;

import java.io.IOException;

/**
 * Mail data persistence layer.
 */
public interface MailDAO {

	/**
	 * Loads the mail data from the persistence layer.
	 * 
	 * @return The mail data
	 * @throws IOException 
	 */
	public MailData load() throws IOException;

	/**
	 * Saves the mail data in the persistence layer.
	 */
	public void save(MailData mailData);

}
