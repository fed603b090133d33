/*
 * Models one board cell that holds at most one piece, keeps a two-way link with that piece, and
 * finds neighbouring cells through its board. put, take and look check occupancy and throw
 * RuntimeException when it is wrong. neighbour expects existsNeighbour to have been checked first.
 * Equality and hashing use only row, column and piece.
 */
package tallevio;

import java.awt.Point;
import java.io.Serializable;

public class Square implements Cloneable, Serializable {
 
	public SquareGUI gui;
	Board board;
	public int row, column;
	Piece piece;

	public Square (Board board, int row, int column, boolean visible)
	{this.board = board;
	 this.row = row;
	 this.column = column;
	 piece = null;
	 if (visible)
		 gui = new SquareGUI(this);
	}

	/**
	 * Unlike the four-argument form, this always builds a SquareGUI.
	 */
	public Square (Board board, int row, int column)
	{this.board = board;
	 this.row = row;
	 this.column = column;
	 piece = null;
		 gui = new SquareGUI(this);
	}
	public Square ()
	{
	}

	/**
	 * The copy keeps row, column and a cloned piece but gets no board or gui, so neighbour lookups
	 * on it fail with NullPointerException.
	 */
	public Object clone ()
	{Square copy = new Square();
	 copy.row = row;
	 copy.column = column;
	 if (isOccupied()) copy.put((Piece)piece.clone());
	 return copy;
	}

	public Point getLocation ()
	{return new Point(row,column);
	}

	public boolean isEmpty ()
	{return piece == null;
	}

	public boolean isOccupied ()
	{return piece != null;
	}

	public boolean isOccupiedByRed ()
	{return piece != null && piece.isRed;
	}

	public boolean isOccupiedByBlack ()
	{return piece != null && !piece.isRed;
	}

	public boolean isOccupiedByOpponent (boolean redToMove)
	{return isOccupied() && ((redToMove && !piece.isRed) || (!redToMove && piece.isRed));
	}

	public boolean isOccupiedByMe (boolean redToMove)
	{return isOccupied() && (redToMove == piece.isRed);
	}

	public void put (Piece piece)
	throws RuntimeException
	{if (isOccupied()) throw new RuntimeException("Placing piece in occupied square.");
	 this.piece = piece;
	 piece.square = this;
	}

	/**
	 * Clears the link in both directions before returning the piece.
	 */
	public Piece take ()
	throws RuntimeException
	{if (!isOccupied()) throw new RuntimeException("Taking piece from unoccupied square.");
	 Piece temp = piece;
	 piece.square = null;
	 piece = null;
	 return temp;
	}

	public Piece look ()
	throws RuntimeException
	{if (!isOccupied()) throw new RuntimeException("Looking for piece in unoccupied square.");
	 return piece;
	}

	// direction.x is the row offset, direction.y the column offset, as in the pieces' tables
	public boolean existsNeighbour (Point direction)
	{Point target = new Point(row+direction.x,column+direction.y);
	 return target.x >= 1 && target.x <= board.numRows
		 && target.y >= 1 && target.y <= board.numColumns
		 && board.squares[target.x][target.y] != null;
	}

	public Square neighbour (Point direction)
	{return board.squares[row+direction.x][column+direction.y];
	}

public boolean equals (Object obj)
	{if (obj == null) return false;
	 if (!(obj instanceof Square)) return false;
	 return ((Square)obj).getLocation().equals(getLocation())
		 && ((piece == null && ((Square)obj).piece == null)
				 || (piece != null && piece.equals(((Square)obj).piece)));
	}

	/**
	 * For example, row 2, column 3 holding a Pod (hash 7) gives 114 + 249 + 217 = 580.
	 */
	public int hashCode ()
	{if (piece == null) return row*57 + column*83;
	 else  return row*57 + column*83 + piece.hashCode()*31;
	}

	public String toString ()
	{String s = " ";
	 if (!isEmpty()) s = piece.toString();
	 return "[" + s + "]";
	}

	public int getRow () {
		return row;
	}
	public int getColumn () {
		return column;
	}

}
