/*
 * Builds a Strand from a NewStrandData by chaining calls on the B builder: a vent that refers to
 * the blow-out, a tubing of the given blow-out length, optional arc pieces, then branches or
 * per-floor sections, and finally a cap. create chooses the path from the inlet flag and two
 * component-descriptor checks on the blow-out. getBlowOutStrand may change the direction field,
 * which create later writes as the first root's start direction, so the arc step must run before
 * that write. addFloors and addBranches both take their side pieces from getBranch.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.Adding;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.AddingToIn;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOut;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Arrays;
import java.util.List;

public class NewStrandCreator {

	private final Project project;
	private final BlowOut blowOut;
	private final double blowOutLength;
	private final NewStrandConstants.BlowOutStrandPosition blowOutPosition;
	private final int amountOfEtages;
	private final boolean isFireProtection;
	private final List<BranchProperties> branchProperties;
	/**
	 * Stays DOWN unless getBlowOutStrand sees a horizontal blow-out, in which case it becomes
	 * RIGHT or LEFT; the final value becomes the start direction of the first root.
	 */
	private Direction direction = Direction.DOWN;
	private final int toleranceIndication;
	private final boolean isInletStrand;

	public NewStrandCreator(NewStrandData nSD) {
		this.project = nSD.getProject();
		this.isInletStrand = nSD.isInletStrand();
		this.blowOut = nSD.getBlowOut();
		this.blowOutLength = nSD.getBlowOutLength();
		this.blowOutPosition = nSD.getBlowOutPosition();
		this.amountOfEtages = nSD.getAmountOfEtages();
		this.isFireProtection = nSD.isFireProtection();
		// This is the data object's own list, not a copy, so branches added to it after
		// construction still appear in the built strand.
		this.branchProperties = nSD.branchProperties;
		this.toleranceIndication = nSD.getToleranceIndication();
	}

	public Strand create() {
		// Each check runs a descriptor filter over a one-element list, and a non-empty result
		// means the blow-out matches; isHorizontalBlowOut is true when the blow-out does not match
		// BlowOut_vPipe.
		final boolean isBlowOut_luftkanalSet =
										!ComponentDescriptor.BlowOut_luftkanalSet.filter
												.filtered(Arrays.asList(new Component[]{blowOut})).isEmpty();
		final boolean isHorizontalBlowOut =
										ComponentDescriptor.BlowOut_vPipe.filter
												.filtered(Arrays.asList(new Component[]{blowOut})).isEmpty();
		if (isInletStrand) {
			AddingToIn<BlowOutElement, ? extends BaseElement> tmp =
											B.In().outsideVent().ref(blowOut).tubing().setLength(blowOutLength);
			// A blow-out that matches BlowOut_luftkanalSet skips the arc step; inlet strands never
			// get branches or floors.
			if (!isBlowOut_luftkanalSet) {
				tmp = getBlowOutStrand(tmp, isHorizontalBlowOut);
			}
			Strand strand = tmp.cap().toStrand();
			// Every root is marked INLET, but only the first root, cast to StrandRoot, receives
			// the start direction.
			strand.getRoots().forEach(r -> r.setStrandType(StrandType.INLET));
			((StrandRoot)strand.getRoots().get(0)).setStartDirection(direction);
			return strand;
		} else {
			AddingToOut<BlowOutElement, ? extends BaseElement> tmp =
											B.Out().outsideVent().ref(blowOut).tubing().setLength(blowOutLength);
			// For outlets, luftkanalSet blow-outs get branches only, with direction left at DOWN;
			// horizontal ones get the arc step and then branches; vertical ones get the arc step
			// and then floors.
			if (isBlowOut_luftkanalSet) {
				tmp = addBranches(tmp);
			} else {
				tmp = getBlowOutStrand(tmp, isHorizontalBlowOut);
				if (isHorizontalBlowOut) {
					tmp = addBranches(tmp);
				} else {
					tmp = addFloors(tmp);
				}
			}
			Strand strand = tmp.cap().toStrand();
			((StrandRoot)strand.getRoots().get(0)).setStartDirection(direction);
			return strand;
		}
	}

	/**
	 * For DOWN positions with a vertical blow-out, appends two arc90 pieces, each followed by
	 * tubing (flipped arcs for DOWN_RIGHT). For horizontal blow-outs it only sets direction: RIGHT
	 * for the LEFT positions and LEFT for the RIGHT positions. UP positions with a vertical
	 * blow-out return the builder unchanged, as does a builder that is neither AddingToOut nor
	 * AddingToIn. A null position throws NullPointerException at the switch.
	 */
	private <T extends Adding<BlowOutElement, ? extends BaseElement>>
						T getBlowOutStrand(T strand, boolean isHorizontalBlowOut) {
		switch (blowOutPosition) {
			case DOWN_LEFT:
				if (isHorizontalBlowOut) {
					direction = Direction.RIGHT;
				} else {
					if (strand instanceof AddingToOut<?,?> out)
						return (T) out.arc90().tubing().arc90().tubing();
					else if (strand instanceof AddingToIn<?,?> in)
						return (T) in.arc90().tubing().arc90().tubing();
				}
				break;
			case DOWN_RIGHT:
				if (isHorizontalBlowOut) {
					direction = Direction.LEFT;
				} else {
					if (strand instanceof AddingToOut<?,?> out)
						return (T) out.arc90().flipped().tubing()
													.arc90().flipped().tubing();
					else if (strand instanceof AddingToIn<?,?> in)
						return (T) in.arc90().flipped().tubing()
													.arc90().flipped().tubing();
				}
				break;
			case UP_LEFT:
				if (isHorizontalBlowOut) {
					direction = Direction.RIGHT;
				}
				break;
			case UP_RIGHT:
				if (isHorizontalBlowOut) {
					direction = Direction.LEFT;
				}
				break;
			default:
				throw new IllegalStateException("Unknown BlowOut position!");
		}
		return strand;
	}

	/**
	 * Adds, for each of amountOfEtages floors, one T-piece per BranchProperties plus a ceiling
	 * element; UP positions place the ceiling before the floor's branches, DOWN positions after
	 * them. Example: 2 floors, DOWN, one branch gives height-set tubing, T-piece, tubing, ceiling,
	 * height-set tubing, T-piece, tubing, ceiling, tubing. A floor count of zero or less leaves
	 * the strand unchanged.
	 */
	private AddingToOut<BlowOutElement, ? extends BaseElement> addFloors(
								AddingToOut<BlowOutElement, ? extends BaseElement> strand) {
		int floorCount = amountOfEtages;
		boolean blowoutIsUp =
							blowOutPosition == NewStrandConstants.BlowOutStrandPosition.UP_LEFT ||
							blowOutPosition == NewStrandConstants.BlowOutStrandPosition.UP_RIGHT;
		for (int floorIndex = 0; floorIndex < floorCount; floorIndex++) {
			if (blowoutIsUp) {
				if (floorIndex > 0) {
					setToFloorHeight(strand.get());
				}
				strand = addCeilingElement(strand, floorIndex);
			} else if (floorIndex == 0) {
				setToFloorHeight(strand.get());
			}
			for (BranchProperties branchProperty : branchProperties) {
				double distanceToMainPipe = branchProperty.getFanDistanceToMainPipe();
				double distanceToNextFan = branchProperty.getFanDistanceToNextFan();
				OutResult<? extends OutElement, ? extends BaseElement> branch =
							getBranch(branchProperty, distanceToMainPipe, distanceToNextFan);
				switch (branchProperty.getBranchDirection()) {
					case RIGHT:
						// RIGHT branches flip when the blow-out is down and LEFT branches flip
						// when it is up, so the same branch direction is mirrored between the up
						// and down layouts.
						strand = strand.tpiece(branch).flipped(!blowoutIsUp);
						break;
					case LEFT:
						strand = strand.tpiece(branch).flipped(blowoutIsUp);
						break;
					default:
						throw new IllegalStateException("Unknown branch direction!");
				}
				strand = strand.tubing();
			}
			if (!blowoutIsUp) {
				strand = addCeilingElement(strand, floorIndex);
			}
			if (floorIndex < floorCount - 1) {
				setToFloorHeight(strand.get());
			}
		}
		return strand;
	}

	/**
	 * Flips every branch the same way, set only by the blow-out position (UP_LEFT or DOWN_RIGHT)
	 * and not by each branch's own direction. An empty list returns the strand unchanged.
	 */
	private AddingToOut<BlowOutElement, ? extends BaseElement> addBranches(
								AddingToOut<BlowOutElement, ? extends BaseElement> strand) {
		boolean blowoutIsFlipped =
							blowOutPosition == NewStrandConstants.BlowOutStrandPosition.UP_LEFT ||
							blowOutPosition == NewStrandConstants.BlowOutStrandPosition.DOWN_RIGHT;
		for (BranchProperties branchProperty : branchProperties) {
			double distanceToMainPipe = branchProperty.getFanDistanceToMainPipe();
			double distanceToNextFan = branchProperty.getFanDistanceToNextFan();
			OutResult<? extends OutElement, ? extends BaseElement> branch =
						getBranch(branchProperty, distanceToMainPipe, distanceToNextFan);
			strand = strand.tpiece(branch).flipped(blowoutIsFlipped).tubing();
		}
		return strand;
	}

	/**
	 * Leaves non-tubing elements as they are; a tubing gets a displayed length of 75 and its real
	 * length from the project's floor height.
	 */
	private void setToFloorHeight(BaseElement e) {
		if (e instanceof TubingElement tubing) {
			tubing.setDisplayedLength(75);
			tubing.setLength(project.getCalcParam().getFloorHeight());
		}
	}

	/**
	 * For the multi-fan type with n fans per floor, starts with tubing scaled by
	 * distanceToMainPipe. It then adds n-1 T-pieces, each carrying a single fan flipped to the
	 * opposite side and followed by tubing scaled by distanceToNextFan. For n>1 it adds an adapter
	 * and tubing, then ends with a nipple and one last fan, so n=3 yields three fans. An n of 1 or
	 * less yields one fan with no adapter, and the distances matter only for this type.
	 */
	private OutResult<? extends OutElement, ? extends BaseElement> getBranch(
							BranchProperties branchProperty,
							double distanceToMainPipe,
							double distanceToNextFan) {
		OutResult<? extends OutElement, ? extends BaseElement> branch;
		ProjectSinglePipeFan projectFan = branchProperty.getProjectFan();
		boolean branchDirectionIsRight = branchProperty.getBranchDirection()
										.equals(NewStrandConstants.BranchDirectionStrandValue.RIGHT);
		switch (branchProperty.getTypeOfBranch()) {
			case SINGLE_PIPE_SINGLE_FAN: // simple branch with only one Single Pipe Fan
				branch = getSimpleSinglePipeFanBranch(projectFan, branchDirectionIsRight);
				break;

			case SINGLE_PIPE_MULTI_FAN: // multiple Single Pipe Fans per floor
				AddingToOut<TubingElement, ? extends BaseElement> tmp = B.Out().tubing().setLengthFactor(distanceToMainPipe);
				for (int j = 1; j < branchProperty.getAmountOfFansPerEtage(); j++) {
					tmp = tmp.tpiece(getSimpleSinglePipeFanBranch(projectFan, !branchDirectionIsRight))
							.flipped(branchDirectionIsRight)
							.tubing().setLengthFactor(distanceToNextFan);
				}
				if (branchProperty.getAmountOfFansPerEtage() > 1) {
					tmp = tmp.adapter().tubing();
				}
				OutResult<TubingElement, ProjectSinglePipeFanElement> outResult =	tmp
						.nipple().fanConnection()
						.flipped(branchDirectionIsRight)
						.singlePipeFan().ref(projectFan);
				outResult.get().setToleranceIndication(toleranceIndication);
				branch = outResult;
				break;
			default: throw new IllegalStateException("Unknown branch type (" +
					branchProperty.getTypeOfBranch() + ")!");
		}
		return branch;
	}

	/**
	 * Also used inside the multi-fan loop; every fan built here gets the creator's
	 * toleranceIndication, set on the element returned by get().
	 */
	private OutResult<FanConnectionElement, ProjectSinglePipeFanElement> getSimpleSinglePipeFanBranch(
			ProjectSinglePipeFan projectFan, boolean right) {
		OutResult<FanConnectionElement, ProjectSinglePipeFanElement> outResult =
				B.Out().fanConnection().flipped(right).singlePipeFan().ref(projectFan);
		outResult.get().setToleranceIndication(toleranceIndication);
		return outResult;
	}

	/**
	 * Fire-protection strands get a barrier ceiling and others a floor ceiling; the trailing
	 * tubing is what addFloors later resizes with setToFloorHeight.
	 */
	private AddingToOut<BlowOutElement, ? extends BaseElement> addCeilingElement(
								AddingToOut<BlowOutElement, ? extends BaseElement> strand,
								int floorNumber) {
		if (isFireProtection) {
			strand = strand.barrierCeiling();
		} else {
			strand = strand.floorCeiling();
		}
		return strand.tubing();
	}
}
