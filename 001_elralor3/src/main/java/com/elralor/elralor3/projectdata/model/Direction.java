/*
 * Models the four grid directions in clockwise order, plus quarter-turn angles. Arithmetic on
 * ordinals modulo 4 turns a direction by an angle or measures the clockwise angle between two
 * directions. Switches give flips and single rotations.
 */
package com.elralor.elralor3.projectdata.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum Direction {
	
	UP, RIGHT, DOWN, LEFT;

	/**
	 * The arguments come in up, down, left, right order, not the enum's clockwise order. The
	 * EnumMap is wrapped so callers cannot change it.
	 */
	public static <T> Map<Direction, T> makeMapUDLR(T up, T down, T left, T right) {
		Map<Direction, T> map = new EnumMap<>(Direction.class);
		map.put(UP, up);
		map.put(DOWN, down);
		map.put(LEFT, left);
		map.put(RIGHT, right);
		return Collections.unmodifiableMap(map);
	}

	public boolean isVertical() {return (this == UP) || (this == DOWN);}
	public boolean isHorizontal() {return (this == LEFT) || (this == RIGHT);}

	public Direction flip(boolean flip) {return flip ? flipped() : this;}

	/**
	 * Gives the clockwise angle from this to d. For example, LEFT.diff(UP) computes 0 - 3 = -3,
	 * which mod turns into 1, giving DEG_90. This relies on both enums listing quarter turns in
	 * the same order.
	 */
	public Angle diff(Direction d) {return Angle.values()[mod(d.ordinal() - this.ordinal(), 4)];}
	public Direction add(Angle a) {return Direction.values()[mod(this.ordinal() + a.ordinal(), 4)];}
	public Direction sub(Angle a) {return Direction.values()[mod(this.ordinal() - a.ordinal(), 4)];}

	// remainder that is never negative
	private static int mod(int n, int m) {
		// Java's % keeps the sign of n, so -3 % 4 is -3 and needs m added to become 1.
		int i = n % m;
		if (i < 0) i += m;
		return i;
	}

	public Direction flipped() {
		switch(this) {
		case UP: return DOWN;
		case RIGHT: return LEFT;
		case DOWN: return UP;
		case LEFT: return RIGHT;
		}
		throw new AssertionError();
	}

	public Direction rotatedCW() {
		switch(this) {
		case UP: return RIGHT;
		case RIGHT: return DOWN;
		case DOWN: return LEFT;
		case LEFT: return UP;
		}
		throw new AssertionError();
	}
	public Direction rotatedCCW() {
		switch(this) {
		case UP: return LEFT;
		case RIGHT: return UP;
		case DOWN: return RIGHT;
		case LEFT: return DOWN;
		}
		throw new AssertionError();
	}

	public enum Angle {
		DEG_0, DEG_90, DEG_180, DEG_270;

		public Angle sub(Angle o) {return Angle.values()[Direction.mod(this.ordinal() - o.ordinal(), 4)];}
		public boolean isArced() {return (this == DEG_90) || (this == DEG_270);}
		public Angle flip(boolean flip) {return flip ? flipped() : this;}
		public Angle flipped() {
			switch(this) {
			case DEG_0: return DEG_180;
			case DEG_90: return DEG_270;
			case DEG_180: return DEG_0;
			case DEG_270: return DEG_90;
			}
			throw new AssertionError();
		}
		
	}
	

}
