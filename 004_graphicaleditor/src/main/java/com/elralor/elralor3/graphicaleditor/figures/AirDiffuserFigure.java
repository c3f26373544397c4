/*
 * Air diffuser figure with eleven connections. Connection 0 is the inlet at 0°, and connections 1
 * to 10 are grouped at 270°, 180° and 90°, each with a fixed offset. getInsertPosition reorders an
 * index 0 to 9 by direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.layout.LayoutType;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.impl.DoubleConnectionTubingElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

public class AirDiffuserFigure extends BaseElementFigure {
	
	private static final FigureImages IMAGES = FigureImages.load("AirDiffuser");
	
	public AirDiffuserFigure() {
		super( IMAGES );	
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		// Indices outside 0 to 10 fall to default and also get 0°.
		switch (connection) {
		case 0:
			return Direction.Angle.DEG_0;
		case 1:
		case 2:
		case 3:
		case 4:
			return Direction.Angle.DEG_270;
	
		case 5:
		case 6:
			return Direction.Angle.DEG_180;
		case 7:
		case 8:
		case 9:
		case 10:
			return Direction.Angle.DEG_90;
		default:
			return Direction.Angle.DEG_0;
		}
	}
	

	@Override
	protected Direction resultingImageDirection( Direction d ) {
		return d.flip(strandType == StrandType.INLET);
	}
	
	@Override
	public int getConnectionOffset(LayoutType layoutType, int connection, BaseElement to) {
		// Connection 0 always has offset 0, whatever the layout type or neighbour.
		if (connection == 0) {
			return 0;
		}
		int offset = getConnectionOffset(connection);
		// The check uses exact class equality, so subclasses of DoubleConnectionTubingElementImpl
		// do not match, and only odd connections qualify. For example, connection 3 gives 19 + 6 =
		// 25, while connection 4 stays 31.
		boolean isDblConnTubing = to != null && to.getClass() == DoubleConnectionTubingElementImpl.class && connection % 2 != 0;
		if (isDblConnTubing) {
			offset += 6;
		}
		return offset;
	}
	
	/**
	 * Connections 1–4 and 7–10 share offsets -5, 7, 19 and 31 pairwise, and 5 and 6 get -6 and 6.
	 * Any other index throws AssertionError.
	 */
	private static int getConnectionOffset(int connection) {
		switch (connection) {
		case 1 :
		case 7 :
			return -5;
		case 2 :
		case 8 :
			return 7;
		case 3 :
		case 9 :
			return 19;
		case 4 :
		case 10 :
			return 31;

		case 5 :
			return -6;
		case 6 :
			return 6;
		default :
			throw new AssertionError();
		}
	}


	public static int getInsertPosition(int i, Direction d) {
		// UP and DOWN return i unchanged. LEFT and RIGHT read a ten-entry table, so an i outside 0
		// to 9 throws ArrayIndexOutOfBoundsException.
		switch (d) {
		case UP :
		case DOWN :
			return i;
		case LEFT : {
			// For LEFT, for example, i = 0 returns 3 and i = 6 returns 9.
			int[] positions = new int[10];
			positions[0] = 3;
			positions[1] = 2;
			positions[2] = 1;
			positions[4] = 5;
			positions[5] = 4;
			positions[6] = 9;
			positions[7] = 8;
			positions[8] = 7;
			positions[9] = 6;
			return positions[i];
		}
		case RIGHT : {
			// For RIGHT, i = 0 to 3 return 6 to 9, and i = 7 to 9 return 1 to 3.
			int[] positions = new int[10];
			positions[0] = 6;
			positions[1] = 7;
			positions[2] = 8;
			positions[3] = 9;
			positions[4] = 4;
			positions[5] = 5;
			positions[7] = 1;
			positions[8] = 2;
			positions[9] = 3;
			return positions[i];
		}
		default :
			throw new AssertionError();
		}
	}

}
