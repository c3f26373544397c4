/*
 * Each constant pairs a short prefix with a display name. Both are set once by the constructor and
 * exposed as public final fields, so callers read them directly.
 */
package com.elralor.elralor3.graphicaleditor;

public enum ElementNames {

    AIR_DIFFUSER("LV", "Luftverteiler"),
    BARRIER_WALL("W", "Wandübergang"),
    BLOWER("Vent", "Inlinelüfter"),
    BLOWOUT("D", "Dachhaube"),
    LUFTKANAL_SET("LS", "Luftkanal-Set"),
    BUILD_IN_PART("B", "Bogen"),
    CAP("E", "Enddeckel"),
    CONN_TUBING("VR", "Verbindungsrohr"),
    FAN("L", "Lüfter"),
    EXHAUST_HOOD("DA", "Dunstabzugshaube"),
    FLOOR("EÜ", "Etagenübergang"),
    FLOOR2("DS", "Deckenschott"),
    HEATEXCHANGER("WÜ", "Wärmeübertrager"),
    OVERFLOW_DEVICE("Ü", "Überströmeinrichtung"),
    SUPPLY_AIR("Z", "Zulufteinrichtung"),
    TPIECE("A", "Abzweigung"),
    TUBING("R", "Rohr"),
    VALVE("V", "Ventil"),
    WP("WP", "Wärmepumpe"),
	WALL_BUILD_IN_PART("WB", "Wandeinbaugerät");

	/**
	 * Short code for the element kind, such as "LV" for AIR_DIFFUSER. Constants are not required
	 * to have distinct values here, so a lookup by prefix must not assume uniqueness.
	 */
	public final String prefix;
	public final String name;

	ElementNames(String prefix, String name) {
		this.prefix = prefix;
		this.name = name;
	}
}
