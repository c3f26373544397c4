/*
 * Sends one plain-text mail using the settings in a MailData, either through Microsoft Graph or
 * over SMTP. sendMail decodes the stored secret and picks the route by mail provider. The Graph
 * route gets an app-only token through MSAL in getAccessToken, builds the sendMail JSON with
 * Jackson and POSTs it. The SMTP route configures a commons-email SimpleEmail and sends it.
 * Failures on either route surface as IllegalStateException.
 */
package com.elralor.elralor3.app.bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.elralor.elralor3.model.mailData.MailData;
import com.elralor.elralor3.model.mailData.MailProvider;
import com.microsoft.aad.msal4j.ClientCredentialFactory;
import com.microsoft.aad.msal4j.ClientCredentialParameters;
import com.microsoft.aad.msal4j.ConfidentialClientApplication;
import com.microsoft.aad.msal4j.IAuthenticationResult;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Collections;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.mail2.core.EmailException;
import org.apache.commons.mail2.jakarta.Email;
import org.apache.commons.mail2.jakarta.SimpleEmail;

public class ElralorMail {

    /**
     * There are no instances; all entry points are static.
     */
    private ElralorMail() {
    }
    
    
    /**
     * replyTo may be null, in which case no reply-to address is set on either route.
     */
    public static void sendMail(MailData mailData, final String replyTo, final String subject, final String msg  ) {
		
    	try {
			// The client secret is stored Base64-encoded and is decoded as UTF-8; for example,
			// "c2VjcmV0" becomes "secret". The result serves as the Graph client secret or as the
			// SMTP token.
			String password = new String(Base64.getDecoder().decode(mailData.getClientSecret()), "UTF-8");
    	
	    	switch(mailData.getMailProvider()) {
			
			case MICROSOFT_EXCHANGE:
				// This route never sends an attachment, because it passes Optional.empty().
				sendMailWithGraph(mailData.getTenantId() , mailData.getClientId(), password, mailData.getSenderAdress(), mailData.getReceiverAdress(), replyTo, subject, msg,Optional.empty());
				break;
			
			case SMTP:
				sendSmtpMail (mailData.getSmtpServer() , mailData.getSmtpPort(), mailData.isUseSsl() , true , mailData.isUseStartTls() , mailData.isStartTlsRequired() , mailData.getMailUsername(), password,  mailData.getSenderAdress(), mailData.getReceiverAdress(), replyTo, subject, msg);
	    		break;
			default:
				throw new IllegalStateException("Unknown MailProvider: " + mailData.getMailProvider());
	
	    	}
    	} catch (IOException | InterruptedException e) {
			// IOException from decoding or HTTP, and InterruptedException from the Graph send, are
			// wrapped unchecked so that callers only need to handle IllegalStateException.
			throw new IllegalStateException("Fehler beim Mailversand", e);
		}
	}
    
    /**
     * The same port is set as both the plain and the SSL port, so it applies whether the
     * connection uses SSL from the start or STARTTLS. sendMail always passes true for the server
     * identity check.
     */
    private static void sendSmtpMail(String hostName, int port , boolean sslOnConnect, boolean sslCheckServerIdentity, boolean startTlsEnabeld, boolean startTlsRequired,   String userName, String token, String from,  String to,  String replyTo,  String subject,  String msg) {
		Email email = new SimpleEmail();
	    email.setHostName(hostName);
	    email.setSmtpPort(port);
	    email.setSslSmtpPort(String.valueOf(port));

	    email.setSSLOnConnect(sslOnConnect);
	    email.setSSLCheckServerIdentity(sslCheckServerIdentity);
	    email.setStartTLSEnabled(startTlsEnabeld);
	    email.setStartTLSRequired(startTlsRequired);
	    
	    try {
	    	// These extra JavaMail properties go on the session's own Properties. They restrict
	    	// authentication to XOAUTH2 and disable LOGIN and PLAIN, so the token set below is
	    	// offered as an OAuth token rather than a password.
	    	Properties props = email.getMailSession().getProperties();

		    props.put("mail.smtp.auth.mechanisms", "XOAUTH2");
		    props.put("mail.smtp.auth.login.disable", "true");
		    props.put("mail.smtp.auth.plain.disable", "true");
		    props.put("mail.smtp.starttls.enable", "true");
		    props.put("mail.debug", "true");
		    props.put("UseDefaultCredentials", "false");
		    
		    email.setAuthentication(userName, token);
	    
	    
	    	email.setFrom(from);
	    	email.addTo(to);
	    	
		    if (replyTo != null) {
		    	email.addReplyTo(replyTo);
		    }
		    
			email.setSubject(subject);
			email.setMsg(msg);
			 	
		    email.send();
		    
	    } catch (EmailException e) {
			// EmailException from addressing or sending is rethrown unchecked, with the same
			// message as the Graph route.
			throw new IllegalStateException("Fehler beim Mailversand", e);
		}
	}

    
    /**
     * Works in three steps: get a token, build the JSON payload, then POST it to the sender's
     * sendMail endpoint. An attachment is added only when the path is present and the file exists;
     * otherwise the mail goes out without one.
     */
    public static void sendMailWithGraph(String tenantId, String clientId, String clientSecret, String from, String to, String replyTo, String subject, String msg, Optional<Path> attachmentPath ) throws IOException, InterruptedException {

    	// Zugriffstoken abrufen
        String accessToken = getAccessToken(clientId, clientSecret, tenantId);

        // Payload erstellen
        ObjectMapper mapper = new ObjectMapper();
        
        // The resulting shape is
        // {"message":{"subject":s,"body":{"contentType":"Text","content":m},"toRecipients":[{"emailAddress":{"address":to}}]}},
        // with optional replyTo and attachments arrays placed inside "message".
        ObjectNode root = mapper.createObjectNode();
        ObjectNode message = root.putObject("message");
        message.put("subject", subject);
        message.putObject("body")
               .put("contentType", "Text")
               .put("content", msg);
        
        ArrayNode toRecipients = message.putArray("toRecipients");
        toRecipients.addObject()
                    .putObject("emailAddress")
                    .put("address", to);

        if (replyTo != null) {
        	ArrayNode replyToRecipients = message.putArray("replyTo");
        	replyToRecipients.addObject()
        			.putObject("emailAddress")
        						.put("address", replyTo);
        }
        
        
        // Anhang hinzufügen (falls vorhanden)
        if (attachmentPath.isPresent() && java.nio.file.Files.exists(attachmentPath.get())) {
            // The whole file is read into memory and Base64-encoded into contentBytes; only the
            // file name, not the directory, is sent as the attachment name.
            ArrayNode attachments = message.putArray("attachments");
            ObjectNode attachment = attachments.addObject();
            attachment.put("@odata.type", "#microsoft.graph.fileAttachment");
            attachment.put("name", attachmentPath.get().getFileName().toString());
            attachment.put("contentBytes",
                    Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(attachmentPath.get())));
        }

        
        String jsonPayload = mapper.writeValueAsString(root);

        // HTTP-Anfrage senden
        String url = "https://graph.microsoft.com/v1.0/users/" + from + "/sendMail";

        // HttpClient is AutoCloseable, so try-with-resources closes the client after this single
        // request.
        try (HttpClient client = HttpClient.newHttpClient()) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url))
                    .header("Authorization", "Bearer " + accessToken)
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(jsonPayload))
                    .build();

            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());

            // Graph answers 202 Accepted on success. Any other status throws, with the status code
            // and response body in the message.
            if (response.statusCode() == 202) { // HTTP 202: Akzeptiert
            } else {
                throw new IllegalStateException( "Fehler beim Mailversand: " + response.statusCode() + " - " + response.body());
            }
        }
        
        
    }
    
    /**
     * Uses the OAuth client-credentials flow with an authority built from the tenant id. The scope
     * ending in "/.default" requests every Graph permission granted to the app. join blocks until
     * the token arrives and rethrows failures as an unchecked CompletionException.
     */
    public static String getAccessToken(String clientId, String clientSecret, String tenantId) throws MalformedURLException {
		String authority = "https://login.microsoftonline.com/" + tenantId;
    		
		ConfidentialClientApplication app = ConfidentialClientApplication.builder(clientId, ClientCredentialFactory.createFromSecret(clientSecret)).authority(authority).build();

		String url = "https://graph.microsoft.com/.default";
		ClientCredentialParameters parameters = ClientCredentialParameters.builder(Collections.singleton(url)).build();

		CompletableFuture<IAuthenticationResult> future = app.acquireToken(parameters);
		IAuthenticationResult result = future.join();
		
    	return result.accessToken();
    }
}
