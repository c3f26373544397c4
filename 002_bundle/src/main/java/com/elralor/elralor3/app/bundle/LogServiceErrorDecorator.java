/*
 * Wraps another LogService, forwards every call to it unchanged, and also calls
 * ErrorDialogController.showErrorAndQuit when an entry with a Throwable is logged at LOG_ERROR.
 * The log overloads without an exception only forward, so an error logged without a throwable
 * opens no dialog.
 */
package com.elralor.elralor3.app.bundle;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;
import org.osgi.service.log.Logger;

class LogServiceErrorDecorator implements LogService {
	private final LogService ref;

	LogServiceErrorDecorator(LogService ref) {
		this.ref = ref;
	}

	@Override
	public void log(int level, String message) {
		ref.log(level, message);
	}

	@Override
	public void log(int level, String message, Throwable exception) {
		// The entry is forwarded before the dialog, which may end the process.
		ref.log(level, message, exception);
		// Only LOG_ERROR triggers the dialog; warnings or lower levels that carry an exception are
		// just forwarded.
		if (level == LogService.LOG_ERROR) {
			ErrorDialogController.showErrorAndQuit(exception);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void log(ServiceReference sr, int level, String message) {
		ref.log(sr, level, message);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void log(ServiceReference sr, int level, String message, Throwable exception) {
		ref.log(sr, level, message, exception);
		// Same rule as the overload without a ServiceReference: forward the entry first, then show
		// the dialog for errors.
		if (level == LogService.LOG_ERROR) {
			ErrorDialogController.showErrorAndQuit(exception);
		}
	}

	/**
	 * Each getLogger overload returns the wrapped service's own logger, so errors logged through a
	 * Logger do not pass through this class and open no dialog.
	 */
	@Override
	public Logger getLogger(String name) {
		return ref.getLogger(name);
	}

	@Override
	public Logger getLogger(Class<?> clazz) {
		return ref.getLogger(clazz);
	}

	@Override
	public <L extends Logger> L getLogger(String name, Class<L> loggerType) {
		return ref.getLogger(name, loggerType);
	}

	@Override
	public <L extends Logger> L getLogger(Class<?> clazz, Class<L> loggerType) {
		return ref.getLogger(clazz, loggerType);
	}

	@Override
	public <L extends Logger> L getLogger(Bundle bundle, String name, Class<L> loggerType) {
		return ref.getLogger(bundle, name, loggerType);
	}
}
