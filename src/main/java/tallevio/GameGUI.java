/*
 * Builds an AWT window around one Game, showing the board with each side's name, turn marker,
 * clock and last move comment, a log of moves, and buttons to step, play, record, restart with
 * chosen players, or quit. Each Step calls game.step() once, then uses whose turn it is after the
 * move to update the side that just moved, appends the move and any result to the log, repaints
 * the board and, while recording, saves a PNG frame. Play repeats Step until game.gameOver. The
 * constructor reads game.board.gui and game.players, so the Game must have built its board before
 * this window is made.
 */
package tallevio;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.util.ListIterator;

import javax.imageio.ImageIO;

/**
 * A GUI for managing a MixMeta game -- mostly for debugging and demonstration purposes
 */
@SuppressWarnings("serial")
public class GameGUI extends Frame // only if game being displayed
{
	/**
	 * Restart keeps this same Game, so after game.newGame replaces the board the buttons act on
	 * the new board through this field.
	 */
	final Game game; // the game being displayed

	// User interface:
	private Button
		play,
		step,
		restart,
		quit,
		record;

	private Panel 
		buttonPanel,
		setupPanel,
		bottomPanel,
		boardPanel;

	private TextArea dialogue;

	private Label
		redClock,    
		blackClock;

	private Label
		redsMove,    
		blacksMove;

	private TextArea
		redsComment,    
		blacksComment;

	private Choice  // of players
		redChooser, 
		blackChooser;

	/**
	 * Set only by record() and never cleared, so once recording starts every later step writes a
	 * frame.
	 */
	private boolean recording = false;

	/**
	 * Starting at 101 keeps names at three digits up to frame999.png, so they sort in play order;
	 * restart() resets it, so a new recording overwrites the old frames in the same directory.
	 */
	private int frameNumber = 101;  // number of the next recorded frame
	/**
	 * A relative path, resolved against the working directory; record() creates it.
	 */
	private File dir = new File("recording");

	public GameGUI(Game game, String gameName)
	{
		this.game = game;
		setFont(new Font("Courier",Font.PLAIN,14));

		step = new Button("Step");
		step.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				step();
			}	
		});

		play = new Button("Play");
		play.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				play();
			}	
		});

		restart = new Button("New Game");
		restart.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				restart();
			}	
		});

		record = new Button("Record Game");
		record.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				record();
			}	
		});

		quit = new Button("Quit");
		quit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				System.exit(0);
			}	
		});

		redChooser = new Choice();
		blackChooser = new Choice();

		// game.players holds class names (or remote 'name@location' strings), and the selected
		// entries are what restart() hands to game.newGame to load the players.
		for (ListIterator li = game.players.listIterator(); li.hasNext();)
		{
			String playerName = (String)li.next();
			redChooser.add(playerName);
			blackChooser.add(playerName);
		}

		redChooser.select(game.getPlayerName(true));
		blackChooser.select(game.getPlayerName(false));

		buttonPanel = new Panel();
		buttonPanel.add(play);
		buttonPanel.add(step);
		buttonPanel.add(record);
		buttonPanel.add(quit);

		setupPanel = new Panel(new FlowLayout(FlowLayout.CENTER, 0, 14));
		setupPanel.add(redChooser);
		setupPanel.add(blackChooser);
		setupPanel.add(restart);

		dialogue = new TextArea("Starting new game of "+gameName+".\nRed's move:", 4, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		dialogue.setEditable(false);
		dialogue.setForeground(Color.black);
		dialogue.setBackground(Color.white);

		bottomPanel = new Panel();
		bottomPanel.setLayout(new BorderLayout());
		bottomPanel.add(dialogue, BorderLayout.NORTH);
		bottomPanel.add(buttonPanel, BorderLayout.CENTER);
		bottomPanel.add(setupPanel, BorderLayout.SOUTH);

		// The Game keeps times in milliseconds, so they are divided back to seconds here; a start
		// time of 300000 ms shows as 300.
		setTitle("talleVio "+"v3.2, August 2005"+"                 "+game.gameName+"             "+game.startTime/1000+","+game.timeIncrement/1000);

		// clock & move information:
		Label redName = new Label(game.getPlayerName(true), Label.CENTER);
		redName.setForeground(PieceGUI.RED_COLOUR);

		// Red gets the star at the start, matching the opening "Red's move:" prompt in the
		// dialogue.
		redsMove = new Label("*", Label.CENTER); // star to show which players turn
		redsMove.setForeground(PieceGUI.RED_COLOUR);

		redsComment = new TextArea("", 3, 40, TextArea.SCROLLBARS_NONE);
		redsComment.setForeground(PieceGUI.RED_COLOUR);

		Label blackName = new Label(game.getPlayerName(false), Label.CENTER);
		blackName.setForeground(PieceGUI.BLACK_COLOUR);

		blacksMove = new Label(" ", Label.CENTER);
		blacksMove.setForeground(PieceGUI.BLACK_COLOUR);

		blacksComment = new TextArea("", 3, 40, TextArea.SCROLLBARS_NONE);
		blacksComment.setForeground(PieceGUI.BLACK_COLOUR);

		// Integer division truncates, so 59999 ms left shows as 59.
		redClock = new Label(Long.toString(game.getRedTime()/1000)+" ", Label.RIGHT);
		redClock.setForeground(PieceGUI.RED_COLOUR);

		blackClock = new Label(Long.toString(game.getBlackTime()/1000)+" ", Label.RIGHT);
		blackClock.setForeground(PieceGUI.BLACK_COLOUR);

		Panel redPanel = new Panel(new BorderLayout());
		redPanel.add(redsMove, BorderLayout.WEST);
		redPanel.add(redName, BorderLayout.CENTER);
		redPanel.add(redClock, BorderLayout.EAST);
		redPanel.add(redsComment, BorderLayout.SOUTH);

		Panel blackPanel = new Panel(new BorderLayout());
		blackPanel.add(blacksMove, BorderLayout.WEST);
		blackPanel.add(blackName, BorderLayout.CENTER);
		blackPanel.add(blackClock, BorderLayout.EAST);
		blackPanel.add(blacksComment, BorderLayout.NORTH);

		// add all to window:
		boardPanel = new Panel();
		boardPanel.setLayout(new BorderLayout());
		// The board's own component fills the centre, which is why the Board must exist before
		// this constructor runs.
		boardPanel.add(game.board.gui, BorderLayout.CENTER);
		boardPanel.add(redPanel, BorderLayout.NORTH);
		boardPanel.add(blackPanel, BorderLayout.SOUTH);

		setLayout(new BorderLayout());
		add(boardPanel, BorderLayout.CENTER);
		add(bottomPanel, BorderLayout.SOUTH);

		// must always pack!
		pack();
		setVisible(true);
	}

	void restart()
	{
		// If either player fails to load, newGame prints the error and returns, leaving the
		// current board and players in place.
		game.newGame(redChooser.getSelectedItem(), blackChooser.getSelectedItem());
		game.board.gui.paint();

		frameNumber = 101;
	}
	
	void record()
	{
		// mkdir's result is ignored, so recording into an existing directory works; the current
		// board is written at once as the first frame.
		dir.mkdir();
		recording=true;
		writeImage();
	}

	/**
	 * Loops over this window's step() rather than game.play(), so the labels and log are updated
	 * after every move.
	 */
	void play()
	{
		while (!game.gameOver) step();
	}

	void step()
	{
		if (!game.gameOver)
		{
			// After game.step() the turn has already passed, so redToMove being true means black
			// just moved.
			Move move = game.step();

			if (game.board.redToMove)
			{
				blackClock.setText(Long.toString(game.getBlackTime()/1000)+" ");
				blackClock.repaint();

				redsMove.setText("*");
				blacksMove.setText(" ");

				// A null move, such as a CheX player with no move, has no comment to show, so the
				// box is cleared.
				blacksComment.setText(move==null ? "" : move.getComment());
			}
			else
			{
				redClock.setText(Long.toString(game.getRedTime()/1000)+" ");
				redClock.repaint();

				redsMove.setText(" ");
				blacksMove.setText("*");

				redsComment.setText(move==null ? "" : move.getComment());
			}
			redsMove.repaint();
			blacksMove.repaint();

			// The move text is appended on the same line as the preceding "Red's move:" or "Blue's
			// move:" prompt.
			if (move==null) dialogue.append("  no move");

			else dialogue.append(" "+move.toString());

			if (game.illegalMove) dialogue.append("\nThats an illegal move!");

			// Only the first matching result is reported, checked in the order red, black, draw.
			if (game.redWon()) dialogue.append("\nGame Over Dude!\n"+((Player)game.red).name+" has won.");
			else if (game.blackWon()) dialogue.append("\nGame Over Dude!\n"+((Player)game.black).name+" has won.");
			else if (game.draw()) dialogue.append("\nOK, enough of that.\nIts a draw.");
			else if (game.board.redToMove)
			{
				// A TextArea has one foreground colour for all its text, so it is set back to
				// black straight after the append.
				dialogue.setForeground(Color.red);
				dialogue.append("\nRed's move:");
				dialogue.setForeground(Color.black);
			}
			else{
				dialogue.setForeground(Color.blue);
				dialogue.append("\nBlue's move:");
				dialogue.setForeground(Color.black);
			}
			// Moving the caret to the end scrolls the log to the newest line.
			dialogue.setCaretPosition(dialogue.getText().length());
			game.board.gui.paint();
			
			// Done after the repaint so the saved frame shows the position after this move.
			if (recording) writeImage();
		}
	}
	
	/**
	 * Saves the current board as a numbered PNG frame in the recording directory.
	 */
	void writeImage()
	{
		try
		{
			Rectangle r = game.board.gui.getBounds();
			Image image = game.board.gui.createImage(r.width, r.height);
			Graphics g = image.getGraphics();

			// The board is drawn into an off-screen image of the component's size rather than
			// captured from the screen.
			game.board.gui.paint(g);
			g.dispose();

			String fileName = "frame"+frameNumber+".png";

			ImageIO.write((RenderedImage)image, "png", new File(dir, fileName));
			// Only advanced after a successful write, so a failed write reuses the same frame
			// number next time.
			frameNumber++;
		}
		catch(IOException ioe)
		{ioe.printStackTrace();}
	}

}
