/*
 * Holds a list of pieces and tallies how many of each piece type it contains. Every numberOf
 * method first calls count to rebuild the public tallies, while removePiece lowers one tally
 * directly.
 */
package tallevio;

import java.util.ArrayList;
import java.util.ListIterator;

public class PieceSet extends ArrayList {

	/* Supports counting of pieces.*/

	public int numberOfCheckers, numberOfEggs, numberOfFroggers, numberOfGalaxians,
					   numberOfKings, numberOfKnights, numberOfPods, numberOfQueens, numberOfWinthrops;

	/**
	 * Rebuilds every tally from scratch in one pass over the list. Each element must be a Piece,
	 * or the cast fails with ClassCastException.
	 */
	public void count ()
	{ListIterator li = listIterator();
	 Piece piece;

	 // Zeroing first keeps earlier tallies from being added to.
	 clearCounts();
	 while (li.hasNext())
		 { piece = (Piece)li.next();
			 // The tests are independent, so a piece that is an instance of more than one listed
			 // type raises each of those tallies.
			 if (piece instanceof Checker) numberOfCheckers++;
			 if (piece instanceof Egg) numberOfEggs++;
			 if (piece instanceof Frogger) numberOfFroggers++;
			 if (piece instanceof Galaxian) numberOfGalaxians++;
			 if (piece instanceof King) numberOfKings++;
			 if (piece instanceof Knight) numberOfKnights++;
			 if (piece instanceof Pod) numberOfPods++;
			 if (piece instanceof Queen) numberOfQueens++;
			 if (piece instanceof Winthrop) numberOfWinthrops++;
		 }
		
	}

	void clearCounts ()
	{numberOfCheckers = numberOfEggs = numberOfFroggers = numberOfGalaxians = numberOfKings
					 = numberOfKnights = numberOfPods = numberOfQueens = numberOfWinthrops = 0;
	}

	/**
	 * Each getter recounts the whole list, so its cost grows with the number of pieces.
	 */
	public int numberOfCheckers ()
	{count(); return numberOfCheckers;
	}

	public int numberOfEggs ()
	{count(); return numberOfEggs;
	}

	public int numberOfFroggers ()
	{count(); return numberOfFroggers;
	}

	public int numberOfGalaxians ()
	{count(); return numberOfGalaxians;
	}

	public int numberOfKings ()
	{count(); return numberOfKings;
	}

	public int numberOfKnights ()
	{count(); return numberOfKnights;
	}

	public int numberOfPods ()
	{count(); return numberOfPods;
	}

	public int numberOfQueens ()
	{count(); return numberOfQueens;
	}

	public int numberOfWinthrops ()
	{count(); return numberOfWinthrops;
	}

	/**
	 * Removes the first element equal to piece. If there is none, indexOf gives -1 and remove
	 * throws IndexOutOfBoundsException. Only the first matching type in the chain, starting with
	 * King, is decremented.
	 */
	void removePiece (Piece piece)
	{remove(indexOf(piece));
	 if (piece instanceof King) numberOfKings--;
	 else if (piece instanceof Knight) numberOfKnights--;
	 else if (piece instanceof Checker) numberOfCheckers--;
	 else if (piece instanceof Egg) numberOfEggs--;
	 else if (piece instanceof Frogger) numberOfFroggers--;
	 else if (piece instanceof Galaxian) numberOfGalaxians--;
	 else if (piece instanceof Pod) numberOfPods--;
	 else if (piece instanceof Queen) numberOfQueens--;
	 else if (piece instanceof Winthrop) numberOfWinthrops--;
	}

	public String toString ()
	{String string = "[ ";
	 Piece piece = null;
	 ListIterator li = listIterator();

	 // Each piece prints as its symbol and square, for example "P(2,3) ", so every listed piece
	 // needs a square.
	 while (li.hasNext()) { piece = (Piece)li.next(); string += piece.toString() + "(" + piece.square.row + "," + piece.square.column + ") ";}
	 string += "]";
	 return string;
	}
}
