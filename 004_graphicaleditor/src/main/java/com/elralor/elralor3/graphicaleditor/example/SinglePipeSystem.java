/*
 * Builds an example Strand of one outlet line from an outside vent that passes three floorCeiling
 * elements. Each is followed by a T-piece branch that feeds single-pipe fans through fan
 * connections.
 */
package com.elralor.elralor3.graphicaleditor.example;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.model.projectdata.Strand;

class SinglePipeSystem {

	static Strand getStrand() {
		// The first two T-piece branches each start with a silencer and carry nested T-pieces, two
		// and three fan branches respectively. The third branch is one fan on tubing with length
		// factor 2, and the main line ends in a cap after tubing with factor 0.5.
		return B

		.Out().outsideVent().tubing().floorCeiling()

		.tubing()

		.tpiece(B

				.Out()
				.tubing()
				.silencer()
				.tubing()
				.tpiece(B
						.Out()
						.tubing()
						.fanConnection()
						.singlePipeFan())
						.tubing()
						.setLengthFactor(2.3)
						.tpiece(
								B.Out()
								.tubing()
								.fanConnection()
								.singlePipeFan()).tubing().cap()).tubing()

				.floorCeiling().tubing().tpiece(B.Out().tubing().silencer().tubing()

						.tpiece(B.Out().tubing()

								.fanConnection().singlePipeFan())

								.tubing()

								.tpiece(B

										.Out()
										.tubing()
										.fanConnection()
										.singlePipeFan())

										.tubing()

										.tpiece(B

												.Out().tubing()
												.fanConnection()
												.singlePipeFan()).tubing().cap()).tubing()

														.floorCeiling().tubing().setLengthFactor(0.5)

														.tpiece(

																B

																.Out()
																.tubing()
																.setLengthFactor(2)
																.fanConnection()
																.singlePipeFan())

																.tubing()

																.setLengthFactor(0.5).cap()

																.toStrand();
	}

}
