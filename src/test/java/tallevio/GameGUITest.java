/*
 * Drives the game window as a user would, with Arnie as red and Marvin as black on a six-by-six
 * layout. Widgets are found by walking the AWT tree, and buttons are pressed through the event
 * queue. The tests check the board, the shown texts, square bounds, recorded frames and the New
 * Game choosers. Each test gets a fresh Game from start, and close disposes every frame
 * afterwards, so windows do not pile up between tests.
 */
package tallevio;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import samplePlayers.Arnie;
import samplePlayers.Marvin;

/**
 * The window's jobs, on the game that PlayCheckers starts.
 */
public class GameGUITest
{
	/**
	 * Dots and blanks are empty squares; the checkers in the top rows are red and those in the
	 * bottom rows black. Other test classes reuse this layout.
	 */
	public static final String SETUP =
		".c.c.c\n" +
		"c.c.c.\n" +
		". . . \n" +
		" . . .\n" +
		".c.c.c\n" +
		"c.c.c.\n";

	Game game;

	@Before
	public void start()
	{
		game = new Game("Finish First", SETUP, new Arnie(true), new Marvin(false));
	}

	@After
	public void close()
	{
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}

	/**
	 * Searches depth first into every nested container, so widgets inside panels are found too.
	 * Results keep component order, and newGameStartsChosenPlayers relies on that order: the red
	 * chooser comes first and the black one second.
	 */
	static <T> List<T> find(Container container, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component c : container.getComponents())
		{
			if (type.isInstance(c)) found.add(type.cast(c));
			if (c instanceof Container) found.addAll(find((Container)c, type));
		}
		return found;
	}

	/**
	 * Gives all label texts, then all text-area texts, each followed by a newline, so tests can
	 * match a whole line such as "samplePlayers.Arnie\n".
	 */
	static String texts(Container container)
	{
		String all = "";
		for (Label label : find(container, Label.class)) all += label.getText()+"\n";
		for (TextArea area : find(container, TextArea.class)) all += area.getText()+"\n";
		return all;
	}

	/** Presses a button, on the event thread as a click does. */
	void press(String label) throws Exception
	{
		// Every button with that label is pressed; invokeAndWait returns only after the listener
		// has run, so the test can check the result straight away.
		for (Button button : find(game.gui, Button.class))
			if (button.getLabel().equals(label))
				EventQueue.invokeAndWait(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label)));
	}

	@Test
	public void startShowsBoardAndPlayers()
	{
		assertTrue(game.gui.isShowing());
		assertTrue(game.board.gui.isShowing());
		assertEquals(6, game.board.numRows);
		assertEquals(6, game.board.numColumns);
		String texts = texts(game.gui);
		assertTrue(texts.contains("samplePlayers.Arnie\n"));
		assertTrue(texts.contains("samplePlayers.Marvin\n"));
		assertTrue(texts.contains("Starting new game of Finish First."));
	}

	@Test
	public void squaresAreDrawnOnTheirCellsAtAnyScale()
	{
		SquareGUI square = game.board.squares[2][1].gui;
		// The column sets x and the row sets y, so square [2][1] sits at x 10 and y 60. Setting
		// scale and then calling resize doubles every figure, margin included; without resize the
		// bounds would stay as they were.
		assertEquals(new Rectangle(10, 60, 50, 50), square.getBounds());
		game.board.gui.scale = 10;
		square.resize();
		assertEquals(new Rectangle(20, 120, 100, 100), square.getBounds());
	}

	@Test
	public void stepShowsMoveCommentAndTurn() throws Exception
	{
		press("Step");
		Move move = game.board.lastMove;
		assertNotNull(move);
		// After red's step it is black's turn; in the text that turn is called "Blue", and one
		// star is drawn in the black colour.
		assertFalse(game.board.redToMove);
		assertTrue(game.board.getSquare(move.getOrigin()).isEmpty());
		assertTrue(game.board.getSquare(move.getDestination()).isOccupiedByRed());
		String texts = texts(game.gui);
		assertTrue(texts.contains("Red's move: "+move+"\nBlue's move:"));
		assertTrue(texts.contains(move.getComment()+"\n"));
		assertFalse(move.getComment().isEmpty());
		int stars = 0;
		for (Label label : find(game.gui, Label.class))
			if (label.getText().equals("*")) {stars++; assertEquals(PieceGUI.BLACK_COLOUR, label.getForeground());}
		assertEquals(1, stars);
	}

	@Test
	public void playRunsToAResult() throws Exception
	{
		press("Play");
		assertTrue(game.gameIsOver());
		assertTrue(texts(game.gui).matches("(?s).*Game Over Dude!\nsamplePlayers\\.(Arnie|Marvin) has won\\..*"));
	}

	@Test
	public void recordWritesNumberedFrames() throws Exception
	{
		// Old frame files are deleted first, so images left over from an earlier run cannot pass
		// the test.
		File dir = new File("recording");
		File first = new File(dir, "frame101.png"), second = new File(dir, "frame102.png");
		first.delete();
		second.delete();
		press("Record Game");
		press("Step");
		try
		{
			assertEquals(game.board.gui.getWidth(), ImageIO.read(first).getWidth());
			assertEquals(game.board.gui.getHeight(), ImageIO.read(second).getHeight());
		}
		finally
		{
			first.delete();
			second.delete();
			dir.delete();
		}
	}

	@Test
	public void newGameStartsChosenPlayers() throws Exception
	{
		// The added class must show up at index 2 of the red chooser in the rebuilt window.
		game.addPlayer(new GameTest.First(true));
		List<Choice> choosers = find(game.gui, Choice.class);
		// Choices are changed on the event thread, as a user's selection would be.
		EventQueue.invokeAndWait(() -> {
			choosers.get(0).select("samplePlayers.Marvin");
			choosers.get(1).select("samplePlayers.Arnie");
		});
		GameGUI old = game.gui;
		press("New Game");
		// New Game builds a new window, so later checks read game.gui again.
		assertNotSame(old, game.gui);
		assertTrue(game.getRedPlayer() instanceof Marvin);
		assertTrue(game.getBlackPlayer() instanceof Arnie);
		assertTrue(game.board.redToMove);
		assertTrue(game.board.lastMove == null && game.board.getMovesSoFar().isEmpty());
		assertTrue(texts(game.gui).contains("samplePlayers.Marvin\n"));
		assertEquals("tallevio.GameTest$First", find(game.gui, Choice.class).get(0).getItem(2));
	}
}
