/*
 * Checks the sample players against the board they read: over twenty games, each chosen move must
 * be on the board's legal list, Arnie must pick its single capture every time, and both players
 * must answer null when no move exists.
 */
package samplePlayers;

import static org.junit.Assert.*;

import agent.Action;
import agent.Actions;

import java.awt.Point;

import org.junit.Test;

import tallevio.Board;
import tallevio.Game;
import tallevio.GameGUITest;
import tallevio.Move;
import tallevio.Player;

public class SamplePlayersTest
{
	@Test
	public void movesAreAlwaysLegal()
	{
		for (int game = 0; game < 20; game++)
		{
			Board board = new Board(new Game(), GameGUITest.SETUP, false);
			// Even games put Arnie on red and odd ones put Marvin there, so each player plays both
			// sides.
			Player red = game % 2 == 0 ? new Arnie(true) : new Marvin(true);
			Player black = game % 2 == 0 ? new Marvin(false) : new Arnie(false);
			Actions legal;
			do
			{
				// The legal list is taken from the same position the player perceives, before the
				// move is applied.
				legal = board.getActions();
				Action move = (board.redToMove() ? red : black).getAction(board.getPercept());
				if (legal.isEmpty()) assertNull(move);
				else assertTrue(legal.contains(move));
				board.update(move);
			}
			while (!legal.isEmpty());
		}
	}

	@Test
	public void arnieTakesWhenItCan()
	{
		// red checker with one quiet move and one capture
		Board board = new Board(new Game(), "_c_\nc__\n___\n", false);
		// Ten tries, since a random pick would miss the capture at times; Arnie must choose it on
		// every try.
		for (int i = 0; i < 10; i++)
			assertEquals(new Move(new Point(1, 2), new Point(2, 1)), new Arnie(true).getAction(board.getPercept()));
	}

	@Test
	public void noMoveGivesNull()
	{
		Board board = new Board(new Game(), "k..\n...\n..k\n", false);
		assertNull(new Arnie(true).getAction(board.getPercept()));
		assertNull(new Marvin(true).getAction(board.getPercept()));
	}
}
