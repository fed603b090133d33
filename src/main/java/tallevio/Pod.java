package tallevio;

import java.awt.Point;

public class Pod extends Piece {

	/**
	 * Offsets are (row, column), as read by Square.existsNeighbour, so red moves one row down
	 * diagonally and black one row up.
	 */
	public static Point[] RED_DIRECTIONS = { new Point (1,1), new Point(1,-1) };
	public static Point[] BLACK_DIRECTIONS = { new Point(-1,-1), new Point(-1,1) };

	public Pod (boolean isRed, boolean visible)
	{super(isRed,RED_DIRECTIONS,BLACK_DIRECTIONS);
	 if (visible) gui = new PodGUI(this);
	}

	/**
	 * The copy has no GUI and no square; only colour and type are kept.
	 */
	public Object clone ()
	{return new Pod(isRed,false);
	}

	public int hashCode ()
	{return 7;
	}

	public String toString ()
	{if (isRed) return "P";
	 else return "p";
	}
}
