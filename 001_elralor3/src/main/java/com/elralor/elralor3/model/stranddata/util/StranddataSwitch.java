package com.elralor.elralor3.model.stranddata.util;

import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the *call* method for each class of the model with
 * <code>doSwitch</code> method. You can invoke the <code>doSwitch(EObject)</code>
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy
 * until a non-null result is returned, which is the result of the switch. <!-- end-user-doc
 * -->
 *
 * @see com.elralor.elralor3.model.stranddata.StranddataPackage
 */
public class StranddataSwitch<T1> extends Switch<T1> {

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected static StranddataPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public StranddataSwitch() {
        if (modelPackage == null) {
            modelPackage = StranddataPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null
     * result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @SuppressWarnings("unchecked")
	@Override
    protected T1 doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case StranddataPackage.CONNECTION: {
                Connection connection = (Connection) theEObject;
                T1 result = caseConnection(connection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BASE_ELEMENT: {
                BaseElement baseElement = (BaseElement) theEObject;
                T1 result = caseBaseElement(baseElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.HAS_SUPPLIES: {
                HasSupplies hasSupplies = (HasSupplies) theEObject;
                T1 result = caseHasSupplies(hasSupplies);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.STRAND_ELEMENT: {
                StrandElement<?> strandElement = (StrandElement<?>) theEObject;
                T1 result = caseStrandElement(strandElement);
                if (result == null) result = caseBaseElement(strandElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT: {
                AbstractAirDiffuserElement abstractAirDiffuserElement = (AbstractAirDiffuserElement) theEObject;
                T1 result = caseAbstractAirDiffuserElement(abstractAirDiffuserElement);
                if (result == null) result = caseStrandElement(abstractAirDiffuserElement);
                if (result == null) result = caseHasSupplies(abstractAirDiffuserElement);
                if (result == null) result = caseBaseElement(abstractAirDiffuserElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT: {
                AbstractHeatExchangerElement<?> abstractHeatExchangerElement = (AbstractHeatExchangerElement<?>) theEObject;
                T1 result = caseAbstractHeatExchangerElement(abstractHeatExchangerElement);
                if (result == null) result = caseStrandElement(abstractHeatExchangerElement);
                if (result == null) result = caseHasSupplies(abstractHeatExchangerElement);
                if (result == null) result = caseBaseElement(abstractHeatExchangerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT: {
                AbstractTubingElement abstractTubingElement = (AbstractTubingElement) theEObject;
                T1 result = caseAbstractTubingElement(abstractTubingElement);
                if (result == null) result = caseStrandElement(abstractTubingElement);
                if (result == null) result = caseInOutElement(abstractTubingElement);
                if (result == null) result = caseInElement(abstractTubingElement);
                if (result == null) result = caseOutElement(abstractTubingElement);
                if (result == null) result = caseBaseElement(abstractTubingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ADAPTER_ELEMENT: {
                AdapterElement adapterElement = (AdapterElement) theEObject;
                T1 result = caseAdapterElement(adapterElement);
                if (result == null) result = caseBuiltInPartElement(adapterElement);
                if (result == null) result = caseStrandElement(adapterElement);
                if (result == null) result = caseInOutElement(adapterElement);
                if (result == null) result = caseInElement(adapterElement);
                if (result == null) result = caseOutElement(adapterElement);
                if (result == null) result = caseBaseElement(adapterElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT: {
                AirDiffuserCapElement airDiffuserCapElement = (AirDiffuserCapElement) theEObject;
                T1 result = caseAirDiffuserCapElement(airDiffuserCapElement);
                if (result == null) result = caseStrandElement(airDiffuserCapElement);
                if (result == null) result = caseBaseElement(airDiffuserCapElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_DIFFUSER_IN_ELEMENT: {
                AirDiffuserInElement airDiffuserInElement = (AirDiffuserInElement) theEObject;
                T1 result = caseAirDiffuserInElement(airDiffuserInElement);
                if (result == null) result = caseAbstractAirDiffuserElement(airDiffuserInElement);
                if (result == null) result = caseInElement(airDiffuserInElement);
                if (result == null) result = caseStrandElement(airDiffuserInElement);
                if (result == null) result = caseHasSupplies(airDiffuserInElement);
                if (result == null) result = caseBaseElement(airDiffuserInElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT: {
                AirDiffuserNullElement airDiffuserNullElement = (AirDiffuserNullElement) theEObject;
                T1 result = caseAirDiffuserNullElement(airDiffuserNullElement);
                if (result == null) result = caseStrandElement(airDiffuserNullElement);
                if (result == null) result = caseBaseElement(airDiffuserNullElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_DIFFUSER_OUT_ELEMENT: {
                AirDiffuserOutElement airDiffuserOutElement = (AirDiffuserOutElement) theEObject;
                T1 result = caseAirDiffuserOutElement(airDiffuserOutElement);
                if (result == null) result = caseAbstractAirDiffuserElement(airDiffuserOutElement);
                if (result == null) result = caseOutElement(airDiffuserOutElement);
                if (result == null) result = caseStrandElement(airDiffuserOutElement);
                if (result == null) result = caseHasSupplies(airDiffuserOutElement);
                if (result == null) result = caseBaseElement(airDiffuserOutElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_DIFFUSER_TPIECE_ELEMENT: {
                AirDiffuserTPieceElement airDiffuserTPieceElement = (AirDiffuserTPieceElement) theEObject;
                T1 result = caseAirDiffuserTPieceElement(airDiffuserTPieceElement);
                if (result == null) result = caseBuiltInPartElement(airDiffuserTPieceElement);
                if (result == null) result = caseStrandElement(airDiffuserTPieceElement);
                if (result == null) result = caseInOutElement(airDiffuserTPieceElement);
                if (result == null) result = caseInElement(airDiffuserTPieceElement);
                if (result == null) result = caseOutElement(airDiffuserTPieceElement);
                if (result == null) result = caseBaseElement(airDiffuserTPieceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT: {
                AircleanSinglePipeFanElement aircleanSinglePipeFanElement = (AircleanSinglePipeFanElement) theEObject;
                T1 result = caseAircleanSinglePipeFanElement(aircleanSinglePipeFanElement);
                if (result == null) result = caseProjectFanElement(aircleanSinglePipeFanElement);
                if (result == null) result = caseOutElement(aircleanSinglePipeFanElement);
                if (result == null) result = caseStrandElement(aircleanSinglePipeFanElement);
                if (result == null) result = caseBaseElement(aircleanSinglePipeFanElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_COOLER_ELEMENT: {
                AirCoolerElement airCoolerElement = (AirCoolerElement) theEObject;
                T1 result = caseAirCoolerElement(airCoolerElement);
                if (result == null) result = caseBuiltInPartElement(airCoolerElement);
                if (result == null) result = caseHasSupplies(airCoolerElement);
                if (result == null) result = caseStrandElement(airCoolerElement);
                if (result == null) result = caseInOutElement(airCoolerElement);
                if (result == null) result = caseInElement(airCoolerElement);
                if (result == null) result = caseOutElement(airCoolerElement);
                if (result == null) result = caseBaseElement(airCoolerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_FILTER_BOX_ELEMENT: {
                AirFilterBoxElement airFilterBoxElement = (AirFilterBoxElement) theEObject;
                T1 result = caseAirFilterBoxElement(airFilterBoxElement);
                if (result == null) result = caseBuiltInPartElement(airFilterBoxElement);
                if (result == null) result = caseHasSupplies(airFilterBoxElement);
                if (result == null) result = caseStrandElement(airFilterBoxElement);
                if (result == null) result = caseInOutElement(airFilterBoxElement);
                if (result == null) result = caseInElement(airFilterBoxElement);
                if (result == null) result = caseOutElement(airFilterBoxElement);
                if (result == null) result = caseBaseElement(airFilterBoxElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.AIR_HEATER_ELEMENT: {
                AirHeaterElement airHeaterElement = (AirHeaterElement) theEObject;
                T1 result = caseAirHeaterElement(airHeaterElement);
                if (result == null) result = caseBuiltInPartElement(airHeaterElement);
                if (result == null) result = caseHasSupplies(airHeaterElement);
                if (result == null) result = caseStrandElement(airHeaterElement);
                if (result == null) result = caseInOutElement(airHeaterElement);
                if (result == null) result = caseInElement(airHeaterElement);
                if (result == null) result = caseOutElement(airHeaterElement);
                if (result == null) result = caseBaseElement(airHeaterElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ARC_ABSTRACT_ELEMENT: {
                ArcAbstractElement arcAbstractElement = (ArcAbstractElement) theEObject;
                T1 result = caseArcAbstractElement(arcAbstractElement);
                if (result == null) result = caseBuiltInPartElement(arcAbstractElement);
                if (result == null) result = caseFlippableElement(arcAbstractElement);
                if (result == null) result = caseDisplayableAsStraightElement(arcAbstractElement);
                if (result == null) result = caseStrandElement(arcAbstractElement);
                if (result == null) result = caseInOutElement(arcAbstractElement);
                if (result == null) result = caseInElement(arcAbstractElement);
                if (result == null) result = caseOutElement(arcAbstractElement);
                if (result == null) result = caseBaseElement(arcAbstractElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ARC90_ELEMENT: {
                Arc90Element arc90Element = (Arc90Element) theEObject;
                T1 result = caseArc90Element(arc90Element);
                if (result == null) result = caseArcAbstractElement(arc90Element);
                if (result == null) result = caseBuiltInPartElement(arc90Element);
                if (result == null) result = caseFlippableElement(arc90Element);
                if (result == null) result = caseDisplayableAsStraightElement(arc90Element);
                if (result == null) result = caseStrandElement(arc90Element);
                if (result == null) result = caseInOutElement(arc90Element);
                if (result == null) result = caseInElement(arc90Element);
                if (result == null) result = caseOutElement(arc90Element);
                if (result == null) result = caseBaseElement(arc90Element);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ARC45_ELEMENT: {
                Arc45Element arc45Element = (Arc45Element) theEObject;
                T1 result = caseArc45Element(arc45Element);
                if (result == null) result = caseArcAbstractElement(arc45Element);
                if (result == null) result = caseBuiltInPartElement(arc45Element);
                if (result == null) result = caseFlippableElement(arc45Element);
                if (result == null) result = caseDisplayableAsStraightElement(arc45Element);
                if (result == null) result = caseStrandElement(arc45Element);
                if (result == null) result = caseInOutElement(arc45Element);
                if (result == null) result = caseInElement(arc45Element);
                if (result == null) result = caseOutElement(arc45Element);
                if (result == null) result = caseBaseElement(arc45Element);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ARC_CONNECTION_TUBING_ELEMENT: {
                ArcConnectionTubingElement arcConnectionTubingElement = (ArcConnectionTubingElement) theEObject;
                T1 result = caseArcConnectionTubingElement(arcConnectionTubingElement);
                if (result == null) result = caseArcAbstractElement(arcConnectionTubingElement);
                if (result == null) result = caseBuiltInPartElement(arcConnectionTubingElement);
                if (result == null) result = caseFlippableElement(arcConnectionTubingElement);
                if (result == null) result = caseDisplayableAsStraightElement(arcConnectionTubingElement);
                if (result == null) result = caseStrandElement(arcConnectionTubingElement);
                if (result == null) result = caseInOutElement(arcConnectionTubingElement);
                if (result == null) result = caseInElement(arcConnectionTubingElement);
                if (result == null) result = caseOutElement(arcConnectionTubingElement);
                if (result == null) result = caseBaseElement(arcConnectionTubingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.ARC_CONNECTION_TUBING_DOUBLE_ELEMENT: {
                ArcConnectionTubingDoubleElement arcConnectionTubingDoubleElement = (ArcConnectionTubingDoubleElement) theEObject;
                T1 result = caseArcConnectionTubingDoubleElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseArcAbstractElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseBuiltInPartElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseFlippableElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseDisplayableAsStraightElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseStrandElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseInOutElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseInElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseOutElement(arcConnectionTubingDoubleElement);
                if (result == null) result = caseBaseElement(arcConnectionTubingDoubleElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BARRIER_CEILING_ELEMENT: {
                BarrierCeilingElement barrierCeilingElement = (BarrierCeilingElement) theEObject;
                T1 result = caseBarrierCeilingElement(barrierCeilingElement);
                if (result == null) result = caseStrandElement(barrierCeilingElement);
                if (result == null) result = caseInOutElement(barrierCeilingElement);
                if (result == null) result = caseInElement(barrierCeilingElement);
                if (result == null) result = caseOutElement(barrierCeilingElement);
                if (result == null) result = caseBaseElement(barrierCeilingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BARRIER_WALL_ELEMENT: {
                BarrierWallElement barrierWallElement = (BarrierWallElement) theEObject;
                T1 result = caseBarrierWallElement(barrierWallElement);
                if (result == null) result = caseStrandElement(barrierWallElement);
                if (result == null) result = caseInOutElement(barrierWallElement);
                if (result == null) result = caseInElement(barrierWallElement);
                if (result == null) result = caseOutElement(barrierWallElement);
                if (result == null) result = caseBaseElement(barrierWallElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BLOWER_ELEMENT: {
                BlowerElement blowerElement = (BlowerElement) theEObject;
                T1 result = caseBlowerElement(blowerElement);
                if (result == null) result = caseFanElement(blowerElement);
                if (result == null) result = caseInElement(blowerElement);
                if (result == null) result = caseOutElement(blowerElement);
                if (result == null) result = caseHasSupplies(blowerElement);
                if (result == null) result = caseStrandElement(blowerElement);
                if (result == null) result = caseBaseElement(blowerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BLOW_OUT_ELEMENT: {
                BlowOutElement blowOutElement = (BlowOutElement) theEObject;
                T1 result = caseBlowOutElement(blowOutElement);
                if (result == null) result = caseCapElement(blowOutElement);
                if (result == null) result = caseInElement(blowOutElement);
                if (result == null) result = caseStrandElement(blowOutElement);
                if (result == null) result = caseBaseElement(blowOutElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.BUILT_IN_PART_ELEMENT: {
                BuiltInPartElement<?> builtInPartElement = (BuiltInPartElement<?>) theEObject;
                T1 result = caseBuiltInPartElement(builtInPartElement);
                if (result == null) result = caseStrandElement(builtInPartElement);
                if (result == null) result = caseInOutElement(builtInPartElement);
                if (result == null) result = caseInElement(builtInPartElement);
                if (result == null) result = caseOutElement(builtInPartElement);
                if (result == null) result = caseBaseElement(builtInPartElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.CAP_ELEMENT: {
                CapElement<?> capElement = (CapElement<?>) theEObject;
                T1 result = caseCapElement(capElement);
                if (result == null) result = caseStrandElement(capElement);
                if (result == null) result = caseBaseElement(capElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.CLEANOUT_ELEMENT: {
                CleanoutElement cleanoutElement = (CleanoutElement) theEObject;
                T1 result = caseCleanoutElement(cleanoutElement);
                if (result == null) result = caseBuiltInPartElement(cleanoutElement);
                if (result == null) result = caseStrandElement(cleanoutElement);
                if (result == null) result = caseInOutElement(cleanoutElement);
                if (result == null) result = caseInElement(cleanoutElement);
                if (result == null) result = caseOutElement(cleanoutElement);
                if (result == null) result = caseBaseElement(cleanoutElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.COLD_SMOKE_BLOCKER_ELEMENT: {
                ColdSmokeBlockerElement coldSmokeBlockerElement = (ColdSmokeBlockerElement) theEObject;
                T1 result = caseColdSmokeBlockerElement(coldSmokeBlockerElement);
                if (result == null) result = caseBuiltInPartElement(coldSmokeBlockerElement);
                if (result == null) result = caseStrandElement(coldSmokeBlockerElement);
                if (result == null) result = caseInOutElement(coldSmokeBlockerElement);
                if (result == null) result = caseInElement(coldSmokeBlockerElement);
                if (result == null) result = caseOutElement(coldSmokeBlockerElement);
                if (result == null) result = caseBaseElement(coldSmokeBlockerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.COMPACT_DEVICE_ELEMENT: {
                CompactDeviceElement compactDeviceElement = (CompactDeviceElement) theEObject;
                T1 result = caseCompactDeviceElement(compactDeviceElement);
                if (result == null) result = caseAbstractHeatExchangerElement(compactDeviceElement);
                if (result == null) result = caseStrandElement(compactDeviceElement);
                if (result == null) result = caseHasSupplies(compactDeviceElement);
                if (result == null) result = caseBaseElement(compactDeviceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.CONNECTION_TUBING_ELEMENT: {
                ConnectionTubingElement connectionTubingElement = (ConnectionTubingElement) theEObject;
                T1 result = caseConnectionTubingElement(connectionTubingElement);
                if (result == null) result = caseAbstractTubingElement(connectionTubingElement);
                if (result == null) result = caseStrandElement(connectionTubingElement);
                if (result == null) result = caseInOutElement(connectionTubingElement);
                if (result == null) result = caseInElement(connectionTubingElement);
                if (result == null) result = caseOutElement(connectionTubingElement);
                if (result == null) result = caseBaseElement(connectionTubingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.DISPLAYABLE_AS_STRAIGHT_ELEMENT: {
                DisplayableAsStraightElement displayableAsStraightElement = (DisplayableAsStraightElement) theEObject;
                T1 result = caseDisplayableAsStraightElement(displayableAsStraightElement);
                if (result == null) result = caseBaseElement(displayableAsStraightElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.DOUBLE_CONNECTION_TUBING_ELEMENT: {
                DoubleConnectionTubingElement doubleConnectionTubingElement = (DoubleConnectionTubingElement) theEObject;
                T1 result = caseDoubleConnectionTubingElement(doubleConnectionTubingElement);
                if (result == null) result = caseAbstractTubingElement(doubleConnectionTubingElement);
                if (result == null) result = caseStrandElement(doubleConnectionTubingElement);
                if (result == null) result = caseInOutElement(doubleConnectionTubingElement);
                if (result == null) result = caseInElement(doubleConnectionTubingElement);
                if (result == null) result = caseOutElement(doubleConnectionTubingElement);
                if (result == null) result = caseBaseElement(doubleConnectionTubingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.EVAPORATOR_ELEMENT: {
                EvaporatorElement evaporatorElement = (EvaporatorElement) theEObject;
                T1 result = caseEvaporatorElement(evaporatorElement);
                if (result == null) result = caseBuiltInPartElement(evaporatorElement);
                if (result == null) result = caseHasSupplies(evaporatorElement);
                if (result == null) result = caseStrandElement(evaporatorElement);
                if (result == null) result = caseInOutElement(evaporatorElement);
                if (result == null) result = caseInElement(evaporatorElement);
                if (result == null) result = caseOutElement(evaporatorElement);
                if (result == null) result = caseBaseElement(evaporatorElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.FAN_CONNECTION_ELEMENT: {
                FanConnectionElement fanConnectionElement = (FanConnectionElement) theEObject;
                T1 result = caseFanConnectionElement(fanConnectionElement);
                if (result == null) result = caseBuiltInPartElement(fanConnectionElement);
                if (result == null) result = caseFlippableElement(fanConnectionElement);
                if (result == null) result = caseDisplayableAsStraightElement(fanConnectionElement);
                if (result == null) result = caseStrandElement(fanConnectionElement);
                if (result == null) result = caseInOutElement(fanConnectionElement);
                if (result == null) result = caseInElement(fanConnectionElement);
                if (result == null) result = caseOutElement(fanConnectionElement);
                if (result == null) result = caseBaseElement(fanConnectionElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.FAN_ELEMENT: {
                FanElement<?> fanElement = (FanElement<?>) theEObject;
                T1 result = caseFanElement(fanElement);
                if (result == null) result = caseStrandElement(fanElement);
                if (result == null) result = caseBaseElement(fanElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.FLIPPABLE_ELEMENT: {
                FlippableElement flippableElement = (FlippableElement) theEObject;
                T1 result = caseFlippableElement(flippableElement);
                if (result == null) result = caseBaseElement(flippableElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.FLOOR_CEILING_ELEMENT: {
                FloorCeilingElement floorCeilingElement = (FloorCeilingElement) theEObject;
                T1 result = caseFloorCeilingElement(floorCeilingElement);
                if (result == null) result = caseStrandElement(floorCeilingElement);
                if (result == null) result = caseInOutElement(floorCeilingElement);
                if (result == null) result = caseInElement(floorCeilingElement);
                if (result == null) result = caseOutElement(floorCeilingElement);
                if (result == null) result = caseBaseElement(floorCeilingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.HEAT_EXCHANGER_CENTRAL_CENTRAL_ELEMENT: {
                HeatExchangerCentralCentralElement heatExchangerCentralCentralElement = (HeatExchangerCentralCentralElement) theEObject;
                T1 result = caseHeatExchangerCentralCentralElement(heatExchangerCentralCentralElement);
                if (result == null) result = caseAbstractHeatExchangerElement(heatExchangerCentralCentralElement);
                if (result == null) result = caseStrandElement(heatExchangerCentralCentralElement);
                if (result == null) result = caseHasSupplies(heatExchangerCentralCentralElement);
                if (result == null) result = caseBaseElement(heatExchangerCentralCentralElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.HEAT_EXCHANGER_DECENTRAL_CENTRAL_ELEMENT: {
                HeatExchangerDecentralCentralElement heatExchangerDecentralCentralElement = (HeatExchangerDecentralCentralElement) theEObject;
                T1 result = caseHeatExchangerDecentralCentralElement(heatExchangerDecentralCentralElement);
                if (result == null) result = caseAbstractHeatExchangerElement(heatExchangerDecentralCentralElement);
                if (result == null) result = caseStrandElement(heatExchangerDecentralCentralElement);
                if (result == null) result = caseHasSupplies(heatExchangerDecentralCentralElement);
                if (result == null) result = caseBaseElement(heatExchangerDecentralCentralElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.HEAT_PUMP_ELEMENT: {
                HeatPumpElement heatPumpElement = (HeatPumpElement) theEObject;
                T1 result = caseHeatPumpElement(heatPumpElement);
                if (result == null) result = caseStrandElement(heatPumpElement);
                if (result == null) result = caseInOutElement(heatPumpElement);
                if (result == null) result = caseHasSupplies(heatPumpElement);
                if (result == null) result = caseInElement(heatPumpElement);
                if (result == null) result = caseOutElement(heatPumpElement);
                if (result == null) result = caseBaseElement(heatPumpElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.IN_ELEMENT: {
                InElement inElement = (InElement) theEObject;
                T1 result = caseInElement(inElement);
                if (result == null) result = caseBaseElement(inElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.IN_OUT_ELEMENT: {
                InOutElement inOutElement = (InOutElement) theEObject;
                T1 result = caseInOutElement(inOutElement);
                if (result == null) result = caseInElement(inOutElement);
                if (result == null) result = caseOutElement(inOutElement);
                if (result == null) result = caseBaseElement(inOutElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.INLET_CAP_ELEMENT: {
                InletCapElement inletCapElement = (InletCapElement) theEObject;
                T1 result = caseInletCapElement(inletCapElement);
                if (result == null) result = caseCapElement(inletCapElement);
                if (result == null) result = caseInElement(inletCapElement);
                if (result == null) result = caseStrandElement(inletCapElement);
                if (result == null) result = caseBaseElement(inletCapElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.INLET_VALVE_ELEMENT: {
                InletValveElement inletValveElement = (InletValveElement) theEObject;
                T1 result = caseInletValveElement(inletValveElement);
                if (result == null) result = caseStrandElement(inletValveElement);
                if (result == null) result = caseOutElement(inletValveElement);
                if (result == null) result = caseHasSupplies(inletValveElement);
                if (result == null) result = caseBaseElement(inletValveElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.NIPPLE_ELEMENT: {
                NippleElement nippleElement = (NippleElement) theEObject;
                T1 result = caseNippleElement(nippleElement);
                if (result == null) result = caseBuiltInPartElement(nippleElement);
                if (result == null) result = caseStrandElement(nippleElement);
                if (result == null) result = caseInOutElement(nippleElement);
                if (result == null) result = caseInElement(nippleElement);
                if (result == null) result = caseOutElement(nippleElement);
                if (result == null) result = caseBaseElement(nippleElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.OUT_ELEMENT: {
                OutElement outElement = (OutElement) theEObject;
                T1 result = caseOutElement(outElement);
                if (result == null) result = caseBaseElement(outElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.OUTLET_CAP_ELEMENT: {
                OutletCapElement outletCapElement = (OutletCapElement) theEObject;
                T1 result = caseOutletCapElement(outletCapElement);
                if (result == null) result = caseCapElement(outletCapElement);
                if (result == null) result = caseOutElement(outletCapElement);
                if (result == null) result = caseStrandElement(outletCapElement);
                if (result == null) result = caseBaseElement(outletCapElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.OUTLET_VALVE_ELEMENT: {
                OutletValveElement outletValveElement = (OutletValveElement) theEObject;
                T1 result = caseOutletValveElement(outletValveElement);
                if (result == null) result = caseStrandElement(outletValveElement);
                if (result == null) result = caseInElement(outletValveElement);
                if (result == null) result = caseHasSupplies(outletValveElement);
                if (result == null) result = caseBaseElement(outletValveElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.OUTSIDE_VENT_IN_ELEMENT: {
                OutsideVentInElement outsideVentInElement = (OutsideVentInElement) theEObject;
                T1 result = caseOutsideVentInElement(outsideVentInElement);
                if (result == null) result = caseCapElement(outsideVentInElement);
                if (result == null) result = caseOutElement(outsideVentInElement);
                if (result == null) result = caseStrandElement(outsideVentInElement);
                if (result == null) result = caseBaseElement(outsideVentInElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.OVERFLOW_DEVICE_ELEMENT: {
                OverflowDeviceElement overflowDeviceElement = (OverflowDeviceElement) theEObject;
                T1 result = caseOverflowDeviceElement(overflowDeviceElement);
                if (result == null) result = caseStrandElement(overflowDeviceElement);
                if (result == null) result = caseHasSupplies(overflowDeviceElement);
                if (result == null) result = caseBaseElement(overflowDeviceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.PROJECT_BLOWER_ELEMENT: {
                ProjectBlowerElement projectBlowerElement = (ProjectBlowerElement) theEObject;
                T1 result = caseProjectBlowerElement(projectBlowerElement);
                if (result == null) result = caseProjectFanElement(projectBlowerElement);
                if (result == null) result = caseInElement(projectBlowerElement);
                if (result == null) result = caseOutElement(projectBlowerElement);
                if (result == null) result = caseStrandElement(projectBlowerElement);
                if (result == null) result = caseBaseElement(projectBlowerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.PROJECT_FAN_ELEMENT: {
                ProjectFanElement<?> projectFanElement = (ProjectFanElement<?>) theEObject;
                T1 result = caseProjectFanElement(projectFanElement);
                if (result == null) result = caseStrandElement(projectFanElement);
                if (result == null) result = caseBaseElement(projectFanElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT: {
                ProjectSinglePipeFanElement projectSinglePipeFanElement = (ProjectSinglePipeFanElement) theEObject;
                T1 result = caseProjectSinglePipeFanElement(projectSinglePipeFanElement);
                if (result == null) result = caseProjectFanElement(projectSinglePipeFanElement);
                if (result == null) result = caseOutElement(projectSinglePipeFanElement);
                if (result == null) result = caseStrandElement(projectSinglePipeFanElement);
                if (result == null) result = caseBaseElement(projectSinglePipeFanElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT: {
                ProjectExhaustHoodElement projectExhaustHoodElement = (ProjectExhaustHoodElement) theEObject;
                T1 result = caseProjectExhaustHoodElement(projectExhaustHoodElement);
                if (result == null) result = caseProjectFanElement(projectExhaustHoodElement);
                if (result == null) result = caseOutElement(projectExhaustHoodElement);
                if (result == null) result = caseStrandElement(projectExhaustHoodElement);
                if (result == null) result = caseBaseElement(projectExhaustHoodElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.SILENCER_ELEMENT: {
                SilencerElement silencerElement = (SilencerElement) theEObject;
                T1 result = caseSilencerElement(silencerElement);
                if (result == null) result = caseBuiltInPartElement(silencerElement);
                if (result == null) result = caseStrandElement(silencerElement);
                if (result == null) result = caseInOutElement(silencerElement);
                if (result == null) result = caseInElement(silencerElement);
                if (result == null) result = caseOutElement(silencerElement);
                if (result == null) result = caseBaseElement(silencerElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT: {
                SinglePipeFanElement singlePipeFanElement = (SinglePipeFanElement) theEObject;
                T1 result = caseSinglePipeFanElement(singlePipeFanElement);
                if (result == null) result = caseFanElement(singlePipeFanElement);
                if (result == null) result = caseOutElement(singlePipeFanElement);
                if (result == null) result = caseHasSupplies(singlePipeFanElement);
                if (result == null) result = caseStrandElement(singlePipeFanElement);
                if (result == null) result = caseBaseElement(singlePipeFanElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.EXHAUST_HOOD_ELEMENT: {
                ExhaustHoodElement exhaustHoodElement = (ExhaustHoodElement) theEObject;
                T1 result = caseExhaustHoodElement(exhaustHoodElement);
                if (result == null) result = caseFanElement(exhaustHoodElement);
                if (result == null) result = caseOutElement(exhaustHoodElement);
                if (result == null) result = caseHasSupplies(exhaustHoodElement);
                if (result == null) result = caseStrandElement(exhaustHoodElement);
                if (result == null) result = caseBaseElement(exhaustHoodElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.SUPPLY_AIR_ELEMENT: {
                SupplyAirElement supplyAirElement = (SupplyAirElement) theEObject;
                T1 result = caseSupplyAirElement(supplyAirElement);
                if (result == null) result = caseStrandElement(supplyAirElement);
                if (result == null) result = caseHasSupplies(supplyAirElement);
                if (result == null) result = caseBaseElement(supplyAirElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.TEXT_ELEMENT: {
                TextElement textElement = (TextElement) theEObject;
                T1 result = caseTextElement(textElement);
                if (result == null) result = caseStrandElement(textElement);
                if (result == null) result = caseBaseElement(textElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.TUBING_ELEMENT: {
                TubingElement tubingElement = (TubingElement) theEObject;
                T1 result = caseTubingElement(tubingElement);
                if (result == null) result = caseAbstractTubingElement(tubingElement);
                if (result == null) result = caseStrandElement(tubingElement);
                if (result == null) result = caseInOutElement(tubingElement);
                if (result == null) result = caseInElement(tubingElement);
                if (result == null) result = caseOutElement(tubingElement);
                if (result == null) result = caseBaseElement(tubingElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.TPIECE_ELEMENT: {
                TPieceElement tPieceElement = (TPieceElement) theEObject;
                T1 result = caseTPieceElement(tPieceElement);
                if (result == null) result = caseStrandElement(tPieceElement);
                if (result == null) result = caseInElement(tPieceElement);
                if (result == null) result = caseOutElement(tPieceElement);
                if (result == null) result = caseFlippableElement(tPieceElement);
                if (result == null) result = caseBaseElement(tPieceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT: {
                WallBuiltInPartElement wallBuiltInPartElement = (WallBuiltInPartElement) theEObject;
                T1 result = caseWallBuiltInPartElement(wallBuiltInPartElement);
                if (result == null) result = caseStrandElement(wallBuiltInPartElement);
                if (result == null) result = caseHasSupplies(wallBuiltInPartElement);
                if (result == null) result = caseBaseElement(wallBuiltInPartElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case StranddataPackage.SUPPLIES_AMOUNT: {
                @SuppressWarnings("unchecked") Map.Entry<Supplies, Integer> suppliesAmount = (Map.Entry<Supplies, Integer>) theEObject;
                T1 result = caseSuppliesAmount(suppliesAmount);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Connection</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result
     * will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseConnection(Connection object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Strand
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Strand
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends Component> T1 caseStrandElement(StrandElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Air
     * Diffuser Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Air
     * Diffuser Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAbstractAirDiffuserElement(AbstractAirDiffuserElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Heat
     * Exchanger Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Heat
     * Exchanger Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends Component> T1 caseAbstractHeatExchangerElement(AbstractHeatExchangerElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Flippable
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Flippable
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseFlippableElement(FlippableElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Fan Element</em>
     * '. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Fan Element</em>
     * '.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends Fan> T1 caseFanElement(FanElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Single Pipe Fan
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Single Pipe Fan
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseSinglePipeFanElement(SinglePipeFanElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Exhaust Hood
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Exhaust Hood
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseExhaustHoodElement(ExhaustHoodElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>In
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>In
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseInElement(InElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>In Out
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>In Out
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseInOutElement(InOutElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Out
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Out
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseOutElement(OutElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Blower
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Blower
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseBlowerElement(BlowerElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Tubing
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Tubing
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAbstractTubingElement(AbstractTubingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tubing
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tubing
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseTubingElement(TubingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Connection
     * Tubing Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connection
     * Tubing Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseConnectionTubingElement(ConnectionTubingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Double
     * Connection Tubing Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Double
     * Connection Tubing Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseDoubleConnectionTubingElement(DoubleConnectionTubingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Evaporator
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Evaporator
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseEvaporatorElement(EvaporatorElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Floor Ceiling
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Floor Ceiling
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseFloorCeilingElement(FloorCeilingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Heat Exchanger
     * Central Central Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Heat Exchanger
     * Central Central Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseHeatExchangerCentralCentralElement(HeatExchangerCentralCentralElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Heat Exchanger
     * Decentral Central Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Heat Exchanger
     * Decentral Central Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseHeatExchangerDecentralCentralElement(HeatExchangerDecentralCentralElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Built In Part
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Built In Part
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends BuiltInPart> T1 caseBuiltInPartElement(BuiltInPartElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Cap
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Cap
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends Component> T1 caseCapElement(CapElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Outlet Cap
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Outlet Cap
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseOutletCapElement(OutletCapElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inlet Cap
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inlet Cap
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseInletCapElement(InletCapElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Blow Out
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Blow Out
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseBlowOutElement(BlowOutElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Outside Vent In
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Outside Vent In
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseOutsideVentInElement(OutsideVentInElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>TPiece
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>TPiece
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseTPieceElement(TPieceElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Cleanout
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Cleanout
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseCleanoutElement(CleanoutElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Displayable As
     * Straight Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Displayable As
     * Straight Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseDisplayableAsStraightElement(DisplayableAsStraightElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Arc45
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Arc45
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseArc45Element(Arc45Element object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Arc Connection
     * Tubing Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Arc Connection
     * Tubing Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseArcConnectionTubingElement(ArcConnectionTubingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Arc Connection
     * Tubing Double Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Arc Connection
     * Tubing Double Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseArcConnectionTubingDoubleElement(ArcConnectionTubingDoubleElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Arc90
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Arc90
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseArc90Element(Arc90Element object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Heat Pump
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Heat Pump
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseHeatPumpElement(HeatPumpElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nipple
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nipple
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseNippleElement(NippleElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Silencer
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Silencer
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseSilencerElement(SilencerElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAdapterElement(AdapterElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Barrier Ceiling
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Barrier Ceiling
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseBarrierCeilingElement(BarrierCeilingElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Fan Connection
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Fan Connection
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseFanConnectionElement(FanConnectionElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Cold Smoke
     * Blocker Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Cold Smoke
     * Blocker Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseColdSmokeBlockerElement(ColdSmokeBlockerElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compact Device
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Compact Device
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseCompactDeviceElement(CompactDeviceElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Filter Box
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Filter Box
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirFilterBoxElement(AirFilterBoxElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Cooler
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Cooler
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirCoolerElement(AirCoolerElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Heater
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Heater
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirHeaterElement(AirHeaterElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Arc Abstract
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Arc Abstract
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseArcAbstractElement(ArcAbstractElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Diffuser Cap
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Diffuser Cap
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirDiffuserCapElement(AirDiffuserCapElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Diffuser In
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Diffuser In
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirDiffuserInElement(AirDiffuserInElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Diffuser
     * TPiece Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Diffuser
     * TPiece Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirDiffuserTPieceElement(AirDiffuserTPieceElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Airclean Single
     * Pipe Fan Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Airclean Single
     * Pipe Fan Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAircleanSinglePipeFanElement(AircleanSinglePipeFanElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Diffuser
     * Null Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Diffuser
     * Null Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirDiffuserNullElement(AirDiffuserNullElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Air Diffuser Out
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Air Diffuser Out
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseAirDiffuserOutElement(AirDiffuserOutElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Base
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseBaseElement(BaseElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Has
     * Supplies</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Has
     * Supplies</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseHasSupplies(HasSupplies object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Barrier Wall
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Barrier Wall
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseBarrierWallElement(BarrierWallElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Outlet Valve
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Outlet Valve
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseOutletValveElement(OutletValveElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inlet Valve
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inlet Valve
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseInletValveElement(InletValveElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Wall Built In
     * Part Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Wall Built In
     * Part Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseWallBuiltInPartElement(WallBuiltInPartElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Supplies
     * Amount</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Supplies
     * Amount</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseSuppliesAmount(Map.Entry<Supplies, Integer> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Supply Air
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Supply Air
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseSupplyAirElement(SupplyAirElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Overflow Device
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Overflow Device
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseOverflowDeviceElement(OverflowDeviceElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Blower
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Blower
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseProjectBlowerElement(ProjectBlowerElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Fan
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Fan
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public <T extends ProjectFan<?>> T1 caseProjectFanElement(ProjectFanElement<T> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Single
     * Pipe Fan Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Single
     * Pipe Fan Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseProjectSinglePipeFanElement(ProjectSinglePipeFanElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Exhaust
     * Hood Element</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Exhaust
     * Hood Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseProjectExhaustHoodElement(ProjectExhaustHoodElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Text
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Text
     * Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T1 caseTextElement(TextElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result
     * will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T1 defaultCase(EObject object) {
        return null;
    }

} //StranddataSwitch
