/*
 * Names each role a master- or project-data component can play, and pairs it with the component
 * type to look up and a Filter that narrows a collection of that type to the fitting items. Most
 * filters match German text either inside the first parentheses of a component's description
 * (parens) or anywhere in the whole description (desc), and the match ignores case. Several
 * constants share one type and split it by text, for example BlowOut, Valve, ExternalControl,
 * SupplyAir and OverflowDevice. Both fields are set once in the constructor and are read directly
 * by callers.
 */
package com.elralor.elralor3.masterdata.model.components;

import com.elralor.elralor3.masterdata.model.components.Filter.FilterMethod;
import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DamperRegister;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.SupplyAir;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;

/* Describes the purpose of the component in its context of use */
public enum ComponentDescriptor {
    /**
     * Carries neither a type nor a filter; both fields are null, so callers must not call
     * filter.filtered on it.
     */
    NULL(null, null),
    BlowOut_airvital(BlowOut.class, Filter.parens(FilterMethod.STARTS_WITH, "für Wandlüfter")),
    BlowOut_fan(BlowOut.class, Filter.parens(FilterMethod.CONTAINS, "für Lüftungsgeräte /H, -AP und Axialventilatoren")),
    /**
     * Containment ignores case, so this matches everything BlowOut_hPipe and BlowOut_vPipe match;
     * e.g. 'für horizontalen Rohreinbau' lowercases to text containing 'rohreinbau'.
     */
    BlowOut_pipe(BlowOut.class, Filter.parens(FilterMethod.CONTAINS, "Rohreinbau")),
    BlowOut_hPipe(BlowOut.class, Filter.parens(FilterMethod.EQUALS, "für horizontalen Rohreinbau")),
    BlowOut_vPipe(BlowOut.class, Filter.parens(FilterMethod.EQUALS, "für vertikalen Rohreinbau")),
    /**
     * Uses desc rather than parens, so the text may appear anywhere in the description.
     */
    BlowOut_luftkanalSet(BlowOut.class, Filter.desc(FilterMethod.CONTAINS, "Luftkanal-Set")),
    Blower_tubing(Blower.class, Filter.parens(FilterMethod.EQUALS, "für Rohreinbau")),
    Cap(com.elralor.elralor3.model.masterdata.Cap.class, Filter.unfiltered()),
    Evaporator(com.elralor.elralor3.model.masterdata.Evaporator.class, Filter.unfiltered()),
    FanConnection(com.elralor.elralor3.model.masterdata.FanConnection.class, Filter.parens(FilterMethod.CONTAINS, "Einrohrlüfter")),
    /**
     * Same type as FanConnection, told apart only by 'ventil' inside the parentheses; parenthesis
     * text containing both search texts matches both constants.
     */
    ValveConnection(com.elralor.elralor3.model.masterdata.FanConnection.class, Filter.parens(FilterMethod.CONTAINS, "ventil")),
    FireProtectionCeiling(com.elralor.elralor3.model.masterdata.FireProtectionElement.class, Filter.parens(FilterMethod.CONTAINS, "vertikal")),
    FireProtectionWall(com.elralor.elralor3.model.masterdata.FireProtectionElement.class, Filter.parens(FilterMethod.CONTAINS, "horizontal")),
    /**
     * Keeps heat exchangers whose parentheses mention 'extern' or 'integriert', so it covers
     * everything HeatExchanger_zz selects and more.
     */
    HeatExchanger_dz(com.elralor.elralor3.model.masterdata.HeatExchanger.class,
            Filter.or(Filter.parens(FilterMethod.CONTAINS, "extern"), Filter.parens(FilterMethod.CONTAINS, "integriert"))),
    HeatExchanger_zk(CompactDevice.class, Filter.parens(FilterMethod.CONTAINS, "integriert")),
    HeatExchanger_zz(com.elralor.elralor3.model.masterdata.HeatExchanger.class, Filter.parens(FilterMethod.CONTAINS, "extern")),
    HeatPump(com.elralor.elralor3.model.masterdata.HeatPump.class, Filter.unfiltered()),
    Silencer(TubeBuiltInPart.class, Filter.desc(FilterMethod.STARTS_WITH, "Schalldämpfer")),
    SinglePipeFanAirclean(com.elralor.elralor3.model.masterdata.SinglePipeFan.class, Filter.parens(FilterMethod.EQUALS, "für air clean-System")),
    SinglePipeFanWall(SinglePipeFan.class, Filter.unfiltered()),
    /**
     * Reuses SinglePipeFanAirclean's filter, so it must stay declared after that constant. The
     * negation keeps deliverable fans whose parenthesis text is not exactly 'für air
     * clean-System'. Fans without parentheses are kept too, because a null source makes the EQUALS
     * test false.
     */
    SinglePipeFan(SinglePipeFan.class, SinglePipeFanAirclean.filter.negated()),
    ExhaustHood(com.elralor.elralor3.model.masterdata.ExhaustHood.class, Filter.unfiltered()),
    TPiece(com.elralor.elralor3.model.masterdata.TPiece.class, Filter.unfiltered()),
    Tubing(com.elralor.elralor3.model.masterdata.Tubing.class, Filter.parens(FilterMethod.CONTAINS, "Rohr")),
    OutletValve(Valve.class, Filter.parens(FilterMethod.CONTAINS, "Zuluft")),
    InletValve(Valve.class, Filter.parens(FilterMethod.CONTAINS, "Abluft")),
    WallBuiltInPart(WallBuiltInPart.class, Filter.unfiltered()),
    externalControlDecentralCentral(ExternalControl.class, Filter.parens(FilterMethod.EQUALS, "dezentral/zentral")),
    externalControlCentralCentral(ExternalControl.class, Filter.parens(FilterMethod.EQUALS, "zentral/zentral")),
    externalControlCentralCompact(ExternalControl.class, Filter.parens(FilterMethod.EQUALS, "zentral/kompakt")),
    /**
     * The supplies and component filters split the deliverable items. Those whose parentheses
     * contain 'Zubehör' go to the first; all others, including descriptions without parentheses,
     * go to the second. The _all filter is unfiltered, so it also returns non-deliverable items,
     * which neither of the two split filters keeps.
     */
    supplyAir_supplies(SupplyAir.class, Filter.parens(FilterMethod.CONTAINS, "Zubehör")),
    supplyAir_component(SupplyAir.class, Filter.parens(FilterMethod.CONTAINS, "Zubehör").negated()),
    supplyAir_all(SupplyAir.class, Filter.unfiltered()),
    /**
     * Same three-way split as the SupplyAir constants above, applied to OverflowDevice.
     */
    overflowDevice_supplies(OverflowDevice.class, Filter.parens(FilterMethod.CONTAINS, "Zubehör")),
    overflowDevice_component(OverflowDevice.class, Filter.parens(FilterMethod.CONTAINS, "Zubehör").negated()),
    overflowDevice_all(OverflowDevice.class, Filter.unfiltered()),

    adapter(TubeBuiltInPart.class, Filter.desc(FilterMethod.STARTS_WITH, "Rohrerweiterung")),
    airCooler(AirCooler.class, Filter.unfiltered()),
    airHeater(DamperRegister.class, Filter.unfiltered()),
    /**
     * This constant, airDiffuserNull, floorCeiling and text have a null clazz, so code that reads
     * clazz for them must handle null.
     */
    airDiffuserCap(null, Filter.unfiltered()),
    airDiffuserNull(null, Filter.unfiltered()),
    airDiffuser(AirDiffuser.class, Filter.unfiltered()),
    airDiffuserTPiece(FanConnection.class, Filter.parens(FilterMethod.CONTAINS, "Doppel-T-Stück")),
    airFilterBox(TubeBuiltInPart.class, Filter.parens(FilterMethod.CONTAINS, "Filterklasse")),
    /**
     * EQUALS needs the whole parenthesis text to be '45°', while arc90 accepts any parenthesis
     * text containing '90°'.
     */
    arc45(TubeBuiltInPart.class, Filter.parens(FilterMethod.EQUALS, "45°")),
    arc90(TubeBuiltInPart.class, Filter.parens(FilterMethod.CONTAINS, "90°")),
    arcConnectionTubing(TubeBuiltInPart.class, Filter.desc(FilterMethod.CONTAINS, "gebogen")),
    /**
     * Same type and filter as arcConnectionTubing, so both select identical components;
     * connectionTubing and doubleConnectionTubing likewise coincide.
     */
    arcConnectionTubingDbl(TubeBuiltInPart.class, Filter.desc(FilterMethod.CONTAINS, "gebogen")),
    cleanup(TubeBuiltInPart.class, Filter.desc(FilterMethod.STARTS_WITH, "Reinigungsöffnung")),
    coldSmokeBlocker(TubeBuiltInPart.class, Filter.desc(FilterMethod.STARTS_WITH, "Kaltrauchsperre")),
    connectionTubing(com.elralor.elralor3.model.masterdata.Tubing.class, Filter.desc(FilterMethod.STARTS_WITH, "Verbundrohr")),
    compactDevice(com.elralor.elralor3.model.masterdata.CompactDevice.class, Filter.unfiltered()),
    doubleConnectionTubing(com.elralor.elralor3.model.masterdata.Tubing.class, Filter.desc(FilterMethod.STARTS_WITH, "Verbundrohr")),
    floorCeiling(null, Filter.unfiltered()),
    nipple(TubeBuiltInPart.class, Filter.desc(FilterMethod.STARTS_WITH, "Verbindungsnippel")),
    text(null, Filter.unfiltered()),
    projectSinglePipeFan(ProjectSinglePipeFan.class, Filter.unfiltered()),
    projectExhaustHood(ProjectExhaustHood.class, Filter.unfiltered()),
    projectAircleanSinglePipeFan(ProjectSinglePipeFan.class, Filter.unfiltered()),
    projectBlower(ProjectBlower.class, Filter.unfiltered());

    /**
     * Component type the descriptor stands for; null for NULL, airDiffuserCap, airDiffuserNull,
     * floorCeiling and text.
     */
    public final Class<? extends Component> clazz;
    /**
     * Null only for NULL. Every unfiltered() constant holds the same shared instance, so these
     * filters cannot be told apart by identity.
     */
    public final Filter filter;

    ComponentDescriptor(Class<? extends Component> clazz, Filter filter) {
        this.clazz = clazz;
        this.filter = filter;
    }
}
