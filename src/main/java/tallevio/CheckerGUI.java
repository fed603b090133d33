/*
 * Draws a checker as a disc filled in the piece's colour with a black outline, centred on the
 * centre of the GUI for the square the piece stands on.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;

/******************************************************************************/
public class CheckerGUI extends PieceGUI
{   //--------------------
    // Constructor
    //--------------------
    public CheckerGUI(Checker piece)
    {   super(piece)
        ;
        // Drawing size is one square at the board's starting scale.
        size=(BoardGUI.SCALE*SquareGUI.SIZE);
    }

    //--------------------
    // Paint a Checker (Draughts) Piece
    //--------------------
    @Override
    public void paint(Graphics graphics)
    {   //--------------------
        // Determine center
        //--------------------
        centre = piece.square.gui.centre
        ;
        // radius comes from PieceGUI, and the fill and the outline share the same bounding box.
        graphics.setColor(colour)
        ;
        graphics.fillOval(centre.x-radius,centre.y-radius,2*radius,2*radius)
        ;
        graphics.setColor(Color.black)
        ;
        graphics.drawOval(centre.x-radius,centre.y-radius,2*radius,2*radius)
        ;
    }
}

/******************************************************************************/
