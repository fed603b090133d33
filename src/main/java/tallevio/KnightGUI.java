/*
 * Draws a Knight as a filled 12-point polygon in the piece's colour with a black outline, centred
 * on its square.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class KnightGUI extends PieceGUI
{
	public KnightGUI(Knight piece)
	{
		super(piece);
		size = BoardGUI.SCALE*SquareGUI.SIZE; // proportion of side of square
	}
	
	public void paint(Graphics graphics)
	{
		centre = piece.square.gui.centre;
		
		// Integer division: vertices stay within 2d sideways and 3d up or down, so size 45 gives d
		// = 4 and a 16 by 24 pixel shape.
		int d = size/10;
		int[] xpoints = {centre.x, centre.x+d, centre.x+d, centre.x+2*d, centre.x+2*d, centre.x-2*d, centre.x-2*d, centre.x-d, centre.x-d, centre.x-2*d, centre.x-2*d, centre.x};
		int[] ypoints = {centre.y-3*d, centre.y-2*d, centre.y+d, centre.y+2*d, centre.y+3*d, centre.y+3*d, centre.y+2*d, centre.y+d, centre.y, centre.y, centre.y-d, centre.y-2*d};
		Polygon poly = new Polygon(xpoints, ypoints, 12);
		graphics.setColor(colour);
		graphics.fillPolygon(poly);
		graphics.setColor(Color.black);
		graphics.drawPolygon(poly);
	}
}
