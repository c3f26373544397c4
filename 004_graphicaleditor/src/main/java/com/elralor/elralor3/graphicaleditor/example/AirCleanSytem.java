/*
 * Builds one fixed example Strand. An outlet line runs from an outside vent, through tubing with
 * displayed length 50, into a heat exchanger whose three arguments are themselves chains. Those
 * chains are an Out chain ending in a valve, an In chain with four valve T-pieces, and an Out
 * chain with three fan T-pieces.
 */
package com.elralor.elralor3.graphicaleditor.example;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.model.projectdata.Strand;

class AirCleanSytem {

	static Strand getStrand() {
		// The In branch passes an arc, a blower and a silencer before its T-pieces. The two Out
		// branches end in a valve and in a cap.
		return B.Out().outsideVent().tubing().setDisplayedLength(50)

		.heatExchanger(

				B.Out()
						.tubing().setDisplayedLength(25).valve(), B.In()
						.tubing().setDisplayedLength(160).arc90().tubing().blower()

						.tubing().setDisplayedLength(25).silencer()

						.tubing().tpiece(B.In().tubing().valve()).tubing()
						.tpiece(B.In().tubing().valve()).tubing()
						.tpiece(B.In().tubing().valve()).tubing()
						.tpiece(B.In().tubing().valve()).tubing()
						.setDisplayedLength(25).cap(),

				B.Out()
						.tubing()
						.arc90()
						.tubing()
						.setDisplayedLength(50)

						.tpiece(B.Out().tubing().fanConnection().singlePipeFan())
						.tubing()
						.setDisplayedLength(25)
						.tpiece(B.Out().tubing().fanConnection().singlePipeFan())
						.tubing()
						.setDisplayedLength(25)
						.tpiece(B.Out().tubing().fanConnection().singlePipeFan())
						.tubing().setDisplayedLength(25).cap()

		)

		.toStrand();
	}

}
