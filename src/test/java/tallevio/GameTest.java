/*
 * Tests how games end through Game, run in "terminal" mode so that no window opens. The First
 * player plays a set move if it has one, otherwise the first legal move, after an optional sleep;
 * this lets tests force illegal moves and timeouts. Each test builds a small layout and checks the
 * winner, a draw, or the board left behind. Further tests cover a failed player load, terminal
 * output and that a percept is a copy.
 */
package tallevio;

import static org.junit.Assert.*;

import agent.Action;
import agent.Percept;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import samplePlayers.Arnie;

/**
 * How games are won, lost and drawn, through Game as a caller uses it.
 */
public class GameTest
{
	/**
	 * A test player: plays its given move, else the first legal move, or none.
	 */
	public static class First extends Player
	{
		Move move;
		long sleep;

		public First(boolean isRed) {super(isRed, "First");}

		public Action getAction(Percept percept)
		{
			// An interrupt only cuts the wait short; a move is still returned.
			try {Thread.sleep(sleep);} catch (InterruptedException e) {}
			if (move != null) return move;
			// Null means no legal move, which loses the game (see cheXEndings).
			return (Action)((Board)percept).getActions().stream().findFirst().orElse(null);
		}
	}

	static Game game(String gameName, String setup, Player red, Player black)
	{
		return new Game(gameName, setup, red, black, 600, 0, "terminal");
	}

	@Test
	public void finishFirstIsWonByReachingTheFarRows()
	{
		// Red moves first, so its three steps from row 1 reach the last row, shown as C, while
		// black has taken only two and stands on row 2.
		Game game = game("Finish First", "c____\n_____\n_____\n____c\n", new First(true), new First(false));
		game.play();
		assertTrue(game.redWon());
		assertFalse(game.blackWon());
		assertEquals("[ ][ ][ ][ ][ ]\n[ ][ ][c][ ][ ]\n[ ][ ][ ][ ][ ]\n[ ][ ][ ][C][ ]\n", game.board.toString());
	}

	@Test
	public void takeAllIsWonByTakingTheLastPiece()
	{
		// Black is Arnie, which takes whenever it can, so red's only checker is lost.
		Game game = game("TakeAll", "c__\n___\n__c\n", new First(true), new Arnie(false));
		game.play();
		assertTrue(game.blackWon());
		assertFalse(game.redWon());
		assertTrue(game.board.getRedPieces().isEmpty());
	}

	@Test
	public void cheXEndings()
	{
		// taking the king wins
		Game game = game("CheX", "k__\n___\n__k\n", new First(true), new Arnie(false));
		game.play();
		assertTrue(game.blackWon() && !game.redWon() && !game.draw());

		// a draw after too many moves without a capture
		game = game("CheX", "k____\n_____\n_____\n_____\n____k\n", new First(true), new First(false));
		// With 3 moves allowed without a capture, three steps leave the game running and the
		// fourth ends it in a draw.
		game.setMovesTillDraw(3);
		for (int i = 0; i < 3; i++) game.step();
		assertFalse(game.gameIsOver());
		game.step();
		assertTrue(game.draw() && !game.redWon() && !game.blackWon());

		// a side with no move loses
		game = game("CheX", "k..\n...\n..k\n", new First(true), new First(false));
		// Red's king has no legal move in this layout, so step returns null and black wins at
		// once.
		assertNull(game.step());
		assertTrue(game.blackWon() && !game.redWon());
	}

	@Test
	public void anIllegalMoveLosesInEveryGame()
	{
		for (String gameName : new String[] {"Finish First", "TakeAll", "CheX"})
		{
			First red = new First(true);
			red.move = new Move(new Point(1, 1), new Point(3, 3));  // the king can't get there
			Game game = game(gameName, "k___\n____\n____\n____\n___k\n", red, new First(false));
			game.step();
			assertTrue(gameName, game.illegalMove && game.blackWon() && !game.redWon() && game.gameIsOver());
		}
	}

	@Test
	public void aPlayerThatCannotBeLoadedLeavesTheGameAsItWas()
	{
		Player red = new First(true);
		Game game = game("Finish First", GameGUITest.SETUP, red, new First(false));
		Board board = game.board;
		// The red class can't be found, so the board and red player must stay untouched.
		game.newGame("no.SuchPlayer", "samplePlayers.Marvin");
		assertSame(board, game.board);
		assertSame(red, game.red);
	}

	@Test
	public void runningOutOfTimeLoses()
	{
		First red = new First(true);
		// Red sleeps 1100 ms on its first move against an allowance of 1, which runs its clock
		// out.
		red.sleep = 1100;
		Game game = new Game("Finish First", GameGUITest.SETUP, red, new First(false), 1, 0, "terminal");
		game.step();
		assertTrue(game.blackWon() && !game.redWon());
		assertTrue(game.getRedTime() <= 0);
	}

	@Test
	public void terminalPrintsEachMoveAndTheBoard()
	{
		Game game = game("Finish First", GameGUITest.SETUP, new First(true), new First(false));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes the captured text complete before comparing; the finally block restores
		// the real stream even if step throws.
		System.setOut(new PrintStream(printed, true));
		Move move;
		try {move = game.step();}
		finally {System.setOut(out);}
		assertEquals(move+"\n"+game.board+"\n", printed.toString());
	}

	@Test
	public void aPerceptIsACopy()
	{
		Game game = game("Finish First", GameGUITest.SETUP, new First(true), new First(false));
		String before = game.board.toString();
		// Executing a move on the percept changes only the percept; the game's board text and its
		// lastMove stay as they were.
		Board percept = (Board)game.board.getPercept();
		percept.execute((Move)percept.getActions().get(0));
		assertNotEquals(before, percept.toString());
		assertEquals(before, game.board.toString());
		assertNull(game.board.lastMove);
	}
}
