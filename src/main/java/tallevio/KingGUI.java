/*
 * Draws a King as a filled 24-point polygon in the piece's colour with a black outline, centred on
 * its square's current centre.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class KingGUI extends PieceGUI
{
	public KingGUI(King piece)
	{
		super(piece);
		// Replaces the radius-based sizing from PieceGUI with the board scale times the square
		// size.
		size = BoardGUI.SCALE*SquareGUI.SIZE; // proportion of side of square
	}
	
	public void paint(Graphics graphics)
	{
		// Read at every paint so the shape follows its square.
		centre = piece.square.gui.centre;

		// King is a spiky star
		int d = size/10;
		// Every vertex lies within 2d left or right and 3d above or below the centre; with size
		// 45, d is 4, giving a shape 16 by 24 pixels.
		int[] xpoints = {centre.x, centre.x+d, centre.x, centre.x+d, centre.x+2*d, centre.x+2*d, centre.x+2*d, centre.x+d, centre.x+d, centre.x+2*d, centre.x+2*d, centre.x,  centre.x,   centre.x, centre.x-2*d, centre.x-2*d, centre.x-d, centre.x-d, centre.x-2*d, centre.x-2*d, centre.x-2*d, centre.x-d,  centre.x,   centre.x-d};
		int[] ypoints = {centre.y-3*d, centre.y-2*d, centre.y-d,  centre.y-d, centre.y,   centre.y+d, centre.y,   centre.y-d, centre.y+2*d, centre.y+2*d, centre.y+3*d, centre.y+3*d,centre.y+d, centre.y+3*d,centre.y+3*d, centre.y+2*d, centre.y+2*d, centre.y-d,  centre.y,   centre.y+d,  centre.y,   centre.y-d,  centre.y-d,  centre.y-2*d};
		Polygon poly = new Polygon(xpoints, ypoints, 24);
		graphics.setColor(colour);
		graphics.fillPolygon(poly);
		graphics.setColor(Color.black);
		graphics.drawPolygon(poly);
	}
}
