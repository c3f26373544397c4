/*
 * Pairs a strand with one element that has supplies and renders a one-line summary of that
 * element's supplies for a property cell. SuppliesCellEditor reads both public fields back when it
 * receives this object as its value.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import java.util.Map;

public class FloorPropertiesData {
    public final Strand strand;
    public final HasSupplies supplies;

    public FloorPropertiesData(Strand strand, HasSupplies supplies) {
        this.strand = strand;
        this.supplies = supplies;
    }

    @Override
    public String toString() {
        // A null element yields a fixed placeholder, and the supplies list is never touched.
        if (supplies == null) {
            return "{kein Bauteil definiert}";
        }

        StringBuilder sb = new StringBuilder("Zubeh\u00f6r:");

        if (supplies.getSupplies().isEmpty()) {
            sb.append(" nicht ausgew\u00e4hlt");
        } else {
            String delim = "";

            // Example: entries A with count 1 and B with count 3 give "Zubehör: A, B (3) [...]".
            // delim is empty before the first entry and "," after it, and a count of 1 is not
            // shown.
            for (Map.Entry<Supplies, Integer> s : supplies.getSupplies()) {
                Supplies supplies = s.getKey();
                sb.append(delim);
                sb.append(" ");
                sb.append(SWTHelper.getDeliverableName(supplies));
                if (s.getValue() > 1) {
                    sb.append(" (");
                    sb.append(s.getValue());
                    sb.append(")");
                }

                delim = ",";
            }
        }

        // The trailing marker is added whenever an element exists, including when it has no
        // supplies selected.
        sb.append(" [...]");
        return sb.toString();
    }
}
