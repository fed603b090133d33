package tallevio;

import static org.junit.Assert.*;

import java.awt.Point;
import java.util.Arrays;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import org.junit.Test;

/**
 * The moves of each piece on a small board, with blocking and capture, and promotion on the far row.
 * Rows in the top half hold red pieces, the others black.
 */
public class PiecesTest
{
	static Board board(String... rows)
	{
		// Each row, the last included, ends with a newline, as in the other setups.
		return new Board(new Game(), String.join("\n", rows)+"\n", false);
	}

	/** The destinations of the piece at (row, column), as "row,column". */
	static Set<String> dests(Board board, int row, int column)
	{
		// Rows and columns count from 1, so squares[2][3] is the third character of the second
		// row.
		Set<String> dests = new HashSet<String>();
		for (ListIterator li = board.getActions(board.squares[row][column].look()).listIterator(); li.hasNext();)
		{
			Point p = ((Move)li.next()).getDestination();
			dests.add(p.x+","+p.y);
		}
		return dests;
	}

	static Set<String> set(String... dests)
	{
		return new HashSet<String>(Arrays.asList(dests));
	}

	@Test
	public void kingStepsOneSquareAnyWay()
	{
		// own checker above, black checker below
		Board board = board("__c__", "__k__", "__c__", "_____", "_____");
		assertTrue(board.squares[2][3].look() instanceof King);
		assertEquals(set("1,2", "1,4", "2,2", "2,4", "3,2", "3,3", "3,4"), dests(board, 2, 3));
	}

	@Test
	public void knightLeapsOverWhatLiesBetween()
	{
		// own checker on one leap, black checkers on another leap and in the way
		Board board = board("____c", "__n__", "__c__", "___c_", "_____");
		assertEquals(set("4,4", "3,5", "1,1", "3,1", "4,2"), dests(board, 2, 3));
	}

	@Test
	public void winthropSlidesStraightUpToThree()
	{
		// own checker two up, black checker two down
		Board board = board("________", "___c____", "________", "___w____", "________", "___c____", "________", "________");
		// Up stops at 3,4 beneath its own piece. Down takes on 6,4 and stops. Sideways it goes
		// three squares but not to 4,8.
		assertEquals(set("3,4", "5,4", "6,4", "4,3", "4,2", "4,1", "4,5", "4,6", "4,7"), dests(board, 4, 4));
	}

	@Test
	public void galaxianSlidesDiagonallyUpToThree()
	{
		// own checker two up-left, black checker two down-left
		Board board = board("________", "_c______", "________", "___g____", "________", "_c______", "________", "________");
		// It stops at 3,3, short of its own piece on 2,2. 6,2 is a capture. 7,7 and 1,7 mark the
		// three-square limit.
		assertEquals(set("5,5", "6,6", "7,7", "5,3", "6,2", "3,3", "3,5", "2,6", "1,7"), dests(board, 4, 4));
	}

	@Test
	public void froggerLeapsExactlyTwo()
	{
		// red checkers on a leap and in the way, own checker on another leap
		Board board = board("c____", "_c___", "__f__", "_____", "__c__");
		// 1,1 is taken over the piece on 2,2. 5,3 is missing because it holds its own piece.
		assertEquals(set("5,5", "5,1", "3,1", "1,1", "1,3", "1,5", "3,5"), dests(board, 3, 3));
	}

	@Test
	public void neighboursFollowTheDirectionTables()
	{
		// offsets are (row, column), as getActions reads them
		Board board = board("_c_", "___");
		Square square = board.squares[1][2];
		for (Point direction : Checker.RED_DIRECTIONS)
		{
			assertTrue(square.existsNeighbour(direction));
			// Every red checker direction is one row down, so the neighbour is always in row 2.
			assertSame(board.squares[2][2+direction.y], square.neighbour(direction));
		}
	}

	@Test
	public void eggAndPodArePromotedOnTheFarRow()
	{
		Board board = board("e___", "___p");
		board.execute(new Move(new Point(1, 1), new Point(2, 2)));
		board.execute(new Move(new Point(2, 4), new Point(1, 3)));
		// On two rows each side's far row is the other's start, so the egg becomes F and the pod
		// g.
		assertEquals("[ ][ ][g][ ]\n[ ][F][ ][ ]\n", board.toString());
		// The piece lists hold the promoted pieces, not the old egg and pod.
		assertEquals(Arrays.asList(board.squares[2][2].look()), board.getRedPieces());
		assertEquals(Arrays.asList(board.squares[1][3].look()), board.getBlackPieces());
	}
}
