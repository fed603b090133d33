/*
 * Defines a piece whose destination table, the same for either colour, lists up to three squares
 * along each of eight straight and diagonal rays. It builds its drawing only when visible, and its
 * clones are never visible.
 */
package tallevio;

import java.awt.Point;

public class Queen extends Piece {

	/**
	 * Each array lists one ray, nearest step first, up to three squares away; offsets are (row,
	 * column).
	 */
	static Point[] se = { new Point (1,1), new Point (2,2), new Point (3,3) };

	static Point[] s = { new Point (1,0), new Point (2,0), new Point (3,0) };

	static Point[] sw = { new Point (1,-1), new Point (2,-2), new Point (3,-3) };

	static Point[] w = { new Point (0,-1), new Point (0,-2), new Point (0,-3) };

	static Point[] nw = { new Point (-1,-1), new Point (-2,-2), new Point (-3,-3) };

	static Point[] n = { new Point (-1,0), new Point (-2,0), new Point (-3,0) };

	static Point[] ne = { new Point (-1,1), new Point (-2,2), new Point (-3,3) };

	static Point[] e = { new Point (0,1), new Point (0,2), new Point (0,3) };

	/**
	 * The rays run se, s, sw, w, nw, n, ne, e; since rows grow down the screen, this is a
	 * clockwise sweep.
	 */
	public static Point[][] RED_DEST = { se, s, sw, w, nw, n, ne, e };
	/**
	 * Black shares the very same array, so both colours have identical destinations.
	 */
	public static Point[][] BLACK_DEST = RED_DEST;

	public Queen (boolean isRed, boolean visible)
	{super(isRed,RED_DEST,BLACK_DEST);
	 if (visible) gui = new QueenGUI(this);
	}

	public Object clone ()
	{return new Queen(isRed,false);
	}

	public int hashCode ()
	{return 17;
	}

	public String toString ()
	{if (isRed) return "Q";
	 else return "q";
	}
}
