/*
 * Holds the state of a board game played on a grid of squares and serves as the environment,
 * percept and search state for agents. The constructor parses a text layout into a padded Square
 * array and two piece sets. getActions builds the moves for the side to move, either from each
 * piece's single-step directions or from its sliding lines. update applies the chosen move through
 * execute and then passes the turn. Each piece sits on a Square and in the set for its colour, and
 * execute keeps both in step when it captures or promotes; agents receive deep copies from clone,
 * which have no GUI.
 */
package tallevio;

import agent.Action;
import agent.Actions;
import agent.Environment;
import agent.Percept;

import java.awt.Point;
import java.io.Serializable;
import java.util.ListIterator;
import java.util.StringTokenizer;

import search.State;

/******************************************************************************/
public class Board implements Environment, Percept, State, Cloneable, Serializable
{   public BoardGUI gui;
    public Game      game;
    /**
     * Deepest top-half row that held a piece at setup; redFinished and blackFinished use it as the
     * depth of each side's starting area.
     */
    int              numOccupiedRows;
    /**
     * Flipped by update after every action, including a null one.
     */
    public boolean   redToMove = true;
    public boolean   visible   = false;
    public boolean   tty       = false;
    PieceSet         redPieces;
    PieceSet         blackPieces;
    /**
     * Indexed [row][column] from 1; row 0, column 0 and the last row and column are padding and
     * stay null, as do cells marked '.' in the layout.
     */
    public Square[][]squares;
    public int       numRows;
    public int       numColumns;
    /**
     * Most recent move applied by execute; secondLastMove holds the one before it, and that is the
     * move getActions refuses to reverse.
     */
    public Move      lastMove;
    public Move      secondLastMove;
    private Moves    movesSoFar;
    /**
     * Incremented for each step onto an empty square and reset to 0 on a capture; read through
     * getMovesSinceCapture.
     */
    int              movesSinceCapture = 0;

    //----------------------------------------------
    // Construct from a standard string of pieces
    //----------------------------------------------
    public Board(Game game, String setup, boolean visible)
    {   //--------------------
        // Set up instance variables
        //--------------------
        this.game      = game;
        this.visible   = visible;
        redPieces      = new PieceSet();
        blackPieces    = new PieceSet();
        movesSoFar     = new Moves();
        //--------------------
        // Make the table. 
        // Each row in the setup script gives a row on the table.
        //--------------------
        StringTokenizer st = new StringTokenizer(setup,"\n");
        numRows        = st.countTokens();
        // Assumes every row has the same width and ends in a newline: eight rows of eight
        // characters give a length of 72, 72/8 = 9, and dropping the newline leaves 8 columns.
        numColumns     = (setup.length()/st.countTokens())-1;
        // One extra row and column on each side keep the 1-based indices used throughout inside
        // the array.
        squares        = new Square[numRows+2][numColumns+2];
        numOccupiedRows = 0;
        // i counts rows from 1 and is incremented at the top of the loop body.
        for (int i=0;st.hasMoreTokens();)
        {   //--------------------
            // Add a row to the table
            //--------------------
            i++;
            // Colour is decided per row: a piece is red only if its row is within the top
            // numRows/2 rows, rounded down, so with 7 rows, rows 1 to 3 are red and rows 4 to 7
            // black.
            boolean isRed=false;
            char[] chars = st.nextToken().toCharArray();

            // A '.' leaves the cell null so no square exists there, '_' or a space makes an empty
            // square, and any other character makes a square holding a piece.
            for(int j = 0; j < chars.length; j++) 
            {   //--------------------
                // Add a square for this column
                //--------------------
                if (chars[j]!='.')
                {   squares[i][j+1] = new Square(this,i,j+1,visible);

                    //--------------------
                    // Add a piece to this square
                    //--------------------
                    if (chars[j]!='_'&&chars[j]!=' ')
                    {   if (i<=(numRows/2))
                        {   isRed        = true;
                            // Ends as the deepest top-half row with a piece, e.g. 2 when red
                            // starts on rows 1 and 2.
                            numOccupiedRows = i;
                        }
                        Piece p;
                        // Letters choose the type regardless of colour; an unrecognised letter
                        // gives a Checker.
                        if      (chars[j]=='c') p = new Checker(isRed,visible);
                        else if (chars[j]=='n') p = new Knight(isRed,visible);
                        else if (chars[j]=='k') p = new King(isRed,visible);
                        else if (chars[j]=='q') p = new Queen(isRed,visible);
                        else if (chars[j]=='w') p = new Winthrop(isRed,visible);
                        else if (chars[j]=='f') p = new Frogger(isRed,visible);
                        else if (chars[j]=='g') p = new Galaxian(isRed,visible);
                        else if (chars[j]=='e') p = new Egg(isRed,visible);
                        else if (chars[j]=='p') p = new Pod(isRed,visible);
                        else                    p = new Checker(isRed,visible);
                        if (isRed) redPieces .add(p);
                        else       blackPieces.add(p);
                        squares[i][j+1].put(p);
                    }

                }
            }
        }
        // The sets are counted only after every piece has been added; clone does the same after
        // rebuilding them.
        redPieces.count();
        blackPieces.count();
        //--------------------
        // Make the GUI
        //--------------------
        if(visible) gui = new BoardGUI(this);
    }

    //----------------------------------------------
    // Default constructor, for clone function
    //----------------------------------------------
    public Board()
    {
    }

    //----------------------------------------------
    // Override clone(), to do deep copying
    //----------------------------------------------
    @Override
    public Object clone()
    {   Board copy = new Board();
        //--------------------
        // Copy top-level variables
        //--------------------
        copy.game               = (Game)game.copy();
        copy.numOccupiedRows    = numOccupiedRows;
        copy.redToMove          = redToMove;
        // A copy is never visible, so it gets no GUI and execute on it never repaints.
        copy.visible            =                 false;
        copy.tty                =                 tty;
        copy.numRows            =                 numRows;
        copy.numColumns         =                 numColumns;
        // The piece sets are rebuilt below from the cloned squares, so the copy's sets hold
        // exactly the pieces standing on its own squares.
        copy.redPieces          =                 new PieceSet();
        copy.blackPieces        =                 new PieceSet();
        copy.movesSoFar         =        (Moves)  movesSoFar   .clone();
        copy.movesSinceCapture  =                 movesSinceCapture;
        if (lastMove      !=null)
            copy.lastMove       = (Move)lastMove.clone();
        if (secondLastMove!=null)
            copy.secondLastMove = (Move)secondLastMove.clone();
        //--------------------
        // Copy the 2d array of squares and fill pieces
        //--------------------
        copy.squares            =                 new Square[numRows+2][numColumns+2];
        for (int i=1;i<=numRows   ;i++)
        for (int j=1;j<=numColumns;j++)
        if (squares[i][j]!=null)
        {   copy.squares       [ i ][ j ]       = (Square)squares[i][j].clone()       ;
            // Each cloned square is pointed back at the copy, so the copy's squares refer to the
            // copy rather than to this board.
            copy.squares       [ i ][ j ].board =                         copy;
            if (copy.squares   [ i ][ j ].isOccupiedByRed())
                copy.redPieces .add(copy.squares[i][j].look() )
            ;
            else
            if (copy.squares   [ i ][ j ].isOccupiedByBlack())
            copy.blackPieces   .add(copy.squares[i][j].look()  )
            ;
        }
        copy.redPieces.count();
        copy.blackPieces.count();
        //--------------------
        // Return the result
        //--------------------
        return copy;
    }

    //----------------------------------------------
    // Implement Environment
    //----------------------------------------------
    @Override
    public Percept getPercept()
    {   return (Board)clone();// Currently knows everything
    }

    //----------------------------------------------
    // Execute an agent's action
    //----------------------------------------------
    public void update(Action action) throws RuntimeException
    {   if(action != null) execute((Move)action);
        // The turn passes even when action is null, so a null action acts as a pass.
        redToMove = !redToMove;
    }

    //----------------------------------------------
    // Execute a move on the board
    //----------------------------------------------
    public void execute(Move move)
    {   if (move!=null)
        {   ListIterator li = move.listIterator();
            // A move is a list of (row, column) Points: the first is the starting square and each
            // later one is a step, so with several points the piece visits each in turn and takes
            // whatever stands on each.
            if (li.hasNext())
            {   Point posn = (Point)li.next();
                Square from=squares[posn.x][posn.y];
                while (li.hasNext())
                {   //--------------------
                    // Move the piece and capture anything that is there
                    //--------------------
                    posn  = (Point)li.next();
                    Square to   = squares[posn.x][posn.y];
                    // Whatever occupies the target is removed from the board and from its own
                    // colour's set; move generation only lets a piece land on an opponent.
                    if (to.isOccupied())
                    {   //--------------------
                        // Capture the piece
                        //--------------------
                        Piece piece = to.take();
                        if (piece.isRed)
                             redPieces .removePiece(piece)
                        ;
                        else blackPieces.removePiece(piece)
                         ;
                        //--------------------
                        // Reset the number of moves without a capture
                        //--------------------
                        movesSinceCapture=0;
                    }
                    else movesSinceCapture++;
                    //--------------------
                    // Move to the new square
                    //--------------------
                    {   Piece piece  = from.take();
                        // Promotion: a red Egg reaching the last row, or a black one reaching row
                        // 1, is replaced by a Frogger of the same colour, and a Pod likewise
                        // becomes a Galaxian; the old piece leaves its set before the new one
                        // joins.
                        if(piece instanceof Egg)
                        {   if (piece.isRed&&posn.x>=numRows)
                            {   redPieces. remove(redPieces. indexOf(piece));
                                piece  = new Frogger(true ,visible);
                                redPieces. add(piece);
                            }
                            else
                            if (!piece.isRed&&posn.x<=1)
                            {   blackPieces.remove(blackPieces.indexOf(piece));
                                piece  = new Frogger(false,visible);
                                blackPieces.add(piece);
                            }
                        }
                        else
                        if(piece instanceof Pod)
                        {   if (piece.isRed&&posn.x>=numRows)
                            {   redPieces. remove(redPieces. indexOf(piece));
                                piece  = new Galaxian(true ,visible);
                                redPieces. add(piece);
                            }
                            else
                            if (!piece.isRed&&posn.x<=1)
                            {   blackPieces.remove(blackPieces.indexOf(piece));
                                piece  = new Galaxian(false,visible);
                                blackPieces.add(piece);
                            }
                        }
                        // The piece, possibly replaced, lands on the target, and from advances so
                        // that the next step starts here.
                        to.put(piece);
                        from=to;
                        //--------------------
                        // Update this board's move history
                        //--------------------
                        secondLastMove = lastMove ;
                        lastMove       = move     ;
                        movesSoFar.add(move) ;
                        if (visible) gui.repaint();
                    }
                }
            }
        }
            // With tty set, the move and the board are printed even when move is null.
            if  (tty)   System.out.println(move);
            if  (tty)   System.out.println(this);
    }

    //----------------------------------------------
    // Get a list of actions permitted on this board
    // for the current player who is to move
    //----------------------------------------------
    public Actions getActions()
    {   Moves        soFar   = new Moves();
        // Moves are gathered only for the side to move, piece by piece, in set order.
        ListIterator li;
        if (redToMove) li = redPieces  .listIterator()
        ;
        else           li = blackPieces.listIterator()
        ;
        while (li.hasNext()) soFar.addAll(getActions((Piece)li.next()))
        ;
        return soFar;
    }

    //----------------------------------------------
    // Determine the available moves for a piece
    //----------------------------------------------
    public Actions getActions(Piece piece)
    {   Moves soFar = new Moves();
        // Offsets are added to the location of the piece's own square, given as (row, column).
        Point onPoint = piece.getSquare().getLocation();
        // Queens, Winthrops, Froggers and Galaxians slide along lines from piece.dests; every
        // other piece takes single steps from piece.directions.
        if (piece instanceof Queen       ||
            piece instanceof Winthrop    ||
            piece instanceof Frogger     ||
            piece instanceof Galaxian)   {
            boolean isFree = true;
            Point[][] dests = piece.dests;
            // Each line is a run of offsets from the start square, walked until the first missing
            // or occupied square; e.g. a line (1,0),(2,0),(3,0) with an opponent on the second
            // square gives moves to the first and second squares and nothing beyond.
            for(int i = 0; i < dests.length; i++) {
                isFree=true;
                Point[] line = dests[i];
                for(int j = 0; j < line.length & isFree==true; j++)
                {   Point destination = new Point(onPoint.x + line[j].x, onPoint.y + line[j].y);
                    if (!exists(destination)) {
                        isFree = false;
                    } else {
                        Square target = getSquare(destination);
                        Move newMove  = new Move( onPoint, destination);
                        if(target.isEmpty()) {
                            // An empty square is left out as a destination if the move would undo
                            // secondLastMove, but the walk carries on past it.
                            if( secondLastMove == null || !newMove.isReverse(secondLastMove)) {
                                soFar.add(newMove);
                            }
                        } else {
                            // An occupied square blocks the rest of the line and is a capture only
                            // if it holds an opponent.
                            isFree = false;
                            if(target.isOccupiedByOpponent(piece.getIsRed()))
                                    soFar.add(newMove);
                            }
                    }
                }
            }
        }
        else
        {   //--------------------
            // Try each direction in turn
            //--------------------
            Point[] directions = piece.directions;
            for(int i = 0; i < directions.length; i++) {
                //--------------------
                // Determine the new point
                //--------------------
                Point destination  = new Point(onPoint.x+directions[i].x,onPoint.y+directions[i].y);
                if (exists(destination)) {
                    Square target = getSquare(destination);
                    Move newMove  = new Move(onPoint, destination);
                    if (((target.isEmpty() &&
                    //--------------------
                    // Compare this move with the last move made by the other player.
                    // It cannot be a reverse move, where to=from and from=to.
                    //--------------------
                    (secondLastMove==null || !newMove.isReverse(secondLastMove)))   ||
                     //--------------------
                     // Or capture on a square occupied by an opponent.
                     //--------------------
                     target.isOccupiedByOpponent(piece.getIsRed()))) soFar    .add(newMove)
                    ;
                }
            }
        }
        //--------------------
        // Return the result
        //--------------------
        return soFar;
    }

    //----------------------------------------------
    // Return true if a square exists at a Point
    //----------------------------------------------
    public boolean exists(Point location)
    {   return location.x>=1 &&location.x<=numRows   &&
               location.y>=1 &&location.y<=numColumns &&
               squares[location.x][location.y]!=null
        ;
    }

    //----------------------------------------------
    // Return the square at a point
    //----------------------------------------------
    public Square getSquare(Point location)
    {   return squares[location.x][location.y];
    }

    //----------------------------------------------
    // Implement Object.equals, so can compare two Boards
    //----------------------------------------------
    @Override
    public boolean equals(Object obj)
    {   if (obj==null) return false;
        if (!(obj instanceof Board)) return false;
        final Board board = (Board) obj;
        // Only dimensions, side to move and squares are compared; move history and
        // movesSinceCapture are ignored.
        boolean     equal =
                (this.numRows   == board.numRows  ) &&
                (this.numColumns==board.numColumns) &&
                (this.redToMove == board.redToMove)
        ;
        if (!equal) return false;
        // Cells are compared pairwise: a null cell matches only a null cell, otherwise
        // Square.equals decides.
        for (int i=1;i<=numRows   ;i++)
        for (int j=1;j<=numColumns;j++)
        {   if (squares[i][j]==null) equal=board.squares[i][j]==null;
            else                     equal=squares[i][j].equals(board.squares[i][j])
            ;
            if (!equal) return false;
        }
        return true;
    }

    //----------------------------------------------
    // Implement Object.hashCode, as a hash (!) of the important variables
    //----------------------------------------------
    @Override
    public int hashCode()
    {   int num=3;
        // Summing the square hashes makes the result independent of visiting order.
        for (int i=1;i<=numRows   ;i++)
        for (int j=1;j<=numColumns;j++)
        {   if (squares[i][j]!=null) num+=squares[i][j].hashCode();
        }
        // The same layout with the other side to move hashes 5 apart.
        if (redToMove) num+=5;
        return num;
    }

    //----------------------------------------------
    // Override toString to give standard form
    //----------------------------------------------
    @Override
    public String toString()
    {   String acc="";
        // Each board row becomes one text line, and a missing square prints as three spaces.
        for (int i=1;i<=numRows   ;i++)
        {   for (int j=1;j<=numColumns;j++)
            {   if (squares[i][j]==null) acc+="   ";
                else
                {   acc+=squares[i][j].toString();
                }
            }
            acc+="\n";
        }
        return acc;
    }

    //----------------------------------------------
    // Return the moves made so far
    //----------------------------------------------
    public Moves getMovesSoFar()
    {   return movesSoFar
        ;
    }

    //----------------------------------------------
    // True if every red piece is within black's starting rows
    //----------------------------------------------
    public boolean redFinished()
    {   boolean           redFinished = true;
        // Goal rows are the last numOccupiedRows rows: with 8 rows and numOccupiedRows 2, each red
        // piece must be on row 7 or 8. The loop stops at the first piece outside them, and an
        // empty set counts as finished.
        ListIterator      li          = redPieces .listIterator();
        while(li.hasNext()&&redFinished)
        {   Piece         piece       = (Piece) li.next();
            redFinished               = piece.square.row>=numRows+1-numOccupiedRows
            ;
        }
        return redFinished;
    }

    //----------------------------------------------
    // True if every black piece is within red's starting rows
    //----------------------------------------------
    public boolean blackFinished()
    {   boolean           blackFinished = true;
        // Mirror of redFinished: each black piece must be on rows 1 to numOccupiedRows, and an
        // empty set counts as finished.
        ListIterator      li          = blackPieces.listIterator();
        while(li.hasNext()&&blackFinished)
        {   Piece         piece       = (Piece) li.next();
            blackFinished=piece.square.row<=numOccupiedRows;
        }
        return blackFinished;
    }

    //----------------------------------------------
    // True if red has no king left
    //----------------------------------------------
    public boolean redKingTaken()
    {   return redPieces.numberOfKings<1;
    }

    //----------------------------------------------
    // True if black has no king left
    //----------------------------------------------
    public boolean blackKingTaken()
    {   return blackPieces.numberOfKings<1;
    }

    public Game getGame() {
        return game;
    }

    /**
     * Returns the live set, so changes to it change this board.
     */
    public PieceSet getRedPieces() {
        return redPieces;
    }

    public PieceSet getBlackPieces() {
        return blackPieces;
    }

    public int getNumRows() {
        return numRows;
    }

    public int getNumColumns() {
        return numColumns;
    }

    public boolean redToMove() {
        return redToMove;
    }

    public int getMovesSinceCapture() {
        return movesSinceCapture;
    }

    
}

/******************************************************************************/
