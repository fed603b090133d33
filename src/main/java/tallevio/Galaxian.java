package tallevio;

import java.awt.Point;

public class Galaxian extends Piece {

	/**
	 * What a Pod becomes on the far row: the Queen's four diagonal rays, up to three squares each,
	 * for both colours.
	 */
	public static Point[][] DEST = { Queen.se, Queen.sw, Queen.nw, Queen.ne };

	public Galaxian (boolean isRed, boolean visible)
	{super(isRed,DEST,DEST);
	 // Clones pass false, so copies get no GUI.
	 if (visible) gui = new GalaxianGUI(this);
	}

	/**
	 * The clone has no GUI, is unplaced, and keeps only colour.
	 */
	public Object clone ()
	{return new Galaxian(isRed,false);
	}

	/**
	 * The same for both colours; each piece class has its own prime.
	 */
	public int hashCode ()
	{return 29;
	}

	public String toString ()
	{if (isRed) return "G";
	 else return "g";
	}
}
