/*
 * Holds a piece's side, its square and its movement data, keeping either step directions or
 * destination tables depending on the constructor; each constructor stores only the set for the
 * piece's own side, chosen by isRed, and leaves the other movement field null.
 */
package tallevio;

import java.awt.Point;
import java.io.Serializable;

@SuppressWarnings("serial")
public class Piece implements Cloneable, Serializable
{
	public PieceGUI gui;
	public Square square;

	public boolean isRed;

	Point[] directions;
	Point[][] dests;

	public Piece(boolean isRed, Point[] redDirections, Point[] blackDirections) 
	{
		this.isRed = isRed;
		if (isRed) this.directions = redDirections;
		else this.directions = blackDirections;
	}

	public Piece(boolean isRed, Point[][] redDests, Point[][] blackDests) 
	{
		this.isRed = isRed;
		if (isRed) this.dests = redDests;
		else this.dests = blackDests;
	}

	public Piece() {}

	public Object clone()
	{
		Piece copy = null;
		try{
			// Object.clone is shallow, so the copy shares the square, gui and movement arrays with
			// the original.
			copy = (Piece)super.clone();
		} catch(CloneNotSupportedException cnse)
		{System.out.println("No super clone?");}
		return copy;
	}

	public Square getSquare() {return square;}
	public boolean getIsRed() {return isRed;}
	public Point[] getDirections() {return directions;}
	public Point[][] getDests() {return dests;}

	public String toString()
	{
		// A one-character symbol per side, "o" for red and "+" for black.
		if (isRed) return "o";
		else return "+";
	}
}
