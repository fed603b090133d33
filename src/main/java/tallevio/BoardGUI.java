/*
 * Draws a Board on an AWT canvas by filling a grey background, asking each existing square's GUI
 * and then the piece on it to paint, and overlaying the last two moves. The canvas size comes from
 * the board's row and column counts and a scale factor. Board.execute repaints it after each step
 * when the board is visible.
 */
package tallevio;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/******************************************************************************/
public class BoardGUI extends Canvas
{   static final Color COLOUR       = Color.lightGray
    ;
    /**
     * Multiplier for square sizes; the piece GUIs also use it to size their drawings.
     */
    static final int   SCALE        = 5
    ;
    static final int   BORDER_WIDTH = 2
    ;
    Board              board
    ;
    Color              colour
    ;
    int                size
    ;
    int                width
    ;
    int                height
    ;
    int                scale        = SCALE
    ;
    MoveGUI            moveGUI
    ;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------
    public BoardGUI(Board board)
    {   this.board = board;
        colour  = COLOUR;
        // The squares plus a margin of 4 are scaled: for 8 rows, height is 5*(SquareGUI.SIZE*8+4).
        size    = scale*(SquareGUI.SIZE*board.numRows+4);
        height  = scale*(SquareGUI.SIZE*board.numRows+4);
        width   = scale*(SquareGUI.SIZE*board.numColumns+4);
        setSize(width, height);
    }

    //----------------------------------------------
    // Resize
    //----------------------------------------------
    public void resize()
    {   size   = scale*(((SquareGUI.SIZE )*(board.numRows   +2))+4);
        height = scale*(((SquareGUI.SIZE )*(board.numRows   +2))+4);
        width  = scale*(((SquareGUI.SIZE )*(board.numColumns+2))+4);
        setSize(width, height);
    }

    //----------------------------------------------
    // Paint
    //----------------------------------------------
    public void paint()
    {   Graphics graphics = getGraphics();
        paint(graphics);
        graphics.dispose();
    }

    //----------------------------------------------
    // Paint
    //----------------------------------------------
    @Override
    public void paint(Graphics graphics)
    {   //--------------------
        // Make background colour grey
        //--------------------
        graphics.setColor(colour);
        graphics.fillRect(0, 0, width, height);
        //--------------------
        // Display each square on board
        //--------------------
        for (int i=1;i<=board.numRows   ;i++)
        for (int j=1;j<=board.numColumns;j++)
        {
            // Squares are drawn before their pieces so each piece appears on top.
            if(board.squares[i][j] != null)
            {   board.squares[i][j].gui.paint(graphics);
                if(board.squares[i][j].isOccupied())
                    board.squares[i][j].piece.gui.paint(graphics);
            }
        }
        // The last move uses MoveGUI's default colour; the move before it is drawn afterwards in
        // light grey and so lies on top where they overlap.
        moveGUI = new MoveGUI(board.lastMove,board);
        if (board.lastMove!=null) moveGUI.paint(graphics);
        moveGUI = new MoveGUI(board.secondLastMove,board);
        if (board.secondLastMove!=null) moveGUI.paint(graphics,Color.lightGray);
    }
}

/******************************************************************************/
