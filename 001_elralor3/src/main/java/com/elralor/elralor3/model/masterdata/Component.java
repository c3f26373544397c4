/*
 * The base for master-data components: a UUID id, a name, a description and an article number. It
 * also holds a deliverable flag, two TenderText slots (general and special) and a list of images.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Component extends EObject {

	TenderText getTenderTextGeneral();
	void setTenderTextGeneral(TenderText value);

	UUID getId();
	void setId(UUID value);

	String getName();
	void setName(String value);

	String getDescription();
	void setDescription(String value);

	String getArticleNumber();
	void setArticleNumber(String value);

	EList<Image> getImages();

	boolean isDeliverable();
	void setDeliverable(boolean value);

	TenderText getTenderTextSpecial();
	void setTenderTextSpecial(TenderText value);
}
