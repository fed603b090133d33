package tallevio;

import agent.Agent;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * The main game class. Initialises and manages a game, including setting up the agents, recording the time, repeatedly playing moves and determining the outcome.
 * 
 */
public class Game implements Serializable
{
	static final String 
		VERSION = "v3.4, May 2009";  

	public static final int  /**
	set to somewhat arbitrary 80, but can be reset with 'setMovesTillDraw(int)'.  
	 */
		MOVES_TILL_DRAW = 80; 
	
	GameGUI gui;

	Board board;  // the board being played on

	Agent red = null;
	Agent black = null;

	String
		redComment,  // information supplied by the players
		blackComment;

	public ArrayList players = new ArrayList();  // list of the players playing in the tournament

	String gameName;  // MixMeta game -- each to have own Board subclass

	boolean clock = false;
	String setup;  // a string defining the game setup for export

	private long
		redTimeLeft,    // record time each player has left (in milliseconds)
		blackTimeLeft;

	long
		startTime = 0,      // no clock, in milloseconds
		timeIncrement = 0;  // no extra time, each move 

	private boolean
		gameIsFinishFirst = false,  // different ways of winning the game
		gameIsTakeAll     = false,
		gameIsCheX        = false;

	String visible = "gui";  // can be "gui", "terminal" or "both"

	// variables used to manage the playing of the game:
	boolean gameOver = false; // indicates play complete

	private boolean         // indicate winners
		redWon   = false,
		blackWon = false,
		         draw    = false;

	boolean illegalMove = false; // indicate whether move was ok or not

	long time;  // record time of players choice

	int movesTillDraw = MOVES_TILL_DRAW;    // termination condition

	/**
	 * Constructs a game of the given type between two players, optionally with a clock (all times in seconds).
	 * In addition can include a displayable string to indicate whether the results should be dislayed on the terminal (by specifying "terminal"),
	 * displayed in a GUI window (by specifying "gui", the default), or both (by specifying "both").
	 * It is possible to optionally pass an ArrayList of players as the last argument to make these available in the tournament game setup box.
	 */

	// the initial game
	public Game(String gameName, String setup, Player red, Player black)
	{
		initialise(gameName, setup, red, black);
	}
	public Game(String gameName, String setup, Player red, Player black, long startTime, long timeIncrement)
	{
		// The clock has to be set first, because initialise copies startTime into each player's
		// remaining time.
		initialiseClock(startTime, timeIncrement);
		initialise(gameName, setup,  red, black);
	}
	public Game(String gameName, String setup, Player red, Player black, long startTime, long timeIncrement, String visible)
	{
		this.visible = visible;
		initialiseClock(startTime, timeIncrement);
		initialise(gameName, setup,  red, black);
	}
	public Game(String gameName, String setup, Player red, Player black, long startTime, long timeIncrement, String visible, ArrayList players)
	{
		this.visible = visible;
		// This is a copy, so later changes to the caller's list do not reach this game.
		this.players = new ArrayList(players); // copied into a new arraylist
		initialiseClock(startTime, timeIncrement);
		initialise(gameName, setup,  red, black);
	}

	/**
	 * Changes the player objects, i.e. plays the same game again perhaps with new players.
	 * (May be better to call this 'reBoot'...?) 
	 */
	public void newGame()
	{
		// Only the result flags are cleared here. illegalMove and both clocks are reset inside
		// initialise.
		gameOver = false;
		redWon   = false;
		blackWon = false;
		draw     = false;
		initialise(gameName, setup, (Player)red, (Player)black);
	}

	/**
	 * Used for the tournament: switches game to played to new game with new players indicated by Strings
	 */
	public void newGame(String redName, String blackName)
	{
		gameOver = false;
		redWon   = false;
		blackWon = false;
		draw     = false;

		Player redPlayer   = null;  // initiate
		Player blackPlayer = null;
		try 
		{
			// A name without '@' is loaded by reflection, so it needs a public constructor taking
			// one boolean (true for red). A name with '@' is split in two and both parts go to
			// ClientPlayer.
			if (redName.indexOf('@')<0)  // no '@' means its a local player
			{
				Class redClass  = Class.forName(redName);
				Constructor csr = redClass.getConstructor(new Class[] {boolean.class});
				redPlayer       = (Player)csr.newInstance(new Boolean(true));
			}
			else  // its a remote player, string name indicates location
			{
				String[] bits = redName.split("@");
				redPlayer     = new ClientPlayer(true, bits[0], bits[1]);
			}
			if (blackName.indexOf('@')<0)
			{
				Class blackClass  = Class.forName(blackName);
				Constructor csb   = blackClass.getConstructor(new Class[] {boolean.class});
				blackPlayer       = (Player)csb.newInstance(new Boolean(false));
			}
			else
			{
				String[] bits = blackName.split("@");
				blackPlayer   = new ClientPlayer(false, bits[0], bits[1]);
			}
		}
		catch(Exception e)
		{
			System.out.println("Couldn't load players\n"+e.getMessage());
			e.printStackTrace();
			return;  // no new game; the current board and players stay
		}
		initialise(gameName, setup,  redPlayer, blackPlayer);
	}

	void initialiseClock(long startTime, long timeIncrement)
	{
		clock                 = true;
		// Times come in as seconds and are kept as milliseconds, e.g. 300 becomes 300000.
		this.startTime        = startTime*1000;
		this.timeIncrement    = timeIncrement*1000;
	}

	void initialise(String gameName, String setup, Player red, Player black)
	{
		// write out details
		System.out.println("\nThis is TalleVio, "+VERSION+". Author Alex Sample.\n");
		System.out.println("Game setup:\n"+setup);

		this.setup = setup;

		illegalMove = false;
		redTimeLeft = startTime;
		blackTimeLeft = startTime;

		board = new Board(this, setup, visible.equals("gui")||visible.equals("both"));
		// note: board must be initialised before GUI
		if (visible.equals("terminal")||visible.equals("both"))
			board.tty = true;

		this.red   = red;    // log players 
		// The list holds class names, not players. The indexOf check keeps each name in the list
		// only once.
		if (players.indexOf(red.getClass().getName())<0)  // only unique players
			players.add(red.getClass().getName());

		this.black = black;
		if (players.indexOf(black.getClass().getName())<0)
			players.add(black.getClass().getName());

		this.gameName = gameName;
		// The win rule is picked by an exact match on the name. Any other name can only end by the
		// clock or by an illegal move.
		if (gameName.equals("Finish First"))
			gameIsFinishFirst = true;
		if (gameName.equals("TakeAll"))
			gameIsTakeAll = true;
		if (gameName.equals("CheX"))
			gameIsCheX = true;

		// GameGUI reads the board's GUI and both player names, so the board and players must be
		// set before this.
		if (visible.equals("gui")||visible.equals("both"))
			gui = new GameGUI(this, gameName);
	}

	public String getGameName() {return gameName;}

	public long getRedTime() {return redTimeLeft;}
	public long getBlackTime() {return blackTimeLeft;}
	public long getTimeIncrement() {return timeIncrement;}

	public Move redPly()
	{
		// Whatever the agent returns must be a Move, or this cast throws.
		return (Move)red.getAction(board.getPercept());
	}

	public Move blackPly()
	{
		return (Move)black.getAction(board.getPercept());
	}

	/**
	 * After initialisation 'play' will repeatedly play moves until the game is over:
	 */
	public void play()
	{
		while (!gameOver) step();
	}

	/**
	 * or 'step' can be used to play a single move...
	 */
	public Move step()
	{
		Move move = null;
		if (!gameOver)
		{
			time = System.currentTimeMillis();
			if (board.redToMove)
			{
				// The increment is added before the move and the time used is taken off after it.
				// For example, 60000 left, plus 5000, minus an 8000 ms move, leaves 57000.
				if (clock) redTimeLeft += timeIncrement;  // players can only use time in their turn.
				move = redPly();
				if (clock) redTimeLeft -= System.currentTimeMillis()-time;
			}
			else
			{
				if (clock) blackTimeLeft += timeIncrement;
				move = blackPly();
				if (clock) blackTimeLeft -= System.currentTimeMillis()-time;
			}

			// in CheX a player who cannot move loses:
			if (gameIsCheX&&move==null)
			{if (board.redToMove) blackWon = true;
			else redWon = true;}

			// Any move not in the current list of actions ends the game as a loss for the side
			// that made it.
			if (!board.getActions().contains(move))
			{
				illegalMove = true;
				if (board.redToMove) blackWon = true; // i.e., red made illegal move and black wins
				else redWon = true;
			}

			board.update(move);

			// Determine winners.  
			if (gameIsFinishFirst)
			{
				// As in CheX, the flags are ORed so that an earlier result, such as an illegal move,
				// is kept.
				redWon   = redWon   || board.redFinished();
				blackWon = blackWon || board.blackFinished();
			}
			else if (gameIsTakeAll)
			{
				redWon   = redWon   || board.blackPieces.isEmpty();
				blackWon = blackWon || board.redPieces.isEmpty();
			}
			else if (gameIsCheX)
			{
				redWon   = redWon   || board.blackKingTaken();
				blackWon = blackWon || board.redKingTaken();
				// The test is strictly greater, so with 80 the draw comes when the count since the
				// last capture reaches 81.
				draw     = draw     || board.getMovesSinceCapture() > movesTillDraw;
			}

			if (clock)
			{
				// This is checked after the move, so running out of time loses even if the move
				// was legal. Both sides can be marked as winners in the same step.
				redWon   = redWon   || blackTimeLeft<=0;  
				blackWon = blackWon || redTimeLeft<=0;
			}

			// Once any flag is set, step does nothing further and returns null.
			gameOver = redWon || blackWon || draw;

		} // end of !gameOver
		return move;
	}

	/**
	 * check the players to see who won:
	 */
	public boolean redWon() {return redWon;}
	public boolean blackWon() {return blackWon;}
	public boolean draw() {return draw;}
	public void addPlayer(Player player)
	{players.add(player.getClass().getName());}

	public void setPlayers(ArrayList players)
	{this.players = new ArrayList(players);} // copied into a new arraylist

	public void setMovesTillDraw(int noMoves)
	{movesTillDraw = noMoves;}

	public boolean gameIsOver()
	{return gameOver;}

	/**
	 * Creates an uninitialised game, used by 'copy'.
	 */
	public Game () {}  // does nothing. 

	/**
	 * Copies the game state (but not the board or players) into a new game.
	 */
	public Object copy()
	{
		// The board, players, movesTillDraw and visible are not copied. They keep their defaults
		// or stay null.
		Game copy = new Game();

		copy.gameName = gameName;
		copy.clock = clock;
		copy.redTimeLeft = redTimeLeft;
		copy.blackTimeLeft = blackTimeLeft;
		copy.startTime=startTime;
		copy.timeIncrement=timeIncrement;
		copy.gameIsFinishFirst = gameIsFinishFirst;
		copy.gameIsTakeAll = gameIsTakeAll;
		copy.gameIsCheX = gameIsCheX;
		copy.gameOver = gameOver;
		copy.redWon = redWon;
		copy.blackWon = blackWon;
		copy.draw = draw;
		copy.illegalMove = illegalMove;
		copy.time = time;

		return copy;
	}

	Player getRedPlayer() {return (Player)red;}
	Player getBlackPlayer() {return (Player)black;}
	public String getPlayerName(boolean isRed)
	{
		if (isRed) return getRedPlayer().getName();
		else return getBlackPlayer().getName();
	}
}
