package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.util.ListIterator;

/**
 * A GUI to show a move -- drawn by clients etc.
 */
@SuppressWarnings("serial")
public class MoveGUI extends Line2D.Float
{
	public static int SIZE = 10; // pixels
	public static Color COLOUR = Color.green;

	Move move;
	Board board;

	/**
	 * Construct a GUI move from a given internal move and the board it is on
	 * (Assuming the move has at least two coordinates giving the start and finish, then creates a line between the start and finish coordinates.)
	 */
	public MoveGUI(Move move, Board board)
	{
		this.move = move;
		this.board = board;

		// With a null move the line stays at its default of all zeros.
		if (move!=null)
		{
			Square from;
			Square to;

			ListIterator li = move.listIterator();
			Point posn;
			if (li.hasNext())
			{
				posn = (Point)li.next();
				from = board.squares[posn.x][posn.y];
				// 'to' starts at the origin, so a one-point move draws a zero-length line. Only
				// the first and last points are joined, and each point must index inside
				// board.squares.
				to = board.squares[posn.x][posn.y];
				while (li.hasNext())
				{
					posn = (Point)li.next();
					to = board.squares[posn.x][posn.y];
				}
				setLine(from.gui.centre.x, from.gui.centre.y, to.gui.centre.x, to.gui.centre.y);
			}
		}
	}

	public void paint(Graphics graphics)
	{
		graphics.setColor(COLOUR);
		graphics.drawLine((int)getX1(), (int)getY1(), (int)getX2(), (int)getY2());
	}

	public void paint(Graphics graphics, Color colour)
	{
		graphics.setColor(colour);
		graphics.drawLine((int)getX1(), (int)getY1(), (int)getX2(), (int)getY2());
	}
}
