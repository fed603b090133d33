package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class PieceGUI
{
	public static int RADIUS = 2;  // pixels
	public static final Color RED_COLOUR   = Color.red;
	public static final Color BLACK_COLOUR = Color.blue;

	Piece piece;
	
	Color colour;
	Point centre;
	int size, radius;
	
	/**
	 * The colour is fixed at construction from isRed.
	 */
	public PieceGUI(Piece piece)
	{
		this.piece = piece;
		if (piece.isRed) this.colour = RED_COLOUR;
		else this.colour = BLACK_COLOUR;	
		// This starts at SCALE*RADIUS = 10 pixels until resize scales it by the board's scale.
		radius = BoardGUI.SCALE*RADIUS; // proportion of side of square
	}
	
	public void resize()
	{
		// The centre stays null until resize or a subclass's paint sets it.
		centre = piece.square.gui.centre;
		radius = piece.square.board.gui.scale*RADIUS;
	}
	
	public void paint(Graphics graphics)
	{
		// subclassed
	}
}
