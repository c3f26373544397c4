/*
 * Two layout modes, named for running against or along the airflow.
 */
package com.elralor.elralor3.graphicaleditor.layout;

public enum LayoutType {
	AGAINST_AIRFLOW,
	FOLLOW_AIRFLOW,	
	
}
