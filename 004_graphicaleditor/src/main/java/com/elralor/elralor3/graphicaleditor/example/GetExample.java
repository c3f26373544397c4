/*
 * Hands out example Strands. newEmptyStrand builds a minimal vent–tubing–cap chain, and getStrand
 * rotates through the examples in this package using a shared static counter.
 */
package com.elralor.elralor3.graphicaleditor.example;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.model.projectdata.Strand;

public class GetExample {
	private GetExample() {
	}

	/**
	 * This counter advances on every getStrand call and is never reset. Starting it at 2 makes the
	 * first call land on case 2.
	 */
	private static int i = 2;

	public static Strand newEmptyStrand() {
		return B.Out().outsideVent().tubing().cap().toStrand();
	}

	public static Strand getStrand() {
		// i++ % 3 yields 2, 0, 1, 2, ... so successive calls return AirCleanSytem, then the inline
		// heat exchanger strand, then ManyComponents, and repeat.
		switch (i++ % 3) {
		case 0:
			return B.Out()

			.cap().tubing().tpiece(

			B.Out()

					.tubing().setLengthFactor(4)

					.heatExchanger(

					B.Out()

							.tubing().setLengthFactor(1.5).arc90().tubing().setLengthFactor(1.5).arc90().tubing()
							.cap(),

							B.In().tubing().arc90().tubing().arc90().tubing().cap(),

							B.Out().tubing().setLengthFactor(0.5).arc90().tubing().cap()

					)

					).tubing().cap().toStrand();
		case 1:
			return ManyComponents.getStrand();
		case 2:
			return AirCleanSytem.getStrand();
		case 3:
			return SinglePipeSystem.getStrand();

		}
		throw new AssertionError();
	}

}
