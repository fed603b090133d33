package tallevio;

import java.awt.Point;

public class Winthrop extends Piece {

	/**
	 * The Queen's four straight rays, up to three squares each; both colours share them.
	 */
	public static Point[][] DEST = { Queen.n, Queen.e, Queen.s, Queen.w };

	public Winthrop (boolean isRed, boolean visible)
	{super(isRed,DEST,DEST);
	 // Clones pass false, so copies get no GUI.
	 if (visible) gui = new WinthropGUI(this);
	}

	/**
	 * The clone has no GUI, is unplaced, and keeps only colour.
	 */
	public Object clone ()
	{return new Winthrop(isRed,false);
	}

	/**
	 * The same for both colours; each piece class has its own prime.
	 */
	public int hashCode ()
	{return 19;
	}

	public String toString ()
	{if (isRed) return "W";
	 else return "w";
	}
}
