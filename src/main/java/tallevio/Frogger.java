package tallevio;

import java.awt.Point;

public class Frogger extends Piece {

	/**
	 * What an Egg becomes on the far row: a leap of exactly two squares in any of the eight
	 * directions, over whatever lies between. Each leap is a ray of its own, so one leap never
	 * blocks another; both colours share them.
	 */
	public static Point[][] DEST = { { Queen.se[1] }, { Queen.s[1] }, { Queen.sw[1] }, { Queen.w[1] },
	                                 { Queen.nw[1] }, { Queen.n[1] }, { Queen.ne[1] }, { Queen.e[1] } };

	public Frogger (boolean isRed, boolean visible)
	{super(isRed,DEST,DEST);
	 // Clones pass false, so copies get no GUI.
	 if (visible) gui = new FroggerGUI(this);
	}

	/**
	 * The clone has no GUI, is unplaced, and keeps only colour.
	 */
	public Object clone ()
	{return new Frogger(isRed,false);
	}

	/**
	 * The same for both colours and every square; each piece class has its own prime.
	 */
	public int hashCode ()
	{return 23;
	}

	public String toString ()
	{if (isRed) return "F";
	 else return "f";
	}
}
