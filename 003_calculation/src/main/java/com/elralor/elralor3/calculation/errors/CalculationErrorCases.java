/*
 * Catalogues the calculation errors, each with a severity, a German dialog title and a message
 * template, and derives an image type from the severity. Most templates take two %s arguments: the
 * strand name first, then a list of affected elements or a single device. ERROR_MAX_FLOW_SPEED
 * takes only the strand name, and the last two cases take none. All fields are public and final,
 * so callers read state, title, message and imageType directly.
 */
package com.elralor.elralor3.calculation.errors;

public enum CalculationErrorCases {
	/**
	 * Only one %s, the strand name; String.format ignores any extra arguments a caller might pass
	 * for it.
	 */
	ERROR_MAX_FLOW_SPEED(CalculationErrorCases.State.WARNING, 
			"Festgelegte maximale Strömungsgeschwindigkeit überschritten",
			"Bei der Berechnung des Stranges \"%s\" wurde die festgelegte maximale " +
			"Strömungsgeschwindigkeit an einem oder mehrern Bauteilen überschritten.\n\n" +
			"(Änderung siehe Projektdaten - Berechnungsparameter).\n\n" +
			"Nachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einfügen einer Rohrerweiterung"),
	/**
	 * The second %s stands between two newlines, so the list of ventilation units with too high a
	 * pressure loss is placed on lines of its own.
	 */
	ERROR_NORM_3(CalculationErrorCases.State.WARNING,
			"Überschreitung des zur Verfügung stehenden Druckverlustes",
			"Bei der Berechnung des Stranges \"%s\" wurde ein zu hoher Druckverlust " +
			"an folgenden Lüftungsgeräten festgestellt:\n%s\n" +
			"Die Berechnung entspricht nicht mehr einer normgerechten Lösung.\n\n" +
			"Nachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern.\n" +
			" - Einfügen einer Rohrerweiterung"),
	/**
	 * A WARNING, unlike ERROR_NO_DIAMETER_FOUND, so this case maps to imageType 2 while that one
	 * maps to 1.
	 */
	ERROR_DIAMETER_NOT_EXTENDABLE(CalculationErrorCases.State.WARNING,
			"Keine gültige Nennweite gefunden",
			"Bei der Berechnung des Stranges \"%s\" konnte keine größere Nennweite für folgende " +
			"Bauteile gefunden:\n%s\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),
	/**
	 * Exceeding the maximum pressure loss is CRITICAL, while ERROR_NORM_3, for the available
	 * pressure loss, is only a WARNING.
	 */
	ERROR_MAX_PRESSURELOSS(CalculationErrorCases.State.CRITICAL,
			"Überschreitung des maximalen Druckverlustes",
			"Bei der Berechnung des Stranges \"%s\" wurde der maximale Druckverlust (Kennlinienbereich) " +
			"an folgenden Lüftungsgeräten überschritten:\n%s\n" +
			"Die Berechnung ist nicht ausführbar.\n\n" +
			"Nachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),
	/**
	 * The second %s sits inline after the word for heat pump, so it receives a single device
	 * rather than a list.
	 */
	ERROR_NO_HEAT_PUMP_OUT_DIAMETER(CalculationErrorCases.State.CRITICAL_END_CALCULATION,
			"Kein gültiger Anschlussdurchmesser für Wärmepumpe gefunden",
			"Bei der Berechnung des Stranges \"%s\" wurde kein gültiger Anschlussdurchmesser " +
			"für die Wärmepumpe %s gefunden.\n\n" +
			"Die Berechnung ist nicht ausführbar.\n\n" +
			"Nachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Auswahl einer Wärmepumpe mit einem größerem Anschlussdurchmesser\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern"),
	/**
	 * Shares its title with ERROR_HEAT_PUMP_AIRFLOW_TO_LOW but carries WARNING instead of
	 * CRITICAL, so the two can be told apart by constant, state or message, not by title.
	 */
	ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW(CalculationErrorCases.State.WARNING,
			"Minimale Einsatzgrenze Wärmepumpen nicht erreicht",
			"Bei der Berechnung des Stranges \"%s\" wurde der minimale Luftvolumenstromdurchsatz " +
			"der Teillaststufe der Lüftungsgeräte an folgenden Wärmepumpen nicht erreicht:\n%s\n" +
			"\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" + 
			" - Auswahl eines Lüftungsgerätes mit einem größerem Volumenstrom\n - Einsatz mehrerer Lüftungsgeräte"),
	ERROR_HEAT_PUMP_AIRFLOW_TO_LOW(CalculationErrorCases.State.CRITICAL,
			"Minimale Einsatzgrenze Wärmepumpen nicht erreicht",
			"Bei der Berechnung des Stranges \"%s\" wurde der minimale Luftvolumenstromdurchsatz " +
			"an folgenden Wärmepumpen nicht erreicht:\n%s\n" +
			"\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" + 
			" - Auswahl eines Lüftungsgerätes mit einem größerem Volumenstrom\n - Einsatz mehrerer Lüftungsgeräte"),
	ERROR_HEAT_PUMP_AIRFLOW_TO_HIGH(CalculationErrorCases.State.CRITICAL,
			"Maximale Einsatzgrenze Wärmepumpen überschritten",
			"Bei der Berechnung des Stranges \"%s\" wurde der maximale Luftvolumenstromdurchsatz " +
			"an folgenden Wärmepumpen überschritten:\n%s\n" +
			"\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" + 
			" - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n" +
			" - Einsatz von Lüftungsgeräten minimieren\n" +
			" - Anschluss von parallel betriebenen Wärmepumpen (Tichelmann-Prinzip)"),
	/**
	 * The second %s receives the list of fans whose calculation was found invalid.
	 */
	ERROR_BLOWER_OUT_OF_RANGE(CalculationErrorCases.State.CRITICAL,
			"Ventilator nicht berechnebar",
			"Bei der Berechnung des Stranges \"%s\" wurde eine ungültige Berechnung für folgende " +
			"Ventilatoren gefunden:\n%s\n" +
			"\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" + 
			" - Abluftstellen minimieren\n" +
			" - größere Ventilatorbox auswählen"),
	/**
	 * Four cases share this title (this one, ERROR_DIAMETER_NOT_EXTENDABLE,
	 * ERROR_LUFTKANALSET_NO_DIAMETER_FOUND and ERROR_MISSING_ADAPTER), so the title alone does not
	 * identify the case.
	 */
	ERROR_NO_DIAMETER_FOUND(CalculationErrorCases.State.CRITICAL_END_CALCULATION,
			"Keine gültige Nennweite gefunden",
			"Bei der Berechnung des Stranges \"%s\" wurde keine gültige Nennweite für folgende Bauteile " +
			"gefunden:\n%s\n" +
			"Die Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das " +
			"Ergebnis beeinflussen:\n" +
			" - Rohrerweiterung vor dem letzten Lüfter / Ventil hinzufügen\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),
	/**
	 * Here the second %s follows a newline directly, with no colon before it as in the element
	 * lists of the other cases.
	 */
	ERROR_LUFTKANALSET_NO_DIAMETER_FOUND(CalculationErrorCases.State.CRITICAL_END_CALCULATION,
			"Keine gültige Nennweite gefunden",
			"Bei der Berechnung des Stranges \"%s\" wurde keine gültige Nennweite für das gewählte " +
			"Luftkanal-Set gefunden.\n%s\n" +
			"Die Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Ändern des Luftkanal-Sets\n" +
			"     (Dialogfeld \"Eigenschaften\" -> \"Bauteil\"\n" +
			"        -> Andere Variante des Luftkanal-Sets auswählen)\n" +
			" - Rohrerweiterung vor dem ersten Lüfter / Ventilator hinzufügen\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern"),
	/**
	 * Nearly the same text as ERROR_NO_DIAMETER_FOUND, but its own MISSING_ADAPTER state lets
	 * callers branch on it separately; for imageType it still falls into the default branch and
	 * gets 1.
	 */
	ERROR_MISSING_ADAPTER(CalculationErrorCases.State.MISSING_ADAPTER,
			"Keine gültige Nennweite gefunden",
			"Bei der Berechnung des Stranges \"%s\" wurde keine gültige Nennweite für folgende Bauteile " +
			"gefunden:\n%s\n" +
			"Die Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das " +
			"Ergebnis beeinflussen:\n" +
			" - Rohrerweiterung vor dem letzten Lüfter / Ventil hinzufügen\n - Überflüssiger Rohrerweiterungen entfernen\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),
	/**
	 * Both arguments are used: the strand name, then the elements whose fixed diameter is invalid,
	 * placed on their own lines.
	 */
	ERROR_INVALID_FIXED_DIAMETER_FOUND(CalculationErrorCases.State.CRITICAL_END_CALCULATION,
			"Ungültige fixe Nennweite gefunden",
			"Bei der Berechnung des Stranges \"%s\" wurde eine ungültige fixe Nennweite für " +
			"folgende Bauteile gefunden:\n%s\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n" +
			" - Fixierungen von Rohrquerschnitten aufheben/ändern\n" +
			" - Einfügen einer Rohrerweiterung"),
	/**
	 * The second %s names a single element that was not found, inline in the sentence.
	 */
	ERROR_INCORRECT_STRAND(CalculationErrorCases.State.CRITICAL_END_CALCULATION,
			"Fehler im Strang",
			"Bei der Berechnung des Stranges \"%s\" wurde ein Fehler im Strang gefunden.\n\n" +
			"Das Bauteil %s wurde nicht gefunden. " +
			"Bitte überprüfen Sie, ob das Bauteil im Eigenschaftsfenster korrekt angelgt ist.\n" +
			"Sollte hier keine Auswahl verfügbar sein, prüfen Sie bitte Ihre Stammdatenversion und Löschen " +
			"das Bauteil aus dem Strang."),
	/**
	 * Takes no format arguments, so formatting it with a strand name leaves the text unchanged.
	 */
	ERROR_MAX_STEPS(CalculationErrorCases.State.CRITICAL,
			"Fehler in der Berechnung",
			"Die Berechnung konnte nicht abgeschlossen werden da die maximale Anzahl " +
					"an Berechnungsschritten überschritten wurde."),
	/**
	 * Like ERROR_MAX_STEPS, this has no placeholder and does not name the strand.
	 */
	ERROR_NO_CHANGE(CalculationErrorCases.State.CRITICAL,
			"Fehler in der Berechnung",
			"Die Berechnung konnte nicht abgeschlossen werden da es keine Änderungen der Zwischenergebnisse mehr gibt, " +
					"einige Bauteile aber außerhab der spezifizierten Werte liegen.");

	/**
	 * Severity of each case; of the four values, only WARNING changes imageType.
	 */
	public static enum State {
		WARNING,
		CRITICAL,
		CRITICAL_END_CALCULATION,
		MISSING_ADAPTER
	}
	
	/**
	 * Derived in the constructor from state: 2 for WARNING, 1 for every other state.
	 */
	public final int imageType;
	public final State state;
	public final String title;
	public final String message;
	
	/**
	 * One label shared by every case, whatever its state.
	 */
	public static final String[] BUTTON_LABELS = new String[] {"Weiter" };
	
	/**
	 * Stores the three arguments from each constant declaration and then picks imageType from the
	 * state.
	 */
	private CalculationErrorCases(State state, String title, String message) {
		this.state = state;
		this.title = title;
		this.message = message;
		
		// The default branch covers CRITICAL, CRITICAL_END_CALCULATION and MISSING_ADAPTER and
		// lets the compiler see the final imageType assigned on every path; a new State value
		// would also land here and get 1.
		switch (state)
		{
		case WARNING:
			imageType = 2;
			break;
		default:
			imageType = 1;
			break;
		}
	}
}
