/*
 * Fills newly created master data objects with fixed sample values: a tubing series, a T-piece
 * table and one single-pipe fan. Each overridden create method first asks the parent factory for
 * an empty object, then adds entries built by private helpers that also call parent create
 * methods. The helpers only set fields and return the object, so they hold no state between calls.
 * The diameter list is written out twice and must stay ascending for the T-piece pairing below to
 * work.
 */
package com.elralor.elralor3.graphicaleditor.builder;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.masterdata.TPieceData;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.impl.MasterDataFactoryImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MasterDataTestFactory extends MasterDataFactoryImpl {
	@Override
	public Tubing createTubing() {
		Tubing t = super.createTubing();
		t.setName("Wickelfalzrohr");
		t.setMaterial("Wickelfalzrohr");
		double roughness = 0.022;
		// Seventeen nominal diameters, each getting one TubeData entry with the same roughness of
		// 0.022.
		List<Integer> diameters = Arrays.asList(80, 100, 125, 140, 160, 180, 200, 225, 250, 280, 300, 315, 355, 400, 450, 500, 560);
		for(Integer integer : diameters) {
			t.getTubeData().add(createTubeData(integer, roughness));
		}
		return t;
	}
	private TubeData createTubeData(int diameter, Double roughness) {
		TubeData td = super.createTubeData();
		td.setInnerDiameter(diameter);
		// Outer and inner diameter are given the same value, so these sample tubes have no wall
		// thickness.
		td.setDiameter(diameter);
		td.setRoughness(roughness);
		return td;
	}
	private TPieceCommonData commonData(int diameter, int inflowDiameter) {
		TPieceCommonData tcd = super.createTPieceCommonData();
		tcd.setDiameter(diameter);
		tcd.setInnerDiameter(diameter);
		tcd.setInflowDiameter(inflowDiameter);
		tcd.setInflowInnerDiameter(inflowDiameter);
		return tcd;
	}
	
	@Override
	public TPiece createTPiece() {
		TPiece t = super.createTPiece();
		List<Integer> diameters = Arrays.asList(80, 100, 125, 140, 160, 180, 200, 225, 250, 280, 300, 315, 355, 400, 450, 500, 560);
		// The inner loop stops at j equal to i, and the list is ascending, so the inflow diameter
		// never exceeds the main diameter. Seventeen diameters give 17 * 18 / 2 = 153 common data
		// entries, from 80/80 up to 560/560.
		for(int i=0; i<diameters.size(); i++) {
			for(int j=0; j<=i; j++) {
				t.getData().add(commonData(diameters.get(i), diameters.get(j)));
			}
		}
		// Eleven inflow rows follow, one for each relative value from 0 to 1 in steps of 0.1, each
		// with its flow-in and flow-through values.
		t.getInflowData().add(createInflowData(-1.25, 0.15, 0.));
		t.getInflowData().add(createInflowData(-0.71, 0.22, 0.1));
		t.getInflowData().add(createInflowData(-0.15, 0.3, 0.2));
		t.getInflowData().add(createInflowData(0.2, 0.37, 0.3));
		t.getInflowData().add(createInflowData(0.71, 0.45, 0.4));
		t.getInflowData().add(createInflowData(0.95, 0.52, 0.5));
		t.getInflowData().add(createInflowData(1.25, 0.58, 0.6));
		t.getInflowData().add(createInflowData(1.45, 0.65, 0.7));
		t.getInflowData().add(createInflowData(1.9, 0.71, 0.8));
		t.getInflowData().add(createInflowData(1.13, 0.77, 0.9));
		t.getInflowData().add(createInflowData(1.1, 0.85, 1.));
		return t;
	}

	private TPieceData createInflowData(Double flowIn, Double flowThrough,
			Double relativeV1V2) {
		TPieceData ret = super.createTPieceData();
		ret.setFlowIn(flowIn);
		ret.setFlowThrough(flowThrough);
		ret.setRelativeV1V2(relativeV1V2);
		return ret;
	}
	
	@Override
	public SinglePipeFan createSinglePipeFan() {
		SinglePipeFan sf = super.createSinglePipeFan();
		sf.setName("compact60");
		sf.setBlowOutDm(80);
		OperatingMode operationgMode = super.createOperatingMode();
		operationgMode.setAirFlow(60);
		sf.getOperatingMode().add(operationgMode);
		// The varargs list holds airflow and pressure pairs, so this call gives ten curve points
		// from (0, 250) to (62, 0).
		List<CharacteristicCurve> cc = createCC(0, 250, 10, 244, 20, 239, 30, 225, 40, 205, 45, 190, 50, 160, 55, 95, 60, 35, 62, 0);
		sf.getCurve().addAll(cc);
		return sf;
	}
	private List<CharacteristicCurve> createCC(int... input) {
		List<CharacteristicCurve> lst = new ArrayList<CharacteristicCurve>();
		// Reads the input two values at a time, with the airflow first and the pressure second. An
		// odd number of arguments makes input[i + 1] throw ArrayIndexOutOfBoundsException on the
		// last pass. No arguments give an empty list.
		for(int i=0; i<input.length; i+=2) {
			CharacteristicCurve cc =  super.createCharacteristicCurve();
			cc.setAirflow(input[i]);
			cc.setPressure(input[i+1]);
			lst.add(cc);
		}
		return lst;
	}
}
