/*
 * Builds one large example Strand that puts many element kinds on a single outlet line. The line
 * starts at an outside vent and has a single-pipe fan branch and three T-piece branches, each
 * leading into a heat exchanger. The exchangers differ in what hangs off them. The second has
 * ten-branch air diffusers on both its In and Out chains, the first has a nested T-piece to an
 * outside vent, and the third has an air diffuser called with no branch arguments.
 */
package com.elralor.elralor3.graphicaleditor.example;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.model.projectdata.Strand;

class ManyComponents {
	/**
	 * Rebuilds the whole chain on every call.
	 */
	static Strand getStrand() {
		// Every heatExchanger call gets three chains in the order Out, In, Out. setLengthFactor
		// appears with values 0.5, 2, 3 and 4. Each of the second exchanger's air diffusers gets
		// ten capped branches, the same count as connections 1 to 10, for which AirDiffuserFigure
		// defines angles and offsets.
		return B.Out().outsideVent().tubing().tpiece(B.Out().tubing().singlePipeFan()).tubing()

		.tpiece(B.Out().tubing()

				.setLengthFactor(2).heatExchanger(B.Out().tubing().setLengthFactor(0.5).cap(),

						B.In().tubing().setLengthFactor(0.5).tpiece(B.In().tubing().outsideVent()).tubing().cap(),

						B.Out().tubing().cap())).tubing()

						.tpiece(B.Out().tubing()

								.setLengthFactor(2).heatExchanger(

										B.Out().tubing().setLengthFactor(0.5).outsideVent(),

										B.In().tubing().setLengthFactor(4).airDiffuser(

												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap(),
												B.In().tubing().setLengthFactor(0.5).cap()),

												B.Out().tubing().setLengthFactor(3).arc90().tubing().setLengthFactor(2)
												.airDiffuser(B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap(),
														B.Out().tubing().setLengthFactor(0.5).cap()))

												)

														.tubing()
														.tpiece(B.Out().tubing()

																.setLengthFactor(2)
																.heatExchanger(B.Out().tubing().setLengthFactor(0.5).cap(),

																		B.In().tubing().setLengthFactor(2).airDiffuser(
																				)

																		, B.Out().tubing().cap()))

														.tubing()

														.cap()

														.toStrand();
	}

}
