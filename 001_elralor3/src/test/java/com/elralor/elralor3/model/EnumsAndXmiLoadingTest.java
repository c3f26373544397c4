/*
 * Checks that the enum literals of several EMF models round-trip through their factories and that
 * an unknown literal is rejected. It also checks that XMI text of the small models loads into
 * their own Java classes. The packages are registered by reading eINSTANCE before any load,
 * because a resource finds the class for a namespace only through the package registry.
 */
package com.elralor.elralor3.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elralor.elralor3.model.infomenu.ActionType;
import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.infomenu.InfoMenuFactory;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;
import com.elralor.elralor3.model.infomenu.impl.InfoMenuEntryImpl;
import com.elralor.elralor3.model.infomenu.impl.InfoMenuImpl;
import com.elralor.elralor3.model.mailData.MailData;
import com.elralor.elralor3.model.mailData.MailProvider;
import com.elralor.elralor3.model.mailData.mailDataPackage;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;
import com.elralor.elralor3.model.standardComponent.StandardComponent;
import com.elralor.elralor3.model.standardComponent.StandardComponentPackage;
import com.elralor.elralor3.model.updateUrl.UpdateUrl;
import com.elralor.elralor3.model.updateUrl.UpdateUrlPackage;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

public class EnumsAndXmiLoadingTest {

	private static void assertLiteralsResolve(EFactory factory, EDataType type, List<? extends Enumerator> values) {
		for (Enumerator e : values) {
			// createFromString has to return the enum's own singleton for a literal, and
			// convertToString must give the same literal back.
			assertSame(e, factory.createFromString(type, e.getLiteral()));
			assertEquals(e.getLiteral(), factory.convertToString(type, e));
		}
	}

	@Test
	public void enumLiteralsResolveThroughTheFactories() {
		MasterDataFactory md = MasterDataFactory.eINSTANCE;
		assertLiteralsResolve(md, MasterDataPackage.Literals.LEVEL_TYPE, LevelType.VALUES);
		assertLiteralsResolve(md, MasterDataPackage.Literals.FIRE_SECURITY, FireSecurity.VALUES);
		assertLiteralsResolve(md, MasterDataPackage.Literals.SECONDARY_CONNECTION, SecondaryConnection.VALUES);
		assertLiteralsResolve(InfoMenuFactory.eINSTANCE, InfoMenuPackage.Literals.ACTION_TYPE, ActionType.VALUES);
		mailDataPackage mail = mailDataPackage.eINSTANCE;
		// The mailData factory is reached through its package here, and the provider attribute's
		// default is checked against the expected literal.
		assertLiteralsResolve(mail.getmailDataFactory(), mail.getMailProvider(), MailProvider.VALUES);
		assertSame(MailProvider.MICROSOFT_EXCHANGE, mail.getMailData_MailProvider().getDefaultValue());
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownLiteralIsRejected() {
		// "LEVEL9" is no LevelType literal, so the factory throws.
		MasterDataFactory.eINSTANCE.createFromString(MasterDataPackage.Literals.LEVEL_TYPE, "LEVEL9");
	}

	/** Loads one root element; body is "EClassName attributes...", the namespaces go after the class name. */
	private static EObject load(String nsPrefix, String nsUri, String body) throws Exception {
		// The namespace declarations replace the first space, right after the class name. For
		// example, the body UpdateUrl url="x"/> becomes updateUrl:UpdateUrl xmi:version="2.0" plus
		// both xmlns declarations, then url="x"/>. A body needs that space and must close its own
		// element.
		String xmi = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + nsPrefix + ":" + body.replaceFirst(" ",
				" xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:" + nsPrefix + "=\"" + nsUri + "\" ");
		XMIResourceImpl resource = new XMIResourceImpl();
		// The resource has no resource set, so only the global package registry resolves the
		// namespace.
		resource.load(new ByteArrayInputStream(xmi.getBytes(StandardCharsets.UTF_8)), Collections.emptyMap());
		return resource.getContents().get(0);
	}

	@Test
	public void filesOfTheSmallModelsLoadAsTheirOwnClasses() throws Exception {
		// registered by plugin.xml under OSGi; here by touching the packages, as the DAOs do
		mailDataPackage.eINSTANCE.eClass();
		InfoMenuPackage.eINSTANCE.eClass();
		UpdateUrlPackage.eINSTANCE.eClass();
		StandardComponentPackage.eINSTANCE.eClass();
		// Only smtpServer is given, so the provider is missing from the text and comes from the
		// attribute's default.
		MailData mail = (MailData) load("mailData", mailDataPackage.eNS_URI,
				"MailData smtpServer=\"smtp.example.org\"/>");
		assertEquals("smtp.example.org", mail.getSmtpServer());
		assertSame(MailProvider.MICROSOFT_EXCHANGE, mail.getMailProvider());
		mail = (MailData) load("mailData", mailDataPackage.eNS_URI, "MailData mailProvider=\"SMTP\"/>");
		assertSame(MailProvider.SMTP, mail.getMailProvider());

		InfoMenu menu = (InfoMenu) load("infomenu", InfoMenuPackage.eNS_URI, "InfoMenu aboutDialog=\"x\">"
				+ "<entries name=\"Hilfe\" action=\"https://example.org\" type=\"URL\"/><entries name=\"PDF\"/></infomenu:InfoMenu>");
		// The exact class is checked because the factory must build the Impl classes for loaded
		// elements, not dynamic EObjects.
		assertSame(InfoMenuImpl.class, menu.getClass());
		assertSame(InfoMenuEntryImpl.class, menu.getEntries().get(0).getClass());
		assertSame(ActionType.URL, menu.getEntries().get(0).getType());
		// The second entry has no type attribute and is expected to read as FILE.
		assertSame(ActionType.FILE, menu.getEntries().get(1).getType());

		// The cast itself fails unless the file yields the UpdateUrl class.
		UpdateUrl url = (UpdateUrl) load("updateUrl", UpdateUrlPackage.eNS_URI,
				"UpdateUrl url=\"https://example.org/site\"/>");
		assertEquals("https://example.org/site", url.getUrl());

		StandardComponent sc = (StandardComponent) load("standardComponent", StandardComponentPackage.eNS_URI,
				"StandardComponent typeId=\"Tubing\" componentId=\"c1\"/>");
		assertEquals("Tubing", sc.getTypeId());
		assertEquals("c1", sc.getComponentId());
	}
}
